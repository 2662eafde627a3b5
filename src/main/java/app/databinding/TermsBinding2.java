/*
 * Concrete binding for a terms web page with a back icon, a WebView and a progress bar: it maps
 * three ids into a four-slot array, passes them to TermsWebViewBinding and keeps slot 0 as the
 * root ConstraintLayout. It carries no data, so binding reduces to a dirty flag that construction
 * and invalidateAll set before requesting a rebind, executeBindings clears, and hasPendingBindings
 * reads. setViewModel takes the terms fragment but ignores it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_4;

public class TermsBinding2 extends TermsWebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit until the constructor's markDirtyAndRebind call stores 0x2.
     */
    private long dirtyFlags =-1;
    public TermsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TermsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is back icon, progress bar, WebView, so the slots go 1, 3, 2 rather
        // than ascending.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );

        // initialize components

        this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);

        // Lets the framework find this binding from the root view.
        setRootTag(root);
        // invalidate for the first time
        markDirtyAndRebind();
    }

    @Override
    public void setViewModel(Fragment_5_SHIFT_Terms_4 variable) {
    }

    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override

    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between markDirtyAndRebind and the next executeBindings, for example right
            // after construction.
            if (dirtyFlags != 0) {
                    return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
