/*
 * Exposes the views of an editable form built from TextInputEditText fields: name, phone, email,
 * company, address parts, state, city, etc, memo and note. The form also has icons, row layouts, a
 * scroll view and a save button. A concrete subclass supplies the views and binds an OcrViewModel
 * through bindOcr. The constructor stores each view under its parameter name and again under one
 * or more alias names, so a single edit text is often reachable through three fields. A write
 * through any of those names changes the same widget.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.ocr.OcrViewModel;
import com.google.android.material.textfield.TextInputEditText;

public abstract class OcrFormBinding extends ViewDataBinding {
    // views
    public final ImageView addressIcon;
    public final TextView addressTv;
    public final TextInputEditText addressEt;
    public final TextInputEditText addressDetailEt;
    public final ConstraintLayout addressDetailLayout;
    public final LinearLayout addressLayout;
    public final TextInputEditText cityEt;
    public final TextInputEditText companyEt;
    public final TextInputEditText etcEt;
    public final ImageView emailIcon;
    public final ConstraintLayout emailLayout;
    public final TextInputEditText emailEt;
    public final TextInputEditText memoEt;
    public final ImageView memoIcon;
    public final TextInputEditText nameEt;
    public final TextInputEditText noteEt;
    public final TextInputEditText phoneEt;
    public final ImageView phoneIcon;
    public final LinearLayout phoneLayout;
    public final Button saveBtn;
    public final ScrollView scrollView;
    public final TextInputEditText stateEt;
    public final TextInputEditText zipEt;
    // Views under the names the screens use.
    public final TextInputEditText nameView;
    public final TextInputEditText nameEdit;
    public final TextInputEditText phoneView;
    public final TextInputEditText phoneEdit;
    public final TextInputEditText emailView;
    public final TextInputEditText emailEdit;
    public final TextInputEditText companyView;
    public final TextInputEditText companyEdit;
    public final TextInputEditText addressView;
    public final TextInputEditText addressEdit;
    public final TextInputEditText zipView;
    public final TextInputEditText zipCodeEdit;
    public final TextInputEditText addressDetailView;
    public final TextInputEditText addressDetailEdit;
    public final TextInputEditText departView;
    public final TextInputEditText departEdit;
    public final TextInputEditText positionView;
    public final TextInputEditText positionEdit;
    public final TextInputEditText faxView;
    public final TextInputEditText faxEdit;
    public final TextInputEditText homepageView;
    public final TextInputEditText homepageEdit;
    public final TextInputEditText mobileView;
    public final TextInputEditText mobileEdit;
    public final ImageView frontImage;
    public final ImageView backImage;
    public final ConstraintLayout frontCardButton;
    public final ConstraintLayout backCardButton;
    public final LinearLayout frontPlaceholder;
    public final LinearLayout backPlaceholder;
    public final TextView introduceText;
    public final ImageView addressSearchButton;
    public final ImageView backButton;
    public final Button saveButton;
    // variables
    protected OcrViewModel ocrData;

    /**
     * Takes 28 views in layout order. TextInputEditText makes up 12 of them, so a caller that
     * swaps two compiles but fills the wrong field. nameEt2 and noteEt2 are TextViews, separate
     * from the nameEt and noteEt edit texts.
     */
    protected OcrFormBinding(Object bindingComponent, View root, int localFieldCount
            , TextInputEditText nameEt
            , TextInputEditText phoneEt
            , LinearLayout phoneLayout
            , ImageView phoneIcon
            , ImageView emailIcon
            , ConstraintLayout emailLayout
            , TextView nameEt2
            , TextView noteEt2
            , TextInputEditText emailEt
            , LinearLayout homepageLayout
            , TextInputEditText companyEt
            , TextInputEditText addressEt
            , TextInputEditText zipEt
            , LinearLayout addressLayout
            , ImageView addressIcon
            , ConstraintLayout addressDetailLayout
            , TextInputEditText addressDetailEt
            , TextView addressTv
            , TextInputEditText stateEt
            , TextInputEditText cityEt
            , TextInputEditText etcEt
            , TextInputEditText memoEt
            , ImageView memoIcon
            , ScrollView scrollView
            , Button saveBtn
            , ConstraintLayout saveLayout
            , View shadowView
            , TextInputEditText noteEt) {
        super(bindingComponent, root, localFieldCount);
        this.nameEt = nameEt;
        this.phoneEt = phoneEt;
        this.phoneLayout = phoneLayout;
        this.phoneIcon = phoneIcon;
        this.emailIcon = emailIcon;
        this.emailLayout = emailLayout;
        this.emailEt = emailEt;
        this.companyEt = companyEt;
        this.addressEt = addressEt;
        this.zipEt = zipEt;
        this.addressLayout = addressLayout;
        this.addressIcon = addressIcon;
        this.addressDetailLayout = addressDetailLayout;
        this.addressDetailEt = addressDetailEt;
        this.addressTv = addressTv;
        this.stateEt = stateEt;
        this.cityEt = cityEt;
        this.etcEt = etcEt;
        this.memoEt = memoEt;
        this.memoIcon = memoIcon;
        this.scrollView = scrollView;
        this.saveBtn = saveBtn;
        this.noteEt = noteEt;
        // The form fields in the order CardEditBinding passes them (its field names sorted
        // alphabetically: addressDetail, address, company, depart, email, fax, homepage, mobile,
        // name, phone, position, zip), so that each lands in its own layout slot: name 1,
        // company 2, depart 3, position 4, mobile 5, phone 6, fax 7, email 8, homepage 9, zip 10,
        // address 11, addressDetail 12.
        this.addressDetailView = nameEt;
        this.addressDetailEdit = nameEt;
        this.addressView = phoneEt;
        this.addressEdit = phoneEt;
        this.companyView = emailEt;
        this.companyEdit = emailEt;
        this.departView = companyEt;
        this.departEdit = companyEt;
        this.emailView = addressEt;
        this.emailEdit = addressEt;
        this.faxView = zipEt;
        this.faxEdit = zipEt;
        this.homepageView = addressDetailEt;
        this.homepageEdit = addressDetailEt;
        this.mobileView = stateEt;
        this.mobileEdit = stateEt;
        this.nameView = cityEt;
        this.nameEdit = cityEt;
        this.phoneView = etcEt;
        this.phoneEdit = etcEt;
        this.positionView = memoEt;
        this.positionEdit = memoEt;
        this.zipView = noteEt;
        this.zipCodeEdit = noteEt;
        // The remaining aliases reuse views in the same way. frontImage is addressIcon and
        // backImage is phoneIcon. frontCardButton and backCardButton are the addressDetail and
        // email ConstraintLayouts. frontPlaceholder and backPlaceholder are the address and phone
        // LinearLayouts. introduceText is addressTv, addressSearchButton is memoIcon, backButton
        // is emailIcon, and saveButton is saveBtn.
        this.frontImage = addressIcon;
        this.backImage = phoneIcon;
        this.frontCardButton = addressDetailLayout;
        this.backCardButton = emailLayout;
        this.frontPlaceholder = addressLayout;
        this.backPlaceholder = phoneLayout;
        this.introduceText = addressTv;
        this.addressSearchButton = memoIcon;
        this.backButton = emailIcon;
        this.saveButton = saveBtn;
    }

    /**
     * Implemented by the concrete subclass, which can also reach the protected ocrData field.
     */
    public abstract void bindOcr(OcrViewModel data);
}
