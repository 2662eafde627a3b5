/*
 * Binds seven id-tagged views (a Button, four TextViews, a ConstraintLayout and a plain View)
 * under a ConstraintLayout root to ButtonTextBinding. Construction maps the views into an
 * eight-slot array, hands them to the parent in its parameter order, clears the root's tag,
 * registers the binding on the root and calls invalidateAll. mDirtyFlags is the only state, read
 * and written under this object's lock; executeBindings just clears it, so no view value is set
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CompanyInfoAcceptBinding extends ButtonTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run 1 to 7 because slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.contentTv, 2);
        sViewsWithIds.put(R.id.companyCompanyNameTv, 3);
        sViewsWithIds.put(R.id.additionalCompanyNameTv, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.button_layout, 6);
        sViewsWithIds.put(R.id.accept_btn, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CompanyInfoAcceptBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CompanyInfoAcceptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's parameter order: accept_btn from slot 7 comes first, title_tv from
        // slot 1 sixth and view from slot 5 last.
        super(bindingComponent, root, 0
            , (Button) bindings[7], (TextView) bindings[4], (ConstraintLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[5]

        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // runs; requestRebind asks the base class to schedule that run.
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
        // With no local fields registered, no change notice can arrive here, and false requests no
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
