/*
 * Binds a coordinator layout that holds a title bar with a back icon, a web view and a progress
 * bar, with no data bound to any view. The private constructor hands slot 0, the coordinator root,
 * to the superclass instead of keeping its own root field. markDirty then requests a rebind whose
 * only effect is to clear mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class WebViewBinding5 extends WebProgressBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding reports pending work from construction.
     */
    private long mDirtyFlags = -1L;

    public WebViewBinding5(final DataBindingComponent boxingdatabind, @NonNull final View c_webview) {
        // Eight slots: the root is at index 0, and ids 1 to 7 come from the static block.
        this(boxingdatabind, c_webview, ViewDataBinding.mapBindings(boxingdatabind, c_webview, 8, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only marks the binding clean; no view is read or written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int flag, final Object layout, final int postion) {
        // The superclass is given 0 observed fields, so no change ever reaches this method.
        return false;
    }

    private WebViewBinding5(final DataBindingComponent boxingbindingview, @NonNull final View coordinator_root, @NonNull final Object[] objects) {
        // The casts follow the superclass's parameter order: the back icon from slot 3 comes first
        // and the web view from slot 6 comes last.
        super(boxingbindingview, coordinator_root, 0, (ImageView) objects[3], (ConstraintLayout) objects[1], (CoordinatorLayout) objects[0], (ProgressBar) objects[7], (LinearLayout) objects[2], (TextView) objects[4], (View) objects[5], (WebView) objects[6]);
        // Clears the tag that mapBindings used to find the root. coordinatorRoot is the
        // superclass's field filled from slot 0.
        this.coordinatorRoot.setTag((Object) null);
        this.setRootTag(coordinator_root);
        this.markDirty();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.layout, 1);
        WebViewBinding5.sViewsWithIds.put(R.id.titleLayout, 2);
        WebViewBinding5.sViewsWithIds.put(R.id.back, 3);
        WebViewBinding5.sViewsWithIds.put(R.id.titleTv, 4);
        WebViewBinding5.sViewsWithIds.put(R.id.view, 5);
        WebViewBinding5.sViewsWithIds.put(R.id.webView, 6);
        WebViewBinding5.sViewsWithIds.put(R.id.progressBar, 7);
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
