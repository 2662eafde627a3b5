/*
 * Binds the schedule-sharing screen: back button, title, calendar, add row and schedule list.
 * mapBindings fills six slots, and all of them, root included, go to the ScheduleSharingBinding
 * superclass, which owns the rootLayout field used below. Binding work is limited to the dirty
 * flag: markDirty sets it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.companyfamily.Schedule_Sharing;

public class ScheduleSharingBinding2 extends ScheduleSharingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold the mapped ids, with slot 0 left for the root; hence the array size of
        // 6 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
        sViewsWithIds.put(R.id.add_layout, 4);
        sViewsWithIds.put(R.id.schedule_recyclerView, 5);
    }

    // runtime
    private long mDirtyFlags = -1L;
    public ScheduleSharingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ScheduleSharingBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike bindings that keep their own root field, this one passes slot 0, the root
        // LinearLayout, to the superclass as its fifth argument.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[1], (com.prolificinteractive.materialcalendarview.MaterialCalendarView) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[5], (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[2]);
        // rootLayout is the inherited field that the super call has just filled from slot 0, so
        // this line must stay after it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first pass through the library.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Guarded by the binding's own lock, as are all reads and writes of mDirtyFlags.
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
    public void setSharing(@Nullable Schedule_Sharing sharing) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views here, so the pass only resets the flags.
            mDirtyFlags = 0x0L;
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
