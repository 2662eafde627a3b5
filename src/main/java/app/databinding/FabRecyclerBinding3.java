/*
 * Binds a LinearLayout root holding a RecyclerView and a FloatingActionButton to the
 * AddFabListBinding base. The library collects the views into a 3-slot array, and the private
 * constructor passes slots 2 and 1 on, then marks the binding dirty. No variable or observable
 * field is bound, so mDirtyFlags only records whether a rebind is pending until executeBindings
 * zeroes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class FabRecyclerBinding3 extends AddFabListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * recyclerview takes slot 1 and fab_c_history slot 2. With the root at 0, mapBindings is asked
     * for 3 slots, and bindings[2] must be the FloatingActionButton.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.fab_c_history, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public void markDirty() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * With nothing to set on the views, a rebind only clears the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public FabRecyclerBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FabRecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The button comes before the list because that is the base constructor's order, not slot
        // order.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
