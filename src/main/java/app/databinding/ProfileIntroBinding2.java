/*
 * Binds the profile introduction layout: a note with an image, license, career with school rows
 * and a corporate recycler view, hobbies and SNS icons. mapBindings collects the root and 26
 * id-mapped views into 27 slots. The private constructor casts slots 1 to 26 and forwards them to
 * the superclass, and keeps the root here. Rebinding does nothing beyond clearing dirtyFlags, and
 * setVariable and onFieldChange both return false for every input.
 */
package app.databinding;

import android.view.View;

import com.evveren.user.shift.R;

public class ProfileIntroBinding2 extends RecyclerCardBinding2  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the listing order of the ids. Each must stay below the 27 passed to
     * mapBindings, because slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.introduce_layout, 1);
        sViewsWithIds.put(R.id.note_layout, 2);
        sViewsWithIds.put(R.id.note_tv, 3);
        sViewsWithIds.put(R.id.introduce_image_iv, 4);
        sViewsWithIds.put(R.id.license_layout, 5);
        sViewsWithIds.put(R.id.licenseTitleTv, 6);
        sViewsWithIds.put(R.id.license_tv, 7);
        sViewsWithIds.put(R.id.careerLayout, 8);
        sViewsWithIds.put(R.id.careerTitleTv, 9);
        sViewsWithIds.put(R.id.schoolLayout, 10);
        sViewsWithIds.put(R.id.elementaryTv, 11);
        sViewsWithIds.put(R.id.middleTv, 12);
        sViewsWithIds.put(R.id.highTv, 13);
        sViewsWithIds.put(R.id.universityTv, 14);
        sViewsWithIds.put(R.id.graduateTv, 15);
        sViewsWithIds.put(R.id.corporateRecyclerView, 16);
        sViewsWithIds.put(R.id.hobby_layout, 17);
        sViewsWithIds.put(R.id.hobbyTitleTv, 18);
        sViewsWithIds.put(R.id.hobby_tv, 19);
        sViewsWithIds.put(R.id.sns_layout, 20);
        sViewsWithIds.put(R.id.sns_tv, 21);
        sViewsWithIds.put(R.id.sns_icon_layout, 22);
        sViewsWithIds.put(R.id.instargram_icon, 23);
        sViewsWithIds.put(R.id.facebook_icon, 24);
        sViewsWithIds.put(R.id.twitter_icon, 25);
        sViewsWithIds.put(R.id.naver_blog_icon, 26);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public ProfileIntroBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ProfileIntroBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order rather than slot order: careerLayout
        // (slot 8) comes first and universityTv (slot 14) last. Each cast must match the widget in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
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
        // Only the root (slot 0, a ConstraintLayout) is held here; every other view went to the
        // superclass.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2 under the lock and calls requestRebind, which schedules executeBindings. Until
     * that pass clears the flags, hasPendingBindings returns true.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns false: the super call registered 0 observable fields, so no field change can
     * trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags without touching any view, since none of the 26 views carries a bound
     * expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // pending-rebind flags; all bits set until the first binding pass
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
