/*
 * Binds a join screen: a ConstraintLayout holding a WebView, a progress bar, a close icon and a
 * join button, all under a CoordinatorLayout root. The public constructor maps the root once with
 * mapBindings, using sViewsWithIds to fix slots 1 through 5. The private constructor passes every
 * slot, root included, to BaseJoinBinding. dirtyFlags records a pending rebind: markDirty sets it
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class JoinBinding extends BaseJoinBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.closeIv, 4);
        sViewsWithIds.put(R.id.joinBtn, 5);
    }

    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public JoinBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    private JoinBinding(DataBindingComponent bindingComponent,
                        View root, Object[] objects) {
        // The CoordinatorLayout root at slot 0 goes to the base class as well; the close icon at
        // slot 4 comes first in its parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) objects[4]
            , (android.widget.Button) objects[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) objects[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) objects[0]
            , (android.widget.ProgressBar) objects[3]
            , (android.webkit.WebView) objects[2]
        );
        // container is not declared in this class, so it comes from BaseJoinBinding; clearing its
        // tag removes the marker mapBindings used, and setRootTag ties the root to this binding.
        container.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // With 0 local fields nothing is observed, so this always reports no change.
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
