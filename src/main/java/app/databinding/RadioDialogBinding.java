/*
 * Binds the views of a layout to the typed fields of TwoChoiceBinding. The layout has title and
 * content text, a radio group with two radio buttons, and cancel and accept buttons. mapBindings
 * fills an 11-slot array, and the private constructor casts the slots in the parent's parameter
 * order. No variable or observable field exists, so mDirtyFlags is the only state: markDirty sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class RadioDialogBinding extends TwoChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids fill slots 1 through 10 in the order listed; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.contentTv, 2);
        sViewsWithIds.put(R.id.radioGroup, 3);
        sViewsWithIds.put(R.id.companyRb, 4);
        sViewsWithIds.put(R.id.additionalRb, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.button_layout, 7);
        sViewsWithIds.put(R.id.cancel_btn, 8);
        sViewsWithIds.put(R.id.v, 9);
        sViewsWithIds.put(R.id.accept_btn, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RadioDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = ten mapped ids + the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private RadioDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes accept_btn (slot 10) first and additionalRb (slot 5) before companyRb
        // (slot 4). The two RadioButtons, the two Buttons and the two plain Views share types, so
        // a swapped index would still cast and would silently wire the wrong view.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (RadioButton) bindings[5]
                , (ConstraintLayout) bindings[7]
                , (Button) bindings[8]
                , (RadioButton) bindings[4]
                , (TextView) bindings[2]
                , (RadioGroup) bindings[3]
                , (TextView) bindings[1]
                , (View) bindings[9]
                , (View) bindings[6]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root already sits in slot 0, so its tag is reset to null after mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts dirty so one scheduled pass runs and clears the flag.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value, including the -1L start value, means pending.
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // No observable field was registered, so there is no change to act on.
        return false;
    }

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
            // The radio buttons' checked state is not touched here; the pass only clears the flag.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Equivalent to markDirty, since the flag is this class's only dirty state.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
