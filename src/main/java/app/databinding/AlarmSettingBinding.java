/*
 * Holds typed references to nine views of an alarm-setting layout so screens can reach them
 * directly; the constructor takes the views from a concrete subclass and hands the component, root
 * and observable field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AlarmSettingBinding extends ViewDataBinding {
  public final Button cancelButton;

  public final LinearLayout dateLayout;

  public final Button saveButton;

  public final LinearLayout timeLayout;

  public final TextView titleText;

  public final LinearLayout alarmLayout;

  public final RadioButton oneOptionButton;

  public final RadioButton sixOptionButton;

  public final RadioButton twelveOptionButton;

  /**
   * Subclasses must pass views in this exact parameter order: several share a type (three
   * RadioButtons, two Buttons, many LinearLayouts), so a swap still compiles but binds the wrong
   * widget; cancelButton is filled from addCancelButton.
   */
  protected AlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCancelButton, ConstraintLayout addCalendarDialog, LinearLayout dateLayout,
      LinearLayout layout2, Button saveButton, ConstraintLayout restrictView,
      LinearLayout timeLayout, TextView titleText, LinearLayout layout4, LinearLayout alarmLayout,
      RadioButton oneOptionButton, RadioButton sixOptionButton, RadioButton twelveOptionButton,
      TextView logout, LinearLayout remove, View line, View dummyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = addCancelButton;
    this.dateLayout = dateLayout;
    this.saveButton = saveButton;
    this.timeLayout = timeLayout;
    this.titleText = titleText;
    this.alarmLayout = alarmLayout;
    this.oneOptionButton = oneOptionButton;
    this.sixOptionButton = sixOptionButton;
    this.twelveOptionButton = twelveOptionButton;
  }
}
