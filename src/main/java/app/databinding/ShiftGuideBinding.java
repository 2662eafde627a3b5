/*
 * Binds the guide menu screen: a back image, eight ConstraintLayout rows each holding an
 * ImageButton, and an open-license row with its own button. mapBindings fills 20 slots from the id
 * table. The private constructor casts slots 1 to 19 and forwards them to the superclass, and
 * keeps the LinearLayout root here. The binding has no expressions, so its rebind cycle only sets
 * and clears dirtyFlags.
 */
package app.databinding;

import android.view.View;

import com.evveren.user.shift.R;

public class ShiftGuideBinding extends TileGridBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Row layouts and their buttons alternate, for example shift_outline_layout at 2 and
     * outline_btn at 3. Slot 0 is the root, hence 20 slots for 19 ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.shift_outline_layout, 2);
        sViewsWithIds.put(R.id.outline_btn, 3);
        sViewsWithIds.put(R.id.shift_function_layout, 4);
        sViewsWithIds.put(R.id.function_btn, 5);
        sViewsWithIds.put(R.id.shift_function_explain_layout, 6);
        sViewsWithIds.put(R.id.function_explain_btn, 7);
        sViewsWithIds.put(R.id.shift_conditions_layout, 8);
        sViewsWithIds.put(R.id.conditions_btn, 9);
        sViewsWithIds.put(R.id.shift_personal_information_layout, 10);
        sViewsWithIds.put(R.id.personal_information_btn, 11);
        sViewsWithIds.put(R.id.shift_local_service_layout, 12);
        sViewsWithIds.put(R.id.local_service_btn, 13);
        sViewsWithIds.put(R.id.shift_operation_layout, 14);
        sViewsWithIds.put(R.id.operation_btn, 15);
        sViewsWithIds.put(R.id.shift_marketing_layout, 16);
        sViewsWithIds.put(R.id.marketing_btn, 17);
        sViewsWithIds.put(R.id.openLicenseLayout, 18);
        sViewsWithIds.put(R.id.license, 19);
    }
    private final android.widget.LinearLayout root;

    public ShiftGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ShiftGuideBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Buttons and layouts are interleaved in the superclass's parameter order. The
        // openLicenseLayout row (slot 18) sits among the buttons, between marketing_btn (slot 17)
        // and operation_btn (slot 15), and the other eight rows follow after them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding, and invalidateAll
        // then schedules the first pass.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every change, since the super call registered 0 observable fields and
     * nothing is watched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets dirtyFlags to 0 under the lock. After that, hasPendingBindings returns false until
     * invalidateAll sets 0x2 again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // pending-rebind flags; all bits set until the first binding pass
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
