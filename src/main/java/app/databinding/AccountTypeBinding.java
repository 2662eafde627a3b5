/*
 * Connects an inflated account-type layout to the typed view fields of RadioOptionsBinding2, with
 * no bound variables. The public constructor has ViewDataBinding.mapBindings gather the root and
 * seventeen id-bearing views into an 18-slot array. The private constructor hands those views to
 * the superclass and then calls invalidateAll(), which marks the binding dirty and requests a
 * rebind. mDirtyFlags is the only state the binding methods share: invalidateAll() sets it,
 * executeBindings() clears it and hasPendingBindings() reads it, each while holding the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;

public class AccountTypeBinding extends RadioOptionsBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 17 because slot 0
     * holds the root, which no id here maps to.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    /**
     * Holds pending-work bits; any non-zero value means a rebind is due.
     */
    private long mDirtyFlags;

    static {
        // No included layouts, so mapBindings resolves only the views of this layout.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.tv_layout, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.namecard_layout, 4);
        sViewsWithIds.put(R.id.personal_layout, 5);
        sViewsWithIds.put(R.id.radioButton, 6);
        sViewsWithIds.put(R.id.company_layout, 7);
        sViewsWithIds.put(R.id.radioButton2, 8);
        sViewsWithIds.put(R.id.add_layout, 9);
        sViewsWithIds.put(R.id.radioButton3, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.button_layout, 12);
        sViewsWithIds.put(R.id.cancelLayout, 13);
        sViewsWithIds.put(R.id.cancel_btn, 14);
        sViewsWithIds.put(R.id.v, 15);
        sViewsWithIds.put(R.id.acceptLayout, 16);
        sViewsWithIds.put(R.id.accept_btn, 17);
    }

    public AccountTypeBinding(DataBindingComponent bindingComponent, View root) {
        // The count 18 covers slot 0 for the root plus slots 1 to 17 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private AccountTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed fields, then the views in the superclass's parameter
        // order rather than slot order. For example, the first view argument is bindings[17], the
        // slot that sViewsWithIds gives R.id.accept_btn.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[17],
                (ConstraintLayout) bindings[16], (android.widget.LinearLayout) bindings[9],
                (android.widget.LinearLayout) bindings[12], (android.widget.Button) bindings[14],
                (ConstraintLayout) bindings[13], (android.widget.LinearLayout) bindings[7],
                (android.widget.TextView) bindings[3], (android.widget.LinearLayout) bindings[4],
                (android.widget.LinearLayout) bindings[5], (android.widget.RadioButton) bindings[6],
                (android.widget.RadioButton) bindings[8], (android.widget.RadioButton) bindings[10],
                (android.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[2],
                (android.view.View) bindings[15], (android.view.View) bindings[11]);
        // All bits are set first, then invalidateAll() replaces the value with 2.
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has located the root.
        rootLayout.setTag(null);

        // Stores this binding in the root view's tag, so the binding can be retrieved from the
        // view.
        setRootTag(root);

        // Runs last, after every view field is assigned, so the requested rebind sees a fully
        // built binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings() true until executeBindings() resets the flags.
            mDirtyFlags = 2;
        }
        // Called outside the lock; asks the base class to schedule a pass that ends in
        // executeBindings().
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables to write into views, so a binding pass only clears the flags.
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
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
