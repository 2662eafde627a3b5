/*
 * Supplies WebPageBinding4 with a WebView, a ProgressBar and two ImageViews from a
 * ConstraintLayout-rooted layout, with no value bound. mapBindings fills five slots, and the
 * private constructor casts them in the superclass's order. markDirty then queues a pass whose
 * only work is clearing the dirty flag that hasPendingBindings reads.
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

public class WebViewBinding9 extends WebPageBinding4  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 4, and slot 0 is the root, hence 5 in mapBindings.
        sViewsWithIds.put(R.id.webView_iv, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.bookmark_iv, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }
    
    @NonNull
    private final ConstraintLayout mRoot;

    public WebViewBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebViewBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: bookmark_iv at slot 3 comes first and webView_iv at
        // slot 1 comes last, with the WebView from slot 2 in between.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[4]
            , (WebView) bindings[2]
            , (ImageView) bindings[1]
        );
        // The root's tag is cleared, and the binding is attached to the root view for later
        // lookup.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        markDirty();
    }

    private long mDirtyFlags = -1;
    public void markDirty() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        // Forces another pass by setting the flag to 0x2 and requesting a pass.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
