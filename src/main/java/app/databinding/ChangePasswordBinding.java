/*
 * Binds a form layout rooted in a LinearLayout to the FormInputBinding superclass. mapBindings
 * fills 14 slots: slot 0 is the root and slots 1 to 13 come from the id table. The private
 * constructor passes those slots on in the superclass's parameter order. Nothing is observed and
 * bindModel keeps no model, so each rebind only clears the dirty flags. Those flags feed
 * hasPendingBindings and are set by markDirty, from the constructor and from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

import app.account.AccountViewModel;

public class ChangePasswordBinding extends FormInputBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must stay below the 14 passed to mapBindings, since slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.emailLayout, 4);
        sViewsWithIds.put(R.id.emailEt, 5);
        sViewsWithIds.put(R.id.originPwdLayout, 6);
        sViewsWithIds.put(R.id.originPwdEt, 7);
        sViewsWithIds.put(R.id.newPwdLayout, 8);
        sViewsWithIds.put(R.id.newPwdEt, 9);
        sViewsWithIds.put(R.id.newPwd2Layout, 10);
        sViewsWithIds.put(R.id.newPwd2Et, 11);
        sViewsWithIds.put(R.id.pwdConfirmTv, 12);
        sViewsWithIds.put(R.id.changeBtn, 13);
    }
    private final LinearLayout mboundView0;

    public ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass, not the slots: the back image (slot 2) and the button
        // (slot 13) come first, then each edit text before its layout, for example slot 5 before
        // slot 4 and slot 11 before slot 10. The 0 means no local field is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already run by this point, so this replaces the all-ones value
        // with 0x2.
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // Assigns instead of ORing, so earlier flags are dropped; no work depends on which
            // flag was set.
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

    /**
     * Empty body: the model is neither stored nor flagged dirty, so calling this causes no rebind.
     */
    @Override
    public void bindModel(AccountViewModel model) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; after this, hasPendingBindings returns false
            // until markDirty runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // Same effect as markDirty: the flags are reset to the single value 0x2 and a rebind is
        // requested.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
