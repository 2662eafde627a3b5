/*
 * Binds the views of a layout to typed fields held by AlarmSettingBinding. The layout has a title,
 * content text, three rows each with a radio button, and cancel and accept buttons. The public
 * constructor has the data binding library's mapBindings walk the inflated tree into an 18-slot
 * array. The private constructor then casts each slot and hands the views to the parent in the
 * parent's parameter order. There is no layout variable or observable field, so mDirtyFlags is the
 * only state: markDirty sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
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

public class CardSelectDialogBinding extends AlarmSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings fills; slots 1 to 17 come from
     * this map and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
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
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CardSelectDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: one slot for the root plus the 17 ids registered above, so a new
        // id added to the map also needs this count raised to get a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private CardSelectDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the first
        // view passed is slot 17 (accept_btn); each cast must match the view's class in the layout
        // or construction throws ClassCastException. The 0 tells ViewDataBinding that no
        // observable fields are tracked.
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
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already placed the root in slot 0, so its tag is reset to null.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can look the binding up again from
        // that view.
        setRootTag(root);
        // Ends construction dirty, which replaces the -1L start value with 0x2L and schedules one
        // pass that clears it.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the 0x2L written by markDirty, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // The constructor registers zero observable fields, so no change can arrive here that
        // needs a rebind.
        return false;
    }

    // Marks all bindings dirty and requests a rebind
    public void markDirty() {
        synchronized (this) {
            // A long write is not atomic in Java without synchronization; sharing this lock with
            // hasPendingBindings and executeBindings keeps them from reading a torn value.
            mDirtyFlags = 0x2L;
        }
        // Called after the flag is set and outside the lock, so the scheduled pass finds the
        // binding dirty.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is written here; clearing the flag is the whole pass, and hasPendingBindings
            // returns false until markDirty runs again.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Same effect as markDirty, since the flag is the only dirty state this class has.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
