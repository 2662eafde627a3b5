/*
 * Binds a layout with a title, content text and one accept button to TitleSubtitleBinding's view
 * fields, with no variables. Construction gathers the root and five id-bearing views into a 6-slot
 * array, gives them to the superclass, tags the root and calls invalidateAll(). The dirty flags
 * are the only state, and each access to them holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;

public class ContentDialogBinding extends TitleSubtitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns the five view ids to slots 1 to 5, leaving slot 0 for the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    /**
     * Pending-rebind bits; 0 when idle.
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

    public ContentDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 slots are the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ContentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: bindings[5], the R.id.accept_btn
        // slot, is first, and bindings[1], R.id.title_tv, is fourth. The 0 indicates no observed
        // fields.
        super(bindingComponent, root, 0, (android.widget.Button) bindings[5],
                (ConstraintLayout) bindings[4], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1], (android.view.View) bindings[3]);
        // All bits are set first. invalidateAll() replaces this with 2 at the end of the constructor.
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag.
        rootLayout.setTag(null);

        // Records this binding in the root view's tag for lookup from the view.
        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Non-zero, so hasPendingBindings() returns true until executeBindings() clears the flags.
            mDirtyFlags = 2;
        }
        // Schedules a pass outside the synchronized block.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state that hasPendingBindings() checks.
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
        // No fields are observed, so this never reports a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
