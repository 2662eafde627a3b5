/*
 * Binds a promotion dialog whose root is a CoordinatorLayout holding a title, content text,
 * promotionUrlTv, a plain view and an accept button. The view tree is scanned into seven slots,
 * and every slot, the root included, goes to CoordinatorScreenBinding, so this class keeps no view
 * field of its own. The dirty flag, set by markDirty and cleared by executeBindings, is the only
 * state that changes after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class PromotionDialogBinding extends CoordinatorScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.contentTv, 2);
        sViewsWithIds.put(R.id.promotionUrlTv, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.button_layout, 5);
        sViewsWithIds.put(R.id.accept_btn, 6);
    }

    private long mDirtyFlags = -1L;

    public PromotionDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots hold the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PromotionDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from slot 0 goes to the parent as the fourth argument. The rest follow the
        // parent's parameter order, starting with accept_btn from slot 6.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[2]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[4]
            );
        // coordinatorLayout is the inherited field; its layout tag is cleared before the root is
        // tagged with this binding.
        coordinatorLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }


    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
