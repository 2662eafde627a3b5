/*
 * Keeps references to a logo, a title, a submit button and three text inputs of a form, and
 * declares setHandler for a Find_Password object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.intro_to_main.Find_Password;

public abstract class FindPasswordBinding extends ViewDataBinding {

    public final ImageView logoImage;

    public final TextView titleText;

    public final Button submitButton;

    public final EditText emailEdit;

    public final EditText codeEdit;

    public final EditText passwordEdit;

    protected FindPasswordBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView logoImage, TextView titleText,
                                  Button sendCodeButton, EditText emailEdit,
                                  EditText passwordCodeEdit,
                                  TextView passwordLabel, EditText newPasswordEdit) {

        super(bindingComponent, root, localFieldCount);

        this.logoImage = logoImage;
        this.titleText = titleText;
        // submitButton is assigned from the argument named sendCodeButton, so both names refer to
        // one button.
        this.submitButton = sendCodeButton;
        this.emailEdit = emailEdit;
        this.codeEdit = passwordCodeEdit;
        // passwordEdit takes newPasswordEdit, the last argument; passwordLabel, which sits between
        // it and passwordCodeEdit, is not stored.
        this.passwordEdit = newPasswordEdit;

    }

    public abstract void setHandler(Find_Password handler);

}
