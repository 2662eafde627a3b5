/*
 * Binds a 56-view form to a ShiftViewModel and shows 18 of its String LiveData fields one-way in
 * text fields. setViewModel stores the model and sets a flag bit; executeBindings snapshots and
 * clears the flags. It then re-registers and reads each LiveData whose own bit, or one of the two
 * global bits, is set, and writes the values with TextViewBindingAdapter.setText. When a
 * registered LiveData changes, onFieldChange routes its slot to an onChangeLiveData handler. That
 * handler sets only that slot's bit, so the next pass rewrites one field. The shared state is
 * mDirtyFlags, which every method reads or writes under synchronized(this).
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.preview.ShiftViewModel;

public class ShiftFormBinding2 extends EditFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for slots 19 to 55. Slots 0 to 18 have no entry here; in the super call
     * they are the ScrollView at 0 and the EditTexts at 1 to 18.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(com.evveren.user.shift.R.id.allLayout, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.textView2, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.basicLayout, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.templet, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.camera, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.spinner1, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.mobileLayout, 25);
        sViewsWithIds.put(com.evveren.user.shift.R.id.mobileRg, 26);
        sViewsWithIds.put(com.evveren.user.shift.R.id.showRb, 27);
        sViewsWithIds.put(com.evveren.user.shift.R.id.hideRb, 28);
        sViewsWithIds.put(com.evveren.user.shift.R.id.linearLayout, 29);
        sViewsWithIds.put(com.evveren.user.shift.R.id.birth_btn, 30);
        sViewsWithIds.put(com.evveren.user.shift.R.id.single_birth_1, 31);
        sViewsWithIds.put(com.evveren.user.shift.R.id.birth_btn_1, 32);
        sViewsWithIds.put(com.evveren.user.shift.R.id.linearLayout3, 33);
        sViewsWithIds.put(com.evveren.user.shift.R.id.switch1, 34);
        sViewsWithIds.put(com.evveren.user.shift.R.id.templateLayout, 35);
        sViewsWithIds.put(com.evveren.user.shift.R.id.paper, 36);
        sViewsWithIds.put(com.evveren.user.shift.R.id.font, 37);
        sViewsWithIds.put(com.evveren.user.shift.R.id.additionalLayout, 38);
        sViewsWithIds.put(com.evveren.user.shift.R.id.textView4, 39);
        sViewsWithIds.put(com.evveren.user.shift.R.id.addressCancelIv, 40);
        sViewsWithIds.put(com.evveren.user.shift.R.id.post, 41);
        sViewsWithIds.put(com.evveren.user.shift.R.id.relativeLayout3, 42);
        sViewsWithIds.put(com.evveren.user.shift.R.id.spinner2, 43);
        sViewsWithIds.put(com.evveren.user.shift.R.id.relativeLayout4, 44);
        sViewsWithIds.put(com.evveren.user.shift.R.id.spinner3, 45);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_image_ib, 46);
        sViewsWithIds.put(com.evveren.user.shift.R.id.linearLayout4, 47);
        sViewsWithIds.put(com.evveren.user.shift.R.id.plus_icon, 48);
        sViewsWithIds.put(com.evveren.user.shift.R.id.sns_tv, 49);
        sViewsWithIds.put(com.evveren.user.shift.R.id.sns_layout, 50);
        sViewsWithIds.put(com.evveren.user.shift.R.id.instargram_icon, 51);
        sViewsWithIds.put(com.evveren.user.shift.R.id.facebook_icon, 52);
        sViewsWithIds.put(com.evveren.user.shift.R.id.twitter_icon, 53);
        sViewsWithIds.put(com.evveren.user.shift.R.id.naver_blog_icon, 54);
        sViewsWithIds.put(com.evveren.user.shift.R.id.korea_namecard_preview, 55);
    }

    public ShiftFormBinding2(DataBindingComponent bindingComponent, View rootView) {
        // 56 is the slot count, indices 0 to 55.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 56, sIncludes, sViewsWithIds));
    }
    private ShiftFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observed local fields, one for each String LiveData slot 0 to 17
        // that executeBindings registers; onFieldChange receives these slot numbers as
        // localFieldId.
        super(bindingComponent, root, 18
                , (LinearLayout) bindings[38]
                , (ImageView) bindings[40]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[21]
                , (ImageButton) bindings[30]
                , (ImageButton) bindings[32]
                , (ImageButton) bindings[23]
                , (ImageView) bindings[52]
                , (ImageButton) bindings[37]
                , (RadioButton) bindings[28]
                , (ImageView) bindings[51]
                , (EditText) bindings[16]
                , (ImageButton) bindings[46]
                , (Button) bindings[55]
                , (LinearLayout) bindings[29]
                , (ConstraintLayout) bindings[33]
                , (LinearLayout) bindings[47]
                , (LinearLayout) bindings[25]
                , (RadioGroup) bindings[26]
                , (ImageView) bindings[54]
                , (ImageButton) bindings[36]
                , (ImageButton) bindings[48]
                , (Button) bindings[41]
                , (ConstraintLayout) bindings[42]
                , (ConstraintLayout) bindings[44]
                , (ScrollView) bindings[0]
                , (RadioButton) bindings[27]
                , (EditText) bindings[9]
                , (EditText) bindings[10]
                , (EditText) bindings[5]
                , (EditText) bindings[31]
                , (EditText) bindings[13]
                , (EditText) bindings[12]
                , (EditText) bindings[7]
                , (EditText) bindings[18]
                , (EditText) bindings[11]
                , (EditText) bindings[14]
                , (EditText) bindings[17]
                , (EditText) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[15]
                , (EditText) bindings[6]
                , (EditText) bindings[4]
                , (EditText) bindings[8]
                , (EditText) bindings[1]
                , (LinearLayout) bindings[50]
                , (TextView) bindings[49]
                , (Spinner) bindings[24]
                , (Spinner) bindings[43]
                , (Spinner) bindings[45]
                , (Switch) bindings[34]
                , (LinearLayout) bindings[35]
                , (ImageButton) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[39]
                , (ImageView) bindings[53]
        );
        // Clears the tags on the 19 views this class drives (the scroll view and the 18 text
        // fields) once the slot array has been filled.
        this.editFive.setTag(null);
        this.contentScroll.setTag(null);
        this.inputField.setTag(null);
        this.editSixteen.setTag(null);
        this.editThree.setTag(null);
        this.editSeventeen.setTag(null);
        this.editEight.setTag(null);
        this.editSeven.setTag(null);
        this.editTen.setTag(null);
        this.editNine.setTag(null);
        this.editTwo.setTag(null);
        this.editEighteen.setTag(null);
        this.editTwelve.setTag(null);
        this.editThirteen.setTag(null);
        this.editFourteen.setTag(null);
        this.editFifteen.setTag(null);
        this.editSix.setTag(null);
        this.editOne.setTag(null);
        this.editEleven.setTag(null);
        setRootTag(root);
        // Sets 0x80000 so the first executeBindings reads and shows every field. It replaces the
        // all-ones value mDirtyFlags starts with, because the field initializer has already run
        // before this body.
        invalidateAll();
    }

    //4.liveVariable값을 setting한다.
    @Override
    public void setViewModel(ShiftViewModel ViewModel) {
        // The model is stored before the flag is set, so the pass scheduled below reads the new
        // model. Bit 0x40000 is in every mask in executeBindings, so all 18 fields are
        // re-registered and rewritten. A null model gives null LiveData and null text for all of
        // them.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    // 모든 값을 다시 바인딩하도록 전체 플래그를 설정
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not OR, so pending per-field bits are dropped. That
            // loses nothing, because 0x80000 is in every mask and forces all 18 fields to refresh.
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit set by setViewModel, invalidateAll or an onChangeLiveData handler keeps this
        // true until executeBindings snapshots and clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //2.각 variable 값에 해당하는 Dirty 값을 처리 해 준다.
    private boolean onChangeLiveData10(MutableLiveData<String> LiveData, int fieldId) {
        // Local field 10 sets bit 0x400, which executeBindings reads as shiftNumber into editThree.
        // Any fieldId other than 0 is ignored and returns false, so no rebind happens for it.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }
    /**
     * Local field 0 sets bit 0x1, which is shiftRegion into editOne. The local field id follows
     * the registration order in executeBindings, not the number in the method name's LiveData
     * variable.
     */
    private boolean onChangeLiveData0(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10, which executeBindings reads as shiftRank and writes to editEighteen; other
     * fieldIds return false.
     */
    private boolean onChangeLiveData4(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2: shiftNote, written to editThirteen.
     */
    private boolean onChangeLiveData1(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 9 sets 0x200: shiftHost, written to editFive.
     */
    private boolean onChangeLiveData9(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 14 sets 0x4000: shiftRoom, written to editSeventeen.
     */
    private boolean onChangeLiveData14(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 5 sets 0x20: shiftCategory, written to editSix.
     */
    private boolean onChangeLiveData5(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000: shiftSource, written to editEleven.
     */
    private boolean onChangeLiveData13(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40: shiftFee, written to editNine. Only 0xc0040 in executeBindings matches
     * 0x40, so only this slot is re-read and rewritten.
     */
    private boolean onChangeLiveData6(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 2 sets 0x4: shiftId, written to editFourteen.
     */
    private boolean onChangeLiveData2(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 11 sets 0x800: shiftKind, written to inputField.
     */
    private boolean onChangeLiveData11(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 17 sets 0x20000, the highest slot bit: shiftTarget, written to editEight.
     */
    private boolean onChangeLiveData17(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 3 sets 0x8: shiftOvertime, written to editSixteen.
     */
    private boolean onChangeLiveData3(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 16 sets 0x10000: shiftGroup, written to editTwelve.
     */
    private boolean onChangeLiveData16(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80: shiftSection, written to editSeven.
     */
    private boolean onChangeLiveData7(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 15 sets 0x8000: shiftUnit, written to editFifteen.
     */
    private boolean onChangeLiveData15(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 8 sets 0x100: shiftLocation, written to editTen.
     */
    private boolean onChangeLiveData8(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }
    /**
     * Slot 12 sets 0x1000: shiftTeam, written to editTwo.
     */
    private boolean onChangeLiveData12(MutableLiveData<String> LiveData, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change in observed slot localFieldId to the handler that sets bit 1 <<
        // localFieldId; for example, slot 6 (shiftFee) sets 0x40. A true result tells the base
        // class a rebind is needed, and a slot outside 0 to 17 returns false. The casts rely on
        // executeBindings registering only MutableLiveData<String> in these slots.
        switch (localFieldId) {
            case 0: {
                return onChangeLiveData0((MutableLiveData<String>) object, fieldId);
            }
            case 1: {
                return onChangeLiveData1((MutableLiveData<String>) object, fieldId);
            }
            case 2: {
                return onChangeLiveData2((MutableLiveData<String>) object, fieldId);
            }
            case 3: {
                return onChangeLiveData3((MutableLiveData<String>) object, fieldId);
            }
            case 4: {
                return onChangeLiveData4((MutableLiveData<String>) object, fieldId);
            }
            case 5: {
                return onChangeLiveData5((MutableLiveData<String>) object, fieldId);
            }
            case 6: {
                return onChangeLiveData6((MutableLiveData<String>) object, fieldId);
            }
            case 7: {
                return onChangeLiveData7((MutableLiveData<String>) object, fieldId);
            }
            case 8: {
                return onChangeLiveData8((MutableLiveData<String>) object, fieldId);
            }
            case 9: {
                return onChangeLiveData9((MutableLiveData<String>) object, fieldId);
            }
            case 10: {
                return onChangeLiveData10((MutableLiveData<String>) object, fieldId);
            }
            case 11: {
                return onChangeLiveData11((MutableLiveData<String>) object, fieldId);
            }
            case 12: {
                return onChangeLiveData12((MutableLiveData<String>) object, fieldId);
            }
            case 13: {
                return onChangeLiveData13((MutableLiveData<String>) object, fieldId);
            }
            case 14: {
                return onChangeLiveData14((MutableLiveData<String>) object, fieldId);
            }
            case 15: {
                return onChangeLiveData15((MutableLiveData<String>) object, fieldId);
            }
            case 16: {
                return onChangeLiveData16((MutableLiveData<String>) object, fieldId);
            }
            case 17: {
                return onChangeLiveData17((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    // 3.실질적으로 값이 변경되는 함수
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot, then clear, under the lock. A LiveData change that arrives during this pass
        // sets a fresh bit that waits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String liveDataGet = null;
        java.lang.String liveDataGet1 = null;
        java.lang.String liveDataGet2 = null;
        java.lang.String liveDataGet3 = null;
        java.lang.String liveDataGet4 = null;
        java.lang.String liveDataGet5 = null;
        java.lang.String liveDataGet6 = null;
        java.lang.String liveDataGet7 = null;
        java.lang.String liveDataGet8 = null;
        java.lang.String liveDataGet9 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData = null;
        java.lang.String liveDataGet10 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData4 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData5 = null;
        java.lang.String liveDataGet11 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData6 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData7 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData8 = null;
        java.lang.String liveDataGet12 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData9 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData10 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData11 = null;
        java.lang.String liveDataGet13 = null;
        java.lang.String liveDataGet14 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData12 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData13 = null;
        java.lang.String liveDataGet15 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData14 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData15 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData16 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> liveData17 = null;
        java.lang.String liveDataGet16 = null;
        // The model is read once into a local, so this pass never mixes two models. A setViewModel
        // call made meanwhile sets 0x40000 again, which triggers another pass.
        ShiftViewModel viewModel = mViewModel;
        java.lang.String liveDataGet17 = null;

        // 0xfffff covers bits 0 to 19: the 18 slot bits, 0x40000 for the model and 0x80000 for
        // invalidateAll. All LiveData references are fetched when any bit is set, but only slots
        // whose mask matches below are registered and read.
        if ((dirtyFlags & 0xfffffL) != 0) {


                // With a null model every LiveData local stays null, so the blocks below register
                // null for their slots and leave the text values null.
                if (viewModel != null) {
                    // read viewModel.liveData
                    liveData = viewModel.shiftNumber;
                    // read viewModel.liveData
                    liveData1 = viewModel.shiftHost;
                    // read viewModel.liveData
                    liveData2 = viewModel.shiftLocation;
                    // read viewModel.liveData
                    liveData3 = viewModel.shiftSection;
                    // read viewModel.liveData
                    liveData4 = viewModel.shiftFee;
                    // read viewModel.liveData
                    liveData5 = viewModel.shiftCategory;
                    // read viewModel.liveData
                    liveData6 = viewModel.shiftRank;
                    // read viewModel.liveData
                    liveData7 = viewModel.shiftOvertime;
                    // read viewModel.liveData
                    liveData8 = viewModel.shiftId;
                    // read viewModel.liveData
                    liveData9 = viewModel.shiftNote;
                    // read viewModel.liveData
                    liveData10 = viewModel.shiftRegion;
                    // read viewModel.liveData
                    liveData11 = viewModel.shiftTarget;
                    // read viewModel.liveData
                    liveData12 = viewModel.shiftGroup;
                    // read viewModel.liveData
                    liveData13 = viewModel.shiftUnit;
                    // read viewModel.liveData
                    liveData14 = viewModel.shiftRoom;
                    // read viewModel.liveData
                    liveData15 = viewModel.shiftSource;
                    // read viewModel.liveData
                    liveData16 = viewModel.shiftTeam;
                    // read viewModel.liveData
                    liveData17 = viewModel.shiftKind;
                }

            // Each mask is the slot bit plus 0xc0000, so a field refreshes on its own change, a
            // model swap or a full invalidate. The slot's registration is moved to the current
            // LiveData before getValue, so later changes reach onFieldChange. Example: with flags
            // 0x1 this block runs for shiftRegion, while 0xc0002 & 0x1 is 0, so the next block is
            // skipped.
            if ((dirtyFlags & 0xc0001L) != 0) {
                    updateLiveDataRegistration(0, liveData10);

                    // read viewModel.liveData.getValue()
                    if (liveData10 != null) {
                        liveDataGet17 = liveData10.getValue();
                    }
            }
            // Slot 1, shiftNote, shown in editThirteen.
            if ((dirtyFlags & 0xc0002L) != 0) {
                    updateLiveDataRegistration(1, liveData9);

                    // read viewModel.liveData.getValue()
                    if (liveData9 != null) {
                        liveDataGet16 = liveData9.getValue();
                    }
            }
            // Slot 2, shiftId, shown in editFourteen.
            if ((dirtyFlags & 0xc0004L) != 0) {
                    updateLiveDataRegistration(2, liveData8);

                    // read viewModel.liveData.getValue()
                    if (liveData8 != null) {
                        liveDataGet15 = liveData8.getValue();
                    }
            }
            // Slot 3, shiftOvertime, shown in editSixteen.
            if ((dirtyFlags & 0xc0008L) != 0) {
                    updateLiveDataRegistration(3, liveData7);

                    // read viewModel.liveData.getValue()
                    if (liveData7 != null) {
                        liveDataGet14 = liveData7.getValue();
                    }
            }
            // Slot 4, shiftRank, shown in editEighteen.
            if ((dirtyFlags & 0xc0010L) != 0) {
                    updateLiveDataRegistration(4, liveData6);

                    // read viewModel.liveData.getValue()
                    if (liveData6 != null) {
                        liveDataGet13 = liveData6.getValue();
                    }
            }
            // Slot 5, shiftCategory, shown in editSix.
            if ((dirtyFlags & 0xc0020L) != 0) {
                    updateLiveDataRegistration(5, liveData5);

                    // read viewModel.liveData.getValue()
                    if (liveData5 != null) {
                        liveDataGet12 = liveData5.getValue();
                    }
            }
            // Slot 6, shiftFee, shown in editNine.
            if ((dirtyFlags & 0xc0040L) != 0) {
                    updateLiveDataRegistration(6, liveData4);

                    // read viewModel.liveData.getValue()
                    if (liveData4 != null) {
                        liveDataGet11 = liveData4.getValue();
                    }
            }
            // Slot 7, shiftSection, shown in editSeven.
            if ((dirtyFlags & 0xc0080L) != 0) {
                    updateLiveDataRegistration(7, liveData3);

                    // read viewModel.liveData.getValue()
                    if (liveData3 != null) {
                        liveDataGet10 = liveData3.getValue();
                    }
            }
            // Slot 8, shiftLocation, shown in editTen.
            if ((dirtyFlags & 0xc0100L) != 0) {
                    updateLiveDataRegistration(8, liveData2);

                    // read viewModel.liveData.getValue()
                    if (liveData2 != null) {
                        liveDataGet9 = liveData2.getValue();
                    }
            }
            // Slot 9, shiftHost, shown in editFive.
            if ((dirtyFlags & 0xc0200L) != 0) {
                    updateLiveDataRegistration(9, liveData1);

                    // read viewModel.liveData.getValue()
                    if (liveData1 != null) {
                        liveDataGet8 = liveData1.getValue();
                    }
            }
            // Slot 10, shiftNumber, shown in editThree.
            if ((dirtyFlags & 0xc0400L) != 0) {
                    updateLiveDataRegistration(10, liveData);

                    // read viewModel.liveData.getValue()
                    if (liveData != null) {
                        liveDataGet7 = liveData.getValue();
                    }
            }
            // Slot 11, shiftKind, shown in inputField.
            if ((dirtyFlags & 0xc0800L) != 0) {
                    updateLiveDataRegistration(11, liveData17);

                    // read viewModel.liveData.getValue()
                    if (liveData17 != null) {
                        liveDataGet6 = liveData17.getValue();
                    }
            }
            // Slot 12, shiftTeam, shown in editTwo.
            if ((dirtyFlags & 0xc1000L) != 0) {
                    updateLiveDataRegistration(12, liveData16);

                    // read viewModel.liveData.getValue()
                    if (liveData16 != null) {
                        liveDataGet5 = liveData16.getValue();
                    }
            }
            // Slot 13, shiftSource, shown in editEleven.
            if ((dirtyFlags & 0xc2000L) != 0) {
                    updateLiveDataRegistration(13, liveData15);

                    // read viewModel.liveData.getValue()
                    if (liveData15 != null) {
                        liveDataGet4 = liveData15.getValue();
                    }
            }
            // Slot 14, shiftRoom, shown in editSeventeen.
            if ((dirtyFlags & 0xc4000L) != 0) {
                    updateLiveDataRegistration(14, liveData14);

                    // read viewModel.liveData.getValue()
                    if (liveData14 != null) {
                        liveDataGet3 = liveData14.getValue();
                    }
            }
            // Slot 15, shiftUnit, shown in editFifteen.
            if ((dirtyFlags & 0xc8000L) != 0) {
                    updateLiveDataRegistration(15, liveData13);

                    // read viewModel.liveData.getValue()
                    if (liveData13 != null) {
                        liveDataGet2 = liveData13.getValue();
                    }
            }
            // Bit 0x10000 in 0xd0000 is slot 16, which is shiftGroup, shown in editTwelve.
            if ((dirtyFlags & 0xd0000L) != 0) {
                    updateLiveDataRegistration(16, liveData12);

                    // read viewModel.liveData.getValue()
                    if (liveData12 != null) {
                        liveDataGet1 = liveData12.getValue();
                    }
            }
            // Bit 0x20000 in 0xe0000 is slot 17, the last field bit, which is shiftTarget, shown
            // in editEight.
            if ((dirtyFlags & 0xe0000L) != 0) {
                    updateLiveDataRegistration(17, liveData11);

                    // read viewModel.liveData.getValue()
                    if (liveData11 != null) {
                        liveDataGet = liveData11.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0200L) != 0) {

            // The writes run after all reads and reuse the same masks, so a value is written only
            // in a pass that also read it. TextViewBindingAdapter.setText skips the write when the
            // text already matches. Nothing in this class copies edited text back into the
            // LiveData.
            TextViewBindingAdapter.setText(this.editFive, liveDataGet8);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            TextViewBindingAdapter.setText(this.editSeven, liveDataGet10);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {

            TextViewBindingAdapter.setText(this.editTwelve, liveDataGet1);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // inputField is the one target not named edit*; it takes slot 11, shiftKind.
            TextViewBindingAdapter.setText(this.inputField, liveDataGet6);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            TextViewBindingAdapter.setText(this.editSix, liveDataGet12);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            TextViewBindingAdapter.setText(this.editNine, liveDataGet11);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {

            // Slot 13's mask 0xc2000 gates both the read of shiftSource and this write.
            TextViewBindingAdapter.setText(this.editEleven, liveDataGet4);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            TextViewBindingAdapter.setText(this.editTen, liveDataGet9);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            TextViewBindingAdapter.setText(this.editSixteen, liveDataGet14);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            TextViewBindingAdapter.setText(this.editTwo, liveDataGet5);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // 0xe0000 matches the slot-17 block, so editEight gets shiftTarget.
            TextViewBindingAdapter.setText(this.editEight, liveDataGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            TextViewBindingAdapter.setText(this.editThirteen, liveDataGet16);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            TextViewBindingAdapter.setText(this.editSeventeen, liveDataGet3);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            TextViewBindingAdapter.setText(this.editFourteen, liveDataGet15);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // The slot-15 mask, 0xc8000, writes shiftUnit.
            TextViewBindingAdapter.setText(this.editFifteen, liveDataGet2);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            TextViewBindingAdapter.setText(this.editEighteen, liveDataGet13);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            TextViewBindingAdapter.setText(this.editThree, liveDataGet7);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // Slot 0, shiftRegion, goes into editOne. A null from a null model or an unset
            // LiveData is passed on as is.
            TextViewBindingAdapter.setText(this.editOne, liveDataGet17);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
