/*
 * Holds the views of a detail screen with a MapView, text rows, three floating action buttons and
 * several row layouts, and declares setViewModel for a MainViewModel. The constructor stores each
 * view under a base field and usually under alias fields too, but several base fields do not take
 * the argument of the same name: addressText takes titleText and mapLayout takes memoLayout, among
 * others. Read the constructor before relying on any field name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.MainViewModel;

public abstract class MapDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView faxText;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final FloatingActionButton callFab;

  @NonNull
  public final FloatingActionButton routeFab;

  @NonNull
  public final FloatingActionButton shareFab;

  @NonNull
  public final TextView distanceText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout faxLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout memoLayout;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final TextView memoText;

  @NonNull
  public final TextView zipText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView streetText;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout sideLayout;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView extraText;
  // Views under the names the screens use.
  public final LinearLayout cardLayout;
  public final LinearLayout emptyLayout;
  public final LinearLayout overlayLayout;
  public final FloatingActionButton menuFab;
  public final FloatingActionButton editFab;
  public final FloatingActionButton deleteFab;
  public final LinearLayout phoneRow;
  public final TextView phoneLabel;
  public final TextView localNameText;
  public final LinearLayout emailRow;
  public final TextView emailLabel;
  public final TextView emailText;
  public final ImageView emailButton;
  public final TextView homeTelephoneLabel;
  public final ImageView phoneButton;
  public final LinearLayout companyRow;
  public final TextView faxLabel;
  public final TextView companyText;
  public final LinearLayout jobTitleRow;
  public final TextView addressLabel;
  public final TextView jobTitleText;
  public final TextView detailText;
  public final LinearLayout localNameRow;
  public final LinearLayout nameRow;
  public final TextView homepageLabel;

  /**
   * Many arguments share a type, so a reordered call still compiles; which field an argument ends
   * up in is decided only by the assignments below.
   */
  protected MapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout header, TextView titleText, TextView addressText, TextView phoneText,
      TextView faxText, ImageView mapIcon, LinearLayout actionsLayout, FloatingActionButton callFab,
      FloatingActionButton routeFab, FloatingActionButton shareFab, TextView distanceText,
      LinearLayout infoLayout, ImageView markerIcon, LinearLayout mapLayout, TextView nameText,
      LinearLayout phoneLayout, LinearLayout faxLayout, MapView mapView, LinearLayout memoLayout,
      LinearLayout extraLayout, TextView memoText, TextView memoValue, TextView faxValue,
      TextView phoneValue, TextView addressValue, LinearLayout bottomLayout,
      LinearLayout scrollView, TextView nameValue, TextView titleValue, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.titleText = titleText;
    // The Info tab geocodes addressText and toggles mapLayout: the address line (address_tv) and
    // the map row; phoneText is the mobile number row (single_main_phone_number).
    this.addressText = titleText;
    // phoneText takes addressValue, which streetText also receives, so these two fields name one
    // view.
    this.phoneText = addressValue;
    this.faxText = faxText;
    this.mapIcon = mapIcon;
    this.actionsLayout = actionsLayout;
    this.callFab = callFab;
    this.routeFab = routeFab;
    this.shareFab = shareFab;
    this.distanceText = distanceText;
    this.infoLayout = infoLayout;
    this.markerIcon = markerIcon;
    // mapLayout and memoLayout both hold the memoLayout argument, while the mapLayout argument
    // goes only to jobTitleRow.
    this.mapLayout = memoLayout;
    this.nameText = nameText;
    this.phoneLayout = phoneLayout;
    this.faxLayout = faxLayout;
    this.mapView = mapView;
    this.memoLayout = memoLayout;
    this.extraLayout = extraLayout;
    this.memoText = memoText;
    // zipText, stateText, cityText and streetText take memoValue, faxValue, phoneValue and
    // addressValue in turn, and companyText, jobTitleText and emailText reuse the first three of
    // these.
    this.zipText = memoValue;
    this.stateText = faxValue;
    this.cityText = phoneValue;
    this.streetText = addressValue;
    this.bottomLayout = bottomLayout;
    // sideLayout and emptyLayout both hold the argument named scrollView, which is typed
    // LinearLayout.
    this.sideLayout = scrollView;
    this.noteText = nameValue;
    this.tagText = titleValue;
    this.extraText = subtitle;
    // From here on the aliases reuse arguments already stored above; menuFab, editFab and
    // deleteFab are callFab, routeFab and shareFab, so a click listener set on menuFab is set on
    // callFab.
    this.cardLayout = bottomLayout;
    this.emptyLayout = scrollView;
    this.overlayLayout = faxLayout;
    this.menuFab = callFab;
    this.editFab = routeFab;
    this.deleteFab = shareFab;
    this.phoneRow = extraLayout;
    this.phoneLabel = subtitle;
    this.localNameText = memoText;
    this.emailRow = actionsLayout;
    this.emailLabel = faxText;
    this.emailText = phoneValue;
    this.emailButton = mapIcon;
    // homeTelephoneLabel is the only field holding the addressText argument, since the addressText
    // field took titleText.
    this.homeTelephoneLabel = addressText;
    this.phoneButton = markerIcon;
    this.companyRow = infoLayout;
    this.faxLabel = distanceText;
    this.companyText = memoValue;
    this.jobTitleRow = mapLayout;
    this.addressLabel = nameValue;
    this.jobTitleText = faxValue;
    // detailText is the only field holding the phoneText argument, since the phoneText field took
    // addressValue.
    this.detailText = phoneText;
    this.localNameRow = header;
    this.nameRow = phoneLayout;
    this.homepageLabel = titleValue;
  }

  /**
   * Implemented by a concrete subclass; the parameter is marked Nullable, so callers may pass
   * null.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
