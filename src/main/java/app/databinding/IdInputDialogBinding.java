/*
 * Binds a dialog layout rooted at a CoordinatorLayout: a title area with text views, an EditText,
 * and a button row with cancel and accept buttons separated by a view. mapBindings collects twelve
 * slots, the root first and the eleven ids of sViewsWithIds after it. The private constructor
 * casts those slots in EditBinding's parameter order, and the root is reached through the
 * inherited coordinatorLayout field. Dirty state lives in mDirtyFlags: invalidateAll sets it and
 * executeBindings clears it, with no expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class IdInputDialogBinding extends EditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.idLayout, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.introduceIv, 4);
        sViewsWithIds.put(R.id.titleSubTv, 5);
        sViewsWithIds.put(R.id.idEt, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.button_layout, 8);
        sViewsWithIds.put(R.id.cancel_btn, 9);
        sViewsWithIds.put(R.id.v, 10);
        sViewsWithIds.put(R.id.accept_btn, 11);
    }

    private long mDirtyFlags = -1L;

    public IdInputDialogBinding(DataBindingComponent bindingComponent, View view) {
        // Twelve slots: slot 0 for the root and slots 1 to 11 from the id table. A new id needs
        // both a slot there and a larger count here.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    private IdInputDialogBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Same-typed slots can be swapped unnoticed. The accept button (slot 11) must precede the
        // cancel button (slot 9), and the trailing Views must stay as slot 10 then slot 7.
        // Swapping either pair compiles and runs but gives the superclass the wrong view.
        super(bindingComponent, view, 0, (Button) objects[11], (ConstraintLayout) objects[8], (Button) objects[9], (EditText) objects[6],
                (ConstraintLayout) objects[2], (TextView) objects[4], (LinearLayout) objects[1], (CoordinatorLayout) objects[0],
                (TextView) objects[5], (TextView) objects[3], (View) objects[10], (View) objects[7]);
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        // The root is cleared and tagged before invalidateAll, so the first scheduled pass sees a
        // fully attached binding.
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
