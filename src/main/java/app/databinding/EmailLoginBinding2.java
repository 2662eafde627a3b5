/*
 * Binds a layout rooted at a LinearLayout to EmailLoginBinding without binding any data. The
 * layout holds an ImageView, two EditTexts, a Button and two TextViews. The public constructor
 * collects the views with mapBindings by the indices in viewIds and passes them to the superclass,
 * keeping the root in mboundView0. markDirty, executeBindings and hasPendingBindings share one
 * dirty flag under the instance lock, and the handler given to setHandler is dropped.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Email_Login;

public class EmailLoginBinding2 extends EmailLoginBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds indices 1 to 6; the root takes slot 0, so mapBindings needs 7 slots.
     */
    private static final SparseIntArray viewIds;
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so hasPendingBindings() is true until executeBindings() runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back, 1);
        viewIds.put(R.id.editText_email, 2);
        viewIds.put(R.id.find_email, 3);
        viewIds.put(R.id.editText_password, 4);
        viewIds.put(R.id.find_password, 5);
        viewIds.put(R.id.email_login_button, 6);
    }

    public void markDirty() {
        synchronized (this) {
            // Replaces the value outright, so the -1 the field starts with becomes 0x2.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no observed change triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setHandler(Email_Login Handler) {

    }
    public EmailLoginBinding2(DataBindingComponent bindingComponent, View root) {
        // 7 is the highest index, 6, plus one slot for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIds));
    }
    private EmailLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow viewIds: bindings[6] is R.id.email_login_button and bindings[3] is
        // R.id.find_email; a view of another type at an id throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (Button) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared before setRootTag(root), and markDirty is called last.
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }

    /**
     * Goes through markDirty, so a full invalidation and a single mark behave the same.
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
