/*
 * Binds a TextView and an ImageView under a ConstraintLayout root to DeepLinkBinding. The
 * constructor fills a three-slot array by id, passes both views to the parent, clears the root's
 * tag, registers the binding on the root and calls invalidateAll. The DeepLink_Activitiy setter
 * keeps nothing, so mDirtyFlags, guarded by this object's lock, is the only state: set by
 * invalidateAll, read by hasPendingBindings, cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.dynamicactivity.DeepLink_Activitiy;

public class LogoBinding extends DeepLinkBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoTv, 1);
        // Slot 0 belongs to the root, so the two ids take 1 and 2.
        sViewsWithIds.put(R.id.logoIv, 2);
    }
    private final ConstraintLayout mboundView0;

    public LogoBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, logoTv at 1, logoIv at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LogoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the ImageView from slot 2 before the TextView from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2], (TextView) bindings[1]

        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x2L and schedules the first rebind.
        invalidateAll();
    }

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
    public void setDeepLinkActivity(DeepLink_Activitiy DeepLinkActivity) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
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
