/*
 * Holds a three-choice radio dialog's title, header, option buttons, submit and cancel buttons,
 * and containers. A subclass passes seventeen views by position. The constructor stores eleven of
 * them under layout names, then fills eleven screen names, three of which point at views that have
 * no layout-named field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding2 extends ViewDataBinding {
  public final Button btSubmit;

  public final ConstraintLayout constraintLayout;

  public final LinearLayout headerContainer;

  public final Button itemCancel;

  public final LinearLayout listContainer;

  public final TextView listTitle;

  public final LinearLayout linearLayout2;

  public final RadioButton optionFirst;

  public final RadioButton optionSecond;

  public final RadioButton optionThird;

  public final View view13;
  // Views under the names the screens use.
  public final TextView titleText;
  public final LinearLayout contentLayout;
  public final LinearLayout footerLayout;
  public final LinearLayout optionsLayout;
  public final LinearLayout headerLayout;
  public final View dividerView;
  public final RadioButton firstRadioButton;
  public final RadioButton secondRadioButton;
  public final RadioButton thirdRadioButton;
  public final Button submitButton;
  public final Button cancelButton;

  protected RadioOptionsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, ConstraintLayout constraintLayout, LinearLayout headerContainer,
      LinearLayout linearLayout, Button itemCancel, ConstraintLayout itemContainer,
      LinearLayout listContainer, TextView listTitle, LinearLayout mainContainer,
      LinearLayout linearLayout2, RadioButton optionFirst, RadioButton optionSecond,
      RadioButton optionThird, TextView projectOwnerName, LinearLayout rectangle, View view13,
      View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.constraintLayout = constraintLayout;
    this.headerContainer = headerContainer;
    this.itemCancel = itemCancel;
    this.listContainer = listContainer;
    this.listTitle = listTitle;
    this.linearLayout2 = linearLayout2;
    this.optionFirst = optionFirst;
    this.optionSecond = optionSecond;
    this.optionThird = optionThird;
    this.view13 = view13;
    // titleText is the projectOwnerName argument, not listTitle, so setting listTitle's text
    // leaves titleText unchanged. contentLayout is mainContainer, which has no layout-named field.
    this.titleText = projectOwnerName;
    this.contentLayout = mainContainer;
    // footerLayout is linearLayout2, optionsLayout is listContainer and headerLayout is
    // headerContainer.
    this.footerLayout = linearLayout2;
    this.optionsLayout = listContainer;
    this.headerLayout = headerContainer;
    // dividerView is view14, a different view from the view13 field.
    this.dividerView = view14;
    this.firstRadioButton = optionFirst;
    this.secondRadioButton = optionSecond;
    this.thirdRadioButton = optionThird;
    this.submitButton = btSubmit;
    this.cancelButton = itemCancel;
  }
}
