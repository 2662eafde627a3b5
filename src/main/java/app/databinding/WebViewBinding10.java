/*
 * Binds a web-view screen holding a back button, a WebView and a progress bar. The library's
 * mapBindings fills four slots: slot 0 is kept here as the root and slots 1 to 3 go to the
 * WebViewBinding8 superclass. Nothing is observed and setVariable accepts no id, so binding work
 * is limited to setting and clearing mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Function_WebView;

public class WebViewBinding10 extends WebViewBinding8  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three ids in slots 1 to 3, which is why mapBindings is asked for 4 slots including the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;
    public WebViewBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WebViewBinding10(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is back button (slot 1), progress bar (slot 3), then WebView (slot 2), matching
        // the superclass parameters rather than slot order.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.ProgressBar) bindings[3], (android.webkit.WebView) bindings[2]);
        // The root stays in this class because the superclass constructor takes no root argument.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from the initial -1 to 0x2 and queues the first executeBindings.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until a binding pass clears the flags.
            return mDirtyFlags != 0;
        }
    }
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void setWebFragment(@Nullable Fragment_5_SHIFT_Function_WebView webFragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No property is bound, so clearing the flags is the whole pass.
            mDirtyFlags = 0x0L;
        }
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
