/*
 * Binding for a layout whose only mapped view is its root ConstraintLayout. With no id table and
 * no includes, mapBindings fills a one-slot array holding just the root. The root is kept in a
 * private field because PlainBinding takes no views. A lock-guarded dirty flag records whether a
 * rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SingleLayoutBinding extends PlainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because no child view is looked up by id; only the root is bound.
        sViewsWithIds = null;
    }

    /**
     * Private because PlainBinding's constructor takes no views, so this class keeps the root
     * itself.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SingleLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Array size 1: index 0 is the root.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag attaches this binding to the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    // Flags every binding as dirty and requests a rebind.
    public void markDirty() {
        synchronized (this) {
            // 0x2 marks a rebind as pending; requestRebind is called after the lock is released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state; nothing is written to the layout.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observed fields exist, so this is always false.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Delegates to markDirty.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
