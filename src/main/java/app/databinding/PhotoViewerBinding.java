/*
 * Binds a layout with a zoomable PhotoView and a close image to the typed fields of
 * CareerFriendsImageBinding. mapBindings fills a three-slot array, and the private constructor
 * passes slot 2 and then slot 1 to the parent. bindActivity accepts an activity but keeps nothing,
 * so mDirtyFlags is the only state, set by markDirty and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.networking.career.CareerFriendsImageActivity;
import com.github.chrisbanes.photoview.PhotoView;

public class PhotoViewerBinding extends CareerFriendsImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * introduceIv takes slot 1 and closeIv slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introduceIv, 1);
        sViewsWithIds.put(R.id.closeIv, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PhotoViewerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 = two mapped ids + the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PhotoViewerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The close image in slot 2 comes first, in the parent's parameter order; slot 1 must be
        // declared as a PhotoView in the layout, since the cast throws ClassCastException for a
        // plain ImageView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (PhotoView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ends construction dirty; the -1L start value becomes 0x2L and one pass is scheduled.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // With zero observable fields, nothing needs a rebind.
        return false;
    }

    @Override
    public void bindActivity(@Nullable CareerFriendsImageActivity item3) {}

    // Marks all bindings dirty and requests a rebind
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No image is loaded here; the pass only resets the flag.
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
