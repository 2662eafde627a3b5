/*
 * Binds a LinearLayout root holding a LinearLayout and a RecyclerView to the RecyclerListBinding4
 * base. The library fills a 3-slot array, and the private constructor passes slots 1 and 2 to the
 * base in that order. Construction ends with markDirty, so hasPendingBindings stays true until
 * executeBindings zeroes mDirtyFlags. No variable or observable field is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class HistoryRecyclerBinding extends RecyclerListBinding4  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * history_layout takes slot 1 and recyclerview slot 2. With the root at 0, mapBindings is
     * asked for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.history_layout, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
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

    public HistoryRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HistoryRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and argument order agree: bindings[1] is the LinearLayout and
        // bindings[2] the RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }
    /**
     * The base tracks zero observable fields, so no change arrives here, and false asks for no
     * rebind.
     */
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
