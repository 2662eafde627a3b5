/*
 * Binds a static introduction layout. The root ConstraintLayout and 26 id views are located and
 * handed to ProductCardBinding in its parameter order. Those views are section layouts, title and
 * text views, five school text views, a RecyclerView and four icon images. No variable or
 * observable is bound, so executeBindings has nothing to write and only clears the flags that
 * markDirtyAndRebind sets.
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

public class IntroduceBinding2 extends ProductCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is its slot in the bindings array, running from 1 to 26; slot 0 is kept for
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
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
    private final ConstraintLayout mRootView;
    /**
     * Starts at -1, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public IntroduceBinding2(DataBindingComponent bindingComponent, View view) {
        // 27 slots, one more than the highest slot in the id map, so that slots 0 to 26 all fit.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private IntroduceBinding2(DataBindingComponent bindingComponent, View view, Object bindings[]) {
        // The 0 says no observable field slots are used. Each cast must match the view type in the
        // layout, or construction fails with a ClassCastException. Arguments go in the parent's
        // parameter order, which is why the slot numbers jump around.
        super(bindingComponent, view, 0, (ConstraintLayout)bindings[8], (TextView)bindings[9], (RecyclerView)bindings[16], (TextView)bindings[11], (ImageView)bindings[24], (TextView)bindings[15], (TextView)bindings[13], (ConstraintLayout)bindings[17], (TextView)bindings[18], (TextView)bindings[19], (ImageView)bindings[23], (ImageView)bindings[4], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[5], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[12], (ImageView)bindings[26], (LinearLayout)bindings[2], (TextView)bindings[3], (ConstraintLayout)bindings[10], (LinearLayout)bindings[22], (ConstraintLayout)bindings[20], (TextView)bindings[21], (ImageView)bindings[25], (TextView)bindings[14]);
        mRootView = (ConstraintLayout)bindings[0];
        // Clears the root's tag once the mapping step has read it.
        mRootView.setTag(null);
        // Links the binding to its root view so it can be retrieved from that view later.
        setRootTag(view);
        // Schedules one pass; since no view is written, its only effect is to zero the flags.
        markDirtyAndRebind();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to zero the flags, so the answer
            // matches the last completed pass.
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        // With no observed fields, no change report ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the complete pass for this layout.
            mDirtyFlags = 0L;
        }
    }

    public void markDirtyAndRebind() {
        synchronized(this) {
            // Sets a single bit; only whether the flags are nonzero matters here.
            mDirtyFlags = ((long) (2));
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Full invalidation does exactly what construction does: mark dirty and request a pass.
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
