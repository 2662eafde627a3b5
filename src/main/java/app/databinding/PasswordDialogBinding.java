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

/**
 * Binds the password dialog. Slot 0 holds its ConstraintLayout root.
 */
public class PasswordDialogBinding extends EditTextDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 8 are given to the child views, with no gaps.
     */
    private static final SparseIntArray viewIds;
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1 so that r() reports pending work before the first l().
     */
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ResourceIds.titleTv, 1);
        viewIds.put(R.ResourceIds.contentTv, 2);
        viewIds.put(R.ResourceIds.pwdEt, 3);
        viewIds.put(R.ResourceIds.view, 4);
        viewIds.put(R.ResourceIds.button_layout, 5);
        viewIds.put(R.ResourceIds.cancel_btn, 6);
        viewIds.put(R.ResourceIds.v, 7);
        viewIds.put(R.ResourceIds.accept_btn, 8);
    }

    /**
     * Replaces the flags with 0x2 rather than merging bits into them.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    protected boolean v(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void l() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean r() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public PasswordDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 9 is the highest slot, 8, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    private PasswordDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is set by the superclass parameters, not by slot number. For example,
        // accept_btn at slot 8 comes first.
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
        // The tag is cleared before B(root), and markDirty runs after every field is set.
        this.mboundView0.setTag(null);
        B(root);
        markDirty();
    }
}
