/*
 * Holds typed references to a place detail screen: header, logo and photo images, title and
 * address texts, a web view for details, contact, date, time and price texts, a map view and a
 * floating action button. All views arrive by position in the constructor and are kept in final
 * fields. mobileText is a second name for the view held in actionText. No bind method is declared,
 * so callers work with the fields directly.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MapDetailBinding4 extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final RelativeLayout headerLayout;

  public final ImageView logoView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView photoView;

  public final TextView addressText;

  public final LinearLayout contactLayout;

  public final WebView detailWeb;

  public final ImageView iconView;

  public final LinearLayout infoLayout;

  public final LinearLayout footerLayout;

  public final TextView phoneText;

  public final LinearLayout mapLayout;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView priceText;

  public final MapView mapView;

  public final ConstraintLayout bottomLayout;

  public final FloatingActionButton fabAction;

  public final TextView actionText;

  public final LinearLayout listLayout;

  public final ImageView closeView;
  // Views under the names the screens use.
  public final TextView mobileText;
  public final LinearLayout contentLayout;

  /**
   * Arguments bind by position, so their order must match exactly. TextView and LinearLayout
   * arguments repeat often, and a swap would still compile but attach a field to the wrong view.
   */
  protected MapDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout constraintLayout, RelativeLayout constraintLayout3, LinearLayout fsdLayout,
      ImageView fsdScroll, TextView fsdTv, TextView fsfDTTv, ImageView fsfdLogoIv,
      TextView fsfdNTTv, LinearLayout lLayout, TextView nlTTv, WebView wdTvClick,
      TextView belowTTv, ImageView detailsIv, LinearLayout linear, TextView pTTv,
      LinearLayout rLayout, TextView rTTv, LinearLayout rvTTvRLayout, TextView rSvRvTTv,
      TextView rTv, TextView priceTv, MapView mRv2, ConstraintLayout dlTTvBfNs, FloatingActionButton btnList,
      TextView btnDetail, LinearLayout rListTTv, ScrollView belowTTvStar, ImageView closeIv) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootLayout is a LinearLayout taken from the argument named constraintLayout, and
    // headerLayout is the RelativeLayout from constraintLayout3. The field types follow the
    // argument types, not the argument names.
    this.rootLayout = constraintLayout;
    this.headerLayout = constraintLayout3;
    // logoView holds fsdScroll, and photoView below holds fsfdLogoIv, so the field named logoView
    // is not the argument whose name mentions a logo.
    this.logoView = fsdScroll;
    this.titleText = fsdTv;
    this.subtitleText = fsfDTTv;
    this.photoView = fsfdLogoIv;
    this.addressText = fsfdNTTv;
    this.contactLayout = lLayout;
    this.detailWeb = wdTvClick;
    this.iconView = detailsIv;
    this.infoLayout = linear;
    this.footerLayout = rLayout;
    this.phoneText = rTTv;
    this.mapLayout = rvTTvRLayout;
    this.dateText = rSvRvTTv;
    this.timeText = rTv;
    this.priceText = priceTv;
    // mapView is the MapView passed as mRv2. As a MapView, it needs its lifecycle methods
    // forwarded by the screen that owns it.
    this.mapView = mRv2;
    this.bottomLayout = dlTTvBfNs;
    this.fabAction = btnList;
    this.actionText = btnDetail;
    this.listLayout = rListTTv;
    this.closeView = closeIv;
    // mobileText and actionText are the same TextView, so text set through one name appears under
    // the other.
    this.mobileText = btnDetail;
    // contentLayout is the fsdLayout argument, which no other field holds.
    this.contentLayout = fsdLayout;
  }
}
