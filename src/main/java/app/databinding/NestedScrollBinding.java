/*
 * Holds typed references to the rows, text views, icons and NestedScrollView of one scrolling
 * layout, assigned once from views that a subclass passes in a fixed order. Several views are
 * stored twice, under their layout names and under the names screen code uses. The phone fields
 * and the company fields both end up on the same pair of views. A protected viewModel field and
 * the abstract bindModel let a subclass work with an OcrViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class NestedScrollBinding extends ViewDataBinding {

    public final android.widget.TextView tvTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAddress;
    public final android.widget.TextView tvAddress;
    public final android.widget.ImageView ivArrow;
    public final android.widget.ImageView ivBadge;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEmail;
    public final android.widget.TextView tvEmail;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFax;
    public final android.widget.TextView tvFax;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNote;
    public final android.widget.TextView tvNote;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPhone;
    public final android.widget.TextView tvPhone;
    public final android.widget.ImageView ivIcon;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCompany;
    public final android.widget.TextView tvCompany;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.ImageView ivTop;
    public final android.widget.TextView tvFooter;
    // Views under the names the screens use.
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMobile;
    public final android.widget.TextView tvMobile;
    public final android.widget.ImageView ivCallMobile;
    public final android.widget.ImageView ivCallPhone;
    public final android.widget.ImageView ivSms;
    public final android.widget.ImageView ivSendMail;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHomepage;
    public final android.widget.TextView tvHomepage;
    public final android.widget.TextView tvZipCode;
    /**
     * Not assigned anywhere in this class, so it stays null unless a subclass sets it.
     */
    protected com.evveren.user.shift.mainactivity.companyfamily.account.OcrViewModel viewModel;
  
    /**
     * The label text views (tvAddressLabel, tvEmailLabel and the others) are accepted but get no
     * field, so they can only be reached through the view tree.
     */
    protected NestedScrollBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle, androidx.constraintlayout.widget.ConstraintLayout layoutAddress, android.widget.TextView tvAddressLabel
        , android.widget.TextView tvAddress, android.widget.ImageView ivArrow, android.widget.ImageView ivBadge
        , androidx.constraintlayout.widget.ConstraintLayout layoutEmail, android.widget.TextView tvEmailLabel, android.widget.TextView tvEmail
        , androidx.constraintlayout.widget.ConstraintLayout layoutFax, android.widget.TextView tvFaxLabel, android.widget.TextView tvFax
        , androidx.constraintlayout.widget.ConstraintLayout layoutNote, android.widget.TextView tvNoteLabel, android.widget.TextView tvNote
        , androidx.constraintlayout.widget.ConstraintLayout layoutPhone, android.widget.TextView tvPhoneLabel, android.widget.TextView tvPhone
        , android.widget.ImageView ivIcon, androidx.constraintlayout.widget.ConstraintLayout layoutCompany, android.widget.TextView tvCompanyLabel
        , android.widget.TextView tvCompany, androidx.core.widget.NestedScrollView scrollView, android.widget.ImageView ivTop
        , android.widget.TextView tvFooter
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle ;
        this.layoutAddress = layoutAddress ;
        this.tvAddress = tvAddress ;
        this.ivArrow = ivArrow ;
        this.ivBadge = ivBadge ;
        this.layoutEmail = layoutEmail ;
        this.tvEmail = tvEmail ;
        this.layoutFax = layoutFax ;
        this.tvFax = tvFax ;
        this.layoutNote = layoutNote ;
        this.tvNote = tvNote ;
        // The arguments come in the generated order of the layout ids: layoutPhone/tvPhone are the
        // mobile row, layoutCompany/tvCompany the phone row, ivArrow the mobile and ivIcon the phone call icon.
        this.layoutPhone = layoutCompany ;
        // As a result, tvPhone and tvCompany name the same TextView, and so do layoutPhone and
        // layoutCompany. The view passed as the tvPhone argument stays reachable only as tvMobile.
        this.tvPhone = tvCompany ;
        this.ivIcon = ivIcon ;
        this.layoutCompany = layoutCompany ;
        this.tvCompany = tvCompany ;
        this.scrollView = scrollView ;
        this.ivTop = ivTop ;
        this.tvFooter = tvFooter ;
        // layoutRoot is the same object as layoutAddress. It is neither scrollView nor the
        // binding's root view.
        this.layoutRoot = layoutAddress;
        this.layoutMobile = layoutPhone;
        this.tvMobile = tvPhone;
        this.ivCallMobile = ivArrow;
        this.ivCallPhone = ivIcon;
        // ivSms reuses ivTop, ivSendMail reuses ivBadge, and tvZipCode (set below) reuses
        // tvFooter. A listener or text set under either name lands on the one view.
        this.ivSms = ivTop;
        this.ivSendMail = ivBadge;
        // The homepage names point at the views passed as layoutNote and tvNote, so homepage text
        // and note text share one TextView.
        this.layoutHomepage = layoutNote;
        this.tvHomepage = tvNote;
        this.tvZipCode = tvFooter;
    }

    /**
     * The model type matches the viewModel field.
     */
    public abstract void bindModel(com.evveren.user.shift.mainactivity.companyfamily.account.OcrViewModel model);
}
