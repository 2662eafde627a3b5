package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.evveren.user.shift.R;

/**
 * Binding for the image viewer screen, with top and bottom bars around a PhotoView.
 */
public class ImageViewerBinding extends ImageViewerBindingBase {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        // The ids "view" and "view2" are separate slots, 4 and 6, that sit on either side of
        // imageIv at slot 5.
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

    public ImageViewerBinding(e_2 bindingComponent, View root) {
        // The size of 10 is the highest slot (9, deleteIv) plus the root.
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ImageViewerBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // The arguments are in the base constructor's order, which begins with backIv from slot 2.
        // The PhotoView comes from slot 5.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
                (android.widget.LinearLayout) bindings[7], (android.widget.ImageView) bindings[9],
                (com.github.chrisbanes.photoview.PhotoView) bindings[5], (android.widget.TextView) bindings[3],
                (android.widget.ImageView) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
                (android.view.View) bindings[4], (android.view.View) bindings[6]);
        // All bits are set until F() replaces them with 2.
        mDirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        B(root);

        F();
    }

    public void F() {
        synchronized (this) {
            // Keeps r() true until l() is called.
            mDirtyFlags = 2;
        }
        z();
    }

    @Override
    protected void l() {
        synchronized (this) {
            // Clears every flag, so r() returns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            // The initial -1 also counts as dirty here.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean v(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }

}
