/*
 * Connects an image viewer layout to PhotoViewBinding2's view fields, with no variables. The
 * layout has a top bar with back and name views, a zoomable image, and a bottom bar with save and
 * delete icons. The public constructor maps the root and nine id-bearing views into a 10-slot
 * array. The private constructor passes them to the superclass, tags the root and calls
 * invalidateAll(). mDirtyFlags is the only state, and every access to it holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;

public class ImageViewerBinding extends PhotoViewBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 1 to 9 to the view ids; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    /**
     * Non-zero while a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.nameTv, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.imageIv, 5);
        sViewsWithIds.put(R.id.view2, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.saveIv, 8);
        sViewsWithIds.put(R.id.deleteIv, 9);
    }

    public ImageViewerBinding(DataBindingComponent bindingComponent, View root) {
        // 10 slots: one for the root and nine for the mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ImageViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass's parameter order. bindings[2] (R.id.backIv) is
        // first, and bindings[5] (R.id.imageIv) is cast to the PhotoView widget from the
        // com.github.chrisbanes.photoview library. The 0 means no fields are observed.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[7], (android.widget.ImageView) bindings[9],
                (com.github.chrisbanes.photoview.PhotoView) bindings[5], (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.view.View) bindings[4], (android.view.View) bindings[6]);
        // All bits are set until invalidateAll() replaces them with 2.
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that located the root.
        rootLayout.setTag(null);

        // Stores this binding in the root view's tag.
        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings() true until executeBindings() is called.
            mDirtyFlags = 2;
        }
        // Requests a binding pass once the lock is released.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every flag, so hasPendingBindings() returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes are never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
