/*
 * Shows the contact details of an OcrCardInfo held in the view model's LiveData, hides each row as
 * the view model's setVisibility decides, and routes four icon clicks back to the view model.
 * bindModel and markDirty set dirty bits and request a rebind, and a LiveData change reaches
 * onFieldChange and sets its own bit. executeBindings snapshots and clears the bits under the
 * lock. It re-reads the card whenever any known bit is set, but rebinds the click listeners only
 * when a new model or a full rebind is pending. Each listener class is created once and pointed at
 * the current view model again on every such rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.OcrCardInfo;

import com.evveren.user.shift.mainactivity.companyfamily.account.OcrViewModel;

public class CompanyAccountBinding extends NestedScrollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached listener instances. executeBindings creates each one on first need and afterwards
     * only calls bind on it with the current view model.
     */
    private CallMobileClickListener mCallMobileListener;
    private SmsClickListener mSmsListener;
    private SendMailClickListener mSendMailListener;
    private CallPhoneClickListener mCallPhoneListener;
    // 0x1: card live data changed, 0x2: view model set, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public CompanyAccountBinding(final DataBindingComponent boxingdatabind, @NonNull final View scrollview) {
        // 25 slots: the 18 tagged views that the private constructor clears fill indices 0 to 17,
        // and the seven title views reached only by id fill 18 to 24.
        this(boxingdatabind, scrollview, ViewDataBinding.mapBindings(boxingdatabind, scrollview, 25, sIncludes, CompanyAccountBinding.sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only observed field. It holds the card LiveData that executeBindings
        // registers.
        if (localFieldId == 0) {
            return this.onChangeLiveData((androidx.lifecycle.MutableLiveData<OcrCardInfo>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLiveData(final androidx.lifecycle.MutableLiveData<OcrCardInfo> liveShareCard, final int flags) {
        // Field id 0 reports a change of the whole value. Any other id returns false and asks for
        // no rebind. Returning true makes the framework schedule executeBindings.
        if (flags == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void bindModel(@Nullable final OcrViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(39);
        // Bit 0x2 falls under both the 0x7 and 0x6 masks in executeBindings, so the next pass
        // re-reads the card and rebinds all four click listeners.
        super.requestRebind();
    }

    public void markDirty() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them. Bit 0x4 alone also falls under both
            // masks, so everything is rebound.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        int tvAddressVisibility = 0;
        int layoutEmailVisibility = 0;
        int layoutFaxVisibility = 0;
        int layoutHomepageVisibility = 0;
        int layoutMobileVisibility = 0;
        int layoutPhoneVisibility = 0;
        int tvZipCodeVisibility = 0;
        int tvTitleVisibility = 0;
        OcrViewModel viewModel = null;
        String dataRead = null;
        String readEmail = null;
        String readHomepage = null;
        String readAddress = null;
        String readAddressDetail = null;
        String readPhone = null;
        String readFax = null;
        String readMobile = null;
        String readZipCode = null;
        LiveData<OcrCardInfo> liveShareCard = null;
        CallMobileClickListener callMobileListener = null;
        SmsClickListener smsListener = null;
        SendMailClickListener sendMailListener = null;
        CallPhoneClickListener callPhoneListener = null;
        OcrCardInfo dataLive = null;
        synchronized (this) {
            // Snapshot and clear under the lock. A change that arrives while the views are being
            // set then raises a fresh bit and a fresh rebind, and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        viewModel = this.viewModel;
        // Keeps the three known bits. For example, a LiveData change alone gives 0x1: the texts
        // are refreshed, but the 0x6 test below leaves the listeners as they are.
        final long dirtyFlagsLive = dirtyFlags & 0x7L;
        // With a null view model the four listener locals stay null, and the block at the end then
        // removes the icons' click listeners.
        if ((dirtyFlags & 0x6L) != 0x0L && viewModel != null) {
            if (this.mCallMobileListener == null) {
                this.mCallMobileListener = new CallMobileClickListener();
            }
            callMobileListener = this.mCallMobileListener.bind(viewModel);
            if (this.mSmsListener == null) {
                this.mSmsListener = new SmsClickListener();
            }
            smsListener = this.mSmsListener.bind(viewModel);
            if (this.mSendMailListener == null) {
                this.mSendMailListener = new SendMailClickListener();
            }
            sendMailListener = this.mSendMailListener.bind(viewModel);
            if (this.mCallPhoneListener == null) {
                this.mCallPhoneListener = new CallPhoneClickListener();
            }
            callPhoneListener = this.mCallPhoneListener.bind(viewModel);
        }
        if (dirtyFlagsLive != 0x0L) {
            if (viewModel != null) {
                liveShareCard = viewModel.ocrShareCardModel;
            }
            else {
                liveShareCard = null;
            }
            // Moves the observer to the current LiveData, or drops it when the value is null, so
            // the card of a replaced view model no longer triggers rebinds. LiveData changes
            // arrive only once a lifecycle owner is set on the binding.
            this.updateLiveDataRegistration(0, liveShareCard);
            if (liveShareCard != null) {
                // getValue() returns the current value, which may be null before any card is posted. Then
                // every text stays null.
                dataLive = liveShareCard.getValue();
            }
            // With no card, every text stays null, and the visibility calls below receive null
            // strings.
            if (dataLive != null) {
                dataRead = dataLive.mobileNumber;
                readPhone = dataLive.phoneNumber;
                readEmail = dataLive.email;
                readAddress = dataLive.address;
                readFax = dataLive.faxNumber;
                readAddressDetail = dataLive.addressDetail;
                readZipCode = dataLive.zipCode;
                readHomepage = dataLive.homepage;
            }
            // Without a view model every visibility stays 0, which is View.VISIBLE, so all rows
            // show with empty text.
            if (viewModel != null) {
                layoutMobileVisibility = viewModel.setVisibility(dataRead);
                layoutPhoneVisibility = viewModel.setVisibility(readPhone);
                layoutEmailVisibility = viewModel.setVisibility(readEmail);
                tvAddressVisibility = viewModel.setVisibility(readAddress);
                layoutFaxVisibility = viewModel.setVisibility(readFax);
                // tvTitle shows the detail address, so its visibility follows that field.
                tvTitleVisibility = viewModel.setVisibility(readAddressDetail);
                tvZipCodeVisibility = viewModel.setVisibility(readZipCode);
                layoutHomepageVisibility = viewModel.setVisibility(readHomepage);
            }
        }
        // Same condition as the read above. When no known bit is set, the views keep their current
        // texts and visibility.
        if (dirtyFlagsLive != 0x0L) {
            TextViewBindingAdapter.setText(this.tvTitle, readAddressDetail);
            this.tvTitle.setVisibility(tvTitleVisibility);
            TextViewBindingAdapter.setText(this.tvAddress, readAddress);
            this.tvAddress.setVisibility(tvAddressVisibility);
            this.layoutEmail.setVisibility(layoutEmailVisibility);
            TextViewBindingAdapter.setText(this.tvEmail, readEmail);
            this.layoutFax.setVisibility(layoutFaxVisibility);
            TextViewBindingAdapter.setText(this.tvFax, readFax);
            this.layoutHomepage.setVisibility(layoutHomepageVisibility);
            TextViewBindingAdapter.setText(this.tvHomepage, readHomepage);
            this.layoutMobile.setVisibility(layoutMobileVisibility);
            TextViewBindingAdapter.setText(this.tvMobile, dataRead);
            this.layoutPhone.setVisibility(layoutPhoneVisibility);
            TextViewBindingAdapter.setText(this.tvPhone, readPhone);
            TextViewBindingAdapter.setText(this.tvZipCode, readZipCode);
            this.tvZipCode.setVisibility(tvZipCodeVisibility);
        }
        // dirtyFlagsLive holds only bits 0x1 to 0x4, so this test is the same as testing 0x6 on
        // the snapshot. A null listener removes any click handler.
        if ((dirtyFlagsLive & 0x6L) != 0x0L) {
            this.ivCallMobile.setOnClickListener(callMobileListener);
            this.ivSendMail.setOnClickListener(sendMailListener);
            this.ivCallPhone.setOnClickListener(callPhoneListener);
            this.ivSms.setOnClickListener(smsListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    private CompanyAccountBinding(final DataBindingComponent boxingbinding, @NonNull final View root, @Nullable final Object[] bindings) {
        // The third argument, 1, reserves one observed-field slot, which the card LiveData uses.
        super(boxingbinding, root, 1, (TextView) bindings[15], (ConstraintLayout) bindings[22], (TextView) bindings[23], (TextView) bindings[14], (ImageView) bindings[3], (ImageView) bindings[7], (ConstraintLayout) bindings[5], (TextView) bindings[19], (TextView) bindings[6], (ConstraintLayout) bindings[11], (TextView) bindings[21], (TextView) bindings[12], (ConstraintLayout) bindings[16], (TextView) bindings[24], (TextView) bindings[17], (ConstraintLayout) bindings[1], (TextView) bindings[18], (TextView) bindings[2], (ImageView) bindings[10], (ConstraintLayout) bindings[8], (TextView) bindings[20], (TextView) bindings[9], (NestedScrollView) bindings[0], (ImageView) bindings[4], (TextView) bindings[13]);
        // Clears the tags that mapBindings used to find these views.
        this.tvTitle.setTag((Object) null);
        this.tvAddress.setTag((Object) null);
        this.ivCallMobile.setTag((Object) null);
        this.ivSendMail.setTag((Object) null);
        this.layoutEmail.setTag((Object) null);
        this.tvEmail.setTag((Object) null);
        this.layoutFax.setTag((Object) null);
        this.tvFax.setTag((Object) null);
        this.layoutHomepage.setTag((Object) null);
        this.tvHomepage.setTag((Object) null);
        this.layoutMobile.setTag((Object) null);
        this.tvMobile.setTag((Object) null);
        this.ivCallPhone.setTag((Object) null);
        this.layoutPhone.setTag((Object) null);
        this.tvPhone.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        this.ivSms.setTag((Object) null);
        this.tvZipCode.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Requests the first full bind and replaces the construction value of -1 with 0x4.
        this.markDirty();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(com.evveren.user.shift.R.id.mobileNumberTitleTv, 18);
        CompanyAccountBinding.sViewsWithIds.put(com.evveren.user.shift.R.id.emailTitleTv, 19);
        CompanyAccountBinding.sViewsWithIds.put(com.evveren.user.shift.R.id.phoneNumberTitleTv, 20);
        CompanyAccountBinding.sViewsWithIds.put(com.evveren.user.shift.R.id.faxNumberTitleTv, 21);
        CompanyAccountBinding.sViewsWithIds.put(com.evveren.user.shift.R.id.addressLayout, 22);
        CompanyAccountBinding.sViewsWithIds.put(com.evveren.user.shift.R.id.addressTitleTv, 23);
        CompanyAccountBinding.sViewsWithIds.put(com.evveren.user.shift.R.id.homepageTitleTv, 24);
    }

    public static class CallMobileClickListener implements View.OnClickListener
    {
        private OcrViewModel viewModel;

        /**
         * Returns null for a null model so that the caller sets no click listener. Otherwise it
         * returns this same instance, now pointing at the new model.
         */
        public CallMobileClickListener bind(final OcrViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Reads the model at click time, so a later call to bind redirects clicks without
            // installing a new listener.
            this.viewModel.callMobileNumber(view);
        }
    }

    public static class SmsClickListener implements View.OnClickListener
    {
        private OcrViewModel viewModel;

        public SmsClickListener bind(final OcrViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            // Same pattern as CallMobileClickListener; only the view model method differs.
            this.viewModel.smsMobileNumber(view);
        }
    }

    public static class SendMailClickListener implements View.OnClickListener
    {
        private OcrViewModel viewModel;

        public SendMailClickListener bind(final OcrViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.sendMail(view);
        }
    }

    public static class CallPhoneClickListener implements View.OnClickListener
    {
        private OcrViewModel viewModel;

        public CallPhoneClickListener bind(final OcrViewModel viewModel) {
            this.viewModel = viewModel;
            return (viewModel == null) ? null : this;
        }

        @Override
        public void onClick(final View view) {
            this.viewModel.callPhoneNumber(view);
        }
    }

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
