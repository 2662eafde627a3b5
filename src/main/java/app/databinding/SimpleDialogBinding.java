/*
 * Binds a single-button dialog layout rooted at a ConstraintLayout to DialogButtonsBinding2. The
 * layout holds a title, a LinearLayout with two content text views, a plain View and a button row.
 * The constructor maps eight slots through viewIds, passes seven views to the superclass and keeps
 * the root in mboundView0. markDirty, executeBindings and hasPendingBindings share one dirty flag
 * under the instance lock; nothing is observed and setVariable accepts no id.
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

public class SimpleDialogBinding extends DialogButtonsBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout mboundView0;
    /**
     * Set to -1 so that hasPendingBindings() reports pending work from the start.
     */
    private long dirtyFlags = -1L;

    static {
        // Holds indices 1 to 7; R.id.btn, the only Button, is at 7.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title_tv, 1);
        viewIds.put(R.id.tv_layout, 2);
        viewIds.put(R.id.content_tv, 3);
        viewIds.put(R.id.content_tv2, 4);
        viewIds.put(R.id.view, 5);
        viewIds.put(R.id.button_layout, 6);
        viewIds.put(R.id.btn, 7);
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Runs outside the lock and schedules executeBindings for a later frame.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; the text views keep their current text.
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public SimpleDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0 plus ids 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    private SimpleDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] is R.id.btn and bindings[2] R.id.tv_layout, per viewIds; the argument order
        // follows the superclass constructor, not the indices.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[2]
                , (View) bindings[5]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag(root), and markDirty runs after every field is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * Routes through markDirty, so it sets the same flag and schedules the same rebind.
     */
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
