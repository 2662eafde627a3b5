/*
 * Binds a layout with a title, content text, a checkbox and cancel and accept buttons to the view
 * fields of ConfirmDialogBinding4, without any variables. Construction maps the root and nine
 * id-bearing views into a 10-slot array, passes them to the superclass, tags the root and calls
 * invalidateAll(). After that, only the dirty flags change: invalidateAll() raises them,
 * executeBindings() drops them to 0 and hasPendingBindings() tests them, all while holding the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;

public class CheckboxCancelDialogBinding extends ConfirmDialogBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot, 1 to 9; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    /**
     * Non-zero while a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.content_tv, 2);
        sViewsWithIds.put(R.id.checkbox_layout, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.button_layout, 6);
        sViewsWithIds.put(R.id.cancel_btn, 7);
        sViewsWithIds.put(R.id.v, 8);
        sViewsWithIds.put(R.id.accept_btn, 9);
    }

    public CheckboxCancelDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Allocates 10 slots, one for the root plus the nine mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CheckboxCancelDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views arrive in the superclass's parameter order, not slot order. The first is
        // bindings[9] (R.id.accept_btn), followed by bindings[6] (R.id.button_layout). The leading
        // 0 means no fields are observed.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[9],
                (ConstraintLayout) bindings[6], (android.widget.Button) bindings[7],
                (android.widget.CheckBox) bindings[4], (android.widget.LinearLayout) bindings[3],
                (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1],
                (android.view.View) bindings[8], (android.view.View) bindings[5]);
        // Starts with all bits set before invalidateAll() sets the flags to 2.
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tag that identified the root during mapping.
        rootLayout.setTag(null);

        // Attaches this binding to the root view's tag for later lookup from the view.
        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 stays pending until executeBindings() runs.
            mDirtyFlags = 2;
        }
        // Schedules a binding pass after leaving the lock.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, a pass has nothing to apply to the views and just resets the
            // flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so changes are never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
