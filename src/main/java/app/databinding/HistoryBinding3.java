/*
 * Binds a list screen whose root is a ConstraintLayout with a RecyclerView and a
 * FloatingActionButton, and passes both views to FabListBinding2. There are no variables or
 * observed data. The constructor requests a single pass that only resets the dirty flags, and
 * later passes come only from invalidateAll or markDirtyAndRebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class HistoryBinding3 extends FabListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map: the list takes slot 1 and the button slot 2; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.fab_a_history, 2);
    }
    private final ConstraintLayout mRootView;
    /**
     * Initial -1 marks the binding as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public HistoryBinding3(DataBindingComponent bindingComponent, View view) {
        // Three slots, covering the root and the two id views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private HistoryBinding3(DataBindingComponent bindingComponent, View view, Object bindings[]) {
        // The button from slot 2 comes before the list from slot 1 because the arguments follow
        // the parent's parameter order.
        super(bindingComponent, view, 0, (FloatingActionButton)bindings[2], (RecyclerView)bindings[1]);
        mRootView = (ConstraintLayout)bindings[0];
        // Clears the root's tag once mapping has used it.
        mRootView.setTag(null);
        // Associates the binding with its root view for later lookup.
        setRootTag(view);
        markDirtyAndRebind();
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a flag set on another thread is seen.
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        // No observable slot exists, so every change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data here, so resetting the flags is the entire pass.
            mDirtyFlags = 0L;
        }
    }

    public void markDirtyAndRebind() {
        synchronized(this) {
            // Sets one bit and asks for a pass; the value itself is never inspected.
            mDirtyFlags = ((long) (2));
        }
        requestRebind();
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
