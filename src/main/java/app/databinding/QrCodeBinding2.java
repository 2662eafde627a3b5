/*
 * Holds the views of a QR-code layout (a WebView, an image, a floating action button and a text
 * view) and binds no data, even when a view model is passed in. Five views are mapped: four go to
 * the superclass and the root stays in rootLayout. The pass scheduled by the constructor only
 * clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.MainViewModel;

import com.evveren.user.shift.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class QrCodeBinding2 extends FabWebViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids fill slots 1 to 4; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.makePngWebview, 1);
        sViewsWithIds.put(R.id.my_qr_iv, 2);
        sViewsWithIds.put(R.id.fab_c_qr, 3);
        sViewsWithIds.put(R.id.deliveryTv, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public QrCodeBinding2(
            DataBindingComponent inflater,
            View root) {
        // Five slots: the root plus four ids.
        this(inflater, root, mapBindings(inflater, root, 5, sIncludes, sViewsWithIds));
    }

    private QrCodeBinding2(DataBindingComponent inflater, View root, Object[] bindingDatas) {
        // Superclass parameter order: text view (slot 4), FAB (3), WebView (1), image (2). The 0
        // means nothing is observed.
        super(inflater, root, 0
                , (TextView) bindingDatas[4]
                , (FloatingActionButton) bindingDatas[3]
                , (WebView) bindingDatas[1]
                , (ImageView) bindingDatas[2]
        );
        this.rootLayout = (ConstraintLayout) bindingDatas[0];
        this.rootLayout.setTag(null);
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
            // Any non-zero value makes hasPendingBindings return true until the pass runs.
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
            // Only resets the pending state; no view takes data.
            dirtyFlags = 0;
        }
    }
    /**
     * Overrides the superclass setter. The argument is not stored and no rebind is scheduled,
     * because the layout reads nothing from it.
     */
    @Override
    public void setViewModel(MainViewModel viewModel) {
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
