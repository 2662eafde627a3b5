/*
 * Maps an 11-view checklist layout, four CheckBoxes, four TextViews, an ImageView and a Button,
 * into the fields of SettingServiceBinding. mapBindings fills an array from the id table and the
 * private constructor casts each slot into the superclass's order; no expressions are bound, so
 * the only state is a pending-bind flag set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Setting_Service_Out;

public class ServiceOutBinding extends SettingServiceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ViewIds: layouts without includes.
     * The key is the id of the View with a given ID and the value is the index
    of that View into the array of Views in the binding. */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 10 plus the root at slot 0 make the 11 slots requested from mapBindings.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.back, 1);

        sViewsWithIds.put(R.id.checkbox, 2);

        sViewsWithIds.put(R.id.check_tv1, 3);

        sViewsWithIds.put(R.id.checkbox2, 4);

        sViewsWithIds.put(R.id.check_tv2, 5);

        sViewsWithIds.put(R.id.checkbox3, 6);

        sViewsWithIds.put(R.id.check_tv3, 7);

        sViewsWithIds.put(R.id.checkbox_all, 8);

        sViewsWithIds.put(R.id.all_check_tv, 9);

        sViewsWithIds.put(R.id.service_out_btn, 10);

    }

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public ServiceOutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ServiceOutBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Passed in superclass order: all_check_tv at 9 comes first and checkbox_all at 8 ninth,
        // so the order cannot be read off the index.
        super(bindingComponent, root, 0
            , (TextView) views[9]
            , (ImageView) views[1]
            , (TextView) views[3]
            , (TextView) views[5]
            , (TextView) views[7]
            , (CheckBox) views[2]
            , (CheckBox) views[4]
            , (CheckBox) views[6]
            , (CheckBox) views[8]
            , (Button) views[10]
            );

        rootLayout = (LinearLayout) views[0];
        // Clears the root's mapping tag before setRootTag attaches this binding to root.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Written as 2 every time; hasPendingBindings only checks for nonzero.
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
    public void setHandler(Fragment_5_Setting_Service_Out Handler) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to set on views; it only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
