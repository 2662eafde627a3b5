/*
 * Binds a layout with an image, a web view and a progress bar, with no data bound to any view. The
 * public constructor maps the tree into 4 slots, and the private constructor passes three of them
 * to the superclass and keeps the root itself. markDirty then requests a rebind that only clears
 * mDirtyFlags, which hasPendingBindings reads under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class WebViewProgressBinding4 extends ProgressWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reports pending work from construction.
     */
    private long mDirtyFlags = -1L;

    public WebViewProgressBinding4(final DataBindingComponent boxingdatabind, @NonNull final View d_iv) {
        // Four slots: the root is at index 0, and the three ids in the static block fill indices 1
        // to 3.
        this(boxingdatabind, d_iv, ViewDataBinding.mapBindings(boxingdatabind, d_iv, 4, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            // 0x2 marks a full rebind as pending, and hasPendingBindings() then reports true.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind.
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
        // The superclass is given 0 observed fields, so nothing triggers a rebind through this
        // method.
        return false;
    }

    private WebViewProgressBinding4(final DataBindingComponent boxingbindingview, @NonNull final View root, @NonNull final Object[] objects) {
        // The casts run in reverse slot order: the progress bar from slot 3, the web view from
        // slot 2, then the image from slot 1.
        super(boxingbindingview, root, 0, (ProgressBar) objects[3], (WebView) objects[2], (ImageView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(root);
        this.markDirty();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.webView_iv, 1);
        WebViewProgressBinding4.sViewsWithIds.put(R.id.webView, 2);
        WebViewProgressBinding4.sViewsWithIds.put(R.id.progress_bar, 3);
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
