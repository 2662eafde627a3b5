/*
 * Binds a layout holding a WebView, two image views and a progress bar to WebPageBinding5's view
 * fields, with no variables. The public constructor maps the root and four id-bearing views into a
 * 5-slot array. The private constructor passes the views to the superclass, tags the root and
 * calls invalidateAll(). mDirtyFlags is the only state, and each read or write holds the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;

public class WebViewBinding11 extends WebPageBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 4 for the view ids, with slot 0 for the root.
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
        sViewsWithIds.put(R.id.webView_iv, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.bookmark_iv, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }

    public WebViewBinding11(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WebViewBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the superclass's parameter order: bindings[3] (R.id.bookmark_iv) comes
        // first and bindings[1] (R.id.webView_iv) comes last. The 0 means no observed fields.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3],
                (android.widget.ProgressBar) bindings[4], (android.webkit.WebView) bindings[2],
                (android.widget.ImageView) bindings[1]);
        // Starts with all bits set. invalidateAll() sets the flags to 2 before construction ends.
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that identified the root.
        rootLayout.setTag(null);

        // Saves this binding in the root view's tag.
        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is pending until executeBindings() clears it.
            mDirtyFlags = 2;
        }
        // Requests a pass after the lock is released.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables, a pass only clears the flags.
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
        // No observed fields, so a change is never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
