/*
 * Holds the eight views of the image, checkbox and submit layout as public final fields set once
 * by the constructor, with no logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the image, checkbox and submit button layout bound by CheckboxButtonBinding.
 */
public abstract class CheckboxButtonBindingBase extends ViewDataBinding {
  public final LinearLayout buttonLayout;

  public final CheckBox checkbox;

  public final LinearLayout checkboxLayout;

  public final ImageView contentIv;

  public final LinearLayout mainLayout;

  public final ProgressBar progressBar;

  public final Button submitBtn;

  public final View view;

  /**
   * buttonLayout, checkboxLayout and mainLayout are all LinearLayout, so their order among the
   * arguments must match the fields, or the wrong layouts get bound without a compile error.
   */
  protected CheckboxButtonBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLayout,
      CheckBox checkbox,
      LinearLayout checkboxLayout,
      ImageView contentIv,
      LinearLayout mainLayout,
      ProgressBar progressBar,
      Button submitBtn,
      View view) {
    // ViewDataBinding gets the component, root and local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLayout = buttonLayout;
    this.checkbox = checkbox;
    this.checkboxLayout = checkboxLayout;
    this.contentIv = contentIv;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.submitBtn = submitBtn;
    this.view = view;
  }
}
