/*
 * Holds the views of a titled WebView screen (a back image, a title, a progress bar and the
 * WebView itself) and binds no data to them. Nine views are mapped, and the FrameLayout root from
 * slot 0 goes to the superclass as frameLayout. Each pass, whether triggered by construction or by
 * invalidateAll, only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class WebViewBinding3 extends WebViewProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 are found by id, from the parent CoordinatorLayout down to the progress bar;
     * slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.parentLayout, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.titleLayout, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.titleTv, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.webView, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }

    /**
     * -1 keeps a pass pending until executeBindings first runs.
     */
    private long dirtyFlags = -1;

    public WebViewBinding3(
            DataBindingComponent inflater,
            View root) {
        // Nine slots: the root plus eight ids.
        this(inflater, root, mapBindings(inflater, root, 9, sIncludes, sViewsWithIds));
    }

    private WebViewBinding3(DataBindingComponent inflater, View root, Object[] bindingDatas) {
        // Superclass parameter order puts the back image (slot 4) first and the root FrameLayout
        // (slot 0) second. The 0 declares no observed fields.
        super(inflater, root, 0
                , (ImageView) bindingDatas[4]
                , (FrameLayout) bindingDatas[0]
                , (ConstraintLayout) bindingDatas[2]
                , (CoordinatorLayout) bindingDatas[1]
                , (ProgressBar) bindingDatas[8]
                , (LinearLayout) bindingDatas[3]
                , (TextView) bindingDatas[5]
                , (View) bindingDatas[6]
                , (WebView) bindingDatas[7]
        );
        // frameLayout is the root from slot 0; its tag is cleared before setRootTag stores this
        // binding on it.
        this.frameLayout.setTag(null);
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
            // One non-zero bit marks the pass as pending.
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
            // Only clears the pending state; nothing is bound.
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
