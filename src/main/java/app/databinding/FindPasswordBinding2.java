/*
 * Maps an 8-view form layout into the view fields of FindPasswordBinding by casting each slot of
 * the array built by mapBindings into the superclass's parameter order. No expressions are bound,
 * so the only state is a pending-bind flag that invalidateAll sets and executeBindings clears.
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
import com.evveren.user.shift.intro_to_main.Find_Password;

public class FindPasswordBinding2 extends FindPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ViewIds: layouts without includes.
     * The key is the id of the View with a given ID and the value is the index
    of that View into the array of Views in the binding. */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and indices 1 to 7 below fill the rest of the 8 slots requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.back, 1);

        sViewsWithIds.put(R.id.name_et, 2);

        sViewsWithIds.put(R.id.phone_number, 3);

        sViewsWithIds.put(R.id.user_email, 4);

        sViewsWithIds.put(R.id.find_password_btn, 5);

        sViewsWithIds.put(R.id.textview, 6);

        sViewsWithIds.put(R.id.find_email_tv, 7);

    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public FindPasswordBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FindPasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passed in the superclass parameter order rather than index order: slot 7 goes second and
        // slot 5 third, and any mismatched widget class fails the cast.
        super(bindingComponent, root, 0
            , (ImageView) views[1]
            , (TextView) views[7]
            , (Button) views[5]
            , (EditText) views[2]
            , (EditText) views[3]
            , (TextView) views[6]
            , (EditText) views[4]
            );

        rootLayout = (LinearLayout) views[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to root.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 2 is written each time.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(Find_Password Handler) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply to views; the flag reset alone ends the pass.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
