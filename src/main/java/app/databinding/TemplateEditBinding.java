/*
 * Binds a template-editing form to a VisitorCardViewModel, keeping twenty-three EditText fields in
 * step with the model's String LiveData. The constructor collects the layout's views through
 * mapBindings, passes them to FormBinding2 and then marks everything dirty. setViewModel and the
 * onDataChangedN handlers only set bits in the shared mDirtyFlags word under the object's lock and
 * then ask for a rebind. executeBindings later takes and clears that word, re-registers and reads
 * only the LiveData whose bits are set, and writes each value into its EditText. Bit 23 stands for
 * the model and bit 24 for a full refresh, so either one reloads every field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.preview.VisitorCardViewModel;

public class TemplateEditBinding extends FormBinding2 {

    /**
     * Null because the layout has no included sub-layouts. It goes straight to mapBindings, which
     * is why hasPendingBindings and executeBindings never look at any child binding.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a resource id to an index in the bindings array, for views found by id rather than by
     * tag. It is filled once in the static block and only read after that.
     */
    private static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Indices 24 to 60 are given to views found by id; indices 0 to 23 are not listed here and
        // are left for views that carry binding tags. Each index must be unique and below 61, the
        // array size passed to mapBindings.
        viewIndexById.put(com.evveren.user.shift.R.id.allLayout, 24);
        viewIndexById.put(com.evveren.user.shift.R.id.textView2, 25);
        viewIndexById.put(com.evveren.user.shift.R.id.basicLayout, 26);
        viewIndexById.put(com.evveren.user.shift.R.id.templet, 27);
        viewIndexById.put(com.evveren.user.shift.R.id.company_service_btn, 28);
        viewIndexById.put(com.evveren.user.shift.R.id.camera, 29);
        viewIndexById.put(com.evveren.user.shift.R.id.spinner1, 30);
        viewIndexById.put(com.evveren.user.shift.R.id.mobileLayout, 31);
        viewIndexById.put(com.evveren.user.shift.R.id.mobileRg, 32);
        viewIndexById.put(com.evveren.user.shift.R.id.showRb, 33);
        viewIndexById.put(com.evveren.user.shift.R.id.hideRb, 34);
        viewIndexById.put(com.evveren.user.shift.R.id.state_layout, 35);
        viewIndexById.put(com.evveren.user.shift.R.id.relativeLayout3, 36);
        viewIndexById.put(com.evveren.user.shift.R.id.spinner2, 37);
        viewIndexById.put(com.evveren.user.shift.R.id.relativeLayout4, 38);
        viewIndexById.put(com.evveren.user.shift.R.id.spinner3, 39);
        viewIndexById.put(com.evveren.user.shift.R.id.linearLayout, 40);
        viewIndexById.put(com.evveren.user.shift.R.id.birth_btn, 41);
        viewIndexById.put(com.evveren.user.shift.R.id.e_solar_et, 42);
        viewIndexById.put(com.evveren.user.shift.R.id.birth_btn_1, 43);
        viewIndexById.put(com.evveren.user.shift.R.id.linearLayout3, 44);
        viewIndexById.put(com.evveren.user.shift.R.id.switch1, 45);
        viewIndexById.put(com.evveren.user.shift.R.id.templateLayout, 46);
        viewIndexById.put(com.evveren.user.shift.R.id.paper, 47);
        viewIndexById.put(com.evveren.user.shift.R.id.font, 48);
        viewIndexById.put(com.evveren.user.shift.R.id.additionalLayout, 49);
        viewIndexById.put(com.evveren.user.shift.R.id.textView4, 50);
        viewIndexById.put(com.evveren.user.shift.R.id.introduce_image_ib, 51);
        viewIndexById.put(com.evveren.user.shift.R.id.linearLayout4, 52);
        viewIndexById.put(com.evveren.user.shift.R.id.plus_icon, 53);
        viewIndexById.put(com.evveren.user.shift.R.id.sns_tv, 54);
        viewIndexById.put(com.evveren.user.shift.R.id.sns_layout, 55);
        viewIndexById.put(com.evveren.user.shift.R.id.instargram_icon, 56);
        viewIndexById.put(com.evveren.user.shift.R.id.facebook_icon, 57);
        viewIndexById.put(com.evveren.user.shift.R.id.twitter_icon, 58);
        viewIndexById.put(com.evveren.user.shift.R.id.naver_blog_icon, 59);
        // Index 60 is the highest, which is why the array is sized 61. Adding a view with a higher
        // index means raising that size as well.
        viewIndexById.put(com.evveren.user.shift.R.id.english_namecard_preview, 60);
    }

    /**
     * Entry point used when the layout is inflated. It collects the views first, then delegates,
     * so the typed casts run against a filled array.
     */
    public TemplateEditBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 61-slot array. Each view goes to
        // the index from its binding tag or from viewIndexById, and a slot with no matching view
        // stays null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, includes, viewIndexById));
    }
    /**
     * Unpacks the bindings array into typed views, resets their tags and schedules the first bind.
     */
    private TemplateEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 23 equals the number of LiveData observer slots, 0 through 22, used by onFieldChange and
        // updateLiveDataRegistration. Each cast must match the view actually stored at that index,
        // or construction fails with ClassCastException. The argument order must follow the
        // FormBinding2 constructor, so swapping two entries of the same type, such as two
        // EditTexts, would still compile but wire the wrong field.
        super(bindingComponent, root, 23
            , (LinearLayout) bindings[49]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[26]
            , (ImageButton) bindings[41]
            , (ImageButton) bindings[43]
            , (ImageButton) bindings[29]
            , (TextView) bindings[28]
            , (EditText) bindings[9]
            , (EditText) bindings[8]
            , (EditText) bindings[17]
            , (EditText) bindings[6]
            , (EditText) bindings[2]
            , (EditText) bindings[10]
            , (EditText) bindings[5]
            , (EditText) bindings[13]
            , (EditText) bindings[15]
            , (EditText) bindings[14]
            , (EditText) bindings[19]
            , (EditText) bindings[16]
            , (EditText) bindings[23]
            , (EditText) bindings[3]
            , (EditText) bindings[20]
            , (EditText) bindings[18]
            , (EditText) bindings[4]
            , (EditText) bindings[7]
            , (EditText) bindings[12]
            , (EditText) bindings[22]
            , (EditText) bindings[42]
            , (EditText) bindings[11]
            , (EditText) bindings[1]
            , (Button) bindings[60]
            , (ImageView) bindings[57]
            , (ImageButton) bindings[48]
            , (RadioButton) bindings[34]
            , (ImageView) bindings[56]
            , (EditText) bindings[21]
            , (ImageButton) bindings[51]
            , (LinearLayout) bindings[40]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[52]
            , (LinearLayout) bindings[31]
            , (RadioGroup) bindings[32]
            , (ImageView) bindings[59]
            , (ImageButton) bindings[47]
            , (ImageButton) bindings[53]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[38]
            , (ScrollView) bindings[0]
            , (RadioButton) bindings[33]
            , (LinearLayout) bindings[55]
            , (TextView) bindings[54]
            , (Spinner) bindings[30]
            , (Spinner) bindings[37]
            , (Spinner) bindings[39]
            , (LinearLayout) bindings[35]
            , (Switch) bindings[45]
            , (LinearLayout) bindings[46]
            , (ImageButton) bindings[27]
            , (TextView) bindings[25]
            , (TextView) bindings[50]
            , (ImageView) bindings[58]
            );
        // Clears the tags on the 23 bound EditTexts and on scrollView. Views that viewIndexById
        // does not list can only be matched by mapBindings through their tags, and those tags
        // serve no further purpose once the views are held in fields.
        this.faceImageEt.setTag(null);
        this.qrUrlEt.setTag(null);
        this.birthdayTypeEt.setTag(null);
        this.faxEt.setTag(null);
        this.genderEt.setTag(null);
        this.logoUrlEt.setTag(null);
        this.mobileEt.setTag(null);
        this.cityEt.setTag(null);
        this.anniversaryEt.setTag(null);
        this.emailEt.setTag(null);
        this.companyLogoEt.setTag(null);
        this.tagEt.setTag(null);
        this.shareUrlEt.setTag(null);
        this.titleEt.setTag(null);
        this.creationDateEt.setTag(null);
        this.backgroundImageEt.setTag(null);
        this.birthdayEt.setTag(null);
        this.addressEt.setTag(null);
        this.hobbyEt.setTag(null);
        this.cardImageEt.setTag(null);
        this.positionEt.setTag(null);
        this.ageGroupEt.setTag(null);
        this.updateDateEt.setTag(null);
        this.scrollView.setTag(null);
        // Registers this binding on the root view, after every view field has been assigned, so it
        // can be looked up from that view later.
        setRootTag(root);
        // Comes last so that the first bind only sees fully assigned fields. It sets the
        // full-refresh bit, so the first executeBindings writes all 23 EditTexts, each getting
        // null text if no model has been set yet.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of every field on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 24 alone is enough because every field mask in
                // executeBindings includes 0x1000000, so any pending bits it wipes are still
                // covered. For example, flags of 0x5 become 0x1000000, and fields 0 and 2 still
                // refresh along with all the others.
                mDirtyFlags = 0x1000000L;
        }
        // Called outside the lock. The rebind it schedules re-reads mDirtyFlags under the same
        // lock in executeBindings.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. With no included layouts, there is
     * nothing else to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock the writers use, so a bit set by setViewModel
            // or a data handler on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the model whose LiveData feed the form.
     */
    @Override
    public void setViewModel(VisitorCardViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the bind that the bit triggers
        // reads the new model. A null model is accepted; the next bind then writes null to every
        // EditText and points every observer slot at null.
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 23 (0x800000) appears in every field mask in executeBindings, so a new model
            // re-reads and re-registers all 23 LiveData, not only those that changed.
            mDirtyFlags |= 0x800000L;
        }
        // Notifies listeners registered on this binding that the model property changed, before
        // the rebind is requested.
        notifyPropertyChanged(39);
        // Schedules executeBindings to apply the new model.
        super.requestRebind();
    }

    /**
     * Receives the slot number that updateLiveDataRegistration used, from 0 to 22, and routes it
     * to the handler for that slot. Slot n always sets bit 1L << n.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the flag mapping. For example, slot 5 is the website LiveData read
        // in executeBindings, whose value is shown in anniversaryEt.
        switch (localFieldId) {
            case 0 :
                return onDataChanged0((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onDataChanged1((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onDataChanged2((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onDataChanged3((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onDataChanged4((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onDataChanged5((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onDataChanged6((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onDataChanged7((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onDataChanged8((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onDataChanged9((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onDataChanged10((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onDataChanged11((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onDataChanged12((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onDataChanged13((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onDataChanged14((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onDataChanged15((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onDataChanged16((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onDataChanged17((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 18 :
                return onDataChanged18((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onDataChanged19((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 20 :
                return onDataChanged20((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 21 :
                return onDataChanged21((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 22 :
                return onDataChanged22((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested for it.
        return false;
    }
    /**
     * Slot 0, the ageGroup LiveData. It marks bit 0, so only the ageGroup read and ageGroupEt
     * write run on the next pass, unless other bits are also set.
     */
    private boolean onDataChanged0(androidx.lifecycle.MutableLiveData<String> ageGroup, int fieldId) {
        // A LiveData change is reported with fieldId 0. Any other id returns false and leaves the
        // flags untouched.
        if (fieldId != 0) {
            return false;
        }
        // The bit is ORed in under the lock, so bits set since the last bind by other handlers or
        // by setViewModel are kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that the binding is now dirty and needs a rebind.
        return true;
    }
    /**
     * Slot 1, gender: sets bit 1 (0x2), which only the gender read block and the genderEt write
     * test for.
     */
    private boolean onDataChanged1(androidx.lifecycle.MutableLiveData<String> gender, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Slot 2, creationDate: sets bit 2 (0x4), which drives creationDateEt.
     */
    private boolean onDataChanged2(androidx.lifecycle.MutableLiveData<String> creationDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onDataChanged3(androidx.lifecycle.MutableLiveData<String> position, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onDataChanged4(androidx.lifecycle.MutableLiveData<String> birthday, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Slot 5 is registered in executeBindings with the LiveData read from viewModel.website. Its
     * bit, 0x20, drives anniversaryEt.
     */
    private boolean onDataChanged5(androidx.lifecycle.MutableLiveData<String> anniversary, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Slot 6, email: sets bit 6 (0x40), which drives emailEt.
     */
    private boolean onDataChanged6(androidx.lifecycle.MutableLiveData<String> email, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Slot 7, updateDate: sets bit 7 (0x80), which is tested last in the write phase.
     */
    private boolean onDataChanged7(androidx.lifecycle.MutableLiveData<String> updateDate, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onDataChanged8(androidx.lifecycle.MutableLiveData<String> tag, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onDataChanged9(androidx.lifecycle.MutableLiveData<String> birthdayType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Slot 10, qrUrl: sets bit 10 (0x400), so only qrUrlEt is refreshed when nothing else is
     * dirty.
     */
    private boolean onDataChanged10(androidx.lifecycle.MutableLiveData<String> qrUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onDataChanged11(androidx.lifecycle.MutableLiveData<String> address, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onDataChanged12(androidx.lifecycle.MutableLiveData<String> companyLogo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onDataChanged13(androidx.lifecycle.MutableLiveData<String> hobby, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onDataChanged14(androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Slot 15, city: sets bit 15 (0x8000), which drives cityEt.
     */
    private boolean onDataChanged15(androidx.lifecycle.MutableLiveData<String> city, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    private boolean onDataChanged16(androidx.lifecycle.MutableLiveData<String> shareUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    private boolean onDataChanged17(androidx.lifecycle.MutableLiveData<String> fax, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    /**
     * Slot 18, faceImage: sets bit 18 (0x40000), which drives faceImageEt, the first view written
     * in executeBindings.
     */
    private boolean onDataChanged18(androidx.lifecycle.MutableLiveData<String> faceImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }
    private boolean onDataChanged19(androidx.lifecycle.MutableLiveData<String> mobile, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        return true;
    }
    /**
     * Slot 20, logoUrl: sets bit 20 (0x100000), which drives logoUrlEt.
     */
    private boolean onDataChanged20(androidx.lifecycle.MutableLiveData<String> logoUrl, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }
    private boolean onDataChanged21(androidx.lifecycle.MutableLiveData<String> backgroundImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        return true;
    }
    /**
     * Slot 22 is the last observer slot, and bit 22 (0x400000) sits just below the model bit
     * 0x800000. Any added slot needs a bit that does not collide with bits 23 and 24, and the
     * super constructor's slot count of 23 would need to grow with it.
     */
    private boolean onDataChanged22(androidx.lifecycle.MutableLiveData<String> cardImage, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        return true;
    }

    /**
     * Applies pending changes in two phases. It first reads every LiveData whose bit is set, then
     * writes each of those values into its EditText.
     */
    @Override
    protected void executeBindings() {
        // Starts at zero and is replaced by the snapshot taken under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked step. A change that arrives while
            // views are being written therefore sets a fresh bit for the next pass instead of
            // being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value locals start null. A value stays null whenever the model, its LiveData or that
        // LiveData's value is null, and that null is what reaches setText.
        java.lang.String viewModelAgeGroup = null;
        java.lang.String viewModelGender = null;

        // A local copy of the model, so the whole pass works on one model even if setViewModel
        // runs in the meantime.
        app.preview.VisitorCardViewModel viewModel = this.viewModel;
        java.lang.String viewModelCreationDate = null;
        java.lang.String viewModelPosition = null;
        java.lang.String viewModelBirthday = null;
        java.lang.String viewModelAnniversary = null;
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelUpdateDate = null;
        java.lang.String viewModelTag = null;
        java.lang.String viewModelBirthdayType = null;
        java.lang.String viewModelQrUrl = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelCompanyLogo = null;
        java.lang.String viewModelHobby = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelCity = null;
        java.lang.String viewModelShareUrl = null;
        java.lang.String viewModelFax = null;
        java.lang.String viewModelFaceImage = null;
        java.lang.String viewModelMobile = null;
        java.lang.String viewModelLogoUrl = null;
        java.lang.String viewModelBackgroundImage = null;
        java.lang.String viewModelCardImage = null;
        // The LiveData references are kept apart from their values, because registration needs the
        // LiveData object while the view needs its content.
        LiveData<java.lang.String> viewModelAgeGroup1 = null;
        LiveData<java.lang.String> viewModelGender1 = null;
        LiveData<java.lang.String> viewModelCreationDate1 = null;
        LiveData<java.lang.String> viewModelPosition1 = null;
        LiveData<java.lang.String> viewModelBirthday1 = null;
        LiveData<java.lang.String> viewModelAnniversary1 = null;
        LiveData<java.lang.String> viewModelEmail1 = null;
        LiveData<java.lang.String> viewModelUpdateDate1 = null;
        LiveData<java.lang.String> viewModelTag1 = null;
        LiveData<java.lang.String> viewModelBirthdayType1 = null;
        LiveData<java.lang.String> viewModelQrUrl1 = null;
        LiveData<java.lang.String> viewModelAddress1 = null;
        LiveData<java.lang.String> viewModelCompanyLogo1 = null;
        LiveData<java.lang.String> viewModelHobby1 = null;
        LiveData<java.lang.String> viewModelTitle1 = null;
        LiveData<java.lang.String> viewModelCity1 = null;
        LiveData<java.lang.String> viewModelShareUrl1 = null;
        LiveData<java.lang.String> viewModelFax1 = null;
        LiveData<java.lang.String> viewModelFaceImage1 = null;
        LiveData<java.lang.String> viewModelMobile1 = null;
        LiveData<java.lang.String> viewModelLogoUrl1 = null;
        LiveData<java.lang.String> viewModelBackgroundImage1 = null;
        LiveData<java.lang.String> viewModelCardImage1 = null;

        // 0x1ffffff covers bits 0 to 24, meaning every field, the model and the full-refresh bit.
        // If none is set, the read phase is skipped, and because every write mask lies inside this
        // one, nothing is written either.
        if ((dirtyFlags & 0x1ffffffL) != 0) {


            // Each field's mask is its own bit plus bits 23 and 24. For example, if only ageGroup
            // changed, dirtyFlags is 0x1: 0x1 & 0x1800001 is nonzero here, while 0x1 & 0x1800002
            // is zero, so gender is neither re-read nor rewritten.
            if ((dirtyFlags & 0x1800001L) != 0) {

                // With no model, the LiveData reference stays null.
                if (viewModel != null) {
                    // read viewModel.ageGroup
                    viewModelAgeGroup1 = viewModel.ageGroup;
                }
                // Called even when the reference is null. It points observer slot 0 at the current
                // LiveData and drops the observer on any earlier one, so a replaced model no
                // longer feeds this view.
                updateLiveDataRegistration(0, viewModelAgeGroup1);


                // getValue returns null for a LiveData that was never set, and that null is passed
                // on to setText.
                if (viewModelAgeGroup1 != null) {
                    // read viewModel.ageGroup.getValue()
                    viewModelAgeGroup = viewModelAgeGroup1.getValue();
                }
            }
            // The same pattern holds for slot 1 and bit 1. The slot number passed to
            // updateLiveDataRegistration must match the onFieldChange case that sets this block's
            // bit, or changes would mark the wrong field dirty.
            if ((dirtyFlags & 0x1800002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.gender
                    viewModelGender1 = viewModel.gender;
                }
                updateLiveDataRegistration(1, viewModelGender1);


                if (viewModelGender1 != null) {
                    // read viewModel.gender.getValue()
                    viewModelGender = viewModelGender1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.creationDate
                    viewModelCreationDate1 = viewModel.creationDate;
                }
                updateLiveDataRegistration(2, viewModelCreationDate1);


                if (viewModelCreationDate1 != null) {
                    // read viewModel.creationDate.getValue()
                    viewModelCreationDate = viewModelCreationDate1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.position
                    viewModelPosition1 = viewModel.position;
                }
                updateLiveDataRegistration(3, viewModelPosition1);


                if (viewModelPosition1 != null) {
                    // read viewModel.position.getValue()
                    viewModelPosition = viewModelPosition1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthday
                    viewModelBirthday1 = viewModel.birthday;
                }
                updateLiveDataRegistration(4, viewModelBirthday1);


                if (viewModelBirthday1 != null) {
                    // read viewModel.birthday.getValue()
                    viewModelBirthday = viewModelBirthday1.getValue();
                }
            }
            // Slot 5 and bit 5: the LiveData read in this block is the one registered for slot 5,
            // and its value reaches anniversaryEt through the viewModelAnniversary locals.
            if ((dirtyFlags & 0x1800020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.website, the card's e-mail (anniversary holds its birth flag)
                    viewModelAnniversary1 = viewModel.website;
                }
                updateLiveDataRegistration(5, viewModelAnniversary1);


                if (viewModelAnniversary1 != null) {
                    // read viewModel.anniversary.getValue()
                    viewModelAnniversary = viewModelAnniversary1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail1 = viewModel.email;
                }
                updateLiveDataRegistration(6, viewModelEmail1);


                if (viewModelEmail1 != null) {
                    // read viewModel.email.getValue()
                    viewModelEmail = viewModelEmail1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.updateDate
                    viewModelUpdateDate1 = viewModel.updateDate;
                }
                updateLiveDataRegistration(7, viewModelUpdateDate1);


                if (viewModelUpdateDate1 != null) {
                    // read viewModel.updateDate.getValue()
                    viewModelUpdateDate = viewModelUpdateDate1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.tag
                    viewModelTag1 = viewModel.tag;
                }
                updateLiveDataRegistration(8, viewModelTag1);


                if (viewModelTag1 != null) {
                    // read viewModel.tag.getValue()
                    viewModelTag = viewModelTag1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.birthdayType
                    viewModelBirthdayType1 = viewModel.birthdayType;
                }
                updateLiveDataRegistration(9, viewModelBirthdayType1);


                if (viewModelBirthdayType1 != null) {
                    // read viewModel.birthdayType.getValue()
                    viewModelBirthdayType = viewModelBirthdayType1.getValue();
                }
            }
            // Slot 10 and bit 10: qrUrl is read here and written to qrUrlEt later.
            if ((dirtyFlags & 0x1800400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.qrUrl
                    viewModelQrUrl1 = viewModel.qrUrl;
                }
                updateLiveDataRegistration(10, viewModelQrUrl1);


                if (viewModelQrUrl1 != null) {
                    // read viewModel.qrUrl.getValue()
                    viewModelQrUrl = viewModelQrUrl1.getValue();
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.address
                    viewModelAddress1 = viewModel.address;
                }
                updateLiveDataRegistration(11, viewModelAddress1);


                if (viewModelAddress1 != null) {
                    // read viewModel.address.getValue()
                    viewModelAddress = viewModelAddress1.getValue();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.companyLogo
                    viewModelCompanyLogo1 = viewModel.companyLogo;
                }
                updateLiveDataRegistration(12, viewModelCompanyLogo1);


                if (viewModelCompanyLogo1 != null) {
                    // read viewModel.companyLogo.getValue()
                    viewModelCompanyLogo = viewModelCompanyLogo1.getValue();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hobby
                    viewModelHobby1 = viewModel.hobby;
                }
                updateLiveDataRegistration(13, viewModelHobby1);


                if (viewModelHobby1 != null) {
                    // read viewModel.hobby.getValue()
                    viewModelHobby = viewModelHobby1.getValue();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle1 = viewModel.title;
                }
                updateLiveDataRegistration(14, viewModelTitle1);


                if (viewModelTitle1 != null) {
                    // read viewModel.title.getValue()
                    viewModelTitle = viewModelTitle1.getValue();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity1 = viewModel.city;
                }
                updateLiveDataRegistration(15, viewModelCity1);


                if (viewModelCity1 != null) {
                    // read viewModel.city.getValue()
                    viewModelCity = viewModelCity1.getValue();
                }
            }
            if ((dirtyFlags & 0x1810000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.shareUrl
                    viewModelShareUrl1 = viewModel.shareUrl;
                }
                updateLiveDataRegistration(16, viewModelShareUrl1);


                if (viewModelShareUrl1 != null) {
                    // read viewModel.shareUrl.getValue()
                    viewModelShareUrl = viewModelShareUrl1.getValue();
                }
            }
            if ((dirtyFlags & 0x1820000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fax
                    viewModelFax1 = viewModel.fax;
                }
                updateLiveDataRegistration(17, viewModelFax1);


                if (viewModelFax1 != null) {
                    // read viewModel.fax.getValue()
                    viewModelFax = viewModelFax1.getValue();
                }
            }
            // Slot 18 and bit 18: faceImage is read here, and its write is the first one in the
            // write phase.
            if ((dirtyFlags & 0x1840000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.faceImage
                    viewModelFaceImage1 = viewModel.faceImage;
                }
                updateLiveDataRegistration(18, viewModelFaceImage1);


                if (viewModelFaceImage1 != null) {
                    // read viewModel.faceImage.getValue()
                    viewModelFaceImage = viewModelFaceImage1.getValue();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobile
                    viewModelMobile1 = viewModel.mobile;
                }
                updateLiveDataRegistration(19, viewModelMobile1);


                if (viewModelMobile1 != null) {
                    // read viewModel.mobile.getValue()
                    viewModelMobile = viewModelMobile1.getValue();
                }
            }
            if ((dirtyFlags & 0x1900000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logoUrl
                    viewModelLogoUrl1 = viewModel.logoUrl;
                }
                updateLiveDataRegistration(20, viewModelLogoUrl1);


                if (viewModelLogoUrl1 != null) {
                    // read viewModel.logoUrl.getValue()
                    viewModelLogoUrl = viewModelLogoUrl1.getValue();
                }
            }
            if ((dirtyFlags & 0x1a00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundImage
                    viewModelBackgroundImage1 = viewModel.backgroundImage;
                }
                updateLiveDataRegistration(21, viewModelBackgroundImage1);


                if (viewModelBackgroundImage1 != null) {
                    // read viewModel.backgroundImage.getValue()
                    viewModelBackgroundImage = viewModelBackgroundImage1.getValue();
                }
            }
            // The last read block, pairing bit 22 with slot 22 and cardImageEt.
            if ((dirtyFlags & 0x1c00000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cardImage
                    viewModelCardImage1 = viewModel.cardImage;
                }
                updateLiveDataRegistration(22, viewModelCardImage1);


                if (viewModelCardImage1 != null) {
                    // read viewModel.cardImage.getValue()
                    viewModelCardImage = viewModelCardImage1.getValue();
                }
            }
        }


        // Write phase. Each EditText uses the same mask as its read block, so a view is written
        // only in a pass that has just read its value. Every value is read before any view is
        // written, so the order of these writes does not change the result.
        if ((dirtyFlags & 0x1840000L) != 0) {

                // Text is applied through TextViewBindingAdapter.setText rather than
                // EditText.setText directly. The value may be null here, whenever the model or the
                // field is absent.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faceImageEt, viewModelFaceImage);
        }
        // For example, a qrUrl change sets 0x400, which matches 0x1800400 here and no other write
        // mask.
        if ((dirtyFlags & 0x1800400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qrUrlEt, viewModelQrUrl);
        }
        if ((dirtyFlags & 0x1800200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayTypeEt, viewModelBirthdayType);
        }
        if ((dirtyFlags & 0x1820000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faxEt, viewModelFax);
        }
        if ((dirtyFlags & 0x1800002L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderEt, viewModelGender);
        }
        if ((dirtyFlags & 0x1900000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.logoUrlEt, viewModelLogoUrl);
        }
        if ((dirtyFlags & 0x1880000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEt, viewModelMobile);
        }
        if ((dirtyFlags & 0x1808000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEt, viewModelCity);
        }
        // anniversaryEt receives the value read in the slot 5 block, which came from the website
        // LiveData.
        if ((dirtyFlags & 0x1800020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anniversaryEt, viewModelAnniversary);
        }
        if ((dirtyFlags & 0x1800040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, viewModelEmail);
        }
        if ((dirtyFlags & 0x1801000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyLogoEt, viewModelCompanyLogo);
        }
        if ((dirtyFlags & 0x1800100L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagEt, viewModelTag);
        }
        if ((dirtyFlags & 0x1810000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareUrlEt, viewModelShareUrl);
        }
        if ((dirtyFlags & 0x1804000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleEt, viewModelTitle);
        }
        if ((dirtyFlags & 0x1800004L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creationDateEt, viewModelCreationDate);
        }
        // Bit 21 (0x200000) guards backgroundImageEt; 0x1a00000 is that bit plus bits 23 and 24.
        if ((dirtyFlags & 0x1a00000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.backgroundImageEt, viewModelBackgroundImage);
        }
        if ((dirtyFlags & 0x1800010L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayEt, viewModelBirthday);
        }
        if ((dirtyFlags & 0x1800800L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEt, viewModelAddress);
        }
        if ((dirtyFlags & 0x1802000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hobbyEt, viewModelHobby);
        }
        // Bit 22 (0x400000) guards cardImageEt; 0x1c00000 is that bit plus bits 23 and 24.
        if ((dirtyFlags & 0x1c00000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardImageEt, viewModelCardImage);
        }
        if ((dirtyFlags & 0x1800008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionEt, viewModelPosition);
        }
        // Bit 0 guards ageGroupEt. After a change to ageGroup alone, this and the similar
        // gender-free blocks are the only writes that run.
        if ((dirtyFlags & 0x1800001L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageGroupEt, viewModelAgeGroup);
        }
        // Bit 7 (0x80) guards updateDateEt, the last view written. When the full-refresh or model
        // bit is set, this write runs with all the others.
        if ((dirtyFlags & 0x1800080L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateDateEt, viewModelUpdateDate);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.ageGroup
        flag 1 (0x2L): viewModel.gender
        flag 2 (0x4L): viewModel.creationDate
        flag 3 (0x8L): viewModel.position
        flag 4 (0x10L): viewModel.birthday
        flag 5 (0x20L): viewModel.website
        flag 6 (0x40L): viewModel.email
        flag 7 (0x80L): viewModel.updateDate
        flag 8 (0x100L): viewModel.tag
        flag 9 (0x200L): viewModel.birthdayType
        flag 10 (0x400L): viewModel.qrUrl
        flag 11 (0x800L): viewModel.address
        flag 12 (0x1000L): viewModel.companyLogo
        flag 13 (0x2000L): viewModel.hobby
        flag 14 (0x4000L): viewModel.title
        flag 15 (0x8000L): viewModel.city
        flag 16 (0x10000L): viewModel.shareUrl
        flag 17 (0x20000L): viewModel.fax
        flag 18 (0x40000L): viewModel.faceImage
        flag 19 (0x80000L): viewModel.mobile
        flag 20 (0x100000L): viewModel.logoUrl
        flag 21 (0x200000L): viewModel.backgroundImage
        flag 22 (0x400000L): viewModel.cardImage
        flag 23 (0x800000L): viewModel
        flag 24 (0x1000000L): null
    */

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
