/*
 * Exposes the views of a map detail layout under two sets of names. The constructor copies its
 * arguments into a first set of final fields, then points a second set (address, email, fax,
 * homepage, mobile, phone and similar names) at views. Most second-set names share their view with
 * a first-set field, so a change through one name shows through the other. Nothing is observed or
 * bound here; concrete subclasses supply the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MapDetailBinding2 extends ViewDataBinding {
    // Views under the names the screens use.
    public final android.widget.TextView addressDetailText;
    /**
     * From addressDetailText down, each second name shares its view with a first-set field, except
     * faxText and phoneLayout, whose arguments no other field receives.
     */
    public final android.widget.LinearLayout addressLayout;
    public final android.widget.ImageView emailButton;
    public final android.widget.LinearLayout emailLayout;
    public final android.widget.TextView emailText;
    public final android.widget.LinearLayout faxLayout;
    public final android.widget.TextView faxText;
    public final android.widget.LinearLayout homepageLayout;
    public final android.widget.TextView homepageText;
    public final androidx.constraintlayout.widget.ConstraintLayout mapLayout;
    public final android.widget.ImageView mobileCallButton;
    public final android.widget.LinearLayout mobileLayout;
    public final android.widget.ImageView mobileSmsButton;
    public final android.widget.TextView mobileText;
    public final android.widget.ImageView phoneCallButton;
    public final android.widget.LinearLayout phoneLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton sendCardButton;
    public final android.widget.TextView zipCodeText;

    /**
     * Parameters named contentLayout and addressText shadow the fields of the same name, so an
     * unqualified use in this body means the argument, not the field.
     */
    protected MapDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout nestedScroll, android.widget.LinearLayout linearLayout, android.widget.RelativeLayout toolbarLayout, android.widget.ImageView backImage, android.widget.TextView titleText, android.widget.TextView subtitleText, android.widget.ImageView avatarImage, android.widget.TextView nameText, android.widget.LinearLayout contentLayout, android.widget.TextView nestedContent, android.webkit.WebView webView, android.widget.TextView categoryText, android.widget.ImageView shareImage, android.widget.LinearLayout footerLayout, android.widget.TextView descriptionText, android.widget.LinearLayout bottomLayout, android.widget.TextView priceText, android.widget.LinearLayout infoLayout, android.widget.TextView addressText, android.widget.TextView phoneText, android.widget.TextView timeText, com.google.android.gms.maps.MapView mapView, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, com.google.android.material.floatingactionbutton.FloatingActionButton fabButton, android.widget.TextView headerText, android.widget.LinearLayout linearLayout3, android.widget.ScrollView scrollView, android.widget.ImageView closeImage) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout and addressLayout, set below, both receive linearLayout.
        this.rootLayout = linearLayout;
        this.toolbarLayout = toolbarLayout;
        this.backImage = backImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        // The card content (a_namecard_after), as in the company twin; the phone row is phoneLayout.
        this.contentLayout = nestedScroll;
        this.webView = webView;
        this.shareImage = shareImage;
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.priceText = priceText;
        this.infoLayout = infoLayout;
        // The address line (company_addr_tv); the fax number (addressText's view) is faxText.
        this.addressText = subtitleText;
        this.phoneText = phoneText;
        this.timeText = timeText;
        this.mapView = mapView;
        this.mainLayout = constraintLayout2;
        this.fabButton = fabButton;
        this.headerText = headerText;
        this.listLayout = linearLayout3;
        this.closeImage = closeImage;
        // From here on, fields alias views stored above: addressDetailText is nameText,
        // emailButton is shareImage, emailText is timeText, mobileCallButton is backImage and
        // zipCodeText is titleText.
        this.addressDetailText = nameText;
        this.addressLayout = linearLayout;
        this.emailButton = shareImage;
        this.emailLayout = footerLayout;
        this.emailText = timeText;
        this.faxLayout = bottomLayout;
        // addressText here is the argument, so faxText is a different view from this.addressText,
        // which holds subtitleText.
        this.faxText = addressText;
        this.homepageLayout = infoLayout;
        this.homepageText = priceText;
        // mapLayout and mainLayout are the same ConstraintLayout, from constraintLayout2.
        this.mapLayout = constraintLayout2;
        this.mobileCallButton = backImage;
        this.mobileLayout = linearLayout3;
        this.mobileSmsButton = closeImage;
        this.mobileText = headerText;
        this.phoneCallButton = avatarImage;
        // contentLayout here is the argument, not this.contentLayout (which holds nestedScroll),
        // so phoneLayout and contentLayout are different views.
        this.phoneLayout = contentLayout;
        this.sendCardButton = fabButton;
        this.zipCodeText = titleText;
    }

    /**
     * First-set fields. this.addressText and subtitleText hold the same view, and many of these
     * also appear under a second name above.
     */
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout toolbarLayout;
    public final android.widget.ImageView backImage;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView nameText;
    public final android.widget.LinearLayout contentLayout;
    public final android.webkit.WebView webView;
    public final android.widget.ImageView shareImage;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView priceText;
    public final android.widget.LinearLayout infoLayout;
    public final android.widget.TextView addressText;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView timeText;
    public final com.google.android.gms.maps.MapView mapView;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabButton;
    public final android.widget.TextView headerText;
    public final android.widget.LinearLayout listLayout;
    public final android.widget.ImageView closeImage;
}
