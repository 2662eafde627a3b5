/*
 * Binds a form of 21 EditText fields to matching String LiveData fields on a ShiftViewModel2,
 * copying each LiveData value into its field's text. Each LiveData change arrives through
 * onFieldChange, which sets one bit in the shared dirtyFlags mask. setViewModel and invalidateAll
 * set two wider bits that cover every field. executeBindings takes and clears that mask under the
 * object's lock, then re-reads only the LiveData whose bit or a wide bit is set, re-registers its
 * observer and writes the value into the EditText. Data moves one way only: nothing here copies
 * typed text back into the LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.preview.ShiftViewModel2;
import com.evveren.user.shift.R;

public class ShiftLayoutBinding extends EditFormBinding {

    /**
     * Null means mapBindings gets no included sub-layouts to resolve, so every slot comes from
     * this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout ids of views that carry no bound value to slots 22 to 60 of the bindings array.
     * The root uses slot 0 and the bound EditTexts use slots 1 to 21, as the constructor's casts
     * show.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Each slot number must match the index the constructor casts. For example, scrollView
        // goes to slot 22, and the constructor reads bindings[22] as a ScrollView. Moving an entry
        // here without changing that cast hands the wrong view to a field or throws
        // ClassCastException.
        viewsWithIds.put(R.id.scrollView, 22);
        viewsWithIds.put(R.id.allLayout, 23);
        viewsWithIds.put(R.id.textView2, 24);
        viewsWithIds.put(R.id.basicLayout, 25);
        viewsWithIds.put(R.id.templet, 26);
        viewsWithIds.put(R.id.company_service_tv, 27);
        viewsWithIds.put(R.id.camera, 28);
        viewsWithIds.put(R.id.spinner1, 29);
        viewsWithIds.put(R.id.mobileLayout, 30);
        viewsWithIds.put(R.id.mobileRg, 31);
        viewsWithIds.put(R.id.showRb, 32);
        viewsWithIds.put(R.id.hideRb, 33);
        viewsWithIds.put(R.id.addressCancelIv, 34);
        viewsWithIds.put(R.id.post, 35);
        viewsWithIds.put(R.id.relativeLayout3, 36);
        viewsWithIds.put(R.id.spinner2, 37);
        viewsWithIds.put(R.id.relativeLayout4, 38);
        viewsWithIds.put(R.id.spinner3, 39);
        viewsWithIds.put(R.id.linearLayout, 40);
        viewsWithIds.put(R.id.birth_btn, 41);
        viewsWithIds.put(R.id.solar_lunar_et, 42);
        viewsWithIds.put(R.id.birth_btn_1, 43);
        viewsWithIds.put(R.id.linearLayout3, 44);
        viewsWithIds.put(R.id.birth_switch, 45);
        viewsWithIds.put(R.id.templateLayout, 46);
        viewsWithIds.put(R.id.paper, 47);
        viewsWithIds.put(R.id.font, 48);
        viewsWithIds.put(R.id.additionalLayout, 49);
        viewsWithIds.put(R.id.textView4, 50);
        viewsWithIds.put(R.id.introduce_image_ib, 51);
        viewsWithIds.put(R.id.linearLayout4, 52);
        viewsWithIds.put(R.id.plus_icon, 53);
        viewsWithIds.put(R.id.sns_tv, 54);
        viewsWithIds.put(R.id.sns_layout, 55);
        viewsWithIds.put(R.id.instargram_icon, 56);
        viewsWithIds.put(R.id.facebook_icon, 57);
        viewsWithIds.put(R.id.twitter_icon, 58);
        viewsWithIds.put(R.id.naver_blog_icon, 59);
        // Slot 60 is the highest index in use, which is why the array is sized to 61 in the public
        // constructor.
        viewsWithIds.put(R.id.korea_namecard_preview, 60);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag bits: one per observed text field, 0x200000 for the view model, 0x400000 for a full rebind
    private long dirtyFlags = -1L;

    /**
     * Builds a 61-slot array of views from the inflated hierarchy, then passes it to the private
     * constructor, which spreads it over the superclass fields.
     */
    public ShiftLayoutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                mapBindings(bindingComponent, view, 61, includes, viewsWithIds));
    }

    /**
     * The 21 passed to super is the number of observed LiveData, matching localFieldIds 0 to 20 in
     * onFieldChange. The casts must follow the exact parameter order of the EditFormBinding
     * constructor. Swapping two casts of the same type compiles, but it binds text to the wrong
     * field.
     */
    private ShiftLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 21,
                (android.widget.LinearLayout) bindings[49], (android.widget.ImageView) bindings[34], (android.widget.LinearLayout) bindings[23],
                (android.widget.LinearLayout) bindings[25], (android.widget.ImageButton) bindings[41], (android.widget.ImageButton) bindings[43],
                (android.widget.EditText) bindings[15], (android.widget.Switch) bindings[45], (android.widget.ImageButton) bindings[28],
                (android.widget.EditText) bindings[9], (android.widget.EditText) bindings[10], (android.widget.EditText) bindings[8],
                (android.widget.EditText) bindings[12], (android.widget.EditText) bindings[6], (android.widget.EditText) bindings[5],
                (android.widget.EditText) bindings[11], (android.widget.TextView) bindings[27], (android.widget.EditText) bindings[13],
                (android.widget.ImageView) bindings[57], (android.widget.ImageButton) bindings[48], (android.widget.EditText) bindings[17],
                (android.widget.RadioButton) bindings[33], (android.widget.EditText) bindings[21], (android.widget.EditText) bindings[14],
                (android.widget.ImageView) bindings[56], (android.widget.EditText) bindings[19], (android.widget.ImageButton) bindings[51],
                (android.widget.EditText) bindings[7], (android.widget.Button) bindings[60], (android.widget.EditText) bindings[20],
                (android.widget.LinearLayout) bindings[40], (android.widget.LinearLayout) bindings[44], (android.widget.LinearLayout) bindings[52],
                (android.widget.EditText) bindings[2], (android.widget.LinearLayout) bindings[30], (android.widget.RadioGroup) bindings[31],
                (android.widget.EditText) bindings[3], (android.widget.ImageView) bindings[59], (android.widget.EditText) bindings[18],
                (android.widget.ImageButton) bindings[47], (android.widget.EditText) bindings[16], (android.widget.EditText) bindings[4],
                (android.widget.ImageButton) bindings[53], (android.widget.Button) bindings[35], (androidx.constraintlayout.widget.ConstraintLayout) bindings[36],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[38], (android.widget.ScrollView) bindings[22], (android.widget.RadioButton) bindings[32],
                (android.widget.LinearLayout) bindings[55], (android.widget.TextView) bindings[54], (android.widget.EditText) bindings[42],
                (android.widget.Spinner) bindings[29], (android.widget.Spinner) bindings[37], (android.widget.Spinner) bindings[39],
                (android.widget.LinearLayout) bindings[46], (android.widget.ImageButton) bindings[26], (android.widget.EditText) bindings[1],
                (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[50], (android.widget.ImageView) bindings[58]);
        // After each bound EditText has been placed in its array slot, its tag is reset to null,
        // so the view no longer holds the tag value it was inflated with.
        this.editText15.setTag(null);
        this.editText9.setTag(null);
        this.editText10.setTag(null);
        this.editText8.setTag(null);
        this.editText12.setTag(null);
        this.editText6.setTag(null);
        this.editText5.setTag(null);
        this.editText11.setTag(null);
        this.editText13.setTag(null);
        this.editText17.setTag(null);
        this.editText21.setTag(null);
        this.editText14.setTag(null);
        this.editText19.setTag(null);
        this.editText7.setTag(null);
        this.editText20.setTag(null);
        this.editText2.setTag(null);
        // The root sits in slot 0 and is kept in this class, because it is not among the views
        // handed to the superclass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.editText3.setTag(null);
        this.editText18.setTag(null);
        this.editText16.setTag(null);
        this.editText4.setTag(null);
        this.editText1.setTag(null);
        // setRootTag associates this binding with the root view. invalidateAll runs last, after
        // every view field is assigned, and replaces the initial -1 mask with the full-rebind bit
        // 0x400000.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Returning true reports that a LiveData change was recorded in dirtyFlags, which is what lets
     * the base class schedule a rebind. Returning false means nothing was marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, and
        // it must agree with that index. Each case casts to MutableLiveData<String>, so an object
        // of any other type registered under these ids fails at the cast. Ids outside 0 to 20 fall
        // through to false.
        switch (localFieldId) {
            case 0:
                return onChangeEditText1Text((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeEditText2Text((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeEditText18Text((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeEditText4Text((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeEditText13Text((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeEditText12Text((MutableLiveData<String>) object, fieldId);
            case 6:
                return onChangeEditText9Text((MutableLiveData<String>) object, fieldId);
            case 7:
                return onChangeEditText19Text((MutableLiveData<String>) object, fieldId);
            case 8:
                return onChangeEditText8Text((MutableLiveData<String>) object, fieldId);
            case 9:
                return onChangeEditText14Text((MutableLiveData<String>) object, fieldId);
            case 10:
                return onChangeEditText15Text((MutableLiveData<String>) object, fieldId);
            case 11:
                return onChangeEditText7Text((MutableLiveData<String>) object, fieldId);
            case 12:
                return onChangeEditText17Text((MutableLiveData<String>) object, fieldId);
            case 13:
                return onChangeEditText3Text((MutableLiveData<String>) object, fieldId);
            case 14:
                return onChangeEditText10Text((MutableLiveData<String>) object, fieldId);
            case 15:
                return onChangeEditText11Text((MutableLiveData<String>) object, fieldId);
            case 16:
                return onChangeEditText21Text((MutableLiveData<String>) object, fieldId);
            case 17:
                return onChangeEditText6Text((MutableLiveData<String>) object, fieldId);
            case 18:
                return onChangeEditText5Text((MutableLiveData<String>) object, fieldId);
            case 19:
                return onChangeEditText16Text((MutableLiveData<String>) object, fieldId);
            case 20:
                return onChangeEditText20Text((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 is the "all properties" id
    private boolean onChangeEditText1Text(MutableLiveData<String> editText1Text, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and leaves the mask
        // untouched. The lock is needed because executeBindings reads and clears the same long
        // under this monitor.
        if (fieldId == 0) {
            synchronized (this) {
                // Each field's bit is 1 shifted left by its localFieldId: id 0 gives 0x1, and
                // executeBindings tests it with mask 0x600001.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 sets bit 0x2, which mask 0x600002 tests for editText2.
     */
    private boolean onChangeEditText2Text(MutableLiveData<String> editText2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2 sets bit 0x4 for editText18. Ids follow the switch order, not the numbers in
     * the view names.
     */
    private boolean onChangeEditText18Text(MutableLiveData<String> editText18Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 3 sets bit 0x8 for editText4.
     */
    private boolean onChangeEditText4Text(MutableLiveData<String> editText4Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 4 sets bit 0x10 for editText13.
     */
    private boolean onChangeEditText13Text(MutableLiveData<String> editText13Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 5 sets bit 0x20 for editText12.
     */
    private boolean onChangeEditText12Text(MutableLiveData<String> editText12Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 6 sets bit 0x40 for editText9.
     */
    private boolean onChangeEditText9Text(MutableLiveData<String> editText9Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 7 sets bit 0x80 for editText19.
     */
    private boolean onChangeEditText19Text(MutableLiveData<String> editText19Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 8 sets bit 0x100 for editText8.
     */
    private boolean onChangeEditText8Text(MutableLiveData<String> editText8Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 9 sets bit 0x200 for editText14.
     */
    private boolean onChangeEditText14Text(MutableLiveData<String> editText14Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 10 sets bit 0x400 for editText15.
     */
    private boolean onChangeEditText15Text(MutableLiveData<String> editText15Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 11 sets bit 0x800 for editText7.
     */
    private boolean onChangeEditText7Text(MutableLiveData<String> editText7Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 12 sets bit 0x1000 for editText17.
     */
    private boolean onChangeEditText17Text(MutableLiveData<String> editText17Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 13 sets bit 0x2000 for editText3.
     */
    private boolean onChangeEditText3Text(MutableLiveData<String> editText3Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 14 sets bit 0x4000 for editText10.
     */
    private boolean onChangeEditText10Text(MutableLiveData<String> editText10Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 15 sets bit 0x8000 for editText11.
     */
    private boolean onChangeEditText11Text(MutableLiveData<String> editText11Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 16 sets bit 0x10000 for editText21.
     */
    private boolean onChangeEditText21Text(MutableLiveData<String> editText21Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 17 sets bit 0x20000 for editText6.
     */
    private boolean onChangeEditText6Text(MutableLiveData<String> editText6Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 18 sets bit 0x40000 for editText5.
     */
    private boolean onChangeEditText5Text(MutableLiveData<String> editText5Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 19 sets bit 0x80000 for editText16.
     */
    private boolean onChangeEditText16Text(MutableLiveData<String> editText16Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 20 sets bit 0x100000, the highest per-field bit, one position below the
     * view-model bit 0x200000.
     */
    private boolean onChangeEditText20Text(MutableLiveData<String> editText20Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ShiftViewModel2 viewModel) {
        // The view model is stored in a superclass field. executeBindings reads it from there
        // once, at the start of the next pass.
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x200000 is part of every per-field mask (0x6xxxxx). A new view model therefore
            // makes the next pass re-read all 21 LiveData and move each observer to the new
            // instances.
            dirtyFlags |= 0x200000L;
        }
        // Notifies listeners registered on this binding that property id 39 changed.
        notifyPropertyChanged(39);
        // Schedules a binding pass rather than writing the views inside this call, so the
        // EditTexts change when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x400000 right after construction, until
            // executeBindings clears the mask.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so pending per-field bits are dropped. That is
            // harmless because every per-field mask also includes 0x400000.
            dirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A LiveData change that arrives while
        // views are being written sets a bit in the cleared field and triggers a later pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A local copy keeps all 21 reads on one view model even if setViewModel runs on another
        // thread during this pass.
        ShiftViewModel2 viewModel = this.viewModel;
        String editText1Value = null;
        String editText2Value = null;
        String editText18Value = null;
        String editText4Value = null;
        String editText13Value = null;
        String editText12Value = null;
        String editText9Value = null;
        String editText19Value = null;
        String editText8Value = null;
        String editText14Value = null;
        String editText15Value = null;
        String editText7Value = null;
        String editText17Value = null;
        String editText3Value = null;
        String editText10Value = null;
        String editText11Value = null;
        String editText21Value = null;
        String editText6Value = null;
        String editText5Value = null;
        String editText16Value = null;
        String editText20Value = null;
        // 0x7fffff covers all 23 bits: 21 per-field bits plus the view-model and full-rebind bits.
        // When the mask is zero, no LiveData is read, and every write guard below also fails,
        // because each write mask lies inside these bits.
        if ((dirtyFlags & 0x7fffffL) != 0) {
            // Example: editText1's LiveData posts a value, so onFieldChange sets 0x1. Then 0x1 &
            // 0x600001 is non-zero, while every other mask gives zero, so only this read and the
            // editText1 write run.
            if ((dirtyFlags & 0x600001L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText1Text
                    liveData = viewModel.editText1Text;
                }
                // Registration id 0 must match case 0 in onFieldChange and bit 0x1. With a null
                // view model, liveData is null: the previous observer is removed, the value stays
                // null, and the field is later given null text.
                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    // getValue returns null when nothing has been set yet, and that null is passed
                    // to setText unchanged.
                    editText1Value = liveData.getValue();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText2Text
                    liveData = viewModel.editText2Text;
                }
                // Id 1 is registered here, so changes from this LiveData come back as case 1 and
                // bit 0x2.
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    editText2Value = liveData.getValue();
                }
            }
            // Id 2 pairs with editText18. As with every block, the id, the onFieldChange case and
            // the bit must move together.
            if ((dirtyFlags & 0x600004L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText18Text
                    liveData = viewModel.editText18Text;
                }
                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    editText18Value = liveData.getValue();
                }
            }
            // Id 3 and bit 0x8 feed editText4.
            if ((dirtyFlags & 0x600008L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText4Text
                    liveData = viewModel.editText4Text;
                }
                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    editText4Value = liveData.getValue();
                }
            }
            // Id 4 and bit 0x10 feed editText13.
            if ((dirtyFlags & 0x600010L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText13Text
                    liveData = viewModel.editText13Text;
                }
                updateLiveDataRegistration(4, liveData);
                if (liveData != null) {
                    editText13Value = liveData.getValue();
                }
            }
            // Id 5 and bit 0x20 feed editText12.
            if ((dirtyFlags & 0x600020L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText12Text
                    liveData = viewModel.editText12Text;
                }
                updateLiveDataRegistration(5, liveData);
                if (liveData != null) {
                    editText12Value = liveData.getValue();
                }
            }
            // Id 6 and bit 0x40 feed editText9.
            if ((dirtyFlags & 0x600040L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText9Text
                    liveData = viewModel.editText9Text;
                }
                updateLiveDataRegistration(6, liveData);
                if (liveData != null) {
                    editText9Value = liveData.getValue();
                }
            }
            // Id 7 and bit 0x80 feed editText19.
            if ((dirtyFlags & 0x600080L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText19Text
                    liveData = viewModel.editText19Text;
                }
                updateLiveDataRegistration(7, liveData);
                if (liveData != null) {
                    editText19Value = liveData.getValue();
                }
            }
            // Id 8 and bit 0x100 feed editText8.
            if ((dirtyFlags & 0x600100L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText8Text
                    liveData = viewModel.editText8Text;
                }
                updateLiveDataRegistration(8, liveData);
                if (liveData != null) {
                    editText8Value = liveData.getValue();
                }
            }
            // Id 9 and bit 0x200 feed editText14.
            if ((dirtyFlags & 0x600200L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText14Text
                    liveData = viewModel.editText14Text;
                }
                updateLiveDataRegistration(9, liveData);
                if (liveData != null) {
                    editText14Value = liveData.getValue();
                }
            }
            // Id 10 and bit 0x400 feed editText15.
            if ((dirtyFlags & 0x600400L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText15Text
                    liveData = viewModel.editText15Text;
                }
                updateLiveDataRegistration(10, liveData);
                if (liveData != null) {
                    editText15Value = liveData.getValue();
                }
            }
            // Id 11 and bit 0x800 feed editText7.
            if ((dirtyFlags & 0x600800L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText7Text
                    liveData = viewModel.editText7Text;
                }
                updateLiveDataRegistration(11, liveData);
                if (liveData != null) {
                    editText7Value = liveData.getValue();
                }
            }
            // Id 12 and bit 0x1000 feed editText17.
            if ((dirtyFlags & 0x601000L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText17Text
                    liveData = viewModel.editText17Text;
                }
                updateLiveDataRegistration(12, liveData);
                if (liveData != null) {
                    editText17Value = liveData.getValue();
                }
            }
            // Id 13 and bit 0x2000 feed editText3.
            if ((dirtyFlags & 0x602000L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText3Text
                    liveData = viewModel.editText3Text;
                }
                updateLiveDataRegistration(13, liveData);
                if (liveData != null) {
                    editText3Value = liveData.getValue();
                }
            }
            // Id 14 and bit 0x4000 feed editText10.
            if ((dirtyFlags & 0x604000L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText10Text
                    liveData = viewModel.editText10Text;
                }
                updateLiveDataRegistration(14, liveData);
                if (liveData != null) {
                    editText10Value = liveData.getValue();
                }
            }
            // Id 15 and bit 0x8000 feed editText11.
            if ((dirtyFlags & 0x608000L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText11Text
                    liveData = viewModel.editText11Text;
                }
                updateLiveDataRegistration(15, liveData);
                if (liveData != null) {
                    editText11Value = liveData.getValue();
                }
            }
            // Id 16 and bit 0x10000 feed editText21.
            if ((dirtyFlags & 0x610000L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText21Text
                    liveData = viewModel.editText21Text;
                }
                updateLiveDataRegistration(16, liveData);
                if (liveData != null) {
                    editText21Value = liveData.getValue();
                }
            }
            // Id 17 and bit 0x20000 feed editText6.
            if ((dirtyFlags & 0x620000L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText6Text
                    liveData = viewModel.editText6Text;
                }
                updateLiveDataRegistration(17, liveData);
                if (liveData != null) {
                    editText6Value = liveData.getValue();
                }
            }
            // Id 18 and bit 0x40000 feed editText5.
            if ((dirtyFlags & 0x640000L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText5Text
                    liveData = viewModel.editText5Text;
                }
                updateLiveDataRegistration(18, liveData);
                if (liveData != null) {
                    editText5Value = liveData.getValue();
                }
            }
            // Id 19 and bit 0x80000 feed editText16.
            if ((dirtyFlags & 0x680000L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText16Text
                    liveData = viewModel.editText16Text;
                }
                updateLiveDataRegistration(19, liveData);
                if (liveData != null) {
                    editText16Value = liveData.getValue();
                }
            }
            // Id 20 and bit 0x100000 feed editText20, the last observed field, matching the count
            // of 21 passed to the superclass.
            if ((dirtyFlags & 0x700000L) != 0) {
                LiveData<String> liveData = null;
                if (viewModel != null) {
                    // read viewModel.editText20Text
                    liveData = viewModel.editText20Text;
                }
                updateLiveDataRegistration(20, liveData);
                if (liveData != null) {
                    editText20Value = liveData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x600400L) != 0) {
            // Each write uses the same mask as its read. A field is written only in a pass where
            // its value was just fetched; otherwise its local would still be null and writing it
            // would blank text the user can see. The writes are independent, so their order here
            // does not matter.
            TextViewBindingAdapter.setText(this.editText15, editText15Value);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            TextViewBindingAdapter.setText(this.editText9, editText9Value);
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            // The editText10 write uses mask 0x604000, the same mask as its read with id 14.
            TextViewBindingAdapter.setText(this.editText10, editText10Value);
        }
        if ((dirtyFlags & 0x600100L) != 0) {
            TextViewBindingAdapter.setText(this.editText8, editText8Value);
        }
        if ((dirtyFlags & 0x600020L) != 0) {
            TextViewBindingAdapter.setText(this.editText12, editText12Value);
        }
        if ((dirtyFlags & 0x620000L) != 0) {
            // The editText6 write uses mask 0x620000, the same mask as its read with id 17.
            TextViewBindingAdapter.setText(this.editText6, editText6Value);
        }
        if ((dirtyFlags & 0x640000L) != 0) {
            TextViewBindingAdapter.setText(this.editText5, editText5Value);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            TextViewBindingAdapter.setText(this.editText11, editText11Value);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            TextViewBindingAdapter.setText(this.editText13, editText13Value);
        }
        if ((dirtyFlags & 0x601000L) != 0) {
            TextViewBindingAdapter.setText(this.editText17, editText17Value);
        }
        if ((dirtyFlags & 0x610000L) != 0) {
            // The editText21 write uses mask 0x610000, the same mask as its read with id 16.
            TextViewBindingAdapter.setText(this.editText21, editText21Value);
        }
        if ((dirtyFlags & 0x600200L) != 0) {
            TextViewBindingAdapter.setText(this.editText14, editText14Value);
        }
        if ((dirtyFlags & 0x600080L) != 0) {
            TextViewBindingAdapter.setText(this.editText19, editText19Value);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            TextViewBindingAdapter.setText(this.editText7, editText7Value);
        }
        // The editText20 write uses mask 0x700000, which is bit 0x100000 plus the two wide bits.
        if ((dirtyFlags & 0x700000L) != 0) {
            TextViewBindingAdapter.setText(this.editText20, editText20Value);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            TextViewBindingAdapter.setText(this.editText2, editText2Value);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            TextViewBindingAdapter.setText(this.editText3, editText3Value);
        }
        if ((dirtyFlags & 0x600004L) != 0) {
            TextViewBindingAdapter.setText(this.editText18, editText18Value);
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            TextViewBindingAdapter.setText(this.editText16, editText16Value);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            TextViewBindingAdapter.setText(this.editText4, editText4Value);
        }
        // The editText1 write comes last, but it depends only on bit 0x1 or a wide bit, not on the
        // fields written before it.
        if ((dirtyFlags & 0x600001L) != 0) {
            TextViewBindingAdapter.setText(this.editText1, editText1Value);
        }
    }

    /**
     * This returns false for every variableId, so a generic variable call never stores a view
     * model or requests a rebind. The view model reaches this binding only through setViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
