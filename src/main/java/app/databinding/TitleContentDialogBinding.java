/*
 * Binds seven id-tagged views (a Button, a ConstraintLayout, three TextViews, a LinearLayout and a
 * plain View) under a ConstraintLayout root to SingleButtonBinding. The constructor fills an
 * eight-slot array by id, passes the views to the parent in its parameter order, clears the root's
 * tag, registers the binding on the root and calls invalidateAll. The only state is mDirtyFlags,
 * which invalidateAll sets, hasPendingBindings reads and executeBindings clears, each under this
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class TitleContentDialogBinding extends SingleButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 7; the root fills slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.tv_layout, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.content_tv2, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.button_layout, 6);
        sViewsWithIds.put(R.id.btn, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TitleContentDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TitleContentDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: btn (7), button_layout (6), content_tv (3), content_tv2 (4), title_tv (1),
        // tv_layout (2), view (5); a wrong cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (Button) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1], (LinearLayout) bindings[2], (View) bindings[5]

        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value and
        // schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the base class schedules executeBindings, which resets the flag
        // to 0.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, because the constructor passes 0 local fields, so false asks
        // for no rebind.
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
