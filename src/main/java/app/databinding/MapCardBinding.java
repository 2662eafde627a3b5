/*
 * Holds typed references to the rows, text views, icons, floating buttons and MapView of one
 * layout, all assigned once in the protected constructor from views that a subclass passes in a
 * fixed order. Each view is stored under its layout field name, and many are stored again under
 * the names screen code uses, so one view can be reached through two fields. bindModel lets a
 * subclass attach a MainViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MapCardBinding extends ViewDataBinding {

    public final android.widget.LinearLayout layoutAddress;
    public final android.widget.LinearLayout layoutCompany;
    public final android.widget.LinearLayout layoutContent;
    public final android.widget.LinearLayout layoutEmail;
    public final android.widget.LinearLayout layoutFax;
    public final android.widget.LinearLayout layoutFooter;
    public final android.widget.LinearLayout layoutHeader;
    public final android.widget.LinearLayout layoutHome;
    public final android.widget.LinearLayout layoutMap;
    public final android.widget.LinearLayout layoutPhone;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvCompany;
    public final android.widget.TextView tvDetail;
    public final android.widget.TextView tvDistance;
    public final android.widget.TextView tvEmail;
    public final android.widget.TextView tvExtra;
    public final android.widget.TextView tvFax;
    public final android.widget.TextView tvHome;
    public final android.widget.TextView tvLast;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNote;
    public final android.widget.TextView tvPhone;
    public final android.widget.TextView tvSubtitle;
    public final android.widget.TextView tvTitle;
    public final android.widget.ImageView ivCall;
    public final android.widget.ImageView ivMail;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabCall;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabMail;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSms;
    /**
     * The binding only stores this reference. A MapView shows a map only after the host forwards
     * its lifecycle calls to it, starting with onCreate.
     */
    public final com.google.android.gms.maps.MapView mapView;
    // Views under the names the screens use.
    public final android.widget.LinearLayout emailRow;
    public final android.widget.TextView emailLabel;
    public final android.widget.TextView emailText;
    public final android.widget.ImageView emailCopyButton;
    public final android.widget.LinearLayout mobileRow;
    public final android.widget.TextView phoneLabel;
    public final android.widget.TextView mobileText;
    public final android.widget.LinearLayout phoneRow;
    public final android.widget.TextView telephoneLabel;
    public final android.widget.TextView phoneText;
    public final android.widget.TextView faxLabel;
    public final android.widget.TextView addressLabel;
    public final android.widget.TextView postcodeText;
    public final android.widget.TextView cityText;
    /**
     * This is the same LinearLayout as layoutFooter, not layoutMap. The alias for layoutMap is
     * companyNameRow.
     */
    public final android.widget.LinearLayout mapContainer;
    public final android.widget.LinearLayout homepageRow;
    public final android.widget.TextView homepageLabel;
    public final android.widget.TextView homepageText;
    /**
     * Same object as fabCall. Setting a click listener through either name replaces any listener
     * set through the other.
     */
    public final com.google.android.material.floatingactionbutton.FloatingActionButton expandFab;
    public final android.widget.LinearLayout companyNameRow;
    public final android.widget.TextView companyNameText;

    /**
     * Views arrive in layout order, not in field order. The three FloatingActionButton arguments
     * have the same type, and fabSms is assigned before fabMail below, so a positional mistake
     * among them compiles silently.
     */
    protected MapCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutAddress, android.widget.LinearLayout layoutPhone, android.widget.LinearLayout layoutEmail
        , android.widget.TextView tvName, android.widget.ImageView ivCall, android.widget.TextView tvPhone
        , android.widget.TextView tvEmail, android.widget.TextView tvAddress, android.widget.LinearLayout layoutHome
        , android.widget.TextView tvHome, android.widget.ImageView ivMail, android.widget.LinearLayout layoutFax
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabCall, com.google.android.material.floatingactionbutton.FloatingActionButton fabMail, com.google.android.material.floatingactionbutton.FloatingActionButton fabSms
        , android.widget.TextView tvFax, android.widget.LinearLayout layoutMap, android.widget.TextView tvDistance
        , android.widget.LinearLayout layoutCompany, android.widget.LinearLayout layoutContent, android.widget.TextView tvCompany
        , android.widget.TextView tvTitle, android.widget.TextView tvSubtitle, com.google.android.gms.maps.MapView mapView
        , android.widget.LinearLayout layoutFooter, android.widget.LinearLayout layoutHeader, android.widget.TextView tvDetail
        , android.widget.TextView tvNote, android.widget.TextView tvExtra, android.widget.TextView tvLast
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAddress = layoutAddress ;
        this.layoutPhone = layoutPhone ;
        this.layoutEmail = layoutEmail ;
        this.tvName = tvName ;
        this.ivCall = ivCall ;
        this.tvPhone = tvPhone ;
        this.tvEmail = tvEmail ;
        this.tvAddress = tvAddress ;
        this.layoutHome = layoutHome ;
        this.tvHome = tvHome ;
        this.ivMail = ivMail ;
        this.layoutFax = layoutFax ;
        this.fabCall = fabCall ;
        this.fabSms = fabSms ;
        this.fabMail = fabMail ;
        this.tvFax = tvFax ;
        this.layoutMap = layoutMap ;
        this.tvDistance = tvDistance ;
        this.layoutCompany = layoutCompany ;
        this.layoutContent = layoutContent ;
        this.tvCompany = tvCompany ;
        this.tvTitle = tvTitle ;
        this.tvSubtitle = tvSubtitle ;
        this.mapView = mapView ;
        this.layoutFooter = layoutFooter ;
        this.layoutHeader = layoutHeader ;
        this.tvDetail = tvDetail ;
        this.tvNote = tvNote ;
        this.tvExtra = tvExtra ;
        this.tvLast = tvLast ;
        // From here on, each screen-facing name is bound to one of the fields assigned above. For
        // example, emailRow and layoutFax are the same object, so a visibility change made through
        // one also shows through the other.
        this.emailRow = layoutFax;
        this.emailLabel = tvHome;
        this.emailText = tvTitle;
        this.emailCopyButton = ivMail;
        // The mobile names reuse layoutHeader, tvLast and tvSubtitle. Code that also writes
        // tvSubtitle directly overwrites the text shown as mobileText.
        this.mobileRow = layoutHeader;
        this.phoneLabel = tvLast;
        this.mobileText = tvSubtitle;
        this.phoneRow = layoutHome;
        this.telephoneLabel = tvAddress;
        this.phoneText = tvCompany;
        this.faxLabel = tvFax;
        // addressLabel is tvNote, postcodeText is tvEmail and cityText is tvPhone. Writing tvPhone
        // and cityText therefore changes the same TextView.
        this.addressLabel = tvNote;
        this.postcodeText = tvEmail;
        this.cityText = tvPhone;
        this.mapContainer = layoutFooter;
        this.homepageRow = layoutCompany;
        this.homepageLabel = tvExtra;
        this.homepageText = tvDistance;
        this.expandFab = fabCall;
        this.companyNameRow = layoutMap;
        this.companyNameText = tvDetail;
    }

    /**
     * Declared contract only. The subclass decides how the MainViewModel's data reaches these
     * views and what a null model does.
     */
    public abstract void bindModel(app.ui.MainViewModel model);
}
