/*
 * Binds a layout with a ConstraintLayout root, a WebView, two ImageViews and a ProgressBar to its
 * base class WebPageBinding5. mapBindings places the root in slot 0 and the four identified views
 * in slots 1 to 4. The root is kept in this class's own field and the rest go to the base. The
 * dirty flag is set at construction and cleared by executeBindings; nothing else is bound.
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

public class WebBookmarkBinding extends WebPageBinding5  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.webView_iv, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.webView, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.bookmark_iv, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.progress_bar, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public WebBookmarkBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WebBookmarkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes the views in its own parameter order: bookmark_iv (slot 3) comes first
        // and webView_iv (slot 1) last.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ProgressBar) bindings[4]
            , (WebView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Slot 0 is not part of the base call, so the root is cast and kept here before its tag is
        // cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldInverseBindingType) {
        return false;
    }
    /**
     * Starts at -1, becomes 0x2 in the constructor and is reset to 0 by executeBindings.
     */
    private long dirtyFlags = -1;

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
