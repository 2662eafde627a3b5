/*
 * Binds six id-tagged views (two ImageViews, a Button, a Spinner, a ConstraintLayout and a
 * TextView) under a LinearLayout root to SpinnerBinding2. The constructor maps the views by id
 * into a seven-slot array, passes them to the parent in its parameter order, clears the root's
 * tag, registers the binding on the root and calls invalidateAll. mDirtyFlags is the only state,
 * read and written under this object's lock; executeBindings just clears it and binds no data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class SpinnerCreateBinding extends SpinnerBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 belongs to the root, so these ids run from 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
        sViewsWithIds.put(R.id.spinnerLayout, 3);
        sViewsWithIds.put(R.id.lanSpinner, 4);
        sViewsWithIds.put(R.id.downArrowIv, 5);
        sViewsWithIds.put(R.id.createBtn, 6);
    }
    private final LinearLayout mboundView0;

    public SpinnerCreateBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SpinnerCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order, not slot order: closeIv (2) first, then createBtn (6), downArrowIv (5),
        // lanSpinner (4), spinnerLayout (3) and titleTv (1).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2], (Button) bindings[6], (ImageView) bindings[5], (Spinner) bindings[4], (ConstraintLayout) bindings[3], (TextView) bindings[1]

        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x2L, so hasPendingBindings is true until the
        // scheduled rebind runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is nothing to react to; false requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
