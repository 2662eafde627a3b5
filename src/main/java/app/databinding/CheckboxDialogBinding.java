/*
 * Binds a dialog layout under a ConstraintLayout root: a title, a checkbox row, a divider view and
 * an accept button, all passed to CheckBoxBinding. mapBindings fills an eight-slot array with the
 * root in slot 0 and the seven ids of sViewsWithIds in slots 1 to 7. The private constructor casts
 * those slots in the superclass's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, and nothing beyond the view
 * references is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CheckboxDialogBinding extends CheckBoxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the mapBindings array. The 8 passed to mapBindings
     * is one more than the highest slot, 7, because slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.tv_layout, 2);
        sViewsWithIds.put(R.id.checkbox_layout, 3);
        sViewsWithIds.put(R.id.checkbox, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.button_layout, 6);
        sViewsWithIds.put(R.id.accept_btn, 7);
    }

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public CheckboxDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private CheckboxDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments follow the superclass constructor, not slot order: the button from slot 7
        // comes first and the title from slot 1 fifth. A swap between differently typed slots
        // throws ClassCastException.
        super(bindingComponent, view, 0, (Button) objects[7], (ConstraintLayout) objects[6],
                (CheckBox) objects[4], (LinearLayout) objects[3], (TextView) objects[1],
                (LinearLayout) objects[2], (View) objects[5]);
        this.mRootLayout = (ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
