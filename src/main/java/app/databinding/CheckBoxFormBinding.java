/*
 * Holds the views of a form with a check box, an icon, confirm and cancel buttons and a divider,
 * and stores several of them a second time under other field names. The constructor only copies
 * the references it is given and binds nothing; a concrete subclass must supply the views and do
 * the binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxFormBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final View divider;
  // Views under the names the screens use.
  public final View buttonDivider;
  public final Button closeButton;
  public final Button requestButton;
  public final ImageView eventImage;
  public final LinearLayout contentLayout;
  public final ConstraintLayout rootLayout;

  protected CheckBoxFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, CheckBox checkBox, LinearLayout contentLayout,
      ImageView iconImage, Button confirmButton, ConstraintLayout formLayout, Button cancelButton,
      View dividerView, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.confirmButton = confirmButton;
    this.formLayout = formLayout;
    this.cancelButton = cancelButton;
    // divider and buttonDivider both take the spacer argument; the dividerView and headerLayout
    // arguments are received but not kept in any field.
    this.divider = spacer;
    this.buttonDivider = spacer;
    // The alias fields are extra references to the same view objects, so a listener set on
    // closeButton is set on cancelButton, and requestButton is confirmButton.
    this.closeButton = cancelButton;
    this.requestButton = confirmButton;
    this.eventImage = iconImage;
    this.contentLayout = contentLayout;
    this.rootLayout = formLayout;
  }
}
