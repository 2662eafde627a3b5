/*
 * Binds a layout that is only a RecyclerView inside a ConstraintLayout root. The handler setter
 * ignores its argument, so nothing is ever written to the views. Dirty flags only mark a pending
 * pass after construction or invalidateAll, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel2;

public class RecyclerViewBinding extends RecyclerListBinding3 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerview, 1);
    }

    private final ConstraintLayout rootLayout;
    /**
     * The initial -1 is overwritten with 0x2 in the constructor.
     */
    private long dirtyFlags = -1L;

    public RecyclerViewBinding(DataBindingComponent inflater, View root) {
        // 2 slots: the root at 0 and the RecyclerView at 1.
        this(inflater, root, ViewDataBinding.mapBindings(inflater, root, 2, includes, viewIdMap));
    }

    // This layout does not use the handler variable.
    @Override
    public void setHandler(AccountViewModel2 variable) {
    }

    public void markDirtyAndRebind() {
        synchronized (this) {
            // Nonzero marks a pass as pending for hasPendingBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flag, because this layout reads no data.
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
        // Zero observables are registered, so there is nothing to handle.
        return false;
    }

    private RecyclerViewBinding(DataBindingComponent inflater, View root, Object[] bindings) {
        // 0 local observables; slot 1 is the RecyclerView field in the superclass.
        super(inflater, root, 0, (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's binding tag once it has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one pass pending, which only clears the flag.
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
