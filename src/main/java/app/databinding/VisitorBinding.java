/*
 * Exposes a visitor screen's views as typed fields under two sets of names and declares
 * setActivity so a concrete binding can take a VisitorActivity. The constructor fills the first
 * set from its parameters and the second set with the same view objects.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.dynamicactivity.VisitorActivity;

public abstract class VisitorBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final ImageView iconImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView descriptionText;

  public final TextView footerText;

  public final LinearLayout actionLayout;

  public final TextView priceText;

  public final TextView countText;

  public final TextView dateText;

  public final TextView timeText;

  public final TextView statusText;
  // Views under the names the screens use.
  public final ImageView backBtn;
  public final TextView titleLabelTv;
  public final TextView titleTv;
  public final TextView contentLabelTv;
  public final TextView contentTv;
  public final TextView startDateLabelTv;
  public final TextView startDateTv;
  public final TextView endDateLabelTv;
  public final TextView endDateTv;
  public final Button joinBtn;
  public final LinearLayout noteLayout;
  public final TextView noteTv;

  /**
   * Subclasses must keep this parameter order; most parameters are TextViews, so a swap compiles
   * but relabels both a field and its alias.
   */
  protected VisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView iconImage, TextView titleText, TextView subtitleText,
      TextView descriptionText, TextView footerText, ImageView cancelImage,
      LinearLayout actionLayout, TextView priceText, TextView countText, TextView dateText,
      TextView timeText, ConstraintLayout layout, TextView statusText, View ddumyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.actionLayout = actionLayout;
    this.priceText = priceText;
    this.countText = countText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    // Each screen-facing name refers to a view already held above, so writes through either name
    // hit one widget: backBtn is iconImage, joinBtn is confirmButton, titleTv is statusText,
    // titleLabelTv is timeText, contentTv is subtitleText, endDateTv is descriptionText and noteTv
    // is priceText.
    this.backBtn = iconImage;
    this.titleLabelTv = timeText;
    this.titleTv = statusText;
    this.contentLabelTv = titleText;
    this.contentTv = subtitleText;
    this.startDateLabelTv = dateText;
    this.startDateTv = countText;
    this.endDateLabelTv = footerText;
    this.endDateTv = descriptionText;
    this.joinBtn = confirmButton;
    this.noteLayout = actionLayout;
    this.noteTv = priceText;
  }

  public abstract void setActivity(VisitorActivity activity);
}
