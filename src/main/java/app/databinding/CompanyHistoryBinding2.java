/*
 * Binds a floating-list layout holding a RecyclerView and a FloatingActionButton, with no data
 * expressions. mapBindings fills a three-slot array from the view tree: slot 0 is the root, and
 * slots 1 and 2 go to the FloatingListBinding superclass. The dirty flag is set by markDirty,
 * which the constructor and invalidateAll call, and is cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CompanyHistoryBinding2 extends FloatingListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Resource id to slot index, shared by all instances and built once; the two ids take
        // slots 1 and 2, which is why mapBindings is asked for 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.fab_c_history, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;
    public CompanyHistoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompanyHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is set by the superclass constructor: the button in slot 2 comes before
        // the list in slot 1.
        super(bindingComponent, root, 0, (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first binding pass; without it hasPendingBindings would still report true
        // from the initial -1.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that markDirty and executeBindings write under, so a flag
            // set on another thread is seen.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so the pass only resets the flags to zero.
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
