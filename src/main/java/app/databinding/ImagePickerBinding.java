/*
 * Binds a LinearLayout root holding two child LinearLayouts, with the cameraLayout and
 * galleryLayout ids, and passes them to LinearPairBinding. mapBindings fills three slots. The
 * private constructor casts slots 1 and 2, keeps slot 0 as mRootLayout, and requests the first
 * binding pass. Apart from view references, the only state is mDirtyFlags, which records whether
 * executeBindings still has to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ImagePickerBinding extends LinearPairBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraLayout, 1);
        sViewsWithIds.put(R.id.galleryLayout, 2);
    }

    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public ImagePickerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ImagePickerBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Both children are LinearLayouts, so a cast cannot catch a swap: slot 1 (cameraLayout)
        // must stay first and slot 2 (galleryLayout) second.
        super(bindingComponent, view, 0, (LinearLayout) objects[1], (LinearLayout) objects[2]);
        mRootLayout = (LinearLayout) objects[0];
        mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 rather than the initial -1; hasPendingBindings only tests for nonzero.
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
