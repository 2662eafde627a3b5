/*
 * Binds a scrolling profile-introduction layout: note, image, license, career with school rows and
 * a corporate list, hobby and social icons. The library's mapBindings collects 27 views by
 * resource id into an array; slot 0, a NestedScrollView, stays here as the root and the other 26
 * go to the CardListBinding superclass. There is no variable or observed field, so binding only
 * sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ProfileIntroBinding3 extends CardListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 26 in layout order; the four social icons end the list at 23 to 26.
        sViewsWithIds = new SparseIntArray();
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
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    // runtime
    private long mDirtyFlags = -1L;
    public ProfileIntroBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 equals the last slot, 26, plus the root slot; it must grow whenever an id is added
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ProfileIntroBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots: the first argument is slot 8, a
        // ConstraintLayout, then slot 9, a TextView. A slot moved to the wrong parameter of the
        // same type still compiles but points a field at the wrong view.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[8], (android.widget.TextView) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[16], (android.widget.TextView) bindings[11], (android.widget.ImageView) bindings[24], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[13], (ConstraintLayout) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.ImageView) bindings[23], (android.widget.ImageView) bindings[4], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[26], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (ConstraintLayout) bindings[10], (android.widget.LinearLayout) bindings[22], (ConstraintLayout) bindings[20], (android.widget.TextView) bindings[21], (android.widget.ImageView) bindings[25], (android.widget.TextView) bindings[14]);
        // The root type here must match the layout's top-level view, or the cast throws at
        // construction.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first binding pass and sets the flags from -1 to 0x2.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Locked read, matching the locked writes in markDirty and executeBindings.
            return mDirtyFlags != 0;
        }
    }
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library no field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to apply, so it only resets the flags.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Same effect as markDirty, since this binding keeps only one flag.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
