/*
 * Abstract base binding for a login screen that keeps the logo, the login, sign-up and forgot
 * buttons and a message text, with the activity supplied through setActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.intro_to_main.Main_Login;

public abstract class LoginBinding2 extends ViewDataBinding {
  public final Button signUpButton;

  public final Button loginButton;

  public final Button forgotButton;

  public final TextView messageText;

  public final ImageView logoImage;

  /**
   * googleButton, facebookButton and the three divider views are accepted but not stored, so they
   * can be found only from the root view.
   */
  protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, Button loginButton, Button signUpButton, Button forgotButton,
      TextView messageText, Button googleButton, Button facebookButton, View dividerLeft,
      View dividerRight, View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.loginButton = loginButton;
    this.signUpButton = signUpButton;
    this.forgotButton = forgotButton;
    this.messageText = messageText;
  }

  public abstract void setActivity(Main_Login activity);
}
