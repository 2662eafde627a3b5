/*
 * Keeps the confirm dialog's submit button, cancel button and check box. Each is stored under two
 * public names that refer to the same view object. A subclass must pass every listed view in the
 * order the constructor declares them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding4 extends ViewDataBinding {
  public final Button btSubmit;

  public final Button cancelBtn;

  public final CheckBox checkBox;
  // Views under the names the screens use.
  public final CheckBox agreeCheckBox;
  public final Button cancelButton;
  public final Button confirmButton;

  protected ConfirmDialogBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, ConstraintLayout constraintLayout, Button cancelBtn, CheckBox checkBox,
      LinearLayout linearLayout6, TextView textView12, TextView textView13, View view16,
      View view17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.cancelBtn = cancelBtn;
    this.checkBox = checkBox;
    // The alias fields copy the references, so agreeCheckBox.isChecked() and checkBox.isChecked()
    // read the same widget.
    this.agreeCheckBox = checkBox;
    this.cancelButton = cancelBtn;
    this.confirmButton = btSubmit;
  }
}
