/*
 * Supplies ProfileBinding2 with the views of a greeting layout, with nothing bound to them: a
 * Button, a ConstraintLayout, four LinearLayouts and six TextViews under a CoordinatorLayout root.
 * The views come from a 13-slot array filled by mapBindings and cast in the superclass's parameter
 * order. The dirty flag only shows whether the pass queued by markDirty has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class GreetingBinding extends ProfileBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 has no id entry, because it is the root itself, passed up as a CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.greeting_layout1, 2);
        sViewsWithIds.put(R.id.tv1, 3);
        sViewsWithIds.put(R.id.greeting_tv1, 4);
        sViewsWithIds.put(R.id.greeting_layout2, 5);
        sViewsWithIds.put(R.id.tv2, 6);
        sViewsWithIds.put(R.id.greeting_tv2, 7);
        sViewsWithIds.put(R.id.greeting_layout3, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.greeting_tv3, 10);
        sViewsWithIds.put(R.id.button_layout, 11);
        sViewsWithIds.put(R.id.accept_btn, 12);
    }

    public GreetingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GreetingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No root field is kept here. bindings[0] goes to the superclass as one of its arguments,
        // so the inflated root must be a CoordinatorLayout or the cast throws. The accept button
        // at slot 12 is the first argument.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
        );
        // rootLayout is a superclass field. Its tag is cleared after mapping, and setRootTag
        // attaches this binding to the view it was built from.
        rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * Only zero versus nonzero matters: markDirty sets 0x2 and executeBindings sets 0.
     */
    private long mDirtyFlags = -1;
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
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since 0 local fields were passed up, so no change is
        // handled.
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
