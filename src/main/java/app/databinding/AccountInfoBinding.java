/*
 * Binds an account-detail layout to an AccountViewModel2. It takes the first UserProfile from the
 * model's sharedUserInfo LiveData, asks the model for a visibility value for each contact field,
 * and applies those values to six layout sections. It also wires four image views to click
 * handlers that call back into the model. Each change is recorded as a bit in mDirtyFlags under a
 * lock: 0x1 means the LiveData changed, 0x2 the model was replaced and 0x4 a full invalidation.
 * requestRebind leads to executeBindings, which snapshots and clears the bits and updates only
 * what they require. The public constructor maps the inflated tree into a 26-slot array and ends
 * with invalidateAll, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel2;
import com.google.android.gms.maps.MapView;

import app.model.UserProfile;

import java.util.ArrayList;

public class AccountInfoBinding extends MapDetailBinding3 {

    /**
     * No include tags are mapped, so mapBindings resolves every slot either from viewIndexes or
     * from view tags.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps view ids to slots 11 to 25 of the bindings array, while mapBindings fills slots 0 to 10
     * from view tags. The private constructor reads all 26 slots by fixed index, so both places
     * must agree.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Each of the four listeners is created once, on the first pass that has a model. Later passes
     * reuse the same instance and only re-point it at the current model through setViewModel.
     */
    private AccountInfoBinding.CallMobileClickListener callMobileListener;

    private AccountInfoBinding.SendMailClickListener sendMailListener;

    private AccountInfoBinding.CallPhoneClickListener callPhoneListener;

    private AccountInfoBinding.SmsClickListener smsListener;

    /**
     * Pending-change bits, starting as all ones so nothing counts as bound yet. Every read and
     * write in this class happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Each put pairs a layout id with a fixed slot. Changing a number here without changing
        // the matching cast index in the private constructor puts the wrong view in a field or
        // fails the cast.
        viewIndexes.put(com.evveren.user.shift.R.id.mobileNumberTitleTv,11);
        viewIndexes.put(com.evveren.user.shift.R.id.mobileNumberTv,12);
        viewIndexes.put(com.evveren.user.shift.R.id.emailTitleTv,13);
        viewIndexes.put(com.evveren.user.shift.R.id.emailTv,14);
        viewIndexes.put(com.evveren.user.shift.R.id.phoneNumberTitleTv,15);
        viewIndexes.put(com.evveren.user.shift.R.id.phoneNumberTv,16);
        viewIndexes.put(com.evveren.user.shift.R.id.faxNumberTitleTv,17);
        viewIndexes.put(com.evveren.user.shift.R.id.faxNumberTv,18);
        viewIndexes.put(com.evveren.user.shift.R.id.addressLayout,19);
        viewIndexes.put(com.evveren.user.shift.R.id.addressTitleTv,20);
        viewIndexes.put(com.evveren.user.shift.R.id.zipCodeTv,21);
        viewIndexes.put(com.evveren.user.shift.R.id.addressTv,22);
        viewIndexes.put(com.evveren.user.shift.R.id.mapView,23);
        viewIndexes.put(com.evveren.user.shift.R.id.homepageTitleTv,24);
        viewIndexes.put(com.evveren.user.shift.R.id.homepageTv,25);
    }

    /**
     * mapBindings walks v and returns an Object[26]. The private constructor then casts each slot
     * to its typed view.
     */
    public AccountInfoBinding(DataBindingComponent i, View v) {
        this(i, v, ViewDataBinding.mapBindings(i, v, 26, includedLayouts, viewIndexes));
    }
    /**
     * Reached through onFieldChange when the LiveData registered as local field 0 reports a
     * change. Only fieldId 0 sets bit 0x1 and returns true; any other fieldId returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeSharedUserInfo(MutableLiveData<ArrayList<UserProfile>> sharedUserInfo, int i) {
        if (i != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void setModel(AccountViewModel2 model) {
        // The field is assigned before the bit is set, so the pass that follows reads the new
        // model, not the old one.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(39) and requestRebind() run after the flag update so they see the 0x2 bit already set.
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 passed by the private
        // constructor. Any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSharedUserInfo((MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so any bits already pending are replaced. Nothing is
            // lost, because 0x4 lies inside both the 0x7 and 0x6 masks in executeBindings and
            // every section is rebound.
            mDirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value and the 0x4 from
            // invalidateAll, until executeBindings zeroes it.
            return false
                    || (mDirtyFlags != 0)
                    ;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets a fresh bit and gets its own pass. Without it, this pass would wipe that
        // change out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or 0, and with a null model these defaults are what gets
        // applied. In that case each section's visibility becomes 0, which is View.VISIBLE, and
        // each click listener becomes null.
        String companyHomepageName = null;
        AccountInfoBinding.CallMobileClickListener androidDatabindingPortedIncludedEventListenersCallMobileNumberModelCallMobileNumberAndroidViewViewOnClickListener = null;
        com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel2 model = this.model;
        int modelVisibilitysetVisibilityCompanyHomepageModelVisibilitysetVisibilityCompanyHomepageVisibility = 0;
        String companyPeopleNumber = null;
        androidx.lifecycle.MutableLiveData<ArrayList<app.model.UserProfile>> modelSharedUserInfo = null;
        AccountInfoBinding.SendMailClickListener androidDatabindingPortedIncludedEventListenersSendMailModelSendMailAndroidViewViewOnClickListener = null;
        String companyAddressDetail = null;
        AccountInfoBinding.CallPhoneClickListener androidDatabindingPortedIncludedEventListenersCallPhoneNumberModelCallPhoneNumberAndroidViewViewOnClickListener = null;
        AccountInfoBinding.SmsClickListener androidDatabindingPortedIncludedEventListenersSmsMobileNumberModelSmsMobileNumberAndroidViewViewOnClickListener = null;
        String companyEmail = null;
        int modelVisibilitysetVisibilityCompanyEmailModelVisibilitysetVisibilityCompanyEmailVisibility = 0;
        int modelVisibilitysetVisibilityCompanyMobileNumberModelVisibilitysetVisibilityCompanyMobileNumberVisibility = 0;
        app.model.UserProfile modelSharedUserInfoGet0 = null;
        java.util.ArrayList<app.model.UserProfile> modelSharedUserInfoGet = null;
        int modelVisibilitysetVisibilityCompanyPeopleNumberModelVisibilitysetVisibilityCompanyPeopleNumberVisibility = 0;
        String companyMobileNumber = null;
        int modelVisibilitysetVisibilityCompanyAddressDetailModelVisibilitysetVisibilityCompanyAddressDetailVisibility = 0;
        int modelVisibilitysetVisibilityCompanyPhoneNumberModelVisibilitysetVisibilityCompanyPhoneNumberVisibility = 0;
        String companyPhoneNumber = null;

        // Any of the three bits leads to re-reading the profile and recomputing all six
        // visibilities.
        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners depend only on the model object, so they are rebuilt for bits 0x2 and 0x4
            // but not 0x1. Example: flags 0x1 give 0x1 & 0x7 = 1, so visibilities refresh, but 0x1
            // & 0x6 = 0, so listeners are left alone.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a non-null model, setViewModel returns the listener itself, so each
                    // local ends up holding the shared instance now aimed at this model.
                    if (model != null) {
                        // read model::callMobileNumber
                        androidDatabindingPortedIncludedEventListenersCallMobileNumberModelCallMobileNumberAndroidViewViewOnClickListener = ((callMobileListener == null) ? (callMobileListener = new AccountInfoBinding.CallMobileClickListener()) : callMobileListener).setViewModel(model);
                        // read model::sendMail
                        androidDatabindingPortedIncludedEventListenersSendMailModelSendMailAndroidViewViewOnClickListener = ((sendMailListener == null) ? (sendMailListener = new AccountInfoBinding.SendMailClickListener()) : sendMailListener).setViewModel(model);
                        // read model::callPhoneNumber
                        androidDatabindingPortedIncludedEventListenersCallPhoneNumberModelCallPhoneNumberAndroidViewViewOnClickListener = ((callPhoneListener == null) ? (callPhoneListener = new AccountInfoBinding.CallPhoneClickListener()) : callPhoneListener).setViewModel(model);
                        // read model::smsMobileNumber
                        androidDatabindingPortedIncludedEventListenersSmsMobileNumberModelSmsMobileNumberAndroidViewViewOnClickListener = ((smsListener == null) ? (smsListener = new AccountInfoBinding.SmsClickListener()) : smsListener).setViewModel(model);
                    }

            }

                // The LiveData is fetched from the model on every pass. Replacing the model
                // therefore moves the observation to the new model's LiveData.
                if (model != null) {
                    // read model.sharedUserInfo
                    modelSharedUserInfo = model.sharedUserInfo;
                }
                // Registering as local field 0 routes later value changes to onFieldChange, which
                // sets 0x1 and requests another pass. When there is no model, null is passed here.
                updateLiveDataRegistration(0, modelSharedUserInfo);

                // getValue can be null if nothing has been set yet. That null flows into the
                // empty-list check below and leaves the profile null.
                if (modelSharedUserInfo != null) {
                    // read model.sharedUserInfo.getValue()
                    modelSharedUserInfoGet = modelSharedUserInfo.getValue();
                }


                // Only the first profile is shown. A null or empty list leaves the profile null.
                if (modelSharedUserInfoGet != null && !modelSharedUserInfoGet.isEmpty()) {
                    // read model.sharedUserInfo.getValue().get(0)
                    modelSharedUserInfoGet0 = modelSharedUserInfoGet.get(0);
                }


                // With no profile, all six strings stay null and setVisibility receives null for
                // each one. faxNumber is held in companyPeopleNumber and later drives
                // contactLayout.
                if (modelSharedUserInfoGet0 != null) {
                    // read model.sharedUserInfo.getValue().get(0).email
                    companyEmail = modelSharedUserInfoGet0.email;
                    // read model.sharedUserInfo.getValue().get(0).faxNumber
                    companyPeopleNumber = modelSharedUserInfoGet0.faxNumber;
                    // read model.sharedUserInfo.getValue().get(0).addressDetail
                    companyAddressDetail = modelSharedUserInfoGet0.addressDetail;
                    // read model.sharedUserInfo.getValue().get(0).homepage
                    companyHomepageName = modelSharedUserInfoGet0.homepage;
                    // read model.sharedUserInfo.getValue().get(0).phoneNumber
                    companyPhoneNumber = modelSharedUserInfoGet0.phoneNumber;
                    // read model.sharedUserInfo.getValue().get(0).mobileNumber
                    companyMobileNumber = modelSharedUserInfoGet0.mobileNumber;
                }

            // The model decides visibility from each string, null included. Its int result is
            // applied unchanged to a view below.
            if (model != null) {
                // read model.setVisibility(model.sharedUserInfo.getValue().get(0).email)
                modelVisibilitysetVisibilityCompanyEmailModelVisibilitysetVisibilityCompanyEmailVisibility = model.setVisibility(companyEmail);

                // read model.setVisibility(model.sharedUserInfo.getValue().get(0).faxNumber)
                modelVisibilitysetVisibilityCompanyPeopleNumberModelVisibilitysetVisibilityCompanyPeopleNumberVisibility = model.setVisibility(companyPeopleNumber);

                // read model.setVisibility(model.sharedUserInfo.getValue().get(0).addressDetail)
                modelVisibilitysetVisibilityCompanyAddressDetailModelVisibilitysetVisibilityCompanyAddressDetailVisibility = model.setVisibility(companyAddressDetail);

                // read model.setVisibility(model.sharedUserInfo.getValue().get(0).homepage)
                modelVisibilitysetVisibilityCompanyHomepageModelVisibilitysetVisibilityCompanyHomepageVisibility = model.setVisibility(companyHomepageName);

                // read model.setVisibility(model.sharedUserInfo.getValue().get(0).phoneNumber)
                modelVisibilitysetVisibilityCompanyPhoneNumberModelVisibilitysetVisibilityCompanyPhoneNumberVisibility = model.setVisibility(companyPhoneNumber);

                // read model.setVisibility(model.sharedUserInfo.getValue().get(0).mobileNumber)
                modelVisibilitysetVisibilityCompanyMobileNumberModelVisibilitysetVisibilityCompanyMobileNumberVisibility = model.setVisibility(companyMobileNumber);
            }

        }
        // Pairings as coded are: addressDetail to addressDetailText, email to detailsLayout,
        // faxNumber to contactLayout, homepage to shareLayout, mobileNumber to locationLayout and
        // phoneNumber to emailLayout.
        if ((dirtyFlags & 0x7L) != 0) {

            this.addressDetailText.setVisibility(modelVisibilitysetVisibilityCompanyAddressDetailModelVisibilitysetVisibilityCompanyAddressDetailVisibility);
            this.detailsLayout.setVisibility(modelVisibilitysetVisibilityCompanyEmailModelVisibilitysetVisibilityCompanyEmailVisibility);
            this.contactLayout.setVisibility(modelVisibilitysetVisibilityCompanyPeopleNumberModelVisibilitysetVisibilityCompanyPeopleNumberVisibility);
            this.shareLayout.setVisibility(modelVisibilitysetVisibilityCompanyHomepageModelVisibilitysetVisibilityCompanyHomepageVisibility);
            this.locationLayout.setVisibility(modelVisibilitysetVisibilityCompanyMobileNumberModelVisibilitysetVisibilityCompanyMobileNumberVisibility);
            this.emailLayout.setVisibility(modelVisibilitysetVisibilityCompanyPhoneNumberModelVisibilitysetVisibilityCompanyPhoneNumberVisibility);
        }
        // Uses the same 0x6 test as the listener block, so views only receive listeners in a pass
        // that recomputed them. A null value removes any earlier click handler.
        if ((dirtyFlags & 0x6L) != 0) {

            // Taps map as follows: avatarImage calls callMobileNumber, coverImage sendMail,
            // shareImage callPhoneNumber, and closeImage smsMobileNumber.
            this.avatarImage.setOnClickListener(androidDatabindingPortedIncludedEventListenersCallMobileNumberModelCallMobileNumberAndroidViewViewOnClickListener);
            this.coverImage.setOnClickListener(androidDatabindingPortedIncludedEventListenersSendMailModelSendMailAndroidViewViewOnClickListener);
            this.shareImage.setOnClickListener(androidDatabindingPortedIncludedEventListenersCallPhoneNumberModelCallPhoneNumberAndroidViewViewOnClickListener);
            this.closeImage.setOnClickListener(androidDatabindingPortedIncludedEventListenersSmsMobileNumberModelSmsMobileNumberAndroidViewViewOnClickListener);
        }
    }

    private AccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching local field 0 for sharedUserInfo. Each
        // cast must match the view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1, (TextView) bindings[9], (ConstraintLayout) bindings[19], (TextView) bindings[20], (TextView) bindings[22],
                (ImageView) bindings[2], (ImageView) bindings[5], (ConstraintLayout) bindings[4], (TextView) bindings[13], (TextView) bindings[14],
                (ConstraintLayout) bindings[8], (TextView) bindings[17], (TextView) bindings[18], (ConstraintLayout) bindings[10],
                (TextView) bindings[24], (TextView) bindings[25], (MapView) bindings[23], (ConstraintLayout) bindings[1], (TextView) bindings[11],
                (TextView) bindings[12], (ImageView) bindings[7], (ConstraintLayout) bindings[6], (TextView) bindings[15], (TextView) bindings[16],
                (NestedScrollView) bindings[0], (ImageView) bindings[3], (TextView) bindings[21]);
        // These eleven views fill tag-located slots 0 to 10; clearing their tags removes the
        // markers mapBindings read.
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.coverImage.setTag(null);
        this.detailsLayout.setTag(null);
        this.contactLayout.setTag(null);
        this.emailLayout.setTag(null);
        this.locationLayout.setTag(null);
        this.shareImage.setTag(null);
        this.shareLayout.setTag(null);
        this.scrollView.setTag(null);
        this.closeImage.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the root.
        setRootTag(root);
        // Sets 0x4 and requests a pass, so the first executeBindings handles visibilities and
        // listeners together.
        invalidateAll();
    }

    /**
     * Adapts View.OnClickListener to one model method. It keeps the model given to setViewModel
     * and passes the clicked view on.
     */
    public static class CallMobileClickListener implements android.view.View.OnClickListener{
        private AccountViewModel2 viewModel;
        public AccountInfoBinding.CallMobileClickListener setViewModel(AccountViewModel2 viewModel) {
            this.viewModel = viewModel;

            // Returning null for a null model lets the caller hand setOnClickListener a null,
            // which clears the handler.
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            viewModel.callMobileNumber(view);
        }
    }
    /**
     * Same pattern as CallMobileClickListener, forwarding the click to sendMail.
     */
    public static class SendMailClickListener implements android.view.View.OnClickListener{
        private AccountViewModel2 viewModel;
        public AccountInfoBinding.SendMailClickListener setViewModel(AccountViewModel2 viewModel) {
            this.viewModel = viewModel;

            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            viewModel.sendMail(view);
        }
    }
    /**
     * Same pattern as CallMobileClickListener, forwarding the click to callPhoneNumber.
     */
    public static class CallPhoneClickListener implements android.view.View.OnClickListener{
        private AccountViewModel2 viewModel;
        public AccountInfoBinding.CallPhoneClickListener setViewModel(AccountViewModel2 viewModel) {
            this.viewModel = viewModel;

            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            viewModel.callPhoneNumber(view);
        }
    }
    /**
     * Same pattern as CallMobileClickListener, forwarding the click to smsMobileNumber.
     */
    public static class SmsClickListener implements android.view.View.OnClickListener{
        private AccountViewModel2 viewModel;
        public AccountInfoBinding.SmsClickListener setViewModel(AccountViewModel2 viewModel) {
            this.viewModel = viewModel;

            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            viewModel.smsMobileNumber(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
