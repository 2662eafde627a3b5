/*
 * Holds a dialog's button and its title and subtitle texts, each under a layout name and a screen
 * name. A subclass passes the views in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  public final Button btSubmit;

  public final TextView projectOwnerName;

  public final TextView projectOwnerName2;
  // Views under the names the screens use.
  public final Button actionButton;
  public final TextView subtitleText;
  public final TextView titleText;

  protected TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSubmit, ConstraintLayout constraintLayout, TextView projectOwnerName,
      TextView projectOwnerName2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.projectOwnerName = projectOwnerName;
    this.projectOwnerName2 = projectOwnerName2;
    this.actionButton = btSubmit;
    // subtitleText is projectOwnerName2 and titleText is projectOwnerName. Swapping the two
    // TextView arguments would therefore swap the title and subtitle.
    this.subtitleText = projectOwnerName2;
    this.titleText = projectOwnerName;
  }
}
