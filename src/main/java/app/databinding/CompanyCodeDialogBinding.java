/*
 * Binds the eleven views of a dialog layout to CoordinatorFormBinding without binding any data to
 * them. The layout is rooted at a CoordinatorLayout and holds text views, an EditText and two
 * Buttons. The public constructor walks the inflated tree with mapBindings, which uses viewIds to
 * place each view at a fixed array index. The constructor then hands those views to the superclass
 * by index. Rebinding is reduced to a dirty flag: markDirty sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CompanyCodeDialogBinding extends CoordinatorFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout view id to its slot in the array mapBindings returns; slot 0 is the root,
     * so ids run from 1 to 10.
     */
    private static final SparseIntArray viewIds;
    /**
     * An initial value of -1 makes hasPendingBindings() true until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout, 1);
        viewIds.put(R.id.title_tv, 2);
        viewIds.put(R.id.tv_layout, 3);
        viewIds.put(R.id.content_tv, 4);
        viewIds.put(R.id.company_code_et, 5);
        viewIds.put(R.id.view, 6);
        viewIds.put(R.id.button_layout, 7);
        viewIds.put(R.id.cancel_btn, 8);
        viewIds.put(R.id.v, 9);
        viewIds.put(R.id.accept_btn, 10);
    }

    public void markDirty() {
        synchronized (this) {
            // Overwrites rather than combines any earlier flags; any nonzero value is enough for
            // hasPendingBindings to report work.
            dirtyFlags = 0x2L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings for a later
        // frame instead of running it here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can mark this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done; no view is written, so the views keep
            // whatever the layout or calling code gave them.
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public CompanyCodeDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The count 11 is one more than the highest index in viewIds (10), so the array has slots
        // 0 to 10; a view absent from the layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private CompanyCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot viewIds gave that id, e.g. bindings[10] is R.id.accept_btn and
        // bindings[0] the CoordinatorLayout root; a view of another type there throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[10]
                , (ConstraintLayout) bindings[7]
                , (Button) bindings[8]
                , (EditText) bindings[5]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (TextView) bindings[2]
                , (LinearLayout) bindings[3]
                , (View) bindings[9]
                , (View) bindings[6]
        );
        // Clears the root's tag, which mapBindings has already read, before setRootTag(root) links
        // this binding to the root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Runs last, once every view is in place, replacing the initial -1 with 0x2 and scheduling
        // the first executeBindings.
        markDirty();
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
