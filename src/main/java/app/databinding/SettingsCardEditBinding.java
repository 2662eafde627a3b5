/*
 * Binds a card-editing form to a CompanyViewModel: twenty-one String LiveData fields of the view
 * model are each observed under a local id from 0 to 20, and their values are written into
 * twenty-one EditTexts. Each local id N owns bit 1 << N of mDirtyFlags, bit 21 marks a new view
 * model and bit 22 marks a full refresh from markDirty. A LiveData change reaches onFieldChange,
 * which routes it to the matching onLiveDataChangedN to set that bit. executeBindings then
 * snapshots and clears the flags, re-reads and re-registers only the LiveData whose own bit, bit
 * 21 or bit 22 is set, and writes just those texts.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.preview.CompanyViewModel;
import com.evveren.user.shift.R;

public class SettingsCardEditBinding extends SettingsCardEditBaseBinding
{
    // includes
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 22 to 60 of the array that mapBindings returns; slot 0 is the root
     * and slots 1 to 21 hold the EditTexts that are not listed here.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 with every bit set and is replaced by bit 22 in the constructor;
     * executeBindings only ever tests bits 0 to 22.
     */
    private long mDirtyFlags = -1L;

    private final ConstraintLayout mRootLayout;


    // 초기화 구조
    static
    {
        // include 가 없는 레이아웃은 null 처리
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();

        // ID
        sViewsWithIds.put(R.id.scrollView, 22);
        sViewsWithIds.put(R.id.allLayout, 23);
        sViewsWithIds.put(R.id.textView2, 24);
        sViewsWithIds.put(R.id.basicLayout, 25);
        sViewsWithIds.put(R.id.templet, 26);
        sViewsWithIds.put(R.id.company_service_tv, 27);
        sViewsWithIds.put(R.id.camera, 28);
        sViewsWithIds.put(R.id.spinner1, 29);
        sViewsWithIds.put(R.id.mobileLayout, 30);
        sViewsWithIds.put(R.id.mobileRg, 31);
        sViewsWithIds.put(R.id.showRb, 32);
        sViewsWithIds.put(R.id.hideRb, 33);
        sViewsWithIds.put(R.id.addressCancelIv, 34);
        sViewsWithIds.put(R.id.post, 35);

        sViewsWithIds.put(R.id.relativeLayout3, 36);
        sViewsWithIds.put(R.id.spinner2, 37);
        sViewsWithIds.put(R.id.relativeLayout4, 38);
        sViewsWithIds.put(R.id.spinner3, 39);
        sViewsWithIds.put(R.id.linearLayout, 40);

        sViewsWithIds.put(R.id.birth_btn, 41);
        sViewsWithIds.put(R.id.solar_lunar_et, 42);
        sViewsWithIds.put(R.id.birth_btn_1, 43);
        sViewsWithIds.put(R.id.linearLayout3, 44);
        sViewsWithIds.put(R.id.birth_switch, 45);
        sViewsWithIds.put(R.id.templateLayout, 46);
        sViewsWithIds.put(R.id.paper, 47);
        sViewsWithIds.put(R.id.font, 48);
        sViewsWithIds.put(R.id.additionalLayout, 49);
        sViewsWithIds.put(R.id.textView4, 50);

        sViewsWithIds.put(R.id.introduce_image_ib, 51);
        sViewsWithIds.put(R.id.linearLayout4, 52);
        sViewsWithIds.put(R.id.plus_icon, 53);
        sViewsWithIds.put(R.id.sns_tv, 54);
        sViewsWithIds.put(R.id.sns_layout, 55);
        sViewsWithIds.put(R.id.instargram_icon, 56);
        sViewsWithIds.put(R.id.facebook_icon, 57);
        sViewsWithIds.put(R.id.twitter_icon, 58);
        sViewsWithIds.put(R.id.naver_blog_icon, 59);
        sViewsWithIds.put(R.id.korea_namecard_preview, 60);
    }

    public SettingsCardEditBinding(DataBindingComponent bindingComponent, View view)
    {
        // The highest slot above is 60, so the array needs 61 entries.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 61, sIncludes, sViewsWithIds));
    }

    // view 를 이용하는 가장 기초적인 생성자
    private SettingsCardEditBinding(DataBindingComponent bindingComponent, View view, Object[] objects)
    {
        // The 21 is the count of observed local fields, ids 0 to 20, matching the cases in
        // onFieldChange and the updateLiveDataRegistration calls in executeBindings. Each slot is
        // cast to the view type the base class expects, so a layout that puts another view type at
        // a slot throws ClassCastException here.
        super(bindingComponent, view, 21,
                (LinearLayout) objects[49], (ImageView) objects[34],
                (LinearLayout) objects[23], (LinearLayout) objects[25],
                (ImageButton) objects[41], (ImageButton) objects[43],

                (EditText) objects[15], (Switch) objects[45],
                (ImageButton) objects[28],

                (EditText) objects[9], (EditText) objects[10],
                (EditText) objects[8], (EditText) objects[12],
                (EditText) objects[6], (EditText) objects[5],
                (EditText) objects[11], (TextView) objects[27],
                (EditText) objects[13], (ImageView) objects[57],
                (ImageButton) objects[48], (EditText) objects[17],

                (RadioButton) objects[33], (EditText) objects[21],
                (EditText) objects[14], (ImageView) objects[56],
                (EditText) objects[19], (ImageButton) objects[51],
                (EditText) objects[7], (Button) objects[60],
                (EditText) objects[20], (LinearLayout) objects[40],
                (LinearLayout) objects[44], (LinearLayout) objects[52],
                (EditText) objects[2], (LinearLayout) objects[30],
                (RadioGroup) objects[31], (EditText) objects[3],
                (ImageView) objects[59], (EditText) objects[18],
                (ImageButton) objects[47], (EditText) objects[16],
                (EditText) objects[4], (ImageButton) objects[53],

                (Button) objects[35], (ConstraintLayout) objects[36],
                (ConstraintLayout) objects[38], (ScrollView) objects[22],
                (RadioButton) objects[32], (LinearLayout) objects[55],
                (TextView) objects[54], (EditText) objects[42],

                (Spinner) objects[29], (Spinner) objects[37],
                (Spinner) objects[39], (LinearLayout) objects[46],
                (ImageButton) objects[26], (EditText) objects[1],
                (TextView) objects[24], (TextView) objects[50],  (ImageView) objects[58]);

        // Clears the tags that mapBindings used to locate the 21 bound EditTexts, now that they
        // are held in fields.
        this.bizFileEt.setTag(null);
        this.regNumberEt.setTag(null);
        this.industryEt.setTag(null);
        this.businessTypeEt.setTag(null);
        this.accountNumberEt.setTag(null);
        this.addressEt.setTag(null);
        this.zipCodeEt.setTag(null);
        this.mobileEt.setTag(null);
        this.mailAddressEt.setTag(null);
        this.licenseNumberEt.setTag(null);
        this.divisionEt.setTag(null);
        this.ownerEt.setTag(null);
        this.nationCodeEt.setTag(null);
        this.detailAddressEt.setTag(null);
        this.statusEt.setTag(null);
        this.stampImageEt.setTag(null);

        // Slot 0 holds the root ConstraintLayout, and its tag is cleared in the same way.
        this.mRootLayout = (ConstraintLayout) objects[0];
        this.mRootLayout.setTag(null);

        this.ceoNameEt.setTag(null);
        this.registeredEt.setTag(null);
        this.faxNumberEt.setTag(null);
        this.emailEt.setTag(null);
        this.sealImageEt.setTag(null);

        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(view);

        // Runs last so every field is assigned before the first pass. With no view model set yet,
        // that pass clears every registration and sets every text to null.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any set bit counts as pending, including one left by a LiveData change that arrived
            // during executeBindings.
            return (this.mDirtyFlags != 0);
        }
    }

    public void markDirty()
    {
        synchronized (this)
        {
            // Bit 22 is part of every mask in executeBindings, so a full refresh reads all 21
            // values and writes all 21 texts. The flags are replaced rather than ORed, and nothing
            // is lost because bit 22 already covers every field.
            this.mDirtyFlags = 4194304L;
        }
        requestRebind();
    }







    /**
     * Local id 4 is viewModel.mailAddress. A change with fieldId 0 sets bit 4 (16), and the mask
     * 6291472 (16 + 6291456) picks it up on the next pass.
     */
    private boolean onLiveDataChanged4(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 6 is regNumber. It sets 64, which the mask 6291520 = 64 + 6291456 matches.
     */
    private boolean onLiveDataChanged6(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 14 is industry, and 16384 is 1 << 14. The OR keeps bits already set by other changes
     * waiting for the same pass.
     */
    private boolean onLiveDataChanged14(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 16384L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 19 is faxNumber. Its bit is 524288 and its mask is 6815744 = 524288 + 6291456.
     */
    private boolean onLiveDataChanged19(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 524288L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 10 is bizFile, with bit 1024. Any fieldId other than 0 falls through and returns false
     * without marking anything.
     */
    private boolean onLiveDataChanged10(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 1024L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 20 is status, the highest observed id. Its bit 1048576 sits just below the view model bit
     * 2097152.
     */
    private boolean onLiveDataChanged20(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 1048576L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 18 is zipCode. Its bit is 262144 and its mask is 6553600.
     */
    private boolean onLiveDataChanged18(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 262144L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 17 is address. Its bit is 131072 and its mask is 6422528.
     */
    private boolean onLiveDataChanged17(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 131072L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 16 is division. Its bit is 65536 and its mask is 6356992.
     */
    private boolean onLiveDataChanged16(androidx.lifecycle.MutableLiveData<String> LiveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 65536L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 15 is mobile. Its bit is 32768 and its mask is 6324224.
     */
    private boolean onLiveDataChanged15(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 32768L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 13 is ceoName. Its bit is 8192 and its mask is 6299648.
     */
    private boolean onLiveDataChanged13(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 8192L;
                }
                return true;
            }
        }
        return false;
    }



    /**
     * Id 12 is licenseNumber. Its bit is 4096 and its mask is 6295552.
     */
    private boolean onLiveDataChanged12(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 4096L;
                }
                return true;
            }
        }
        return false;
    }


    /**
     * Id 7 is nationCode. Its bit is 128 and its mask is 6291584.
     */
    private boolean onLiveDataChanged7(androidx.lifecycle.MutableLiveData<String> LiveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 5 is accountNumber. Its bit is 32 and its mask is 6291488.
     */
    private boolean onLiveDataChanged5(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 is detailAddress. Its bit is 2048 and its mask is 6293504.
     */
    private boolean onLiveDataChanged11(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 2048L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 9 is owner. Its bit is 512 and its mask is 6291968.
     */
    private boolean onLiveDataChanged9(androidx.lifecycle.MutableLiveData<String> LiveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 8 is businessType. Its bit is 256 and its mask is 6291712.
     */
    private boolean onLiveDataChanged8(androidx.lifecycle.MutableLiveData<String> LiveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Id 0 is sealImage, with bit 1 and mask 6291457. Locking on this, as executeBindings does,
     * keeps the OR from landing between that method's read and its reset.
     */
    private boolean onLiveDataChanged0(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is stampImage. Its bit is 2 and its mask is 6291458.
     */
    private boolean onLiveDataChanged1(androidx.lifecycle.MutableLiveData<String> liveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 3 is email. Its bit is 8 and its mask is 6291464.
     */
    private boolean onLiveDataChanged3(androidx.lifecycle.MutableLiveData<String> LiveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Id 2 is registeredAt. Its bit is 4 and its mask is 6291460.
     */
    private boolean onLiveDataChanged2(androidx.lifecycle.MutableLiveData<String> LiveData, int localFieldId)
    {
        switch (localFieldId)
        {
            case 0:
            {
                synchronized (this)
                {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId)
    {
        // The localFieldId given to updateLiveDataRegistration in executeBindings picks the
        // handler, and a true result makes the base class schedule a rebind. Each handler receives
        // fieldId in its parameter named localFieldId and reacts only when that value is 0.
        switch (localFieldId)
        {
            case 0:
                return onLiveDataChanged0((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 1:
                return onLiveDataChanged1((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 2:
                return onLiveDataChanged2((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 3:
                return onLiveDataChanged3((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 4:
                return onLiveDataChanged4((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 5:
                return onLiveDataChanged5((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 6:
                return onLiveDataChanged6((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 7:
                return onLiveDataChanged7((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 8:
                return onLiveDataChanged8((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 9:
                return onLiveDataChanged9((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 10:
                return onLiveDataChanged10((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 11:
                return onLiveDataChanged11((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 12:
                return onLiveDataChanged12((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 13:
                return onLiveDataChanged13((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 14:
                return onLiveDataChanged14((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 15:
                return onLiveDataChanged15((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 16:
                return onLiveDataChanged16((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 17:
                return onLiveDataChanged17((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 18:
                return onLiveDataChanged18((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 19:
                return onLiveDataChanged19((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
            case 20:
                return onLiveDataChanged20((androidx.lifecycle.MutableLiveData<String>) observable, fieldId);
        }
        // Ids outside 0 to 20 report no change.
        return false;
    }

    @Override
    public void setViewModel(CompanyViewModel viewModel)
    {
        // The field is assigned before the flag is set, so the pass that follows reads this view
        // model.
        this.viewModel = viewModel;

        synchronized (this)
        {
            // Bit 21 (2097152) is in every field mask, so the next pass re-reads all 21 LiveData
            // of this view model. That pass re-registers each one, and a null view model drops the
            // observers instead.
            this.mDirtyFlags |= 2097152L;
        }
        // Notifies property-change listeners under id 39 before the rebind is requested.
        notifyPropertyChanged(39);
        // 뷰모델이 설정 되었을시 화면 갱신
        super.requestRebind();
    }




    // View 가 Dirty(바뀐 데이터가 있어서 업데이트가 필요한) 상태일때 업데이트 실행
    @Override
    protected void executeBindings()
    {
        // The flags are copied and reset together under the lock. A LiveData change that lands
        // while views are being written then sets its bit again and causes another pass instead of
        // being wiped.
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Each value defaults to null, so a field whose bit is set but whose view model or
        // LiveData is null has its text cleared.
        String SealImage_Data = null;
        String StampImage_Data = null;
        String Registered_Data = null;
        String Email_Data = null;
        String MailAddress_Data = null;
        String AccountNumber_Data = null;
        String RegNumber_Data = null;
        String NationCode_Data = null;
        String BusinessType_Data = null;
        String Owner_Data = null;
        String BizFile_Data = null;
        String DetailAddress_Data = null;
        String LicenseNumber_Data = null;
        String CeoName_Data = null;
        String Industry_Data = null;
        String Mobile_Data = null;
        String Division_Data = null;
        String Address_Data = null;
        String ZipCode_Data = null;
        String FaxNumber_Data = null;
        String Status_Data = null;

        // CompanyViewModel 데이터 관측 및 값 복사
        // 개별로 값을 처리
        CompanyViewModel viewModel = this.viewModel;

        // 8388607 is 0x7FFFFF, bits 0 to 22. When none is set, as right after a pass that found
        // nothing new, nothing is read.
        if ((dirtyFlags & 8388607L) != 0)
        {
            // 기본 변수가 변경되었는지 검사 (mDirtyFlags 사용)
            {
                // Each mask is the field's own bit plus bits 21 and 22 (6291456). If only
                // sealImage changed, dirtyFlags is 1: 1 & 6291457 is 1, so this block runs, while
                // 1 & 6291458 is 0, so stampImage is skipped.
                if ((dirtyFlags & 6291457L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.sealImage : null;

                    // 아이템 관찰 시작
                    updateLiveDataRegistration(0, LiveData);

                    if (LiveData != null)
                    {
                        // The raw LiveData value is cast to String, so a value of another type
                        // would throw ClassCastException here.
                        SealImage_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6291458L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.stampImage : null;
                    // Registering on each pass where the block runs keeps id 1 observing the
                    // current view model's stampImage, and a null argument drops that observer.
                    updateLiveDataRegistration(1, LiveData);
                    if (LiveData != null)
                    {
                        StampImage_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6291460L) != 0)
                {
                    // The view model field read here is registeredAt, written later into
                    // registeredEt.
                    LiveData LiveData = viewModel != null ? viewModel.registeredAt : null;
                    updateLiveDataRegistration(2, LiveData);
                    if (LiveData != null)
                    {
                        Registered_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6291464L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.email : null;
                    updateLiveDataRegistration(3, LiveData);
                    if (LiveData != null)
                    {
                        Email_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6291472L) != 0)
                {
                    // mailAddress and email are distinct fields with ids 4 and 3, each written
                    // into its own EditText.
                    LiveData LiveData = viewModel != null ? viewModel.mailAddress : null;
                    updateLiveDataRegistration(4, LiveData);
                    if (LiveData != null)
                    {
                        MailAddress_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6291488L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.accountNumber : null;
                    updateLiveDataRegistration(5, LiveData);
                    if (LiveData != null)
                    {
                        AccountNumber_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6291520L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.regNumber : null;
                    updateLiveDataRegistration(6, LiveData);
                    if (LiveData != null)
                    {
                        RegNumber_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6291584L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.nationCode : null;
                    updateLiveDataRegistration(7, LiveData);
                    if (LiveData != null)
                    {
                        NationCode_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6291712L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.businessType : null;
                    updateLiveDataRegistration(8, LiveData);
                    if (LiveData != null)
                    {
                        BusinessType_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6291968L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.owner : null;
                    updateLiveDataRegistration(9, LiveData);
                    if (LiveData != null)
                    {
                        Owner_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6292480L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.bizFile : null;
                    // bizFile is read as text like the other fields and ends up in bizFileEt.
                    updateLiveDataRegistration(10, LiveData);
                    if (LiveData != null)
                    {
                        BizFile_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6293504L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.detailAddress : null;
                    updateLiveDataRegistration(11, LiveData);
                    if (LiveData != null)
                    {
                        DetailAddress_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6295552L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.licenseNumber : null;
                    updateLiveDataRegistration(12, LiveData);
                    if (LiveData != null)
                    {
                        LicenseNumber_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6299648L) != 0)
                {
                    // ceoName is observed under id 13, the same id that onFieldChange routes to
                    // onLiveDataChanged13.
                    LiveData LiveData = viewModel != null ? viewModel.ceoName : null;
                    updateLiveDataRegistration(13, LiveData);
                    if (LiveData != null)
                    {
                        CeoName_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6307840L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.industry : null;
                    updateLiveDataRegistration(14, LiveData);
                    if (LiveData != null)
                    {
                        Industry_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6324224L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.mobile : null;
                    updateLiveDataRegistration(15, LiveData);
                    if (LiveData != null)
                    {
                        Mobile_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6356992L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.division : null;
                    updateLiveDataRegistration(16, LiveData);
                    if (LiveData != null)
                    {
                        Division_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6422528L) != 0)
                {
                    // address and detailAddress are observed separately, under ids 17 and 11.
                    LiveData LiveData = viewModel != null ? viewModel.address : null;
                    updateLiveDataRegistration(17, LiveData);
                    if (LiveData != null)
                    {
                        Address_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6553600L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.zipCode : null;
                    updateLiveDataRegistration(18, LiveData);
                    if (LiveData != null)
                    {
                        ZipCode_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 6815744L) != 0)
                {
                    LiveData LiveData = viewModel != null ? viewModel.faxNumber : null;
                    updateLiveDataRegistration(19, LiveData);
                    if (LiveData != null)
                    {
                        FaxNumber_Data = (String) LiveData.getValue();
                    }
                }

                if ((dirtyFlags & 7340032L) != 0)
                {
                    // Status is the last observed field, and its mask 7340032 is the only one
                    // containing bit 20.
                    LiveData LiveData = viewModel != null ? viewModel.status : null;
                    updateLiveDataRegistration(20, LiveData);
                    if (LiveData != null)
                    {
                        Status_Data = (String) LiveData.getValue();
                    }
                }
            }
        }


        // The write pass uses the same masks as the read pass, so a view is written only when its
        // value was just read in this pass and never with a null left by a skipped read.
        if ((dirtyFlags & 6292480L) != 0)
        {
            // TextViewBindingAdapter.setText leaves the view untouched when the new text has the
            // same content. An EditText being typed into therefore keeps its cursor when its own
            // LiveData echoes the value back.
            TextViewBindingAdapter.setText(this.bizFileEt, BizFile_Data);
        }
        if ((dirtyFlags & 6291520L) != 0)
        {
            TextViewBindingAdapter.setText(this.regNumberEt, RegNumber_Data);
        }
        if ((dirtyFlags & 6307840L) != 0)
        {
            TextViewBindingAdapter.setText(this.industryEt, Industry_Data);
        }
        if ((dirtyFlags & 6291712L) != 0)
        {
            TextViewBindingAdapter.setText(this.businessTypeEt, BusinessType_Data);
        }
        if ((dirtyFlags & 6291488L) != 0)
        {
            TextViewBindingAdapter.setText(this.accountNumberEt, AccountNumber_Data);
        }
        if ((dirtyFlags & 6422528L) != 0)
        {
            // An address change (bit 17) updates only addressEt; detailAddressEt waits for its own
            // bit 11.
            TextViewBindingAdapter.setText(this.addressEt, Address_Data);
        }
        if ((dirtyFlags & 6553600L) != 0)
        {
            TextViewBindingAdapter.setText(this.zipCodeEt, ZipCode_Data);
        }
        if ((dirtyFlags & 6324224L) != 0)
        {
            TextViewBindingAdapter.setText(this.mobileEt, Mobile_Data);
        }
        if ((dirtyFlags & 6291472L) != 0)
        {
            TextViewBindingAdapter.setText(this.mailAddressEt, MailAddress_Data);
        }
        if ((dirtyFlags & 6295552L) != 0)
        {
            TextViewBindingAdapter.setText(this.licenseNumberEt, LicenseNumber_Data);
        }
        if ((dirtyFlags & 6356992L) != 0)
        {
            TextViewBindingAdapter.setText(this.divisionEt, Division_Data);
        }
        if ((dirtyFlags & 6291968L) != 0)
        {
            TextViewBindingAdapter.setText(this.ownerEt, Owner_Data);
        }
        if ((dirtyFlags & 6291584L) != 0)
        {
            TextViewBindingAdapter.setText(this.nationCodeEt, NationCode_Data);
        }
        if ((dirtyFlags & 6293504L) != 0)
        {
            TextViewBindingAdapter.setText(this.detailAddressEt, DetailAddress_Data);
        }
        // Status uses 7340032, which is bit 20 (1048576) plus 6291456.
        if ((dirtyFlags & 7340032L) != 0)
        {
            TextViewBindingAdapter.setText(this.statusEt, Status_Data);
        }
        if ((dirtyFlags & 6291458L) != 0)
        {
            TextViewBindingAdapter.setText(this.stampImageEt, StampImage_Data);
        }
        if ((dirtyFlags & 6299648L) != 0)
        {
            TextViewBindingAdapter.setText(this.ceoNameEt, CeoName_Data);
        }
        if ((dirtyFlags & 6291460L) != 0)
        {
            TextViewBindingAdapter.setText(this.registeredEt, Registered_Data);
        }
        if ((dirtyFlags & 6815744L) != 0)
        {
            TextViewBindingAdapter.setText(this.faxNumberEt, FaxNumber_Data);
        }
        if ((dirtyFlags & 6291464L) != 0)
        {
            TextViewBindingAdapter.setText(this.emailEt, Email_Data);
        }
        if ((dirtyFlags & 6291457L) != 0)
        {
            // The order of the writes does not matter, since each one updates a different view
            // from a value read earlier in this pass.
            TextViewBindingAdapter.setText(this.sealImageEt, SealImage_Data);
        }
    }

    @Override
    public void invalidateAll() {
        // Has the same effect as markDirty: all 21 fields are re-read and re-written on the next
        // pass.
        markDirty();
    }

    /**
     * Returning false tells callers of the generic setter that the id was not accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
