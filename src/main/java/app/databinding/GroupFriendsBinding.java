/*
 * Binds the group-friends layout, which holds a search bar, a group creation form with a
 * five-button RadioGroup, a list and a floating action button. The static table assigns 24 ids to
 * slots 1 to 24. mapBindings fills a 25-slot array with the root LinearLayout at slot 0, and the
 * private constructor casts all 25 slots into RadioFormBinding's parameters. The dirty flag,
 * guarded by the instance lock, is set at construction and by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class GroupFriendsBinding extends RadioFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 at field initialization, so the binding is pending before requestUpdate first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R is not imported in this file, so each id is written fully qualified. Each value is the
        // slot the view fills.
        sViewsWithIds.put(com.evveren.user.shift.R.id.group_friends, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.group_freinds_search_layout, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.group_friends_search_icon, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.group_friends_search_et, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.group_friends_search_cancel_iv, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.make_group_friends_layout, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.group_name_et, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.group_explain_et, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.lock, 9);
        // Slot 10 is the RadioGroup and slots 11 to 15 its buttons. The constructor passes them
        // out of slot order (11, 15, 14 and then 12, 13 at the end) to match RadioFormBinding's
        // parameter order.
        sViewsWithIds.put(com.evveren.user.shift.R.id.radioGroup, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.one_hour_rbt, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.six_hour_rbt, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.twentyfour_hour_rbt, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.one_week_rbt, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.one_month_rbt, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.password_tv, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.group_friends_cancel_tv, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.group_friends_make_tv, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.group_friends_recycleview, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.noListTv, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.progress_bar, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.networkLayout, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.refreshIv, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fab_group_friends, 24);
    }

    public GroupFriendsBinding(DataBindingComponent bindingComponent, View view) {
        // 25 is the highest mapped slot, 24, plus one for the root.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }

    private GroupFriendsBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // Each cast must match the inflated view. For example, slot 24 must be a
        // FloatingActionButton and slot 10 a RadioGroup, or a ClassCastException is thrown.
        super(bindingComponent, view, 0, (FloatingActionButton)objArr[24], (EditText)objArr[8], (ConstraintLayout)objArr[2], (ConstraintLayout)objArr[1], (TextView)objArr[17], (TextView)objArr[18], (RecyclerView)objArr[19], (ImageView)objArr[5], (EditText)objArr[4], (ImageView)objArr[3], (EditText)objArr[7], (LinearLayout)objArr[0], (ImageView)objArr[9], (LinearLayout)objArr[6], (LinearLayout)objArr[22], (TextView)objArr[20], (RadioButton)objArr[11], (RadioButton)objArr[15], (RadioButton)objArr[14], (TextView)objArr[16], (ProgressBar)objArr[21], (RadioGroup)objArr[10], (ImageView)objArr[23], (RadioButton)objArr[12], (RadioButton)objArr[13]);
        // Clears the tag on formLinear, then setRootTag links this binding to the root view.
        this.formLinear.setTag((Object)null);
        this.setRootTag(view);
        requestUpdate();
    }

    // Marks all bindings dirty and schedules a rebind.
    public void requestUpdate() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, and again after each
            // requestUpdate or invalidateAll.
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
        // No observable fields exist (localFieldCount 0), so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset. No view state is written, so the radio selection and text
            // fields keep their current values.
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
