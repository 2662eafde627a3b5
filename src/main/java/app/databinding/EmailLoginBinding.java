/*
 * Abstract data binding base for an email login layout. A generated subclass finds the logo, the
 * email and password inputs, the login button and the forgot and sign-up texts, and passes them to
 * the constructor; this class exposes them as final fields. An Email_Login handler reaches the
 * binding only through the abstract setHandler, and the subclass decides how the layout uses it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.intro_to_main.Email_Login;

public abstract class EmailLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final TextView forgotText;
    @NonNull
    public final TextView signupText;

    /**
     * Arguments must arrive in this order. The two EditText parameters share a type, so swapping
     * them would still compile but would leave emailInput holding the password field.
     */
    protected EmailLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView logoImage, EditText emailInput, EditText passwordInput,
                                Button loginButton, TextView forgotText, TextView signupText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.loginButton = loginButton;
        this.forgotText = forgotText;
        this.signupText = signupText;
    }

    /**
     * Marked nullable, so a caller may pass null to clear the handler.
     */
    public abstract void setHandler(@Nullable Email_Login handler);

}
