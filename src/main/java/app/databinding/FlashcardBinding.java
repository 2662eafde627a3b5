/*
 * Binds a form layout rooted at a ConstraintLayout to FormBinding. The layout holds a title, a
 * close icon and two mirrored halves, front and back. Each half has a text view, a LinearLayout, a
 * ConstraintLayout holding a Spinner and an arrow icon, and a Button. The constructor maps
 * seventeen slots with mapBindings, passes sixteen views to the superclass and keeps the root as
 * mboundView0. A single dirty flag, guarded by the instance lock, is set by markDirty, cleared by
 * executeBindings and read by hasPendingBindings; nothing is observed and no variable is accepted.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class FlashcardBinding extends FormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work before markDirty first runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Slot 0 is the root; ids 5 to 10 describe the front half and 11 to 16 the back half in
        // the same order, so index n+6 is the back counterpart of front index n, e.g.
        // frontLanSpinner 8 and backLanSpinner 14.
        viewIds.put(R.id.titleTv, 1);
        viewIds.put(R.id.closeIv, 2);
        viewIds.put(R.id.parentLayout, 3);
        viewIds.put(R.id.contentTv, 4);
        viewIds.put(R.id.frontTv, 5);
        viewIds.put(R.id.frontLayout, 6);
        viewIds.put(R.id.frontSpinnerLayout, 7);
        viewIds.put(R.id.frontLanSpinner, 8);
        viewIds.put(R.id.frontDownArrowIv, 9);
        viewIds.put(R.id.frontCreateBtn, 10);
        viewIds.put(R.id.backTv, 11);
        viewIds.put(R.id.backLayout, 12);
        viewIds.put(R.id.backSpinnerLayout, 13);
        viewIds.put(R.id.backLanSpinner, 14);
        viewIds.put(R.id.backDownArrowIv, 15);
        viewIds.put(R.id.backCreateBtn, 16);
    }

    public void markDirty() {
        synchronized (this) {
            // The write happens under the instance lock so that executeBindings() and hasPendingBindings() never see a
            // half-updated value.
            dirtyFlags = 0x2L;
        }
        // Runs outside the lock and schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this is never the source of a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the spinners, text views and buttons are not written.
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Right after construction the flag is 0x2, so this returns true until the scheduled
            // executeBindings sets it to 0.
            return dirtyFlags != 0L;
        }
    }

    public FlashcardBinding(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root at 0 plus ids 1 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    private FlashcardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not index order. The back-half slots
        // 16, 15, 14, 12, 13, 11 come first, then the close icon and content text. The front-half
        // slots 10 down to 5 follow, then parentLayout and the title.
        super(bindingComponent, root, 0
                , (Button) bindings[16]
                , (ImageView) bindings[15]
                , (Spinner) bindings[14]
                , (LinearLayout) bindings[12]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[11]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (Button) bindings[10]
                , (ImageView) bindings[9]
                , (Spinner) bindings[8]
                , (LinearLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root) runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public void invalidateAll() {
        // Delegates to markDirty, setting the same flag and scheduling a rebind.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
