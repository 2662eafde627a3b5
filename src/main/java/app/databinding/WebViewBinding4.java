/*
 * Binds a ConstraintLayout root holding an image view, a WebView and a progress bar for
 * WebViewProgressBinding3. mapBindings fills four slots: the root at 0 and the three ids at 1 to
 * 3. The private constructor hands the children to the superclass in reverse slot order, keeps the
 * root, and schedules the first pass. mDirtyFlags, guarded by the instance lock, is the only
 * changing state, and executeBindings simply clears it.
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

public class WebViewBinding4 extends WebViewProgressBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView_iv, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public WebViewBinding4(DataBindingComponent bindingComponent, View view) {
        // 4 is the root slot plus the three ids in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private WebViewBinding4(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slots go in as 3, 2, 1 to match the superclass's parameters. Each has a distinct type,
        // so a misordered slot fails its cast with ClassCastException.
        super(bindingComponent, view, 0, (ProgressBar) objects[3], (WebView) objects[2], (ImageView) objects[1]);
        mRootLayout = (ConstraintLayout) objects[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending; requestRebind below schedules it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
