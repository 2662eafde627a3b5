/*
 * Binds the accept-dialog layout to the view fields of SimpleButtonBinding without evaluating any
 * binding expressions. The public constructor lets mapBindings collect the views into an array,
 * and the private constructor hands them to the parent by slot number. A single dirty-flag word
 * records whether a rebind is pending. markDirty raises the flag and asks for a rebind,
 * executeBindings only clears it, and after that pass hasPendingBindings reports false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class AcceptDialogBinding extends SimpleButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The constructor reads
     * slot 0 as the root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.contentTv, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.button_layout, 4);
        sViewsWithIds.put(R.id.accept_btn, 5);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before markDirty
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public AcceptDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count 6 is the root in slot 0 plus the five mapped ids in slots 1 to 5. It has to
        // cover the highest slot number used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
            return false;
        }
    }

    private AcceptDialogBinding(DataBindingComponent bindingComponent, View root, Object[] s) {
        // Each cast must match the view found at that slot: slot 5 is accept_btn and is cast to
        // Button. Zero local fields agrees with onFieldChange never tracking an observable.
        super(bindingComponent, root, 0
            , (Button) s[5]
            , (ConstraintLayout) s[4]
            , (TextView) s[2]
            , (TextView) s[1]
            , (View) s[3]
        );
        this.rootLayout = (ConstraintLayout) s[0];
        // Clearing the root's tag and then calling setRootTag swaps the marker used during mapping
        // for a link to this binding, so DataBindingUtil can find the binding from the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int flag) {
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
