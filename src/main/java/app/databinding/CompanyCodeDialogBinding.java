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

/**
 * Binds the company code dialog, whose root is a CoordinatorLayout passed to the superclass.
 */
public class CompanyCodeDialogBinding extends CoordinatorFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 10 are given to the child views, and slot 0 is the root.
     */
    private static final SparseIntArray viewIds;
    /**
     * An initial value of -1 makes r() true until l() clears it.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ResourceIds.layout, 1);
        viewIds.put(R.ResourceIds.title_tv, 2);
        viewIds.put(R.ResourceIds.tv_layout, 3);
        viewIds.put(R.ResourceIds.content_tv, 4);
        viewIds.put(R.ResourceIds.company_code_et, 5);
        viewIds.put(R.ResourceIds.view, 6);
        viewIds.put(R.ResourceIds.button_layout, 7);
        viewIds.put(R.ResourceIds.cancel_btn, 8);
        viewIds.put(R.ResourceIds.v, 9);
        viewIds.put(R.ResourceIds.accept_btn, 10);
    }

    /**
     * Sets the flags to exactly 0x2, which discards any other bits.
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

    public CompanyCodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 11 is the highest slot, 10, plus one for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private CompanyCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters. For example, accept_btn at slot 10
        // comes first and the root at slot 0 comes seventh.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (Button) bindings[8]
                , (EditText) bindings[5]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (View) bindings[9]
                , (View) bindings[6]
        );
        // coordinatorLayout is the root from slot 0, set by the superclass, so its tag is cleared
        // only after super returns.
        this.coordinatorLayout.setTag(null);
        B(root);
        markDirty();
    }
}
