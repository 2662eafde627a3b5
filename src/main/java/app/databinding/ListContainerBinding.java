/*
 * Binds a layout holding a single ListView under a LinearLayout root and passes that view to
 * ListOnlyBinding. The public constructor maps the root with mapBindings, then the private
 * constructor casts slot 1 as the list and slot 0 as the root. dirtyFlags is the only state:
 * markDirty sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ListContainerBinding extends ListOnlyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the list has an id, at slot 1; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
    }

    /**
     * Starts at -1 so a pending rebind is reported right after construction.
     */
    private long dirtyFlags = -1;

    private final LinearLayout container;

    public ListContainerBinding(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Runs after the lock is released; the scheduled rebind is what later clears dirtyFlags.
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

    private ListContainerBinding(DataBindingComponent bindingComponent,
                                 View root, Object[] objects) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) objects[1]
        );
        this.container = (android.widget.LinearLayout) objects[0];
        // Removes the tag mapBindings used on the root, then setRootTag records this binding on
        // the root view.
        this.container.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No fields are observed with a field count of 0, so nothing triggers a rebind.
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
