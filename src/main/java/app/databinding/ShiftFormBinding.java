/*
 * Binds twenty-three string LiveData fields of a CompanyInfoViewModel to twenty-three EditText
 * inputs, one way from the model to the views. The constructors map the inflated view tree into a
 * slot array, hand the views to FormLayoutBinding, clear their binding tags and mark everything
 * dirty. Observed LiveData changes arrive through onFieldChange, which sets one bit per field in
 * dirtyFlags; setViewModel and markDirty set two shared high bits instead. executeBindings takes
 * and clears the flags under the object lock, re-registers and reads only the fields whose own bit
 * or a high bit is set, and writes just those values into their inputs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.preview.CompanyInfoViewModel;

/**
 * Besides dirtyFlags, the class keeps no state of its own. Every view reference and the viewModel
 * field are inherited from FormLayoutBinding and are filled by the private constructor.
 */
public class ShiftFormBinding extends FormLayoutBinding  {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the bindings array. Slots 24 to 60 are filled this way; the lower slots hold the views whose
     * tags the private constructor later clears.
     */
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Slot numbers must be unique and below 61, the array size given to mapBindings. The
        // private constructor reads each slot by the same number; for example, slot 60 is cast to
        // a Button there.
        viewIndexes.put(com.evveren.user.shift.R.id.allLayout, 24);
        viewIndexes.put(com.evveren.user.shift.R.id.textView2, 25);
        viewIndexes.put(com.evveren.user.shift.R.id.basicLayout, 26);
        viewIndexes.put(com.evveren.user.shift.R.id.templet, 27);
        viewIndexes.put(com.evveren.user.shift.R.id.company_service_btn, 28);
        viewIndexes.put(com.evveren.user.shift.R.id.camera, 29);
        viewIndexes.put(com.evveren.user.shift.R.id.spinner1, 30);
        viewIndexes.put(com.evveren.user.shift.R.id.mobileLayout, 31);
        viewIndexes.put(com.evveren.user.shift.R.id.mobileRg, 32);
        viewIndexes.put(com.evveren.user.shift.R.id.showRb, 33);
        viewIndexes.put(com.evveren.user.shift.R.id.hideRb, 34);
        viewIndexes.put(com.evveren.user.shift.R.id.state_layout, 35);
        viewIndexes.put(com.evveren.user.shift.R.id.relativeLayout3, 36);
        viewIndexes.put(com.evveren.user.shift.R.id.spinner2, 37);
        viewIndexes.put(com.evveren.user.shift.R.id.relativeLayout4, 38);
        viewIndexes.put(com.evveren.user.shift.R.id.spinner3, 39);
        viewIndexes.put(com.evveren.user.shift.R.id.linearLayout, 40);
        viewIndexes.put(com.evveren.user.shift.R.id.birth_btn, 41);
        viewIndexes.put(com.evveren.user.shift.R.id.e_solar_et, 42);
        viewIndexes.put(com.evveren.user.shift.R.id.birth_btn_1, 43);
        viewIndexes.put(com.evveren.user.shift.R.id.linearLayout3, 44);
        viewIndexes.put(com.evveren.user.shift.R.id.switch1, 45);
        viewIndexes.put(com.evveren.user.shift.R.id.templateLayout, 46);
        viewIndexes.put(com.evveren.user.shift.R.id.paper, 47);
        viewIndexes.put(com.evveren.user.shift.R.id.font, 48);
        viewIndexes.put(com.evveren.user.shift.R.id.additionalLayout, 49);
        viewIndexes.put(com.evveren.user.shift.R.id.textView4, 50);
        viewIndexes.put(com.evveren.user.shift.R.id.introduce_image_ib, 51);
        viewIndexes.put(com.evveren.user.shift.R.id.linearLayout4, 52);
        viewIndexes.put(com.evveren.user.shift.R.id.plus_icon, 53);
        viewIndexes.put(com.evveren.user.shift.R.id.sns_tv, 54);
        viewIndexes.put(com.evveren.user.shift.R.id.sns_layout, 55);
        viewIndexes.put(com.evveren.user.shift.R.id.instargram_icon, 56);
        viewIndexes.put(com.evveren.user.shift.R.id.facebook_icon, 57);
        viewIndexes.put(com.evveren.user.shift.R.id.twitter_icon, 58);
        viewIndexes.put(com.evveren.user.shift.R.id.naver_blog_icon, 59);
        // A new entry past slot 60 needs a larger array size than the 61 used in the public
        // constructor, or mapBindings has no slot for it.
        viewIndexes.put(com.evveren.user.shift.R.id.english_namecard_preview, 60);
    }

    // Bits 0..22: the live data field with that index changed; 0x800000: view model set; 0x1000000: full rebind.
    private long dirtyFlags = -1L;

    /**
     * Builds the slot array from the inflated view tree and hands it to the private constructor,
     * which does all the setup.
     */
    public ShiftFormBinding(DataBindingComponent bindingComponent, View view) {
        // 61 slots, indexes 0 to 60, covering the bound inputs, the scroll container and every id
        // listed in viewIndexes.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 61, includes, viewIndexes));
    }

    /**
     * Replaces the view model and schedules a rebind. The 0x800000 bit matches every field block
     * in executeBindings. All 23 LiveData registrations therefore move to the new model's fields,
     * or are dropped when vm is null, and every input is rewritten, even where the field's own bit
     * is clear.
     */
    @Override
    public void setViewModel(CompanyInfoViewModel vm) {
        this.viewModel = vm;
        // The bit is ORed in under the lock, so field bits set by onFieldChange before this call
        // are kept.
        synchronized (this) {
            dirtyFlags |= 8388608L;
        }
        // Fires a property change for id 39 to any listeners on this binding before the rebind is
        // requested.
        notifyPropertyChanged(39);
        // requestRebind schedules executeBindings rather than running it here, so several changes
        // in a row can be served by one pass.
        super.requestRebind();
    }

    /**
     * Forces a full rebind. The plain assignment replaces any pending bits with 0x1000000 alone.
     * Nothing is lost, because that bit matches every block in executeBindings and so covers
     * whatever the replaced bits asked for.
     */
    public void markDirty() {
        synchronized(this) {
            dirtyFlags = 16777216L;
        }
        // Only schedules the pass; the inputs keep their old text until executeBindings runs.
        requestRebind();
    }

    /**
     * Called when a LiveData registered at a slot reports a change. The index is the same number
     * given to updateLiveDataRegistration in executeBindings, so index 9 goes to onChangeField9
     * and sets bit 0x200 for lastName. A true result makes the base class request a rebind.
     */
    @Override
    protected boolean onFieldChange(
        int index,
        Object object,
        int fieldId) {
        // Slots 0 to 22 each have their own handler; the count matches the 23 passed to the
        // superclass constructor.
        switch (index) {
            case 0 :
                return onChangeField0((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeField1((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeField2((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeField3((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeField4((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeField5((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeField6((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeField7((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeField8((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeField9((MutableLiveData<String>) object, fieldId);
            case 10 :
                return onChangeField10((MutableLiveData<String>) object, fieldId);
            case 11 :
                return onChangeField11((MutableLiveData<String>) object, fieldId);
            case 12 :
                return onChangeField12((MutableLiveData<String>) object, fieldId);
            case 13 :
                return onChangeField13((MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeField14((MutableLiveData<String>) object, fieldId);
            case 15 :
                return onChangeField15((MutableLiveData<String>) object, fieldId);
            case 16 :
                return onChangeField16((MutableLiveData<String>) object, fieldId);
            case 17 :
                return onChangeField17((MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeField18((MutableLiveData<String>) object, fieldId);
            case 19 :
                return onChangeField19((MutableLiveData<String>) object, fieldId);
            case 20 :
                return onChangeField20((MutableLiveData<String>) object, fieldId);
            case 21 :
                return onChangeField21((MutableLiveData<String>) object, fieldId);
            case 22 :
                return onChangeField22((MutableLiveData<String>) object, fieldId);
        }
        // Any index outside 0 to 22 is ignored and no rebind is requested.
        return false;
    }
    /**
     * Marks the reference field (slot 0, bit 0x1) dirty. Only field id 0, a change to the value as
     * a whole, counts; any other id returns false and leaves the flags untouched. Every handler
     * below has this shape, with bit 1 << index.
     */
    private boolean onChangeField0(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            // The lock orders this OR against the copy-and-clear in executeBindings. A bit set
            // here is either taken by the pass that is running or kept for the next one.
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the phone LiveData that feeds phoneInput.
     */
    private boolean onChangeField1(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: height, written into heightInput.
     */
    private boolean onChangeField2(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: code, written into codeInput.
     */
    private boolean onChangeField3(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: startDate, written into startDateInput.
     */
    private boolean onChangeField4(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: zip, written into zipInput.
     */
    private boolean onChangeField5(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: country, written into countryInput.
     */
    private boolean onChangeField6(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: extra, written into extraInput.
     */
    private boolean onChangeField7(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: title, written into titleInput.
     */
    private boolean onChangeField8(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: lastName, written into lastNameInput.
     */
    private boolean onChangeField9(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: firstName, written into firstNameInput.
     */
    private boolean onChangeField10(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: endDate, written into endDateInput.
     */
    private boolean onChangeField11(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: company, written into companyInput.
     */
    private boolean onChangeField12(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: detail, written into detailInput.
     */
    private boolean onChangeField13(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: age, written into ageInput.
     */
    private boolean onChangeField14(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: state, written into stateInput.
     */
    private boolean onChangeField15(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: note, written into noteInput.
     */
    private boolean onChangeField16(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: email, written into emailInput.
     */
    private boolean onChangeField17(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: search, written into searchInput.
     */
    private boolean onChangeField18(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: city, written into cityInput.
     */
    private boolean onChangeField19(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: address, written into addressInput.
     */
    private boolean onChangeField20(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: weight, written into weightInput.
     */
    private boolean onChangeField21(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000, the highest field bit: amount, written into amountInput.
     */
    private boolean onChangeField22(MutableLiveData<String> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending bindings. The flags are copied and zeroed in one locked step. Changes that
     * arrive during the pass therefore set fresh bits and get a later pass of their own, instead
     * of being wiped by this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so every block in this pass works with the same model reference
        // even if setViewModel runs meanwhile.
        CompanyInfoViewModel viewModel = this.viewModel;
        // Every value starts as null. A field whose read block is skipped keeps null, but its
        // write is skipped by the same mask. So null reaches an input only when the model is null,
        // its LiveData is null, or the LiveData holds null.
        String referenceValue = null;
        String phoneValue = null;
        String heightValue = null;
        String codeValue = null;
        String startDateValue = null;
        String zipValue = null;
        String countryValue = null;
        String extraValue = null;
        String titleValue = null;
        String lastNameValue = null;
        String firstNameValue = null;
        String endDateValue = null;
        String companyValue = null;
        String detailValue = null;
        String ageValue = null;
        String stateValue = null;
        String noteValue = null;
        String emailValue = null;
        String searchValue = null;
        String cityValue = null;
        String addressValue = null;
        String weightValue = null;
        String amountValue = null;

        // 0x1ffffff covers all 25 bits in use: 23 field bits plus the two high bits. With none of
        // them set, no field is read and no input is touched.
        if ((dirtyFlags & 0x1ffffffL) != 0L) {
            // Each block's mask is the field's own bit plus 0x1800000, the view-model and
            // full-rebind bits. For reference that is 0x1 | 0x800000 | 0x1000000 = 0x1800001.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                LiveData<?> referenceData = viewModel != null ? viewModel.reference : null;
                // Moves slot 0's observer to the current LiveData and drops any observer on a
                // previous model's LiveData. With a null model the slot is left unregistered, and
                // no further changes arrive for it.
                updateLiveDataRegistration(0, referenceData);
                if (referenceData != null) {
                    // getValue can return null before the LiveData is first set; the cast relies
                    // on the model keeping strings in these fields.
                    referenceValue = (String) referenceData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800002L) != 0L) {
                LiveData<?> phoneData = viewModel != null ? viewModel.phone : null;
                updateLiveDataRegistration(1, phoneData);
                if (phoneData != null) {
                    phoneValue = (String) phoneData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800004L) != 0L) {
                LiveData<?> heightData = viewModel != null ? viewModel.height : null;
                updateLiveDataRegistration(2, heightData);
                if (heightData != null) {
                    heightValue = (String) heightData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800008L) != 0L) {
                LiveData<?> codeData = viewModel != null ? viewModel.code : null;
                updateLiveDataRegistration(3, codeData);
                if (codeData != null) {
                    codeValue = (String) codeData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800010L) != 0L) {
                LiveData<?> startDateData = viewModel != null ? viewModel.startDate : null;
                updateLiveDataRegistration(4, startDateData);
                if (startDateData != null) {
                    startDateValue = (String) startDateData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800020L) != 0L) {
                LiveData<?> zipData = viewModel != null ? viewModel.zip : null;
                updateLiveDataRegistration(5, zipData);
                if (zipData != null) {
                    zipValue = (String) zipData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                LiveData<?> countryData = viewModel != null ? viewModel.country : null;
                updateLiveDataRegistration(6, countryData);
                if (countryData != null) {
                    countryValue = (String) countryData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800080L) != 0L) {
                LiveData<?> extraData = viewModel != null ? viewModel.extra : null;
                updateLiveDataRegistration(7, extraData);
                if (extraData != null) {
                    extraValue = (String) extraData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800100L) != 0L) {
                LiveData<?> titleData = viewModel != null ? viewModel.title : null;
                updateLiveDataRegistration(8, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                LiveData<?> lastNameData = viewModel != null ? viewModel.lastName : null;
                updateLiveDataRegistration(9, lastNameData);
                if (lastNameData != null) {
                    lastNameValue = (String) lastNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800400L) != 0L) {
                LiveData<?> firstNameData = viewModel != null ? viewModel.firstName : null;
                updateLiveDataRegistration(10, firstNameData);
                if (firstNameData != null) {
                    firstNameValue = (String) firstNameData.getValue();
                }
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                LiveData<?> endDateData = viewModel != null ? viewModel.endDate : null;
                updateLiveDataRegistration(11, endDateData);
                if (endDateData != null) {
                    endDateValue = (String) endDateData.getValue();
                }
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                LiveData<?> companyData = viewModel != null ? viewModel.company : null;
                updateLiveDataRegistration(12, companyData);
                if (companyData != null) {
                    companyValue = (String) companyData.getValue();
                }
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                LiveData<?> detailData = viewModel != null ? viewModel.detail : null;
                updateLiveDataRegistration(13, detailData);
                if (detailData != null) {
                    detailValue = (String) detailData.getValue();
                }
            }
            if ((dirtyFlags & 0x1804000L) != 0L) {
                LiveData<?> ageData = viewModel != null ? viewModel.age : null;
                updateLiveDataRegistration(14, ageData);
                if (ageData != null) {
                    ageValue = (String) ageData.getValue();
                }
            }
            if ((dirtyFlags & 0x1808000L) != 0L) {
                LiveData<?> stateData = viewModel != null ? viewModel.state : null;
                updateLiveDataRegistration(15, stateData);
                if (stateData != null) {
                    stateValue = (String) stateData.getValue();
                }
            }
            if ((dirtyFlags & 0x1810000L) != 0L) {
                LiveData<?> noteData = viewModel != null ? viewModel.note : null;
                updateLiveDataRegistration(16, noteData);
                if (noteData != null) {
                    noteValue = (String) noteData.getValue();
                }
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                LiveData<?> emailData = viewModel != null ? viewModel.email : null;
                updateLiveDataRegistration(17, emailData);
                if (emailData != null) {
                    emailValue = (String) emailData.getValue();
                }
            }
            if ((dirtyFlags & 0x1840000L) != 0L) {
                LiveData<?> searchData = viewModel != null ? viewModel.search : null;
                updateLiveDataRegistration(18, searchData);
                if (searchData != null) {
                    searchValue = (String) searchData.getValue();
                }
            }
            if ((dirtyFlags & 0x1880000L) != 0L) {
                LiveData<?> cityData = viewModel != null ? viewModel.city : null;
                updateLiveDataRegistration(19, cityData);
                if (cityData != null) {
                    cityValue = (String) cityData.getValue();
                }
            }
            if ((dirtyFlags & 0x1900000L) != 0L) {
                LiveData<?> addressData = viewModel != null ? viewModel.address : null;
                updateLiveDataRegistration(20, addressData);
                if (addressData != null) {
                    addressValue = (String) addressData.getValue();
                }
            }
            // Worked mask: weight is slot 21, so 1 << 21 = 0x200000, and 0x200000 | 0x1800000 =
            // 0x1a00000.
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                LiveData<?> weightData = viewModel != null ? viewModel.weight : null;
                updateLiveDataRegistration(21, weightData);
                if (weightData != null) {
                    weightValue = (String) weightData.getValue();
                }
            }
            // Slot 22 takes the last free field bit: 0x400000 | 0x1800000 = 0x1c00000. The next
            // bit, 0x800000, is already the view-model bit, so a new field cannot simply take it.
            if ((dirtyFlags & 0x1c00000L) != 0L) {
                LiveData<?> amountData = viewModel != null ? viewModel.amount : null;
                updateLiveDataRegistration(22, amountData);
                if (amountData != null) {
                    amountValue = (String) amountData.getValue();
                }
            }
        }
        // Writes use the same masks as the reads above, so a value is pushed only in a pass where
        // it was freshly read. They run in a different order from the reads, which does not matter
        // because each input depends on one field only.
        if ((dirtyFlags & 0x1800400L) != 0L) {
            // TextViewBindingAdapter.setText leaves the EditText alone when the new text has the
            // same content as the current one, so a rebind does not reset what the user is typing.
            TextViewBindingAdapter.setText(this.firstNameInput, firstNameValue);
        }
        if ((dirtyFlags & 0x1800200L) != 0L) {
            TextViewBindingAdapter.setText(this.lastNameInput, lastNameValue);
        }
        if ((dirtyFlags & 0x1820000L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, emailValue);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            TextViewBindingAdapter.setText(this.phoneInput, phoneValue);
        }
        if ((dirtyFlags & 0x1900000L) != 0L) {
            TextViewBindingAdapter.setText(this.addressInput, addressValue);
        }
        if ((dirtyFlags & 0x1880000L) != 0L) {
            TextViewBindingAdapter.setText(this.cityInput, cityValue);
        }
        if ((dirtyFlags & 0x1808000L) != 0L) {
            TextViewBindingAdapter.setText(this.stateInput, stateValue);
        }
        if ((dirtyFlags & 0x1800020L) != 0L) {
            TextViewBindingAdapter.setText(this.zipInput, zipValue);
        }
        if ((dirtyFlags & 0x1800040L) != 0L) {
            TextViewBindingAdapter.setText(this.countryInput, countryValue);
        }
        if ((dirtyFlags & 0x1801000L) != 0L) {
            TextViewBindingAdapter.setText(this.companyInput, companyValue);
        }
        if ((dirtyFlags & 0x1800100L) != 0L) {
            TextViewBindingAdapter.setText(this.titleInput, titleValue);
        }
        if ((dirtyFlags & 0x1810000L) != 0L) {
            TextViewBindingAdapter.setText(this.noteInput, noteValue);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            TextViewBindingAdapter.setText(this.ageInput, ageValue);
        }
        if ((dirtyFlags & 0x1800004L) != 0L) {
            TextViewBindingAdapter.setText(this.heightInput, heightValue);
        }
        if ((dirtyFlags & 0x1a00000L) != 0L) {
            TextViewBindingAdapter.setText(this.weightInput, weightValue);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            TextViewBindingAdapter.setText(this.startDateInput, startDateValue);
        }
        if ((dirtyFlags & 0x1800800L) != 0L) {
            TextViewBindingAdapter.setText(this.endDateInput, endDateValue);
        }
        if ((dirtyFlags & 0x1802000L) != 0L) {
            TextViewBindingAdapter.setText(this.detailInput, detailValue);
        }
        // Trace: a change to amount alone leaves dirtyFlags at 0x400000. That matches the outer
        // 0x1ffffff check, the slot 22 read block and this write, and no other block.
        if ((dirtyFlags & 0x1c00000L) != 0L) {
            TextViewBindingAdapter.setText(this.amountInput, amountValue);
        }
        if ((dirtyFlags & 0x1800008L) != 0L) {
            TextViewBindingAdapter.setText(this.codeInput, codeValue);
        }
        if ((dirtyFlags & 0x1800001L) != 0L) {
            TextViewBindingAdapter.setText(this.referenceInput, referenceValue);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            TextViewBindingAdapter.setText(this.searchInput, searchValue);
        }
        if ((dirtyFlags & 0x1800080L) != 0L) {
            TextViewBindingAdapter.setText(this.extraInput, extraValue);
        }
    }
    /**
     * True while any bit is set. That includes the -1 start value, the full-rebind bit from the
     * constructor, and bits set since the last pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Receives the slot array from mapBindings. The 23 given to the superclass equals the number
     * of LiveData slots used by updateLiveDataRegistration and onFieldChange. Each cast gives a
     * view reference its widget type, so if a view's class in the layout no longer matches,
     * construction fails here with a ClassCastException.
     */
    private ShiftFormBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 23
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[9]
            , (android.widget.Button) bindings[60]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageButton) bindings[48]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.EditText) bindings[21]
            , (android.widget.ImageButton) bindings[51]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.RadioGroup) bindings[32]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.ImageButton) bindings[53]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[54]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.Spinner) bindings[39]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.Switch) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[58]
            );
        // Clears the tags that mapBindings used to locate the bound inputs; once the references
        // are held, the tags are not needed.
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.stateInput.setTag(null);
        this.zipInput.setTag(null);
        this.countryInput.setTag(null);
        this.companyInput.setTag(null);
        this.titleInput.setTag(null);
        this.noteInput.setTag(null);
        this.ageInput.setTag(null);
        this.heightInput.setTag(null);
        this.weightInput.setTag(null);
        this.startDateInput.setTag(null);
        this.endDateInput.setTag(null);
        this.detailInput.setTag(null);
        this.amountInput.setTag(null);
        this.codeInput.setTag(null);
        this.referenceInput.setTag(null);
        this.searchInput.setTag(null);
        this.extraInput.setTag(null);
        // The scroll container is cleared along with the inputs, before the root view is
        // registered.
        this.contentScroll.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(view);
        // Last step of construction, run once the references are in place. The first pass, with
        // only 0x1000000 set, visits all 23 fields. If no model has been set by then, every input
        // receives null and every slot stays unregistered.
        markDirty();
    }

    /**
     * Same as markDirty: resets the flags to the full-rebind bit and schedules a pass.
     */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * Any id reports that the variable was not taken, and the model stays unchanged; setViewModel
     * is the only way to supply one.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
