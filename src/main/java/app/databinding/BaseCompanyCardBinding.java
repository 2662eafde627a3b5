/*
 * Holds the views of the promotion card choice layout as public final fields that the constructor
 * sets once; the class has no other logic, and callers reach the views directly through these
 * fields.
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
 * Base of the promotion card choice sheet bound by CompanyCardBinding; the personal and business
 * choices are radio buttons.
 */
public abstract class BaseCompanyCardBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final LinearLayout addLayout;

  public final ConstraintLayout buttonLayout;

  public final Button cancelButton;

  /**
   * Despite the name, businessCheckBox and personalCheckBox are typed RadioButton, so code using
   * them gets radio-button behaviour, not CheckBox.
   */
  public final RadioButton businessCheckBox;

  public final LinearLayout companyLayout;

  public final LinearLayout contentLayout;

  public final TextView contentTv;

  public final RadioButton personalCheckBox;

  public final TextView titleText;

  public final LinearLayout typeLayout;

  public final View v;

  public final View view;

  /**
   * Callers must pass the views in this order; several arguments share a type, such as the two
   * buttons or the four LinearLayouts, so a swap compiles and binds the wrong view.
   */
  protected BaseCompanyCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton,
      LinearLayout addLayout,
      ConstraintLayout buttonLayout,
      Button cancelButton,
      RadioButton businessCheckBox,
      LinearLayout companyLayout,
      LinearLayout contentLayout,
      TextView contentTv,
      RadioButton personalCheckBox,
      TextView titleText,
      LinearLayout typeLayout,
      View v,
      View view) {
    // The first three arguments go unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.addLayout = addLayout;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.businessCheckBox = businessCheckBox;
    this.companyLayout = companyLayout;
    this.contentLayout = contentLayout;
    this.contentTv = contentTv;
    this.personalCheckBox = personalCheckBox;
    this.titleText = titleText;
    this.typeLayout = typeLayout;
    this.v = v;
    this.view = view;
  }
}
