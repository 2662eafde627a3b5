/*
 * Holds a one-button message dialog's button and message text, each under its layout name and a
 * screen name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class MessageDialogBinding extends ViewDataBinding {
  public final Button btSubmit;

  public final TextView projectOwnerName;
  // Views under the names the screens use.
  public final Button actionButton;
  public final TextView messageText;

  protected MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, ConstraintLayout constraintLayout, TextView projectOwnerName,
      TextView textView12, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.projectOwnerName = projectOwnerName;
    this.actionButton = btSubmit;
    // messageText is projectOwnerName, so text set through either name replaces what the other
    // shows. actionButton is btSubmit in the same way.
    this.messageText = projectOwnerName;
  }
}
