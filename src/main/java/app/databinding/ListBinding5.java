/*
 * Binds a layout of one ListView under a LinearLayout root to the field held by ListBinding4.
 * mapBindings fills a two-slot array, with the root in slot 0 and the list in slot 1. With no
 * variables or observable fields, mDirtyFlags is the only state: markDirty sets it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ListBinding5 extends ListBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only listView is mapped, to slot 1.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public ListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 = the root + the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a ListView in the layout or the cast throws; the 0 means no observable
        // fields.
        super(bindingComponent, root, 0
                , (ListView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction dirty, so one scheduled pass runs and resets the flag.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // With zero observable fields, there is no change to react to.
        return false;
    }

    // Marks all bindings dirty and requests a rebind
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock once the flag is set, so the pass it schedules sees the dirty
        // state.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The list's adapter and items are not set here; only the flag is cleared.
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
