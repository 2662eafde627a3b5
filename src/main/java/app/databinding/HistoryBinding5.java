/*
 * Binds a layout that holds a container view and a RecyclerView under a LinearLayout root, with no
 * variables or observables. The views are passed to the superclass as fields, and dirty flags only
 * drive an empty rebind after construction and after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

public class HistoryBinding5 extends FragmentListBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.history_layout, 1);
        viewIdMap.put(R.id.recyclerview, 2);
    }

    private final LinearLayout rootLayout;
    /**
     * The initial -1 is replaced by 0x2 in the constructor.
     */
    private long dirtyFlags = -1L;

    public HistoryBinding5(DataBindingComponent inflater, View root) {
        // 3 slots: the root at 0 plus the two mapped views at 1 and 2.
        this(inflater, root, ViewDataBinding.mapBindings(inflater, root, 3, includes, viewIdMap));
    }

    public void markDirtyAndRebind() {
        synchronized (this) {
            // Nonzero so hasPendingBindings returns true until the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a pass does here.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero registered observables there is nothing to react to.
        return false;
    }

    private HistoryBinding5(DataBindingComponent inflater, View root, Object[] bindings) {
        // 0 local observables; slots 1 and 2 are cast to the two widget types the superclass
        // expects.
        super(inflater, root, 0, (LinearLayout) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the binding tag that mapBindings used to find the root in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules one initial pass, which only clears the flag.
        markDirtyAndRebind();
    }

    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
