/*
 * Holds an options screen's next button and its check box, each under a layout name and a screen
 * name. A subclass passes all listed views in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class OptionsCheckBinding extends ViewDataBinding {
  public final Button btnNext;

  public final CheckBox cbUnderstand;
  // Views under the names the screens use.
  public final Button actionButton;
  public final CheckBox optionCheckBox;

  protected OptionsCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ConstraintLayout constraintLayout, CheckBox cbUnderstand,
      LinearLayout linearLayout3, TextView textView, LinearLayout linearLayout5, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbUnderstand = cbUnderstand;
    // actionButton is btnNext and optionCheckBox is cbUnderstand, so a checked state read under
    // either name comes from one CheckBox.
    this.actionButton = btnNext;
    this.optionCheckBox = cbUnderstand;
  }
}
