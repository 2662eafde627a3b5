/*
 * Concrete binding for a notice web page: a title bar with back icon, a divider view, a WebView
 * and a progress bar are mapped into a six-slot array and passed to NoticeWebViewBinding, while
 * slot 0 is kept as the root ConstraintLayout. It holds no data, so binding is a dirty-flag cycle:
 * construction or invalidateAll sets the flag and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Notice_WebView;

public class NoticeWebViewBinding2 extends NoticeWebViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set; the constructor narrows it to 0x2.
     */
    private long dirtyFlags =-1;
    public NoticeWebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NoticeWebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the back icon, progress bar, title layout, divider and WebView in that
        // order, which is why the slot indices run 2, 5, 1, 3, 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );

        // initialize components

        this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidate for the first time
        markDirtyAndRebind();
    }

    /**
     * The fragment passed in is not stored, so no view reflects it.
     */
    @Override
    public void setViewModel(Fragment_5_Notice_WebView variable) {
    }

    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override

    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                    return true;
            }
        }
        return false;
    }
    /**
     * No observable is tracked, so every field-change callback is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
