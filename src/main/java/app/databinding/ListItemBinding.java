/*
 * Base for a list row's bindings that stores the row's views from a long, fixed-order constructor
 * in public final fields. Five fields near the end are second names for views already held, such
 * as introLayout for addressLayout, so code using either name works on the same LinearLayout or
 * ConstraintLayout. The class adds no binding logic of its own; everything past storing references
 * falls to ViewDataBinding and the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  public final TextView addressText;

  public final ConstraintLayout nameLayout;

  public final TextView amountText;

  public final ConstraintLayout amountLayout;

  public final LinearLayout addressLayout;

  public final TextView centerText;

  public final LinearLayout buttonLayout;

  public final TextView emailText;

  public final LinearLayout contentLayout;

  public final ConstraintLayout infoLayout;

  public final TextView extraText;

  public final TextView leftText;

  public final TextView nameText;

  public final TextView noteText;

  public final TextView priceText;

  public final LinearLayout dateLayout;

  public final ConstraintLayout priceLayout;

  public final TextView rightText;

  public final TextView statusText;

  public final TextView timeText;

  public final LinearLayout emailLayout;

  public final ConstraintLayout statusLayout;

  public final ConstraintLayout titleLayout;

  public final TextView titleText;

  public final LinearLayout headerLayout;
  // Views under the names the screens use.
  public final TextView countText;
  public final TextView phoneText;
  public final LinearLayout introLayout;
  public final ConstraintLayout phoneLayout;
  public final LinearLayout extraLayout;
  public final LinearLayout noteLayout;
  public final LinearLayout noticeLayout;

  /**
   * Many parameters share a type, TextView most of all, so arguments passed in the wrong order
   * still compile and bind the wrong view to a field; subclasses must follow the order given here.
   */
  protected ListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, LinearLayout footerLayout, TextView addressLabel, ConstraintLayout nameLayout,
      TextView amountText, ImageView addressImage, ConstraintLayout amountLayout, LinearLayout addressLayout,
      TextView centerText, LinearLayout buttonLayout, TextView countText, TextView emailText,
      LinearLayout contentLayout, TextView dateText, ImageView dateImage, ConstraintLayout infoLayout,
      TextView extraText, TextView leftText, TextView nameText, TextView noteText, TextView priceText,
      LinearLayout dateLayout, TextView memoText, ConstraintLayout priceLayout, TextView rightText,
      TextView statusText, TextView timeText, LinearLayout emailLayout, TextView phoneText,
      ImageView phoneImage, ConstraintLayout statusLayout, ImageView statusImage,
      ConstraintLayout titleLayout, TextView titleText, LinearLayout headerLayout, TextView typeText,
      TextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.nameLayout = nameLayout;
    this.amountText = amountText;
    this.amountLayout = amountLayout;
    this.addressLayout = addressLayout;
    this.centerText = centerText;
    this.buttonLayout = buttonLayout;
    this.emailText = emailText;
    this.contentLayout = contentLayout;
    this.infoLayout = infoLayout;
    this.extraText = extraText;
    this.leftText = leftText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.priceText = priceText;
    this.dateLayout = dateLayout;
    this.priceLayout = priceLayout;
    this.rightText = rightText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.emailLayout = emailLayout;
    this.statusLayout = statusLayout;
    this.titleLayout = titleLayout;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    // countText and phoneText are the only fields under the alias comment that take their own
    // constructor arguments; the rest reuse views stored above.
    this.countText = countText;
    this.phoneText = phoneText;
    // introLayout is addressLayout, phoneLayout is amountLayout and extraLayout is headerLayout,
    // so changing visibility through one name changes it for the other.
    this.introLayout = addressLayout;
    this.phoneLayout = amountLayout;
    this.extraLayout = headerLayout;
    // noteLayout and noticeLayout likewise share dateLayout and emailLayout, and each alias must
    // keep its source's type for the assignment to compile.
    this.noteLayout = dateLayout;
    this.noticeLayout = emailLayout;
  }
}
