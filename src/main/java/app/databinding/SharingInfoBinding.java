/*
 * Binds a ConstraintLayout root holding three TextViews and an ImageView to the ItemCardBinding
 * base. No mboundView0 is kept: the root from slot 0 is passed to the base along with the other
 * views. mapBindings fills 5 slots, and construction then clears a tag, stores the binding on the
 * root and marks it dirty. With no variable or observable field bound, a rebind only resets
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class SharingInfoBinding extends ItemCardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four ids take slots 1 to 4 and the root takes 0, giving the 5 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sharedNameTv, 1);
        sViewsWithIds.put(R.id.companyNameTv, 2);
        sViewsWithIds.put(R.id.sharingNameTv, 3);
        sViewsWithIds.put(R.id.connectIv, 4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public void markDirty() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    public SharingInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SharingInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0], the root, is passed as a ConstraintLayout between the ImageView from slot 4
        // and the TextView from slot 1, in the base's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tag is cleared through the inherited containerLayout field, since this class has no
        // root field of its own.
        this.containerLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
