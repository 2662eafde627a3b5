/*
 * Binds a dialog layout with a title, content text, a check box and an accept button, with no data
 * bound to any view. The public constructor maps the inflated tree into an array of views, and the
 * private constructor hands those views to the superclass and then marks the binding dirty so a
 * rebind is requested. executeBindings only clears the dirty flags, so each rebind changes no
 * view. hasPendingBindings reads the same flags under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CheckBoxDialogBinding extends CheckBoxButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, with every bit set, so the binding reports pending work from construction
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public CheckBoxDialogBinding(final DataBindingComponent boxingdatabind, @NonNull final View c_checkbox) {
        // Eight slots: index 0 is the root layout, and indices 1 to 7 come from the ids mapped in
        // the static block.
        this(boxingdatabind, c_checkbox, ViewDataBinding.mapBindings(boxingdatabind, c_checkbox, 8, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            // Bit 0x2 means a full rebind is pending. Any nonzero value makes hasPendingBindings() report pending
            // work.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole rebind, because no view reads a
            // layout variable.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int flag, final Object layout, final int postion) {
        // The superclass is given 0 observed fields, so no change can reach this method and ask
        // for a rebind.
        return false;
    }

    private CheckBoxDialogBinding(final DataBindingComponent boxingbindingview, @NonNull final View btnOk, @NonNull final Object[] objects) {
        // The casts follow the superclass's parameter order, not slot order. The accept button
        // from slot 7 comes first and the divider view from slot 5 comes last.
        super(boxingbindingview, btnOk, 0, (Button) objects[7], (ConstraintLayout) objects[6], (CheckBox) objects[4], (LinearLayout) objects[3], (TextView) objects[2], (TextView) objects[1], (View) objects[5]);
        this.rootLayout = (ConstraintLayout) objects[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag((Object) null);
        this.setRootTag(btnOk);
        this.markDirty();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.titleTv, 1);
        CheckBoxDialogBinding.sViewsWithIds.put(R.id.contentTv, 2);
        CheckBoxDialogBinding.sViewsWithIds.put(R.id.checkbox_layout, 3);
        CheckBoxDialogBinding.sViewsWithIds.put(R.id.checkBox, 4);
        CheckBoxDialogBinding.sViewsWithIds.put(R.id.view, 5);
        CheckBoxDialogBinding.sViewsWithIds.put(R.id.button_layout, 6);
        CheckBoxDialogBinding.sViewsWithIds.put(R.id.accept_btn, 7);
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
