/*
 * Holds the views of a layout with an image, a WebView and a progress bar, and binds no data to
 * them. Four views are mapped. The ConstraintLayout root is kept here in rootLayout because the
 * superclass takes only the other three. The constructor's one pass just clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class WebViewImageBinding extends WebViewProgressBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three ids fill slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.webView_iv, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public WebViewImageBinding(
            DataBindingComponent inflater,
            View root) {
        // Four slots: the root plus three ids.
        this(inflater, root, mapBindings(inflater, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewImageBinding(DataBindingComponent inflater, View root, Object[] bindingDatas) {
        // Passed in reverse slot order: progress bar (3), WebView (2), image (1). The 0 means no
        // observed fields.
        super(inflater, root, 0
                , (ProgressBar) bindingDatas[3]
                , (WebView) bindingDatas[2]
                , (ImageView) bindingDatas[1]
        );
        this.rootLayout = (ConstraintLayout) bindingDatas[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        requestUpdate();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    public void requestUpdate() {
        synchronized (this) {
            // One non-zero bit is enough for hasPendingBindings to report a pending pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; no view takes data.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        requestUpdate();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
