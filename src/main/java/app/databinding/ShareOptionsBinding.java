/*
 * Binds a row of four image views to typed fields in the parent class, with no data or listeners
 * attached. The constructor maps them by id into a five-slot array and passes them up in the
 * parent's order. It then clears the root's tag, registers the binding on the root and schedules a
 * rebind whose pass just clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ShareOptionsBinding extends ImagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.kakaoIv, 1);
        sViewsWithIds.put(R.id.lineIv, 2);
        sViewsWithIds.put(R.id.smsIv, 3);
        sViewsWithIds.put(R.id.moreTv, 4);
    }

    /**
     * Starts at -1, so the binding counts as pending even before markAllDirty runs; the
     * constructor then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public ShareOptionsBinding(DataBindingComponent bindingComponent, View root){
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ShareOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the images from slots 1, 2, 4, 3: moreTv (slot 4) is passed before
        // smsIv (slot 3). Swapping those two casts would still compile but bind the wrong views.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }


    /**
     * Dirty until executeBindings() zeroes the flags; no field change can set them again.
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
        // Always false: with zero tracked fields, there is no change that could require a rebind.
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
