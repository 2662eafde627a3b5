/*
 * Holds the views of the card type choice layout as public final fields that the constructor sets
 * once; the class has no other logic, and callers reach the views directly through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the card type choice sheet bound by ChooseCardBinding.
 */
public abstract class BaseChooseCardBinding extends ViewDataBinding {
  public final Button acceptBtn;

  public final LinearLayout addLayout;

  public final ConstraintLayout buttonLayout;

  public final Button cancelBtn;

  public final LinearLayout companyLayout;

  public final TextView contentTv;

  public final LinearLayout namecardLayout;

  public final LinearLayout personalLayout;

  /**
   * radioButton, radioButton2 and radioButton3 are three independent fields; nothing in this class
   * links their checked states.
   */
  public final RadioButton radioButton;

  public final RadioButton radioButton2;

  public final RadioButton radioButton3;

  public final TextView titleTv;

  public final LinearLayout tvLayout;

  public final View v;

  public final View view;

  /**
   * Views must be passed in this exact order; swapping two arguments of the same type, such as
   * radioButton and radioButton2, compiles but binds the wrong views.
   */
  protected BaseChooseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptBtn,
      LinearLayout addLayout,
      ConstraintLayout buttonLayout,
      Button cancelBtn,
      LinearLayout companyLayout,
      TextView contentTv,
      LinearLayout namecardLayout,
      LinearLayout personalLayout,
      RadioButton radioButton,
      RadioButton radioButton2,
      RadioButton radioButton3,
      TextView titleTv,
      LinearLayout tvLayout,
      View v,
      View view) {
    // The binding component, root view and local field count go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.addLayout = addLayout;
    this.buttonLayout = buttonLayout;
    this.cancelBtn = cancelBtn;
    this.companyLayout = companyLayout;
    this.contentTv = contentTv;
    this.namecardLayout = namecardLayout;
    this.personalLayout = personalLayout;
    this.radioButton = radioButton;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.titleTv = titleTv;
    this.tvLayout = tvLayout;
    this.v = v;
    this.view = view;
  }
}
