/*
 * Abstract binding base for a detail screen with a back button, a bottom address area, contact
 * rows for phone, mail, fax, home phone and homepage, map and memo areas and a coordinator scroll
 * container. The constructor receives thirty-six views, keeps twenty-three of them under their raw
 * names and then assigns twenty-one alias fields. Twenty of the aliases point at views already
 * held in raw fields; sheetLayout instead holds scrollIcon, which has no raw field of its own.
 * Alias names often differ from the raw names they share a view with, so the constructor is the
 * reference for which view each alias reaches.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollableDetailBinding extends ViewDataBinding {
    public final android.widget.Button backButton;
    public final android.widget.LinearLayout bottomAddressLayout;
    public final android.widget.TextView bottomAddressText;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView detail;
    public final android.widget.LinearLayout dotslayout;
    public final android.widget.TextView goTvAddress;
    public final android.widget.TextView goTvFax;
    public final android.widget.TextView goTvHomePhone;
    public final android.widget.TextView goTvMail;
    public final android.widget.TextView goTvNumber;
    public final android.widget.TextView goTvHomepage;
    public final android.widget.LinearLayout goTvNumberLayout;
    public final android.widget.LinearLayout mailAddressLayout;
    public final android.widget.TextView mail;
    public final androidx.constraintlayout.widget.ConstraintLayout mapLayout;
    public final android.widget.LinearLayout mappingLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout memoLayout;
    public final android.widget.LinearLayout numberLayout;
    public final android.widget.TextView place1Tv;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout scrollView;
    public final androidx.constraintlayout.widget.ConstraintLayout scrollViewTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    // Views under the names the screens use.
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.TextView subtitleText;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView introText;
    public final android.widget.LinearLayout introLayout;
    public final android.widget.LinearLayout addressLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout overlayLayout;
    public final android.widget.LinearLayout emailLayout;
    public final android.widget.TextView nameText;
    public final android.widget.LinearLayout phoneLayout;
    public final android.widget.TextView addressText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView emailText;
    public final android.widget.TextView faxText;
    public final android.widget.TextView homepageText;
    public final android.widget.LinearLayout homeLayout;
    public final android.widget.TextView noticeText;
    public final android.widget.Button closeButton;
    public final android.widget.LinearLayout sheetLayout;

    /**
     * The twelve arguments bottomAddress, addressTitle, detailText, goTvPostal, mapIcon, memoIcon,
     * scrollViewIcon, searchIcon, searchTv, nestedScrollView, title and divider are accepted but
     * not stored, so this class gives no field access to them.
     */
    protected ScrollableDetailBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button backButton
        , androidx.constraintlayout.widget.ConstraintLayout bottomAddress
        , android.widget.TextView addressTitle
        , android.widget.LinearLayout bottomAddressLayout
        , android.widget.TextView bottomAddressText
        , android.widget.LinearLayout contentLayout
        , android.widget.TextView detail
        , android.widget.TextView detailText
        , android.widget.LinearLayout dotslayout
        , android.widget.TextView goTvAddress
        , android.widget.TextView goTvFax
        , android.widget.TextView goTvHomePhone
        , android.widget.TextView goTvMail
        , android.widget.TextView goTvNumber
        , android.widget.TextView goTvHomepage
        , android.widget.TextView goTvPostal
        , android.widget.LinearLayout goTvNumberLayout
        , android.widget.LinearLayout mailAddressLayout
        , android.widget.TextView mail
        , android.widget.ImageView mapIcon
        , androidx.constraintlayout.widget.ConstraintLayout mapLayout
        , android.widget.LinearLayout mappingLayout
        , android.widget.ImageView memoIcon
        , androidx.constraintlayout.widget.ConstraintLayout memoLayout
        , android.widget.LinearLayout numberLayout
        , android.widget.TextView place1Tv
        , android.widget.LinearLayout scrollIcon
        , androidx.coordinatorlayout.widget.CoordinatorLayout scrollView
        , android.widget.ImageView scrollViewIcon
        , androidx.constraintlayout.widget.ConstraintLayout scrollViewTitle
        , android.widget.ImageView searchIcon
        , androidx.constraintlayout.widget.ConstraintLayout searchLayout
        , android.widget.TextView searchTv
        , androidx.core.widget.NestedScrollView nestedScrollView
        , android.widget.TextView title
        , android.view.View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.bottomAddressLayout = bottomAddressLayout;
        this.bottomAddressText = bottomAddressText;
        // contentLayout, mapLayout and memoLayout are the only raw fields with no alias.
        this.contentLayout = contentLayout;
        this.detail = detail;
        this.dotslayout = dotslayout;
        this.goTvAddress = goTvAddress;
        this.goTvFax = goTvFax;
        this.goTvHomePhone = goTvHomePhone;
        this.goTvMail = goTvMail;
        this.goTvNumber = goTvNumber;
        this.goTvHomepage = goTvHomepage;
        this.goTvNumberLayout = goTvNumberLayout;
        this.mailAddressLayout = mailAddressLayout;
        this.mail = mail;
        this.mapLayout = mapLayout;
        this.mappingLayout = mappingLayout;
        this.memoLayout = memoLayout;
        this.numberLayout = numberLayout;
        this.place1Tv = place1Tv;
        this.scrollView = scrollView;
        this.scrollViewTitle = scrollViewTitle;
        this.searchLayout = searchLayout;
        // coordinatorLayout and scrollView are one CoordinatorLayout despite the scrollView name;
        // the NestedScrollView arrives separately as nestedScrollView and is not kept.
        this.coordinatorLayout = scrollView;
        // subtitleText is goTvAddress, so setting subtitleText changes goTvAddress's text.
        this.subtitleText = goTvAddress;
        this.footerLayout = dotslayout;
        this.titleText = detail;
        this.introText = bottomAddressText;
        this.introLayout = bottomAddressLayout;
        this.addressLayout = mappingLayout;
        // bottomLayout is scrollViewTitle and overlayLayout is searchLayout, both
        // ConstraintLayouts held twice.
        this.bottomLayout = scrollViewTitle;
        this.overlayLayout = searchLayout;
        this.emailLayout = mailAddressLayout;
        // nameText is the mail view, not a field of its own; writes through either name change the
        // same TextView.
        this.nameText = mail;
        this.phoneLayout = goTvNumberLayout;
        // The contact aliases are shifted: addressText is goTvFax, faxText is goTvNumber and
        // phoneText is goTvHomePhone, while emailText and homepageText match goTvMail and
        // goTvHomepage. For example, a fax number set through faxText lands in goTvNumber.
        this.addressText = goTvFax;
        this.phoneText = goTvHomePhone;
        this.emailText = goTvMail;
        this.faxText = goTvNumber;
        this.homepageText = goTvHomepage;
        this.homeLayout = numberLayout;
        this.noticeText = place1Tv;
        // closeButton and backButton are the same Button, so a click listener set through one
        // replaces one set through the other.
        this.closeButton = backButton;
        // sheetLayout is the only alias with no raw counterpart: it holds the scrollIcon
        // LinearLayout, which is otherwise not kept.
        this.sheetLayout = scrollIcon;
    }
}
