/*
 * Binds a layout rooted at a CoordinatorLayout to WebPageBinding2 without binding data to its
 * views. The layout holds a LinearLayout, an ImageView, a WebView and a ProgressBar. The
 * constructor maps five slots through viewIds and passes all of them, root included, to the
 * superclass. A dirty flag under the instance lock is set by markDirty, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class WebPageBinding3 extends WebPageBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings; markDirty then
     * replaces it with 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout, 1);
        viewIds.put(R.id.x, 2);
        viewIds.put(R.id.postWv, 3);
        viewIds.put(R.id.progressBar, 4);
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; nothing is pushed to the WebView or the ProgressBar.
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public WebPageBinding3(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the CoordinatorLayout root at 0 plus ids 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }
    private WebPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed in like the other views; bindings[3] is R.id.postWv and
        // bindings[4] R.id.progressBar, per viewIds.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (WebView) bindings[3]
                , (ProgressBar) bindings[4]
                , (ImageView) bindings[2]
        );
        // Clears the root's tag, already read by mapBindings, before setRootTag(root) attaches
        // this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        markDirty();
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
