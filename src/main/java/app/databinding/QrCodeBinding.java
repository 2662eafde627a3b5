/*
 * Binds a screen's views by id. The static table gives four ids the slots 1 to 4, mapBindings
 * fills a 5-slot array from the root, and the private constructor hands the slots to FabWebBinding
 * and keeps slot 0 as the LinearLayout root. No fields are observed, so a bindings pass only
 * clears mDirtyFlags after invalidateAll has set it to 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.MainViewModel;

import com.evveren.user.shift.R;

public class QrCodeBinding extends FabWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.makePngWebview, 1);
        sViewsWithIds.put(R.id.my_qr_iv, 2);
        sViewsWithIds.put(R.id.fab_c_qr, 3);
        sViewsWithIds.put(R.id.deliveryTv, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public QrCodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: bindings[4] first as a TextView, then the
        // FloatingActionButton in slot 3, the WebView in slot 1 and the ImageView in slot 2. A
        // type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Slot 0 must be a non-null LinearLayout, as it is cast and its tag is reset straight
        // away.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from all bits set to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setData(@Nullable MainViewModel ViewModel) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to 0 ends the pending state that invalidateAll's 0x2 started.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
