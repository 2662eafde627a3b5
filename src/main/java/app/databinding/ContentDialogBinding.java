package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.evveren.user.shift.R;

/**
 * Binding for the content dialog. Slots 1 to 5 hold the id-mapped views and slot 0 holds the root.
 */
public class ContentDialogBinding extends ContentDialogBindingBase {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.contentTv, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.button_layout, 4);
        sViewsWithIds.put(R.id.accept_btn, 5);
    }

    public ContentDialogBinding(e_2 bindingComponent, View root) {
        // The size of 6 equals the highest slot (5) plus one for the root.
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentDialogBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. Slot 5 (accept_btn) comes first and
        // slot 3 (view) comes last.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[5],
                (ConstraintLayout) bindings[4], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1], (android.view.View) bindings[3]);
        // All bits are set first. F() replaces this with 2 at the end of the constructor.
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        B(root);

        F();
    }

    public void F() {
        synchronized (this) {
            // Non-zero, so r() returns true until l() clears the flags.
            mDirtyFlags = 2;
        }
        z();
    }

    @Override
    protected void l() {
        synchronized (this) {
            // Clears the pending state that r() checks.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean v(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding observes no fields.
        return false;
    }

}
