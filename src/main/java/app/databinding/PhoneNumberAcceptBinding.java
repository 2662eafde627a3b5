/*
 * Binds seven id-tagged views under a CoordinatorLayout root to CoordinatorEditBinding. Unlike the
 * other bindings shown it keeps no root field of its own: the root in slot 0 is passed to the
 * parent with the rest, and its tag is cleared through the parent's rootLayout. Afterwards the
 * constructor registers the binding on the root and calls invalidateAll. mDirtyFlags, guarded by
 * this object's lock, is the only state, set by invalidateAll and cleared by executeBindings.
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

public class PhoneNumberAcceptBinding extends CoordinatorEditBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 7; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.idLayout, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.phoneNumberEt, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.button_layout, 6);
        sViewsWithIds.put(R.id.accept_btn, 7);
    }

    public PhoneNumberAcceptBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhoneNumberAcceptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 is passed fifth, as the CoordinatorLayout argument; phoneNumberEt
        // from slot 4 is the one EditText.
        super(bindingComponent, root, 0
            , (Button) bindings[7], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[2], (LinearLayout) bindings[1], (CoordinatorLayout) bindings[0], (EditText) bindings[4], (TextView) bindings[3], (View) bindings[5]

        );
        // the root view is held by the parent binding
        rootLayout.setTag(null);

        setRootTag(root);
        // Runs after the parent has stored every view, so the first rebind sees a fully built
        // binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings clears it.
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
        // No observable field is tracked, so false requests no rebind.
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
