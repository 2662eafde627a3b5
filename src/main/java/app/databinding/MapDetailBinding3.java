/*
 * Holds the views of a detail screen that combines text rows, images, a MapView and a nested
 * scroll view, plus an AccountViewModel2 reference for subclasses. A subclass passes the views by
 * position. Each stored view is kept under a layout-style name and also under an alias from the
 * second block, and both refer to the same object. The abstract setModel is the entry point
 * through which subclasses receive the model and refresh the views from it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel2;
import com.google.android.gms.maps.MapView;

public abstract class MapDetailBinding3 extends ViewDataBinding {
    public final TextView Gimcname;
    public final ConstraintLayout TopLayout;
    public final TextView Gimctel;
    public final ImageView CompanyImage;
    public final ImageView companyBack;
    public final ConstraintLayout Gimclayout;
    public final TextView Gimcadder;
    public final ConstraintLayout BottomLayout;
    public final TextView Gimcsnstel;
    public final ConstraintLayout Gimclayout2;
    public final TextView Gimchommurl;
    public final MapView Gimclayoutmapview;
    public final ConstraintLayout Gimclayoutdaum;
    public final TextView Gimcworktime;
    public final ImageView camera;
    public final ConstraintLayout Gimclayout3;
    public final TextView Gimcfoot;
    public final NestedScrollView ScrollLayout;
    public final ImageView closeButton;
    public final TextView doBack;
    // Views under the names the screens use.
    public final ConstraintLayout locationLayout;
    public final ImageView avatarImage;
    public final ImageView closeImage;
    public final ConstraintLayout detailsLayout;
    public final ImageView coverImage;
    public final ConstraintLayout shareLayout;
    public final ImageView shareImage;
    public final ConstraintLayout emailLayout;
    public final TextView nameText;
    public final ConstraintLayout contactLayout;
    public final NestedScrollView scrollView;
    public final TextView hoursText;
    public final TextView addressText;
    public final TextView footerText;
    public final TextView phoneText;
    public final TextView websiteText;
    public final TextView backText;
    public final TextView addressDetailText;
    public final ConstraintLayout cardLayout;
    public final MapView mapView;
    /**
     * This field is null until a subclass's setModel stores a model, so reads before that call
     * must handle null.
     */
    protected AccountViewModel2 model;

    /**
     * Views are matched by position. Several neighbouring parameters share the TextView or
     * ConstraintLayout type, so reordering them still compiles but moves views into the wrong
     * fields.
     */
    protected MapDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount, TextView Gimcname, ConstraintLayout TopLayout,
                                TextView Gimcenglish, TextView Gimctel, ImageView CompanyImage, ImageView companyBack,
                                ConstraintLayout Gimclayout, TextView adderTitle, TextView Gimcadder, ConstraintLayout BottomLayout,
                                TextView snstelTitle, TextView Gimcsnstel, ConstraintLayout Gimclayout2, TextView hommurlTitle, TextView Gimchommurl, MapView Gimclayoutmapview,
                                ConstraintLayout Gimclayoutdaum, TextView worktimeTitle, TextView Gimcworktime, ImageView camera, ConstraintLayout Gimclayout3,
                                TextView footTitle, TextView Gimcfoot,NestedScrollView ScrollLayout, ImageView CloseImage, TextView doBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Gimcname = Gimcname;
        this.TopLayout = TopLayout;
        this.Gimctel = Gimctel;
        this.CompanyImage = CompanyImage;
        this.companyBack = companyBack;
        this.Gimclayout = Gimclayout;
        this.Gimcadder = Gimcadder;
        this.BottomLayout = BottomLayout;
        this.Gimcsnstel = Gimcsnstel;
        this.Gimclayout2 = Gimclayout2;
        this.Gimchommurl = Gimchommurl;
        this.Gimclayoutmapview = Gimclayoutmapview;
        this.Gimclayoutdaum = Gimclayoutdaum;
        this.Gimcworktime = Gimcworktime;
        this.camera = camera;
        this.Gimclayout3 = Gimclayout3;
        this.Gimcfoot = Gimcfoot;
        this.ScrollLayout = ScrollLayout;
        this.closeButton = CloseImage;
        this.doBack = doBack;
        // The arguments come in the generated order of the layout ids: Gimcname is addressDetailTv,
        // Gimctel addressTv, BottomLayout the fax row and Gimclayout2 the homepage row.
        this.locationLayout = Gimclayoutdaum;
        this.avatarImage = CompanyImage;
        // closeImage and closeButton hold the same CloseImage argument, so either name reaches one
        // ImageView.
        this.closeImage = CloseImage;
        this.detailsLayout = Gimclayout;
        this.coverImage = companyBack;
        this.shareLayout = Gimclayout2;
        this.shareImage = camera;
        this.emailLayout = Gimclayout3;
        this.nameText = Gimctel;
        this.contactLayout = BottomLayout;
        this.scrollView = ScrollLayout;
        this.hoursText = Gimcworktime;
        this.addressText = Gimcadder;
        this.footerText = Gimcfoot;
        this.phoneText = Gimcsnstel;
        this.websiteText = Gimchommurl;
        this.backText = doBack;
        this.addressDetailText = Gimcname;
        this.cardLayout = TopLayout;
        // mapView and Gimclayoutmapview are one MapView. A MapView needs its host's lifecycle
        // calls, such as onCreate and onResume, forwarded to it, and each call should be forwarded
        // once, through either name.
        this.mapView = Gimclayoutmapview;
    }
    /**
     * Subclasses store the model in model and rebind the layout views from it.
     */
    public abstract void setModel(AccountViewModel2 model);
}
