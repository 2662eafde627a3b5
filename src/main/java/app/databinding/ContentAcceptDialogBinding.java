/*
 * Binds a layout with a title, content text and one accept button to MessageDialogBinding's view
 * fields, with no variables. The public constructor maps the root and five id-bearing views into a
 * 6-slot array. The private constructor forwards the views to the superclass, tags the root and
 * calls invalidateAll(). The only state, mDirtyFlags, is set, cleared and read under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;

public class ContentAcceptDialogBinding extends MessageDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 5 for the view ids; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    /**
     * Non-zero while a rebind is pending.
     */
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

    public ContentAcceptDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentAcceptDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order. bindings[5] (R.id.accept_btn)
        // comes first and bindings[3] (R.id.view) comes last. The 0 means no fields are observed.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[5],
                (ConstraintLayout) bindings[4], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1], (android.view.View) bindings[3]);
        // All bits are set until invalidateAll() assigns 2 below.
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        rootLayout.setTag(null);

        // Stores this binding on the root view.
        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty so that hasPendingBindings() reports true.
            mDirtyFlags = 2;
        }
        // Requests a binding pass after the lock is released.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this runs, hasPendingBindings() returns false until invalidateAll() is called again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
