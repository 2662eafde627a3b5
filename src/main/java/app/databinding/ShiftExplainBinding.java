/*
 * Connects a screen with a back icon, a WebView and a progress bar to the fields of
 * FunctionExplainBinding. mapBindings returns 4 slots: the root, then the three views matched
 * through viewsWithIds. The constructor casts them in the superclass order. dirtyFlags under the
 * instance lock records a pending rebind, and executeBindings clears it without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Function_Explain;

public class ShiftExplainBinding extends FunctionExplainBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Indexes 1 to 3 plus the root slot give the size 4 passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.evveren.user.shift.R.id.back, 1);
        viewsWithIds.put(com.evveren.user.shift.R.id.webView, 2);
        viewsWithIds.put(com.evveren.user.shift.R.id.progress_bar, 3);
    }
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ShiftExplainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ShiftExplainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is back (slot 1), progress_bar (slot 3), then webView (slot 2) cast to WebView. A
        // view of any other class at that id fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag, after which setRootTag stores this binding on the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFunctionExplainFragment(Fragment_5_SHIFT_Function_Explain functionExplainFragment) {
    }

    public void markDirty() {
        synchronized(this) {
            // The single flag value used by this class. requestRebind is called after the lock is
            // released.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // markDirty or invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no view property is bound to a variable.
            dirtyFlags = 0x0L;
        }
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
