/*
 * Holds the views of a name-card type chooser, with three RadioButtons in their own rows and two
 * Buttons, and binds no data. Eighteen views are mapped: seventeen go into superclass fields and
 * the root ConstraintLayout is kept here in rootLayout. Construction schedules one pass, whose
 * executeBindings only clears dirtyFlags. Nothing is observed, so only invalidateAll schedules
 * another pass.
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

public class NameCardTypeBinding extends RadioOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seventeen ids map to slots 1 to 17; slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.tv_layout, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.namecard_layout, 4);
        sViewsWithIds.put(R.id.personal_layout, 5);
        sViewsWithIds.put(R.id.radioButton, 6);
        sViewsWithIds.put(R.id.company_layout, 7);
        sViewsWithIds.put(R.id.radioButton2, 8);
        sViewsWithIds.put(R.id.add_layout, 9);
        sViewsWithIds.put(R.id.radioButton3, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.button_layout, 12);
        sViewsWithIds.put(R.id.cancelLayout, 13);
        sViewsWithIds.put(R.id.cancel_btn, 14);
        sViewsWithIds.put(R.id.v, 15);
        sViewsWithIds.put(R.id.acceptLayout, 16);
        sViewsWithIds.put(R.id.accept_btn, 17);
    }
    // views
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;
    public NameCardTypeBinding(
            DataBindingComponent inflater,
            View root) {
        // 18 slots: one more than the highest index, 17.
        this(inflater, root, mapBindings(inflater, root, 18, sIncludes, sViewsWithIds));
    }

    private NameCardTypeBinding(DataBindingComponent inflater, View root, Object[] bindingDatas) {
        // Arguments follow the superclass's parameter order, so accept_btn at slot 17 comes first
        // and the three RadioButtons at slots 6, 8 and 10 are passed together. The 0 declares no
        // observed fields.
        super(inflater, root, 0
                , (Button) bindingDatas[17]
                , (ConstraintLayout) bindingDatas[16]
                , (LinearLayout) bindingDatas[9]
                , (LinearLayout) bindingDatas[12]
                , (Button) bindingDatas[14]
                , (ConstraintLayout) bindingDatas[13]
                , (LinearLayout) bindingDatas[7]
                , (TextView) bindingDatas[3]
                , (LinearLayout) bindingDatas[4]
                , (LinearLayout) bindingDatas[5]
                , (RadioButton) bindingDatas[6]
                , (RadioButton) bindingDatas[8]
                , (RadioButton) bindingDatas[10]
                , (TextView) bindingDatas[1]
                , (LinearLayout) bindingDatas[2]
                , (View) bindingDatas[15]
                , (View) bindingDatas[11]
        );
        this.rootLayout = (ConstraintLayout) bindingDatas[0];
        // Clears the root's tag; setRootTag then stores this binding on the root view.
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
            // Overwrites the flags with one bit, which is enough because hasPendingBindings only
            // checks for a non-zero value.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no variables, so a pass only clears the pending state.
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
