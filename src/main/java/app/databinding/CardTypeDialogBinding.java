/*
 * Wires a dialog layout of seventeen child views into the fields of ScheduleRepeatBinding, and
 * binds no value to any of them. The public constructor maps the view tree into an 18-slot array.
 * The private constructor casts those slots to the superclass's field types, then markDirty
 * schedules a pass. executeBindings only clears the dirty flag, so hasPendingBindings turns false
 * after the first pass and true again only after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CardTypeDialogBinding extends ScheduleRepeatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its slot in the bindings array. Slot 0 is kept for the
        // root, so these slots run from 1 to 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.tv_layout, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.namecard_layout, 4);
        sViewsWithIds.put(R.id.personal_layout, 5);
        sViewsWithIds.put(R.id.radioButton, 6);
        sViewsWithIds.put(R.id.company_layout, 7);
        sViewsWithIds.put(R.id.radioButton2, 8);
        sViewsWithIds.put(R.id.add_layout, 9);
        sViewsWithIds.put(R.id.radioButton3, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.button_layout, 12);
        sViewsWithIds.put(R.id.cancelLayout, 13);
        sViewsWithIds.put(R.id.cancel_btn, 14);
        sViewsWithIds.put(R.id.v, 15);
        sViewsWithIds.put(R.id.acceptLayout, 16);
        sViewsWithIds.put(R.id.accept_btn, 17);
    }
    
    @NonNull
    private final ConstraintLayout mRoot;

    public CardTypeDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the 17 ids above. A smaller count would leave no
        // room for the highest slot, 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CardTypeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Arguments follow the superclass
        // constructor's order, not slot order: the accept button at slot 17 comes first and the
        // view at slot 11 comes last. If the layout has a view of a different type at a slot, the
        // cast here throws ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[17]
            , (ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[12]
            , (Button) bindings[14]
            , (ConstraintLayout) bindings[13]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[10]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (View) bindings[15]
            , (View) bindings[11]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping is done, and setRootTag then ties this binding to
        // the root view so it can be found from that view.
        this.mRoot.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * The -1 start value is replaced by markDirty in the constructor; only zero versus nonzero is
     * ever tested.
     */
    private long mDirtyFlags = -1;
    public void markDirty() {
        synchronized(this) {
                // Any nonzero value means a pass is pending, and 0x2 is the only bit this binding
                // uses.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so a pass only resets the flag, under the same
            // lock that markDirty and hasPendingBindings take.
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
        // No observable is registered, so no change is ever handled.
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
