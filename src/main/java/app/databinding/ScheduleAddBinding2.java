/*
 * Builds the binding for a schedule entry layout with a LinearLayout root. The layout holds a back
 * icon and title, a schedule text, an all-day switch, start and end date and time fields with
 * their layouts, and a radio group of three repeat buttons. It also holds a sharing checkbox, an
 * attendee field, cancel and add texts, a RecyclerView and a progress bar. The binding finds 25
 * child views by id and passes them to the ScheduleAddBinding constructor. It binds no data; a
 * dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.companyfamily.Schedule_Add;

public class ScheduleAddBinding2 extends ScheduleAddBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 25 hold the children and slot 0 holds the root, so mapBindings is asked for 26
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Stays at -1 only until the constructor's call to invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(com.evveren.user.shift.R.id.back, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.title_tv, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.scheduleLayout, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.schedule_et, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.allDayTv, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.allDaySw, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.start_date_layout, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.start_date_et, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.start_time_layout, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.start_time_et, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.end_date_layout, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.end_date_et, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.end_time_layout, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.end_time_et, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.radioGroup, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.repeatNoneRb, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.repeatMonthRb, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.repeatYearsRb, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.sharing_layout, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.sharing_cb, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.attend_person_et, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.cancel_tv, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.add_tv, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.recyclerview, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.progressBar, 25);
    }

    public ScheduleAddBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 26-entry array from the view tree under root. It runs in the
        // argument list because the private constructor reads every view from that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ScheduleAddBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are ordered alphabetically by view id, not by slot: first comes slot 23
        // (add_tv), then slot 6 (allDaySw) and slot 5 (allDayTv). The repeat buttons therefore
        // arrive as month (17), none (16) and year (18). A cast placed at the wrong position
        // throws ClassCastException at inflation when the types differ; it silently swaps views
        // when they match.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[23]
                , (androidx.appcompat.widget.SwitchCompat) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[21]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[22]
                , (android.widget.EditText) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (android.widget.EditText) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.ProgressBar) bindings[25]
                , (android.widget.RadioGroup) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (android.widget.RadioButton) bindings[17]
                , (android.widget.RadioButton) bindings[16]
                , (android.widget.RadioButton) bindings[18]
                , (android.widget.EditText) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.CheckBox) bindings[20]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.EditText) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.EditText) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        // The root LinearLayout comes from slot 0; its tag is cleared, and setRootTag then
        // attaches this binding to root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Raises the flag to 2 under the lock, then requests a rebind after the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setHandler(Schedule_Add handler) {
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
