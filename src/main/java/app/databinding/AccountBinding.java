/*
 * Binds an account layout to an AccountViewModel: it shows the mobile number held in the model's
 * accountModels LiveData and sends taps on two buttons to the view model. A change can come from
 * three places, setViewModel, the observed LiveData (through onFieldChange) or invalidateAll. Each
 * one sets a bit in dirtyFlags and schedules a rebind. executeBindings then takes and clears those
 * bits under the object lock and updates only the views the bits cover. Bit 0x1 means the LiveData
 * changed, 0x2 means a new view model, and 0x4 means a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountModel;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel;

public class AccountBinding extends ImageTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the phone-hint TextView is found by id, and it lands in slot 4. Slots 1 to 3 (number
     * text, SMS button, call button) are found by their layout tags, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bring_phone_tv, 4);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private CallClickListener callListener;
    private SmsClickListener smsListener;

    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     */
    private long dirtyFlags = -1;

    public AccountBinding(
            DataBindingComponent inflater,
            View root) {
        // mapBindings fills a 5-element array, one element for each slot from 0 to 4.
        this(inflater, root, mapBindings(inflater, root, 5, sIncludes, sViewsWithIds));
    }

    private AccountBinding(DataBindingComponent inflater, View root, Object[] bindingDatas) {
        // The 1 reserves one observed-field slot, which the accountModels LiveData uses under
        // local id 0.
        super(inflater, root, 1
                , (ImageView) bindingDatas[3]
                , (ImageView) bindingDatas[2]
                , (TextView) bindingDatas[1]
                , (TextView) bindingDatas[4]
        );
        // These three views were located by their tags, so the tags are cleared once the views are
        // mapped.
        this.callButton.setTag(null);
        this.smsButton.setTag(null);
        this.mobileNumberTv.setTag(null);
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
            // Assigns rather than ORs. 0x4 alone falls inside both masks that executeBindings
            // tests (0x7 and 0x6), so any bits it replaces are still covered.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is ever registered, so any other id is ignored and reports no
                // change.
                return onAccountsChanged((MutableLiveData<AccountModel>) object, fieldId);
        }
        return false ;
    }
    private boolean onAccountsChanged(MutableLiveData<AccountModel> accountModels, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the number text dirty; any other property id returns false and
            // schedules nothing.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountViewModel vm = this.viewModel;
        String accountModelMobileNumber = null;
        CallClickListener vmCallMobileNumberListener = null;
        SmsClickListener vmSmsMobileNumberListener = null;
        long accountsOrVmDirty = dirtyFlags & 0x7L;
        if (accountsOrVmDirty != 0) {
            // Listeners are rebound only for a new view model or a full refresh. For example, a
            // LiveData-only change gives 0x1 & 0x6 == 0, so the buttons keep their current
            // listeners.
            if ((dirtyFlags & 0x6L) != 0 && vm != null) {
                // listeners are created once and rebound to the current view model
                if (callListener == null) {
                    callListener = new CallClickListener();
                }
                vmCallMobileNumberListener = callListener.bind(vm);
                if (smsListener == null) {
                    smsListener = new SmsClickListener();
                }
                vmSmsMobileNumberListener = smsListener.bind(vm);
            }
            LiveData vmAccountModels = null;
            if (vm != null) {
                vmAccountModels = vm.accountModels;
            }
            // Registering on every pass moves the observation to the current view model's
            // LiveData, or drops it when the view model or its field is null.
            updateLiveDataRegistration(0, vmAccountModels);
            AccountModel vmAccountModel = null;
            if (vmAccountModels != null) {
                vmAccountModel = (AccountModel) vmAccountModels.getValue();
            }
            // A null view model, LiveData or value leaves the number null, which clears the text.
            if (vmAccountModel != null) {
                accountModelMobileNumber = vmAccountModel.mobileNumber;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When vm is null both locals stay null, so both click listeners are removed.
            this.callButton.setOnClickListener(vmCallMobileNumberListener);
            this.smsButton.setOnClickListener(vmSmsMobileNumberListener);
        }
        if (accountsOrVmDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNumberTv, accountModelMobileNumber);
        }
    }
    @Override
    public void setViewModel(AccountViewModel viewModel) {
        this.viewModel = viewModel;
            synchronized (this) {
                // Sets bit 0x2 so the next pass rebinds both the listeners and the text.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(39);
            super.requestRebind();
    }
    // callbacks implemented. The implementations forward to the
    // respective methods in the bound view models
    public static class SmsClickListener implements android.view.View.OnClickListener {
        private AccountViewModel value;
        public SmsClickListener bind(AccountViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller clears the click listener instead of
            // attaching one with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the view model's SMS handler; this listener is only
            // attached after bind has received a non-null model.
            this.value.smsMobileNumber(arg0);
        }
    }
    public static class CallClickListener implements android.view.View.OnClickListener {
        private AccountViewModel value;
        public CallClickListener bind(AccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the view model's call handler, under the same bind rule as
            // the SMS listener.
            this.value.callMobileNumber(arg0);
        }
    }

    @Override
    public void invalidateAll() {
        // Full refresh: sets bit 0x4 and schedules a rebind.
        requestUpdate();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
