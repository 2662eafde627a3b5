/*
 * Holds the two buttons of a first-choice screen and declares bindActivity for a subclass to
 * connect a First_Choice instance.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.intro_to_main.First_Choice;

public abstract class FirstChoiceBinding extends ViewDataBinding {
  public final Button yesButton;

  public final Button noButton;

  /**
   * yesButton holds the view passed as registerButton, and noButton holds the one passed as
   * loginButton, so field names and argument names do not match.
   */
  protected FirstChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button registerButton, Button loginButton, ImageView button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.yesButton = registerButton;
    this.noButton = loginButton;
  }

  public abstract void bindActivity(First_Choice firstChoice);
}
