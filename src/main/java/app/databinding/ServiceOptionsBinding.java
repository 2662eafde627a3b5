/*
 * Binds a layout that holds a scroll view with a title, a subtitle, seven icon-and-text option
 * rows and an accept button, with no data bound to any view. The public constructor maps the
 * inflated tree into 28 slots. The private constructor casts them into the superclass's fields,
 * keeps the root layout itself and then calls markDirty. markDirty requests a rebind that only
 * clears mDirtyFlags, and hasPendingBindings reads those flags under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ServiceOptionsBinding extends ScrollProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ServiceOptionsBinding(final DataBindingComponent boxingdatabind, @NonNull final View scrollView) {
        // 28 slots: the root is at index 0, and ids 1 to 27 come from the static block.
        this(boxingdatabind, scrollView, ViewDataBinding.mapBindings(boxingdatabind, scrollView, 28, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            // Sets the full-rebind bit. Any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only marks the binding clean; no view is touched.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int flag, final Object layout, final int postion) {
        // The superclass is given 0 observed fields, so nothing can call this method to request a
        // rebind.
        return false;
    }

    private ServiceOptionsBinding(final DataBindingComponent boxingbindingview, @NonNull final View root, @NonNull final Object[] objects) {
        // The casts follow the superclass's parameter order, not slot order. The accept button
        // from slot 27 comes first and the divider view from slot 4 comes last, so the slot
        // numbers here and in the static block must change together.
        super(boxingbindingview, root, 0, (Button) objects[27], (ImageView) objects[12], (ConstraintLayout) objects[11], (TextView) objects[13], (ImageView) objects[9], (ConstraintLayout) objects[8], (ImageView) objects[21], (ConstraintLayout) objects[20], (TextView) objects[22], (TextView) objects[10], (ImageView) objects[15], (ConstraintLayout) objects[14], (TextView) objects[16], (LinearLayout) objects[26], (ImageView) objects[18], (ConstraintLayout) objects[17], (TextView) objects[19], (ImageView) objects[24], (ConstraintLayout) objects[23], (TextView) objects[25], (ScrollView) objects[1], (ImageView) objects[6], (ConstraintLayout) objects[5], (TextView) objects[7], (TextView) objects[3], (TextView) objects[2], (View) objects[4]);
        // Slot 0 is not passed to the superclass, so the root ConstraintLayout is held in this
        // class's own field.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        this.markDirty();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.scrollView, 1);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.titleTv, 2);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.subTitleTv, 3);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.view, 4);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.storageLayout, 5);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.storageIv, 6);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.storageTv, 7);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.callLayout, 8);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.callIv, 9);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.callTv, 10);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.addressLayout, 11);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.addressIv, 12);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.addressTv, 13);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.cameraLayout, 14);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.cameraIv, 15);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.cameraTv, 16);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.locationLayout, 17);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.locationIv, 18);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.locationTv, 19);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.callLogLayout, 20);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.callLogIv, 21);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.callLogTv, 22);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.overlayLayout, 23);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.overlayIv, 24);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.overlayTv, 25);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.content2Layout, 26);
        ServiceOptionsBinding.sViewsWithIds.put(R.id.acceptBtn, 27);
    }

    @Override
    public void invalidateAll() {
        // Same as markDirty, because a rebind here only changes the flags.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
