/*
 * Abstract binding base for a scrolling detail screen with address, email, fax, homepage and memo
 * rows. Of twenty-two view arguments it keeps six, four icons, the memo text and the up button,
 * and gives each a second name, so the guide, back, title and action fields are the same objects
 * as the raw ones.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollDetailBinding extends ViewDataBinding {
    public final android.widget.ImageView companyPhoneIcon;
    public final android.widget.ImageView emailIcon;
    public final android.widget.ImageView faxIcon;
    public final android.widget.ImageView goneIcon;
    public final android.widget.TextView memoTv;
    public final android.widget.Button upBtn;
    // Views under the names the screens use.
    public final android.widget.ImageView guideImage1;
    public final android.widget.ImageView guideImage2;
    public final android.widget.ImageView guideImage3;
    public final android.widget.ImageView backIcon;
    public final android.widget.TextView titleText;
    public final android.widget.Button actionButton;

    /**
     * Subclasses must pass views in this parameter order; swapping two of the same type, such as
     * emailNumber and faxNumber, still compiles but binds the wrong view.
     */
    protected ScrollDetailBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView address
        , androidx.constraintlayout.widget.ConstraintLayout addressLayout
        , android.widget.TextView addressTv
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.ImageView companyPhoneIcon
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView detailAddressTv
        , android.widget.ImageView emailIcon
        , android.widget.ImageView faxIcon
        , android.widget.TextView emailNumber
        , android.widget.TextView faxNumber
        , android.widget.ImageView goneIcon
        , android.widget.TextView email
        , android.widget.TextView fax
        , android.widget.TextView homepage
        , android.widget.TextView homepageTv
        , android.widget.TextView memo
        , android.widget.TextView memoTv
        , android.widget.ScrollView scrollView
        , android.widget.Button upBtn
        , android.widget.TextView upText
        , android.view.View view
    ) {
        super(bindingComponent, root, localFieldCount);
        this.companyPhoneIcon = companyPhoneIcon;
        this.emailIcon = emailIcon;
        this.faxIcon = faxIcon;
        this.goneIcon = goneIcon;
        this.memoTv = memoTv;
        this.upBtn = upBtn;
        // guideImage1 to guideImage3 follow the order companyPhoneIcon, emailIcon, faxIcon, and
        // backIcon is goneIcon, so a screen hiding backIcon hides the view held in goneIcon.
        this.guideImage1 = companyPhoneIcon;
        this.guideImage2 = emailIcon;
        this.guideImage3 = faxIcon;
        this.backIcon = goneIcon;
        // titleText is memoTv and actionButton is upBtn; each pair of names acts on one view.
        this.titleText = memoTv;
        this.actionButton = upBtn;
    }
}
