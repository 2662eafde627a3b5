/*
 * Binds a dialog layout rooted in a ConstraintLayout. The static id table tells mapBindings which
 * array slot each view with an id lands in. The private constructor hands those slots to the
 * TwoTextButtonBinding superclass in that class's parameter order. No layout variable or
 * observable field is bound, so executeBindings only clears the dirty flags, which exist so
 * hasPendingBindings can report an unfinished pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class AcceptDialogBinding2 extends TwoTextButtonBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is kept for the root,
     * so the table starts at 1 and the array size passed below is 6: adding a view with an id
     * needs a new entry and a larger count.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.contentTv, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.button_layout, 4);
        sViewsWithIds.put(R.id.accept_btn, 5);
    }
    private final ConstraintLayout mboundView0;

    public AcceptDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AcceptDialogBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so slot 5 comes first.
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer runs after super(...) returns, so this call is what
        // leaves 0x2 as the starting value.
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // Assigns rather than ORs, replacing any earlier flags; that is enough because
            // executeBindings does no per-flag work.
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
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
