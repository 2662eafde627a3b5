/*
 * Exposes two buttons and two radio buttons of a two-choice dialog layout as public fields under
 * position-based names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoChoiceBinding extends ViewDataBinding {
  public final Button leftButton;

  public final RadioButton firstRadio;

  public final Button rightButton;

  public final RadioButton secondRadio;

  /**
   * Fields are renamed on assignment: leftButton holds neutralButton, rightButton positiveButton,
   * firstRadio restrictionRadio and secondRadio updateRadio; subclasses must keep this parameter
   * order because the Button and RadioButton parameters come in same-typed pairs.
   */
  protected TwoChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button neutralButton, RadioButton restrictionRadio, ConstraintLayout restrictView,
      Button positiveButton, RadioButton updateRadio, TextView description, RadioGroup radioGroup,
      TextView title, View topDivider, View center) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = neutralButton;
    this.firstRadio = restrictionRadio;
    this.rightButton = positiveButton;
    this.secondRadio = updateRadio;
  }
}
