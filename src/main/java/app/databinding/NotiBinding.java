/*
 * Concrete binding that finds four views by id, passes them to the NotiListBinding constructor and
 * tracks a pending-rebind flag. The public constructor fills a five-slot array via mapBindings.
 * The private constructor casts the slots and marks the binding dirty, and executeBindings only
 * resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.noti.NotifiViewModel;

public class NotiBinding extends NotiListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray;

    static {
        // Slots 1 to 4 hold the id-matched views; slot 0 is kept for the root layout.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.back, 1);
        sparseIntArray.put(R.id.noti_tv, 2);
        sparseIntArray.put(R.id.recyclerview, 3);
        sparseIntArray.put(R.id.progressBar, 4);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public NotiBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }

    private NotiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ProgressBar from slot 4 is passed before the RecyclerView from slot 3 because the
        // parent's parameters come in that order.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.ProgressBar) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        markDirty();
    }

    /**
     * Sets a nonzero flag under the lock; requestRebind then asks ViewDataBinding to schedule
     * executeBindings.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flag.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setNotiItem(NotifiViewModel model) {

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingField) {
        // No observable fields are tracked, which matches the 0 passed as localFieldCount.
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
