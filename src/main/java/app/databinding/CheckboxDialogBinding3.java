/*
 * Attaches a layout with a title, a checkbox row and a single accept button to the view fields of
 * OptionsCheckBinding, and has no variables. The public constructor maps the root and seven
 * id-bearing views into an 8-slot array. The private constructor forwards the views to the
 * superclass and finishes with invalidateAll(). The dirty flags are the only shared state, and
 * every read and write of them holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;

public class CheckboxDialogBinding3 extends OptionsCheckBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 1 to 7 to the view ids; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    /**
     * Pending-rebind bits; 0 means nothing is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.tv_layout, 2);
        sViewsWithIds.put(R.id.checkbox_layout, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.button_layout, 6);
        sViewsWithIds.put(R.id.accept_btn, 7);
    }

    public CheckboxDialogBinding3(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root plus seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CheckboxDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the superclass's parameter order. bindings[7], the R.id.accept_btn slot,
        // comes first and bindings[5], R.id.view, comes last. The 0 says no fields are observed.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[7],
                (ConstraintLayout) bindings[6], (android.widget.CheckBox) bindings[4],
                (android.widget.LinearLayout) bindings[3], (android.widget.TextView) bindings[1],
                (android.widget.LinearLayout) bindings[2], (android.view.View) bindings[5]);
        // Starts with every bit set. invalidateAll() overwrites this with 2 before the constructor returns.
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        // Drops the root's tag once mapping has found it.
        rootLayout.setTag(null);

        // Records this binding in the root view's tag.
        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets 2, so hasPendingBindings() reports pending work until executeBindings() resets the flags.
            mDirtyFlags = 2;
        }
        // Requests that a binding pass be scheduled; the call is made after the lock is released.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variable values exist to push into views, so only the flags are reset.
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
        // With no observed fields, this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
