/*
 * Connects the profile-detail layout, with its introduction, note, license, career, school, hobby
 * and social-link sections, to the fields of RecyclerTextBinding. The public constructor has
 * mapBindings build a 27-slot array by matching each view's R.id through viewsWithIds. The private
 * constructor hands every slot, including the root in slot 0, to the superclass. Unlike its
 * siblings, this class keeps no root field of its own. dirtyFlags, guarded by the instance lock,
 * is set by markDirty and cleared by executeBindings, which binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileDetailBinding4 extends RecyclerTextBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Every index from 1 to 26 appears exactly once, and slot 0 is the root, so 27 slots cover the
     * whole map.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.evveren.user.shift.R.id.introduce_layout, 1);
        viewsWithIds.put(com.evveren.user.shift.R.id.note_layout, 2);
        viewsWithIds.put(com.evveren.user.shift.R.id.note_tv, 3);
        viewsWithIds.put(com.evveren.user.shift.R.id.introduce_image_iv, 4);
        viewsWithIds.put(com.evveren.user.shift.R.id.license_layout, 5);
        viewsWithIds.put(com.evveren.user.shift.R.id.licenseTitleTv, 6);
        viewsWithIds.put(com.evveren.user.shift.R.id.license_tv, 7);
        viewsWithIds.put(com.evveren.user.shift.R.id.careerLayout, 8);
        viewsWithIds.put(com.evveren.user.shift.R.id.careerTitleTv, 9);
        viewsWithIds.put(com.evveren.user.shift.R.id.schoolLayout, 10);
        viewsWithIds.put(com.evveren.user.shift.R.id.elementaryTv, 11);
        viewsWithIds.put(com.evveren.user.shift.R.id.middleTv, 12);
        viewsWithIds.put(com.evveren.user.shift.R.id.highTv, 13);
        viewsWithIds.put(com.evveren.user.shift.R.id.universityTv, 14);
        viewsWithIds.put(com.evveren.user.shift.R.id.graduateTv, 15);
        viewsWithIds.put(com.evveren.user.shift.R.id.corporateRecyclerView, 16);
        viewsWithIds.put(com.evveren.user.shift.R.id.hobby_layout, 17);
        viewsWithIds.put(com.evveren.user.shift.R.id.hobbyTitleTv, 18);
        viewsWithIds.put(com.evveren.user.shift.R.id.hobby_tv, 19);
        // These four icons take slots 23 to 26 although they are inserted before slots 20 to 22.
        // Insertion order does not matter because lookup is by R.id key, and only the index
        // decides where each view lands.
        viewsWithIds.put(com.evveren.user.shift.R.id.instargram_icon, 23);
        viewsWithIds.put(com.evveren.user.shift.R.id.facebook_icon, 24);
        viewsWithIds.put(com.evveren.user.shift.R.id.twitter_icon, 25);
        viewsWithIds.put(com.evveren.user.shift.R.id.naver_blog_icon, 26);
        viewsWithIds.put(com.evveren.user.shift.R.id.sns_layout, 20);
        viewsWithIds.put(com.evveren.user.shift.R.id.sns_tv, 21);
        viewsWithIds.put(com.evveren.user.shift.R.id.sns_icon_layout, 22);
    }
    /**
     * Overwritten with 0x2 by the constructor, so the -1 start value is never seen.
     */
    private long dirtyFlags = -1L;

    public ProfileDetailBinding4(DataBindingComponent bindingComponent, View root) {
        // A view whose id is missing from the inflated tree leaves a null slot, which the casts
        // pass through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, includes, viewsWithIds));
    }
    private ProfileDetailBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root ConstraintLayout, is the first argument. The rest follow the superclass
        // parameters, for example slot 8 (careerLayout) then slot 9 (careerTitleTv), and slot 24
        // (facebook_icon) appears before slot 23. A mismatch between a cast and the real view
        // class throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[14]
            );
        // the root layout is kept by the base class
        rootLayout.setTag(null);
        // Attaches this binding to the root view after its marker tag has been cleared, so the
        // binding can be found from that view.
        setRootTag(root);
        // Marks the binding pending, so the first frame runs executeBindings once.
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing ever calls for a rebind from here.
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            // The only flag value used. The rebind request is made after the lock is released.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true after construction or markDirty, and false once executeBindings has reset
        // the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the entire rebind, since no view property is bound to data.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
