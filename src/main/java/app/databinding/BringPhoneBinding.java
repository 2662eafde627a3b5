/*
 * Binds the five id-tagged views of a layout with a LinearLayout root (two ImageViews, two
 * TextViews and a Button) to ImageTextBinding3. The constructor maps the views by id into a slot
 * array, passes them to the parent, clears the root's tag, registers the binding on the root and
 * calls invalidateAll. The only state is mDirtyFlags, guarded by this object's lock: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class BringPhoneBinding extends ImageTextBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array; slot 0 is taken by the root, so numbering
     * starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bring_phone_tv, 1);
        sViewsWithIds.put(R.id.bring_phone_number, 2);
        sViewsWithIds.put(R.id.bring_message_icon, 3);
        sViewsWithIds.put(R.id.bring_call_icon, 4);
        sViewsWithIds.put(R.id.send_btn, 5);
    }
    private final LinearLayout mboundView0;

    public BringPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BringPhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so
        // bring_call_icon from slot 4 is passed before bring_message_icon from slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (Button) bindings[5]

        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings read from the root, leaving the view's tag free.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Field initializers run before this body, so this replaces the all-ones start value of
        // mDirtyFlags with 0x2L and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
        // The constructor passes 0 local fields, so no observable is tracked; false tells the base
        // class nothing needs rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
