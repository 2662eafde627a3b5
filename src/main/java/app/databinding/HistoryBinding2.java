/*
 * Binds a list layout with a floating action button. mapBindings fills a 3-slot array: the root
 * LinearLayout at slot 0, the RecyclerView at 1 and the FloatingActionButton at 2. The constructor
 * passes slots 2 and 1 to FabListBinding and keeps the root in a private field. The dirty flag is
 * set at construction and by invalidateAll, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class HistoryBinding2 extends FabListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the mapped array. FabListBinding is not given the root, so it is held here.
     */
    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview, 1);
        sViewsWithIds.put(R.id.fab_c_history, 2);
    }

    public HistoryBinding2(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root plus the two ids above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private HistoryBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The FAB goes first and the list second, the reverse of their slot numbers, to match
        // FabListBinding's parameters.
        super(bindingComponent, view, 0, (FloatingActionButton)objArr[2], (RecyclerView)objArr[1]);
        this.container = (LinearLayout) objArr[0];
        // Clears the root's tag before setRootTag registers this binding on the view.
        this.container.setTag((Object)null);
        this.setRootTag(view);
        requestUpdate();
    }

    // Marks all bindings dirty and schedules a rebind.
    public void requestUpdate() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // -1 or 2 both read as pending. Only executeBindings brings the flag to 0.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Binds no values; the list and button are driven elsewhere through the public fields.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        requestUpdate();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
