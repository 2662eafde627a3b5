/*
 * Binds a contact sync settings screen: a back image, three text views, a Switch, a further text
 * view and a RecyclerView under a LinearLayout root, all handed to SwitchSettingsBinding. No
 * layout data is bound. The ContactSyncViewModel passed to setHandler is ignored, so the only pass
 * does nothing beyond clearing the dirty flags. The pass is the one scheduled at construction, and
 * another runs after each invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.contact.ContactSyncViewModel;
import com.evveren.user.shift.R;

public class ContactSyncBinding extends SwitchSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's value is the slot the view takes in the bindings array; slots 1 to 7 are used
        // and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.textView3, 2);
        sViewsWithIds.put(R.id.send_out_tv, 3);
        sViewsWithIds.put(R.id.syncContactSw, 4);
        sViewsWithIds.put(R.id.cancel_tv, 5);
        sViewsWithIds.put(R.id.all_check_tv, 6);
        sViewsWithIds.put(R.id.contact_recyclerView, 7);
    }
    private final LinearLayout mRootLayout;
    /**
     * Starts at -1 so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ContactSyncBinding(DataBindingComponent bindingComponent, View view) {
        // Eight slots: the root and the seven id views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private ContactSyncBinding(DataBindingComponent bindingComponent, View view, Object bindings[]) {
        // The views are passed in the parent's parameter order rather than slot order; each cast
        // has to match the view type declared in the layout.
        super(bindingComponent, view, 0, (TextView)bindings[6], (ImageView)bindings[1], (TextView)bindings[5], (RecyclerView)bindings[7], (TextView)bindings[3], (Switch)bindings[4], (TextView)bindings[2]);
        mRootLayout = (LinearLayout)bindings[0];
        // Clears the root's tag after mapping has read it.
        mRootLayout.setTag(null);
        setRootTag(view);
        // Schedules the first pass; because executeBindings writes no views, that pass only clears
        // the flags.
        markDirtyAndRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        // Nothing is observed, so no field change leads to a rebind.
        return false;
    }

    /**
     * The view model is dropped: no field is set, no flag changes and no rebind is requested.
     */
    @Override
    public void setHandler(ContactSyncViewModel contactviewmodel) {

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public void markDirtyAndRebind() {
        synchronized(this) {
            // A single bit is enough to make hasPendingBindings return true.
            mDirtyFlags = ((long) (2));
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // A full invalidation behaves the same as construction.
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
