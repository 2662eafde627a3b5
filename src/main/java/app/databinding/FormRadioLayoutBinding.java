/*
 * Holds a two-choice radio form with title and subtitle texts and OK and cancel buttons, and gives
 * the choices second names. The layouts, titleLabel, descriptionText, dividerView and spacer
 * arguments are received but not kept in any field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormRadioLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final Button okButton;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final RadioButton secondRadio;
  // Views under the names the screens use.
  public final TextView companyNameText;
  public final RadioButton companyRadio;
  public final TextView personalNameText;
  public final RadioButton personalRadio;
  public final Button confirmButton;

  protected FormRadioLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Button okButton, LinearLayout actionsLayout, RadioButton firstRadio,
      ConstraintLayout rootLayout, TextView subtitle, Button cancelButton, RadioButton secondRadio,
      LinearLayout radioLayout, TextView titleLabel, LinearLayout headerLayout,
      TextView descriptionText, LinearLayout contentLayout, View dividerView, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.okButton = okButton;
    this.firstRadio = firstRadio;
    this.subtitle = subtitle;
    this.cancelButton = cancelButton;
    this.secondRadio = secondRadio;
    // The pairing crosses: the company names hold subtitle and secondRadio, while the personal
    // names hold title and firstRadio, so reading companyRadio reads the second radio button.
    this.companyNameText = subtitle;
    this.companyRadio = secondRadio;
    this.personalNameText = title;
    this.personalRadio = firstRadio;
    // confirmButton and okButton are the same Button; cancelButton has no alias.
    this.confirmButton = okButton;
  }
}
