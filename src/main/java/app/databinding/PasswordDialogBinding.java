/*
 * Binds a dialog layout rooted at a ConstraintLayout to EditTextDialogBinding. The layout holds
 * title and content text views, an EditText, two plain Views and a button row with two Buttons.
 * Construction maps nine slots with mapBindings using viewIds, hands eight views to the superclass
 * and keeps the root in mboundView0. A dirty flag under the instance lock is set by markDirty,
 * cleared by executeBindings and read by hasPendingBindings; no data reaches the views through
 * this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class PasswordDialogBinding extends EditTextDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so that hasPendingBindings() reports pending work before the first executeBindings().
     */
    private long dirtyFlags = -1L;

    static {
        // Ids map to slots 1 to 8; slot 0 is the root, so mapBindings is asked for 9.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.titleTv, 1);
        viewIds.put(R.id.contentTv, 2);
        viewIds.put(R.id.pwdEt, 3);
        viewIds.put(R.id.view, 4);
        viewIds.put(R.id.button_layout, 5);
        viewIds.put(R.id.cancel_btn, 6);
        viewIds.put(R.id.v, 7);
        viewIds.put(R.id.accept_btn, 8);
    }

    public void markDirty() {
        synchronized (this) {
            // Replaces the whole value; 0x2 is nonzero, which is all hasPendingBindings checks.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable object is tracked, so nothing here requests a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; the EditText's text and the buttons stay as they are.
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public PasswordDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the highest index, 8, plus one slot for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by viewIds index: bindings[8] is R.id.accept_btn, bindings[3] R.id.pwdEt
        // and bindings[7] R.id.v. A view of another type at an id throws ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[8]
                , (ConstraintLayout) bindings[5]
                , (Button) bindings[6]
                , (TextView) bindings[2]
                , (EditText) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[7]
                , (View) bindings[4]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag(root), and markDirty runs after every field is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * Same effect as markDirty: the flag is set and a rebind is scheduled.
     */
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
