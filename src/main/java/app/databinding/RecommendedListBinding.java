/*
 * Concrete binding for a refreshable list layout with a swipe-refresh container, recycler view,
 * progress bar, and network and empty-state layouts. A static table assigns each layout id a slot
 * in the array that mapBindings fills. The private constructor casts the slots and passes them to
 * RefreshListBinding by position. A lock-guarded dirty flag tracks pending rebinds;
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class RecommendedListBinding extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes index 0 and the ids take 1 to 8. For example, refresh maps to 3, so
        // bindings[3] is cast to SwipeRefreshLayout and passed as the seventh view argument.
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.recommended, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recommended_recycleview, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.networkLayout, 6);
        sViewsWithIds.put(R.id.refreshIv, 7);
        sViewsWithIds.put(R.id.noneLayout, 8);
    }

    /**
     * Begins at -1, so a binding is pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public RecommendedListBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 9 slots: the root plus the eight mapped ids.
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private RecommendedListBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.view.View) bindings[1]
        );
        // Clears emptyLayout's tag once the views are resolved, then registers this binding as the
        // root view's tag.
        this.emptyLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    // Flags every binding as dirty and requests a rebind.
    public void markDirty() {
        synchronized (this) {
            // The flag is set inside the lock, and the rebind is requested after the lock is
            // released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Marks the bindings as done; no view is touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for the initial -1 and for 0x2; false only after executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // With 0 local fields there is nothing to observe, so this always reports no change.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Same effect as markDirty.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
