/*
 * Abstract base binding for a contact-detail layout that combines a MapView, a WebView, text rows
 * for email, phone, fax and address, and a floating directions button. A subclass supplies every
 * view through the protected constructor. Most views are kept as public final fields, while
 * others, such as the detail text, the status layout and the footer text, are dropped. A few
 * fields are second names for views already held under another field.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MapLayoutBinding extends ViewDataBinding {
    public final TextView emailText;
    public final LinearLayout emailLayout;
    public final TextView etaText;
    public final MapView mapView;
    public final TextView durationText;
    public final TextView captionText;
    public final WebView webView;
    public final ImageView arrowImage;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout mapContainer;
    public final LinearLayout phoneLayout;
    public final TextView phoneText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView statusText;
    public final LinearLayout fabLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout addressLayout;
    public final LinearLayout footerLayout;
    public final FloatingActionButton directionsButton;
    public final ImageView backImage;
    public final ImageView callImage;
    public final ImageView shareImage;
    // Views under the names the screens use.
    public final TextView mobileText;
    public final TextView faxText;
    public final TextView addressText;
    /**
     * The root layout comes in as a constructor parameter rather than being read from root, so the
     * subclass decides which view fills it.
     */
    public final LinearLayout rootLayout;

    /**
     * Argument order must match the positional casts in the subclass; the many TextView and
     * LinearLayout parameters make a mis-ordered call compile yet attach the wrong views.
     */
    // The parameters are named after the fields the friend's card tab fills from them (subclass
    // order: address_layout, address_tv, root, call_icon, createImgWv, detail_address_tv, email,
    // email_icon, email_layout, email_tv, fax_layout, fax_number, fax_tv, home_number, ...).
    protected MapLayoutBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, TextView titleText, ConstraintLayout mapContainer, ImageView backImage, WebView webView, TextView captionText, TextView etaText, ImageView shareImage, LinearLayout infoLayout, TextView emailText, LinearLayout phoneLayout, TextView statusText, TextView faxText, TextView detailText, ImageView callImage, LinearLayout emailLayout, TextView phoneText, LinearLayout addressLayout, TextView subtitleText, LinearLayout statusLayout, MapView mapView, LinearLayout fabLayout, FloatingActionButton directionsButton, LinearLayout bottomLayout, TextView mobileText, TextView durationText, LinearLayout footerLayout, ImageView arrowImage, TextView footerText) {
        // detailText, statusLayout and footerText are received but not stored in any field, so
        // they cannot be reached through this binding afterwards. localFieldCount goes straight to
        // ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        this.emailText = emailText;
        this.emailLayout = emailLayout;
        this.etaText = etaText;
        this.mapView = mapView;
        this.durationText = durationText;
        this.captionText = captionText;
        this.webView = webView;
        this.arrowImage = arrowImage;
        this.bottomLayout = bottomLayout;
        this.mapContainer = mapContainer;
        this.phoneLayout = phoneLayout;
        this.phoneText = phoneText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.fabLayout = fabLayout;
        this.infoLayout = infoLayout;
        this.addressLayout = addressLayout;
        this.footerLayout = footerLayout;
        this.directionsButton = directionsButton;
        this.backImage = backImage;
        this.callImage = callImage;
        this.shareImage = shareImage;
        this.mobileText = mobileText;
        this.faxText = faxText;
        // addressText and subtitleText are the same TextView, so setting text on either changes
        // what both show. Code that fills them as two separate rows overwrites one value with the
        // other.
        this.addressText = subtitleText;
        this.rootLayout = rootLayout;
    }
}
