/*
 * Connects a layout holding a RecyclerView and a floating action button to the fields declared by
 * FabRecyclerBinding2. mapBindings fills a 3-slot array: the root in slot 0, then the two views
 * matched by id. The constructor passes these to the superclass. The lock-guarded dirtyFlags value
 * tracks a pending rebind that, once run, only clears itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CompanyHistoryBinding extends FabRecyclerBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.evveren.user.shift.R.id.recyclerview, 1);
        // Two ids fill slots 1 and 2, so the array size passed below is 3.
        viewsWithIds.put(com.evveren.user.shift.R.id.fab_c_history, 2);
    }
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public CompanyHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private CompanyHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button in slot 2 is passed before the list in slot 1, matching the superclass
        // parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x2, so hasPendingBindings returns true until the first rebind
        // executes.
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever acted on.
        return false;
    }

    public void markDirty() {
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all executeBindings does.
            dirtyFlags = 0x0L;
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
