package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.evveren.user.shift.R;

/**
 * Binding for the accept-only content dialog. Its slot layout is the same as
 * ContentDialogBinding's.
 */
public class ContentAcceptDialogBinding extends ContentAcceptDialogBindingBase {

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

    public ContentAcceptDialogBinding(e_2 bindingComponent, View root) {
        // Six slots are needed: the root plus slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentAcceptDialogBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // The base constructor's order starts with accept_btn from slot 5 and ends with view from
        // slot 3.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[5],
                (ConstraintLayout) bindings[4], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1], (android.view.View) bindings[3]);
        // All bits are set until F() assigns 2 below.
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        B(root);

        F();
    }

    public void F() {
        synchronized (this) {
            // Marks the binding dirty so that r() reports true.
            mDirtyFlags = 2;
        }
        z();
    }

    @Override
    protected void l() {
        synchronized (this) {
            // After this runs, r() returns false until F() is called again.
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
        // Always returns false, because no fields are observed.
        return false;
    }

}
