/*
 * Binds a layout's image, web view and progress bar, under a constraint root, to typed fields in
 * the parent class; no data is bound. The public constructor maps the views by id, and the private
 * one hands them up, tags the root and marks everything dirty. executeBindings only resets the
 * flags.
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

public class WebViewBinding2 extends WebProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.webView_iv, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    private long mDirtyFlags = -1L;
    /**
     * The root at slot 0 is a ConstraintLayout here, so this field type and its cast must match
     * the layout's root element.
     */
    private final ConstraintLayout mboundView0;

    public WebViewBinding2(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in reverse, 3 to 1, because the parent's parameters are ordered progress bar,
        // web view, image.
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[3]
                , (WebView) bindings[2]
                , (ImageView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Runs after the lock is released, so scheduling the rebind never happens while this
        // object's monitor is held.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }


    /**
     * Stays true until executeBindings() zeroes the flags, because onFieldChange never sets them.
     */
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
        markAllDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }


}
