/*
 * Looks up the eight identified views of a layout rooted in a LinearLayout and passes them to the
 * base binding. The public constructor has mapBindings fill an array with the root in slot 0 and
 * every other view at the slot given by the id table. The private constructor casts those slots
 * into the base's fields. Nothing is bound, so the dirty flag only marks that a rebind was
 * requested, until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckboxButtonBinding extends CheckboxButtonBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 7 are used here and 0 is
     * kept for the root, so the size 8 passed to mapBindings must be one more than the largest
     * slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.contentIv, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.progressBar, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.checkbox_layout, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.checkbox, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.view, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.button_layout, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.submitBtn, 7);
    }

    public CheckboxButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CheckboxButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // match the view's type in the layout, or a ClassCastException is thrown when the binding
        // is built.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (CheckBox) bindings[4]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[2]
            , (Button) bindings[7]
            , (View) bindings[5]
            );
        this.mainLayout.setTag(null);
        setRootTag(root);
        markDirty();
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
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldInverseBindingType) {
        return false;
    }
    private long dirtyFlags = -1;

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
