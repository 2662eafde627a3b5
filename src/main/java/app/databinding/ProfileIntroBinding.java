/*
 * Binds the profile introduction layout. A static table maps 26 view ids to slots 1 to 26.
 * mapBindings fills a 27-slot array from the inflated view with the root ConstraintLayout at slot
 * 0, and the private constructor casts the slots into CardDetailBinding's 27 view arguments. The
 * instance's dirty flag is set to 2 on construction and by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which writes no view values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ProfileIntroBinding extends CardDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Initial -1 marks every bit dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor relies on slot numbers, not ids: slot 16 must be a RecyclerView and
        // slots 23 to 26 ImageViews, or the casts fail.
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

    public ProfileIntroBinding(DataBindingComponent bindingComponent, View view) {
        // 27 is the highest slot, 26, plus one for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private ProfileIntroBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Every slot from 0 to 26 appears exactly once, in CardDetailBinding's parameter order.
        // For example, the first argument is the root at slot 0 and the last is slot 14.
        super(bindingComponent, view, 0, (ConstraintLayout)objArr[0], (ConstraintLayout)objArr[8], (TextView)objArr[9], (RecyclerView)objArr[16], (TextView)objArr[11], (ImageView)objArr[24], (TextView)objArr[15], (TextView)objArr[13], (ConstraintLayout)objArr[17], (TextView)objArr[18], (TextView)objArr[19], (ImageView)objArr[23], (ImageView)objArr[4], (ConstraintLayout)objArr[1], (ConstraintLayout)objArr[5], (TextView)objArr[6], (TextView)objArr[7], (TextView)objArr[12], (ImageView)objArr[26], (LinearLayout)objArr[2], (TextView)objArr[3], (ConstraintLayout)objArr[10], (LinearLayout)objArr[22], (ConstraintLayout)objArr[20], (TextView)objArr[21], (ImageView)objArr[25], (TextView)objArr[14]);
        // Clears the tag on topLayout, then setRootTag links this binding to the root view.
        this.topLayout.setTag((Object)null);
        this.setRootTag(view);
        requestUpdate();
    }

    // Marks all bindings dirty and schedules a rebind.
    public void requestUpdate() {
        synchronized (this) {
            // Sets the single pending bit. Any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // localFieldCount is 0, so there is no observed field whose change could need handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the only effect. The profile views are filled elsewhere
            // through the inherited fields.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        requestUpdate();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
