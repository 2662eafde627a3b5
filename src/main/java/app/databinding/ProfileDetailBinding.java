/*
 * Concrete binding for a profile detail layout with introduction, note, license, career, school,
 * hobby and social-media sections. A static table gives each layout id its slot in the array that
 * mapBindings fills from the root. The private constructor casts each slot and hands it to
 * RecyclerCardBinding in that constructor's parameter order. One lock-guarded dirty flag tracks
 * whether a rebind is pending: markDirty and invalidateAll set it, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileDetailBinding extends RecyclerCardBinding {

    /**
     * No included layouts, so null is passed and mapBindings resolves only ids in this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ids take indices 1 to 26 and the root uses 0. For example, facebook_icon maps to 24, so
        // bindings[24] is cast to ImageView and becomes the sixth view argument of the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_layout, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.note_layout, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.note_tv, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_image_iv, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.license_layout, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.licenseTitleTv, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.license_tv, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.careerLayout, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.careerTitleTv, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.schoolLayout, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.elementaryTv, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.middleTv, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.highTv, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.universityTv, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.graduateTv, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.corporateRecyclerView, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.hobby_layout, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.hobbyTitleTv, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.hobby_tv, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.sns_layout, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.sns_tv, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.sns_icon_layout, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.instargram_icon, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.facebook_icon, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.twitter_icon, 25);
        sViewsWithIds.put(com.evveren.user.shift.R.id.naver_blog_icon, 26);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public ProfileDetailBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 27 slots: index 0 for the root and 1 to 26 for the mapped ids. The size must stay one
        // larger than the highest index in the table.
        this(component, root, mapBindings(component, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Every cast has to agree with the actual view class in the layout, or a ClassCastException is
     * thrown. Order matters because the superclass assigns its fields by parameter position.
     */
    private ProfileDetailBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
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
        // topLayout is a superclass field; its tag is cleared now that mapBindings has finished
        // reading tags, and setRootTag registers this binding on the root view.
        this.topLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    // Flags every binding as dirty and requests a rebind.
    public void markDirty() {
        synchronized (this) {
            // Sets the flag under the lock, then calls requestRebind outside it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 ends the pending state; this method updates no views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true for any non-zero flag: the initial -1, or 0x2 after markDirty.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, because the constructor passes 0 local fields, so every change
        // notification is ignored.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Follows markDirty's path, setting the flag to 0x2 and scheduling a rebind.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
