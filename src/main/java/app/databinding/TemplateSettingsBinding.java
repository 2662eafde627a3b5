/*
 * Binds a form layout to a PersonalInfoViewModel, copying twenty String LiveData values into
 * twenty text views and writing nothing back. Each LiveData owns one dirty bit from 0x1 to
 * 0x80000, the view model owns 0x100000 and invalidateAll owns 0x200000. onFieldChange and
 * setViewModel set bits, and executeBindings snapshots and clears them, re-points the twenty
 * observer slots and pushes each changed value into its view. The view model must be given through
 * setViewModel, because setVariable accepts no id.
 */
package app.databinding;

import android.view.View;

import com.evveren.user.shift.R;

/**
 * Supplies the form views and the viewModel field through FormEditBinding and adds the dirty-bit
 * bookkeeping for the twenty observed values.
 */
public class TemplateSettingsBinding extends FormEditBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21 to 56. Slots 0 to 20 have no entry: slot 0 is the ScrollView and
     * slots 1 to 20 are EditText views, whose tags are cleared in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Replaced by 0x200000 in the constructor's invalidateAll before any pass reads it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.allLayout, 21);
        sViewsWithIds.put(R.id.textView2, 22);
        sViewsWithIds.put(R.id.basicLayout, 23);
        sViewsWithIds.put(R.id.templet, 24);
        sViewsWithIds.put(R.id.camera, 25);
        sViewsWithIds.put(R.id.spinner1, 26);
        sViewsWithIds.put(R.id.mobileLayout, 27);
        sViewsWithIds.put(R.id.mobileRg, 28);
        sViewsWithIds.put(R.id.showRb, 29);
        sViewsWithIds.put(R.id.hideRb, 30);
        sViewsWithIds.put(R.id.linearLayout, 31);
        sViewsWithIds.put(R.id.birth_btn, 32);
        sViewsWithIds.put(R.id.solar, 33);
        sViewsWithIds.put(R.id.birth_btn_1, 34);
        sViewsWithIds.put(R.id.linearLayout3, 35);
        sViewsWithIds.put(R.id.switch1, 36);
        sViewsWithIds.put(R.id.templateLayout, 37);
        sViewsWithIds.put(R.id.paper, 38);
        sViewsWithIds.put(R.id.font, 39);
        sViewsWithIds.put(R.id.additionalLayout, 40);
        sViewsWithIds.put(R.id.textView4, 41);
        sViewsWithIds.put(R.id.state_layout, 42);
        sViewsWithIds.put(R.id.relativeLayout3, 43);
        sViewsWithIds.put(R.id.spinner2, 44);
        sViewsWithIds.put(R.id.relativeLayout4, 45);
        sViewsWithIds.put(R.id.spinner3, 46);
        sViewsWithIds.put(R.id.introduce_image_ib, 47);
        sViewsWithIds.put(R.id.linearLayout4, 48);
        sViewsWithIds.put(R.id.plus_icon, 49);
        sViewsWithIds.put(R.id.sns_tv, 50);
        sViewsWithIds.put(R.id.sns_layout, 51);
        sViewsWithIds.put(R.id.instargram_icon, 52);
        sViewsWithIds.put(R.id.facebook_icon, 53);
        sViewsWithIds.put(R.id.twitter_icon, 54);
        sViewsWithIds.put(R.id.naver_blog_icon, 55);
        sViewsWithIds.put(R.id.english_namecard_preview, 56);
    }

    public TemplateSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates 57 slots, indices 0 to 56, so the highest mapped index, 56, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }

    private TemplateSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observer slots, matching sourceId 0 to 19 in onFieldChange. The
        // casts must follow the parent constructor's parameter order and each slot's real view
        // type.
        super(bindingComponent, root, 20
                , (android.widget.EditText) bindings[9]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.EditText) bindings[8]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageButton) bindings[32]
                , (android.widget.ImageButton) bindings[34]
                , (android.widget.ImageButton) bindings[25]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[10]
                , (android.widget.EditText) bindings[13]
                , (android.widget.EditText) bindings[15]
                , (android.widget.Button) bindings[56]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.EditText) bindings[14]
                , (android.widget.ImageButton) bindings[39]
                , (android.widget.EditText) bindings[7]
                , (android.widget.RadioButton) bindings[30]
                , (android.widget.EditText) bindings[16]
                , (android.widget.ImageView) bindings[52]
                , (android.widget.EditText) bindings[20]
                , (android.widget.EditText) bindings[18]
                , (android.widget.ImageButton) bindings[47]
                , (android.widget.LinearLayout) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.RadioGroup) bindings[28]
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[55]
                , (android.widget.EditText) bindings[17]
                , (android.widget.ImageButton) bindings[38]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[4]
                , (android.widget.ImageButton) bindings[49]
                , (android.widget.EditText) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
                , (android.widget.ScrollView) bindings[0]
                , (android.widget.RadioButton) bindings[29]
                , (android.widget.EditText) bindings[19]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.TextView) bindings[50]
                , (android.widget.EditText) bindings[33]
                , (android.widget.Spinner) bindings[26]
                , (android.widget.Spinner) bindings[44]
                , (android.widget.Spinner) bindings[46]
                , (android.widget.EditText) bindings[11]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.Switch) bindings[36]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.ImageButton) bindings[24]
                , (android.widget.EditText) bindings[1]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[41]
                , (android.widget.ImageView) bindings[54]
        );
        // Clears the tags of formScroll and the twenty edit views that executeBindings writes,
        // twenty-one views in all.
        this.nameEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.cityEdit.setTag(null);
        this.zipEdit.setTag(null);
        this.countryEdit.setTag(null);
        this.birthdayEdit.setTag(null);
        this.genderEdit.setTag(null);
        this.weightEdit.setTag(null);
        this.heightEdit.setTag(null);
        this.bmiEdit.setTag(null);
        this.locationEdit.setTag(null);
        this.tagEdit.setTag(null);
        this.searchEdit.setTag(null);
        this.filterEdit.setTag(null);
        this.commentEdit.setTag(null);
        this.formScroll.setTag(null);
        this.passwordEdit.setTag(null);
        this.referralEdit.setTag(null);
        this.codeEdit.setTag(null);
        setRootTag(root);
        // Sets 0x200000, which is part of every mask in executeBindings, so the first pass
        // registers all twenty LiveData and fills every field.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from a LiveData, the view model or invalidateAll, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops any pending LiveData bits, but nothing is missed,
            // because 0x200000 alone selects every branch in executeBindings.
            mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int sourceId, Object observable, int fieldId) {
        // sourceId is the slot number given to updateLiveDataRegistration, and slot N sets bit 1
        // shifted left by N. For example, slot 5 sets 0x20. Any other sourceId returns false and
        // asks for no rebind.
        switch (sourceId) {
            case 0: {
                return onChangeLiveData0((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 1: {
                return onChangeLiveData1((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 2: {
                return onChangeLiveData2((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 3: {
                return onChangeLiveData3((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 4: {
                return onChangeLiveData4((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 5: {
                return onChangeLiveData5((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 6: {
                return onChangeLiveData6((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 7: {
                return onChangeLiveData7((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 8: {
                return onChangeLiveData8((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 9: {
                return onChangeLiveData9((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 10: {
                return onChangeLiveData10((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 11: {
                return onChangeLiveData11((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 12: {
                return onChangeLiveData12((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 13: {
                return onChangeLiveData13((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 14: {
                return onChangeLiveData14((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 15: {
                return onChangeLiveData15((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 16: {
                return onChangeLiveData16((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 17: {
                return onChangeLiveData17((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 18: {
                return onChangeLiveData18((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
            case 19: {
                return onChangeLiveData19((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 counts as a value change. Returning true lets the base class schedule a
     * rebind, while any other id returns false and nothing is marked. Slot 0 is viewModel.code,
     * with bit 0x1, feeding codeEdit.
     */
    private boolean onChangeLiveData0(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is viewModel.region; bit 0x2 later refreshes addressEdit.
     */
    private boolean onChangeLiveData1(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is viewModel.name; bit 0x4 later refreshes tagEdit.
     */
    private boolean onChangeLiveData2(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is viewModel.order; bit 0x8 later refreshes referralEdit.
     */
    private boolean onChangeLiveData3(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is viewModel.end; bit 0x10 later refreshes filterEdit.
     */
    private boolean onChangeLiveData4(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is viewModel.weight; bit 0x20 later refreshes countryEdit.
     */
    private boolean onChangeLiveData5(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is viewModel.status; bit 0x40 later refreshes birthdayEdit.
     */
    private boolean onChangeLiveData6(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is viewModel.badge; bit 0x80 later refreshes bmiEdit.
     */
    private boolean onChangeLiveData7(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is viewModel.fee; bit 0x100 later refreshes phoneEdit.
     */
    private boolean onChangeLiveData8(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 is viewModel.priority; bit 0x200 later refreshes weightEdit.
     */
    private boolean onChangeLiveData9(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is viewModel.link; bit 0x400 later refreshes emailEdit.
     */
    private boolean onChangeLiveData10(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is viewModel.email; bit 0x800 later refreshes genderEdit.
     */
    private boolean onChangeLiveData11(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 is viewModel.theme; bit 0x1000 later refreshes commentEdit.
     */
    private boolean onChangeLiveData12(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 is viewModel.location; bit 0x2000 later refreshes locationEdit.
     */
    private boolean onChangeLiveData13(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 is viewModel.detail; bit 0x4000 later refreshes zipEdit.
     */
    private boolean onChangeLiveData14(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 is viewModel.scope; bit 0x8000 later refreshes heightEdit.
     */
    private boolean onChangeLiveData15(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 is viewModel.memo; bit 0x10000 later refreshes nameEdit.
     */
    private boolean onChangeLiveData16(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 is viewModel.source; bit 0x20000 later refreshes cityEdit.
     */
    private boolean onChangeLiveData17(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 is viewModel.phone; bit 0x40000 later refreshes searchEdit.
     */
    private boolean onChangeLiveData18(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 is viewModel.password, the highest slot; bit 0x80000 later refreshes passwordEdit.
     */
    private boolean onChangeLiveData19(androidx.lifecycle.MutableLiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(app.preview.PersonalInfoViewModel ViewModel) {
        // Bit 0x100000 is part of every per-field mask, so the next pass re-reads all twenty
        // LiveData from the new model and re-points every observer slot at them. A null model
        // leaves every value null.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100000L;
        }
        // Notifies listeners of this binding's property 39.
        notifyPropertyChanged(39);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under one lock means bits set while this pass runs are
        // kept for a later pass and not wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works from a local copy, so a setViewModel call during the pass cannot mix
        // values from two models.
        app.preview.PersonalInfoViewModel viewModel = this.viewModel;
        // Each value stays null when its branch is skipped, when viewModel is null or when the
        // LiveData is null. Skipped values are never written, because the setText guards below use
        // the same masks.
        java.lang.String viewModelCodeValue = null;
        java.lang.String viewModelRegionValue = null;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelOrderValue = null;
        java.lang.String viewModelEndValue = null;
        java.lang.String viewModelWeightValue = null;
        java.lang.String viewModelStatusValue = null;
        java.lang.String viewModelBadgeValue = null;
        java.lang.String viewModelFeeValue = null;
        java.lang.String viewModelPriorityValue = null;
        java.lang.String viewModelLinkValue = null;
        java.lang.String viewModelEmailValue = null;
        java.lang.String viewModelThemeValue = null;
        java.lang.String viewModelLocationValue = null;
        java.lang.String viewModelDetailValue = null;
        java.lang.String viewModelScopeValue = null;
        java.lang.String viewModelMemoValue = null;
        java.lang.String viewModelSourceValue = null;
        java.lang.String viewModelPhoneValue = null;
        java.lang.String viewModelPasswordValue = null;

        // 0x3fffff covers all 22 bits, that is 20 LiveData bits plus 0x100000 and 0x200000. When
        // it is zero, every later mask test fails as well.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            // Each mask is 0x300000, meaning a new view model or a full invalidation, ORed with
            // one slot bit. For example, flags of 0x10 alone match only the 0x300010 branch, so
            // only end is read and only filterEdit is written.
            if ((dirtyFlags & 0x300001L) != 0) {
                androidx.lifecycle.LiveData viewModelCode = null;
                if (viewModel != null) {
                    viewModelCode = viewModel.code;
                }
                // Runs before the null check, so slot 0 always follows the current model's code
                // field, even when that field is null.
                updateLiveDataRegistration(0, viewModelCode);
                if (viewModelCode != null) {
                    // getValue returns null while the LiveData has never been set, and that null
                    // is then passed to setText.
                    viewModelCodeValue = (java.lang.String) viewModelCode.getValue();
                }
            }
            if ((dirtyFlags & 0x300002L) != 0) {
                androidx.lifecycle.LiveData viewModelRegion = null;
                if (viewModel != null) {
                    viewModelRegion = viewModel.region;
                }
                updateLiveDataRegistration(1, viewModelRegion);
                if (viewModelRegion != null) {
                    viewModelRegionValue = (java.lang.String) viewModelRegion.getValue();
                }
            }
            if ((dirtyFlags & 0x300004L) != 0) {
                androidx.lifecycle.LiveData viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(2, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = (java.lang.String) viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x300008L) != 0) {
                androidx.lifecycle.LiveData viewModelOrder = null;
                if (viewModel != null) {
                    viewModelOrder = viewModel.order;
                }
                updateLiveDataRegistration(3, viewModelOrder);
                if (viewModelOrder != null) {
                    viewModelOrderValue = (java.lang.String) viewModelOrder.getValue();
                }
            }
            if ((dirtyFlags & 0x300010L) != 0) {
                androidx.lifecycle.LiveData viewModelEnd = null;
                if (viewModel != null) {
                    viewModelEnd = viewModel.end;
                }
                updateLiveDataRegistration(4, viewModelEnd);
                if (viewModelEnd != null) {
                    viewModelEndValue = (java.lang.String) viewModelEnd.getValue();
                }
            }
            // Example: after setViewModel the flags are 0x100000, and 0x100000 & 0x300020 is
            // non-zero, so weight is read even though bit 0x20 is clear.
            if ((dirtyFlags & 0x300020L) != 0) {
                androidx.lifecycle.LiveData viewModelWeight = null;
                if (viewModel != null) {
                    viewModelWeight = viewModel.weight;
                }
                updateLiveDataRegistration(5, viewModelWeight);
                if (viewModelWeight != null) {
                    viewModelWeightValue = (java.lang.String) viewModelWeight.getValue();
                }
            }
            if ((dirtyFlags & 0x300040L) != 0) {
                androidx.lifecycle.LiveData viewModelStatus = null;
                if (viewModel != null) {
                    viewModelStatus = viewModel.status;
                }
                updateLiveDataRegistration(6, viewModelStatus);
                if (viewModelStatus != null) {
                    viewModelStatusValue = (java.lang.String) viewModelStatus.getValue();
                }
            }
            if ((dirtyFlags & 0x300080L) != 0) {
                androidx.lifecycle.LiveData viewModelBadge = null;
                if (viewModel != null) {
                    viewModelBadge = viewModel.badge;
                }
                updateLiveDataRegistration(7, viewModelBadge);
                if (viewModelBadge != null) {
                    viewModelBadgeValue = (java.lang.String) viewModelBadge.getValue();
                }
            }
            if ((dirtyFlags & 0x300100L) != 0) {
                androidx.lifecycle.LiveData viewModelFee = null;
                if (viewModel != null) {
                    viewModelFee = viewModel.fee;
                }
                updateLiveDataRegistration(8, viewModelFee);
                if (viewModelFee != null) {
                    viewModelFeeValue = (java.lang.String) viewModelFee.getValue();
                }
            }
            // Slot 9's mask, 0x300200, matches 0x200 from a priority change and no other LiveData
            // bit.
            if ((dirtyFlags & 0x300200L) != 0) {
                androidx.lifecycle.LiveData viewModelPriority = null;
                if (viewModel != null) {
                    viewModelPriority = viewModel.priority;
                }
                updateLiveDataRegistration(9, viewModelPriority);
                if (viewModelPriority != null) {
                    viewModelPriorityValue = (java.lang.String) viewModelPriority.getValue();
                }
            }
            if ((dirtyFlags & 0x300400L) != 0) {
                androidx.lifecycle.LiveData viewModelLink = null;
                if (viewModel != null) {
                    viewModelLink = viewModel.link;
                }
                updateLiveDataRegistration(10, viewModelLink);
                if (viewModelLink != null) {
                    viewModelLinkValue = (java.lang.String) viewModelLink.getValue();
                }
            }
            if ((dirtyFlags & 0x300800L) != 0) {
                androidx.lifecycle.LiveData viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.email;
                }
                updateLiveDataRegistration(11, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailValue = (java.lang.String) viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x301000L) != 0) {
                androidx.lifecycle.LiveData viewModelTheme = null;
                if (viewModel != null) {
                    viewModelTheme = viewModel.theme;
                }
                updateLiveDataRegistration(12, viewModelTheme);
                if (viewModelTheme != null) {
                    viewModelThemeValue = (java.lang.String) viewModelTheme.getValue();
                }
            }
            if ((dirtyFlags & 0x302000L) != 0) {
                androidx.lifecycle.LiveData viewModelLocation = null;
                if (viewModel != null) {
                    viewModelLocation = viewModel.location;
                }
                updateLiveDataRegistration(13, viewModelLocation);
                if (viewModelLocation != null) {
                    viewModelLocationValue = (java.lang.String) viewModelLocation.getValue();
                }
            }
            // A change to detail alone (0x4000) matches only this branch among the twenty, so only
            // zipEdit is written below.
            if ((dirtyFlags & 0x304000L) != 0) {
                androidx.lifecycle.LiveData viewModelDetail = null;
                if (viewModel != null) {
                    viewModelDetail = viewModel.detail;
                }
                updateLiveDataRegistration(14, viewModelDetail);
                if (viewModelDetail != null) {
                    viewModelDetailValue = (java.lang.String) viewModelDetail.getValue();
                }
            }
            if ((dirtyFlags & 0x308000L) != 0) {
                androidx.lifecycle.LiveData viewModelScope = null;
                if (viewModel != null) {
                    viewModelScope = viewModel.scope;
                }
                updateLiveDataRegistration(15, viewModelScope);
                if (viewModelScope != null) {
                    viewModelScopeValue = (java.lang.String) viewModelScope.getValue();
                }
            }
            if ((dirtyFlags & 0x310000L) != 0) {
                androidx.lifecycle.LiveData viewModelMemo = null;
                if (viewModel != null) {
                    viewModelMemo = viewModel.memo;
                }
                updateLiveDataRegistration(16, viewModelMemo);
                if (viewModelMemo != null) {
                    viewModelMemoValue = (java.lang.String) viewModelMemo.getValue();
                }
            }
            if ((dirtyFlags & 0x320000L) != 0) {
                androidx.lifecycle.LiveData viewModelSource = null;
                if (viewModel != null) {
                    viewModelSource = viewModel.source;
                }
                updateLiveDataRegistration(17, viewModelSource);
                if (viewModelSource != null) {
                    viewModelSourceValue = (java.lang.String) viewModelSource.getValue();
                }
            }
            if ((dirtyFlags & 0x340000L) != 0) {
                androidx.lifecycle.LiveData viewModelPhone = null;
                if (viewModel != null) {
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(18, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneValue = (java.lang.String) viewModelPhone.getValue();
                }
            }
            // The highest LiveData bit, 0x80000, still falls inside the 0x3fffff check above, as
            // do 0x100000 and 0x200000.
            if ((dirtyFlags & 0x380000L) != 0) {
                androidx.lifecycle.LiveData viewModelPassword = null;
                if (viewModel != null) {
                    viewModelPassword = viewModel.password;
                }
                updateLiveDataRegistration(19, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordValue = (java.lang.String) viewModelPassword.getValue();
                }
            }
        }

        // The write phase reuses the read masks, so a view is written only when its value was read
        // in this pass. nameEdit takes memo, under bit 0x10000.
        if ((dirtyFlags & 0x310000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelMemoValue);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelLinkValue);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, viewModelFeeValue);
        }
        // addressEdit takes region (bit 0x2), not a field of the same name.
        if ((dirtyFlags & 0x300002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, viewModelRegionValue);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityEdit, viewModelSourceValue);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zipEdit, viewModelDetailValue);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryEdit, viewModelWeightValue);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayEdit, viewModelStatusValue);
        }
        if ((dirtyFlags & 0x300800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.genderEdit, viewModelEmailValue);
        }
        if ((dirtyFlags & 0x300200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightEdit, viewModelPriorityValue);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightEdit, viewModelScopeValue);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bmiEdit, viewModelBadgeValue);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationEdit, viewModelLocationValue);
        }
        // tagEdit takes name (bit 0x4).
        if ((dirtyFlags & 0x300004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagEdit, viewModelNameValue);
        }
        if ((dirtyFlags & 0x340000L) != 0) {
            // searchEdit takes phone (bit 0x40000).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, viewModelPhoneValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterEdit, viewModelEndValue);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEdit, viewModelThemeValue);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            // passwordEdit takes password (bit 0x80000).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referralEdit, viewModelOrderValue);
        }
        // codeEdit takes code (bit 0x1), the last of the twenty writes.
        if ((dirtyFlags & 0x300001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, viewModelCodeValue);
        }
    }

    /**
     * Returns false for every id, so viewModel changes only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
