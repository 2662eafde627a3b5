/*
 * Holds the views of a settings screen made of on/off switches and action rows, mapped from a
 * 56-slot array, without binding any data to them. Its flag bits only track whether a pass is
 * pending. invalidateAll sets 0x2, executeBindings clears the flags, and setModel stores nothing.
 * Switch state and click handling therefore come from code outside this class that uses the view
 * fields. The public constructor runs the mapping and the initial invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.contact.ReleaseViewModel;

public class SettingsBinding3 extends SettingsSwitchBinding {

    /**
     * No include tags are mapped, so every slot comes from viewIndexes or from a view tag.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Ids for slots 1 to 55. Slot 0, the root LinearLayout, is found by tag, and the private
     * constructor reads every slot by fixed index.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Starts as all ones, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is kept here because the parent constructor receives only slots 1 to 55.
     */
    private final LinearLayout rootLayout6;


    static {
        viewIndexes.put(com.evveren.user.shift.R.id.back,1);
        viewIndexes.put(com.evveren.user.shift.R.id.birth_on_off,2);
        viewIndexes.put(com.evveren.user.shift.R.id.birth_switch,3);
        viewIndexes.put(com.evveren.user.shift.R.id.mynotifi_on_off,4);
        viewIndexes.put(com.evveren.user.shift.R.id.mynotifi_switch,5);
        viewIndexes.put(com.evveren.user.shift.R.id.receive_notifi_on_off,6);
        viewIndexes.put(com.evveren.user.shift.R.id.receive_notifi_switch,7);
        viewIndexes.put(com.evveren.user.shift.R.id.push_on_off,8);
        viewIndexes.put(com.evveren.user.shift.R.id.push_switch,9);
        viewIndexes.put(com.evveren.user.shift.R.id.night_on_off,10);
        viewIndexes.put(com.evveren.user.shift.R.id.night_switch,11);
        viewIndexes.put(com.evveren.user.shift.R.id.myfriend_on_off,12);
        viewIndexes.put(com.evveren.user.shift.R.id.myfriend_switch,13);
        viewIndexes.put(com.evveren.user.shift.R.id.disappear_layout,14);
        viewIndexes.put(com.evveren.user.shift.R.id.contact_send_out_layout,15);
        viewIndexes.put(com.evveren.user.shift.R.id.shift_on_off,16);
        viewIndexes.put(com.evveren.user.shift.R.id.contact_send_out_ib,17);
        viewIndexes.put(com.evveren.user.shift.R.id.shift_view,18);
        viewIndexes.put(com.evveren.user.shift.R.id.phone_layout,19);
        viewIndexes.put(com.evveren.user.shift.R.id.phone_on_off,20);
        viewIndexes.put(com.evveren.user.shift.R.id.phone_switch,21);
        viewIndexes.put(com.evveren.user.shift.R.id.contactsShiftUserLayout,22);
        viewIndexes.put(com.evveren.user.shift.R.id.contactsShiftUserTv,23);
        viewIndexes.put(com.evveren.user.shift.R.id.contactsShiftUserSw,24);
        viewIndexes.put(com.evveren.user.shift.R.id.person3_view,25);
        viewIndexes.put(com.evveren.user.shift.R.id.person3_on_off,26);
        viewIndexes.put(com.evveren.user.shift.R.id.person3_switch,27);
        viewIndexes.put(com.evveren.user.shift.R.id.recommend_view,28);
        viewIndexes.put(com.evveren.user.shift.R.id.recommend_layout,29);
        viewIndexes.put(com.evveren.user.shift.R.id.recommend_on_off,30);
        viewIndexes.put(com.evveren.user.shift.R.id.recommend_switch,31);
        viewIndexes.put(com.evveren.user.shift.R.id.receive_recommend_view,32);
        viewIndexes.put(com.evveren.user.shift.R.id.receive_recommend_layout,33);
        viewIndexes.put(com.evveren.user.shift.R.id.other_on_off,34);
        viewIndexes.put(com.evveren.user.shift.R.id.other_switch,35);
        viewIndexes.put(com.evveren.user.shift.R.id.ocrSMSLayout,36);
        viewIndexes.put(com.evveren.user.shift.R.id.ocrSMSTv,37);
        viewIndexes.put(com.evveren.user.shift.R.id.ocrSMSSw,38);
        viewIndexes.put(com.evveren.user.shift.R.id.permissionLayout,39);
        viewIndexes.put(com.evveren.user.shift.R.id.permissionTv,40);
        viewIndexes.put(com.evveren.user.shift.R.id.permissionIv,41);
        viewIndexes.put(com.evveren.user.shift.R.id.language_layout,42);
        viewIndexes.put(com.evveren.user.shift.R.id.language_on_off,43);
        viewIndexes.put(com.evveren.user.shift.R.id.language_tv,44);
        viewIndexes.put(com.evveren.user.shift.R.id.changePwdLayout,45);
        viewIndexes.put(com.evveren.user.shift.R.id.changePwdTv,46);
        viewIndexes.put(com.evveren.user.shift.R.id.changePwdIv,47);
        viewIndexes.put(com.evveren.user.shift.R.id.logout_layout,48);
        viewIndexes.put(com.evveren.user.shift.R.id.id_logout,49);
        viewIndexes.put(com.evveren.user.shift.R.id.loginProviderIv,50);
        viewIndexes.put(com.evveren.user.shift.R.id.loginIdTv,51);
        viewIndexes.put(com.evveren.user.shift.R.id.id_logout_btn,52);
        viewIndexes.put(com.evveren.user.shift.R.id.service_out_layout,53);
        viewIndexes.put(com.evveren.user.shift.R.id.service_on_off,54);
        viewIndexes.put(com.evveren.user.shift.R.id.service_out_btn,55);
    }

    /**
     * mapBindings returns 56 slots: the root plus the 55 ids registered above.
     */
    public SettingsBinding3(DataBindingComponent i, View v) {
        this(i, v, ViewDataBinding.mapBindings(i, v, 56, includedLayouts, viewIndexes));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit this class ever sets. Any non-zero value keeps
            // hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Built with zero observed fields, so there is never a field change to handle and false is
        // always returned.
        return false;
    }

    /**
     * The model is neither stored nor announced, and no pass is requested. Calling this changes no
     * view.
     */
    @Override
    public void setModel(ReleaseViewModel model) {
    }

    @Override
    public boolean hasPendingBindings() {
        // True only between a flag change and the next executeBindings.
        synchronized(this) {
            return false
                    || (mDirtyFlags != 0)
                    ;
        }
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags under the lock, which ends the pending state; no view is
        // touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private SettingsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. Each cast must match the view type at its slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (SwitchMaterial) bindings[3], (ImageView) bindings[47],
                (ConstraintLayout) bindings[45], (TextView) bindings[46], (ImageView) bindings[17], (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[22], (SwitchMaterial) bindings[24], (TextView) bindings[23], (LinearLayout) bindings[14],
                (TextView) bindings[49], (ImageView) bindings[52], (ConstraintLayout) bindings[42], (TextView) bindings[43], (TextView) bindings[44],
                (TextView) bindings[51], (ImageView) bindings[50], (ConstraintLayout) bindings[48], (TextView) bindings[12],
                (SwitchMaterial) bindings[13], (TextView) bindings[4], (SwitchMaterial) bindings[5], (TextView) bindings[10],
                (SwitchMaterial) bindings[11], (ConstraintLayout) bindings[36], (SwitchMaterial) bindings[38], (TextView) bindings[37],
                (TextView) bindings[34], (SwitchMaterial) bindings[35], (ImageView) bindings[41], (ConstraintLayout) bindings[39],
                (TextView) bindings[40], (TextView) bindings[26], (SwitchMaterial) bindings[27], (View) bindings[25], (ConstraintLayout) bindings[19],
                (TextView) bindings[20], (SwitchMaterial) bindings[21], (TextView) bindings[8], (SwitchMaterial) bindings[9], (TextView) bindings[6],
                (SwitchMaterial) bindings[7], (ConstraintLayout) bindings[33], (View) bindings[32], (ConstraintLayout) bindings[29],
                (TextView) bindings[30], (SwitchMaterial) bindings[31], (View) bindings[28], (TextView) bindings[54], (ImageView) bindings[55],
                (ConstraintLayout) bindings[53], (TextView) bindings[16], (View) bindings[18]);
        this.rootLayout6 = (LinearLayout) bindings[0];
        // The root's tag is cleared and the root linked to this binding before invalidateAll
        // schedules the first pass, which only clears flags.
        this.rootLayout6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
