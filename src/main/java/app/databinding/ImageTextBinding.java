/*
 * Holds an avatar image, an edit icon and a title text with alias names, plus an AccountViewModel
 * field supplied through the abstract setViewModel. The actionText argument is received but not
 * kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final TextView titleText;
  // Views under the names the screens use.
  public final TextView mobileNumberTv;
  public final ImageView callButton;
  public final ImageView smsButton;

  protected AccountViewModel viewModel;

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, ImageView editIcon, TextView titleText, TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.editIcon = editIcon;
    this.titleText = titleText;
    // mobileNumberTv is titleText, callButton is editIcon and smsButton is avatar, so each alias
    // acts on the same view as its base field.
    this.mobileNumberTv = titleText;
    this.callButton = editIcon;
    this.smsButton = avatar;
  }

  public abstract void setViewModel(@Nullable AccountViewModel viewModel);
}
