/*
 * Holds the views of a form-card layout with two RadioButtons and two Buttons, and binds no data
 * to them. Construction maps sixteen views into the superclass fields and schedules one pass.
 * onFieldChange observes nothing and executeBindings only clears dirtyFlags, so that pass and any
 * call to invalidateAll only reset the pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CompanyCardBinding2 extends FormRadioLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to the slot where mapBindings stores that view. Slot 0, the root, is not
     * listed.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.tv_layout, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.namecard_layout, 4);
        sViewsWithIds.put(R.id.companyLayout, 5);
        sViewsWithIds.put(R.id.coRbt, 6);
        sViewsWithIds.put(R.id.cCompanyNameTv, 7);
        sViewsWithIds.put(R.id.addLayout, 8);
        sViewsWithIds.put(R.id.addRbt, 9);
        sViewsWithIds.put(R.id.aCompanyNameTv, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.button_layout, 12);
        sViewsWithIds.put(R.id.cancel_btn, 13);
        sViewsWithIds.put(R.id.v, 14);
        sViewsWithIds.put(R.id.accept_btn, 15);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first pass.
     */
    private long dirtyFlags = -1;
    public CompanyCardBinding2(
            DataBindingComponent inflater,
            View root) {
        // 16 is one more than the highest slot, 15.
        this(inflater, root, mapBindings(inflater, root, 16, sIncludes, sViewsWithIds));
    }

    private CompanyCardBinding2(DataBindingComponent inflater, View root, Object[] bindingDatas) {
        // Arguments follow the superclass's parameter order, not slot order; for example, the
        // first view passed is slot 10 (aCompanyNameTv). The 0 declares no observed fields.
        super(inflater, root, 0
                , (TextView) bindingDatas[10]
                , (Button) bindingDatas[15]
                , (LinearLayout) bindingDatas[8]
                , (RadioButton) bindingDatas[9]
                , (ConstraintLayout) bindingDatas[12]
                , (TextView) bindingDatas[7]
                , (Button) bindingDatas[13]
                , (RadioButton) bindingDatas[6]
                , (LinearLayout) bindingDatas[5]
                , (TextView) bindingDatas[3]
                , (LinearLayout) bindingDatas[4]
                , (TextView) bindingDatas[1]
                , (LinearLayout) bindingDatas[2]
                , (View) bindingDatas[14]
                , (View) bindingDatas[11]
        );
        // The root is the only view kept here; every other slot goes to the superclass.
        this.rootLayout = (ConstraintLayout) bindingDatas[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        requestUpdate();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    public void requestUpdate() {
        synchronized (this) {
            // Any non-zero value marks a pass as pending; 0x2 is the single bit this binding uses.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only resets the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        requestUpdate();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
