/*
 * Binds an update notice dialog rooted in a LinearLayout, with title, content and notice texts,
 * cancel and accept buttons and plain views. The constructors scan the tree into nine slots and
 * cast them into the fields of ActionButtonsBinding. markDirty sets the dirty flag to 1 and
 * schedules executeBindings, which clears it without changing any view, and hasPendingBindings
 * reports whether the flag is set.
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

public class UpdateNoticeDialogBinding extends ActionButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots in the array that mapBindings fills, with slot 0 being the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.contentTv, 2);
        sViewsWithIds.put(R.id.updateNoticeTv, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.button_layout, 5);
        sViewsWithIds.put(R.id.cancelBtn, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.acceptBtn, 8);
    }
    // views
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public UpdateNoticeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the length of that array, one more than the highest slot used, which is 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UpdateNoticeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // acceptBtn from slot 8 comes first and cancelBtn from slot 6 comes third, matching the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (View) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }


    public void markDirty() {
        synchronized (this) {
            // Any nonzero value means pending work; this class uses 1.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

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
    public void invalidateAll() {
        // Has the same effect as markDirty: one nonzero flag and a scheduled rebind.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
