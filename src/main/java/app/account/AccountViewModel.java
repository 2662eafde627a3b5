package app.account;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.u_2;

import com.evveren.user.shift.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.c_2;
import com.google.firebase.auth.e_2;
import com.google.gson.Gson;

import base.Logger;

import app.dialog.Button1Dialog;

import java.util.ArrayList;
import java.util.regex.Pattern;

import tasks.BackgroundTask;

/**
 * Holds sign-in state for the account screen and validates new passwords before they are used.
 */
public class AccountViewModel extends AndroidViewModel {
    public u_2<Boolean> loggedIn = new u_2<>(), signInSuccess = new u_2<>();
    public u_2<Boolean> linkedProvider = new u_2<>();
    public u_2<String> userId = new u_2<>();
    FirebaseUser currentUser;
    // 8 to 12 characters with at least one lowercase letter, one digit and one special character
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("((?=.*[a-z])(?=.*[0-9])(?=.*\\d)(?=.*[~!@#$%^&*()+/':;,.><?-]).{8,12})");
    private Button1Dialog noticeDialog;
    private View.OnClickListener dismissListener;

    public AccountViewModel(Application application) {
        super(application);
        // The user is captured once here; signIn and resetPassword act on this instance and do not
        // re-read it.
        currentUser = FirebaseAuth.getInstance().e();
    }


    private void dismissNotice(View view) {
        noticeDialog.dismiss();
    }

    private void handleSignInTask(BackgroundTask task) {
            Logger.log("task :: " + new Gson().q(task));
            signInSuccess.n(task.t());
    }

    private void handleEmailTask(BackgroundTask task) {
        Logger.log("task :: " + new Gson().q(task.o()));
        linkedProvider.n(task.t());
    }

    public void checkPasswordProvider() {
        FirebaseUser user = FirebaseAuth.getInstance().e();
        if (user != null) {
            Logger.log("getProviderData :: " + new Gson().q(user.o0()));

            ArrayList<String> providers = new ArrayList<>();

            for (int i = 0; i < user.o0().size(); i++) {
                String provider = user.o0().get(i).g0();
                providers.add(provider);
            }

            // With no provider data, loggedIn is left unchanged rather than set to false.
            if (providers.size() > 0) {
                if (providers.contains("password")) {
                    loggedIn.n(true);

                    // userId is published only when non-null, so observers may keep an earlier
                    // value.
                    if (user.l0() != null)
                        userId.n(user.l0());
                } else {
                    loggedIn.n(false);
                }
            }
        }
    }

    public boolean validatePasswords(Context c, TextInputEditText inputPwd,
                                     String newPassword, String confirmPassword) {

        // Mismatch is checked first, so differing inputs only get a toast, never the pattern
        // notice.
        if (!newPassword.equals(confirmPassword)) {
            Toast.makeText(c, c.getString(R.string.pwd_no_match), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (PASSWORD_PATTERN.matcher(newPassword).matches()
                    && PASSWORD_PATTERN.matcher(confirmPassword).matches())
                return true;
            else {
                inputPwd.setFocusableInTouchMode(true);
                inputPwd.requestFocus();
                dismissListener = AccountViewModel.this::dismissNotice;
                    noticeDialog = new Button1Dialog(c,c.getString(R.string.Dialog_Notice),
                        c.getString(R.string.pwd_8_12), dismissListener);

            // c must be an AppCompatActivity; any other Context makes this cast throw.
            noticeDialog.show(((AppCompatActivity) c).getSupportFragmentManager(),"BSDialogBtn1");
            return false;
        }
    }
}


    // Returns false and focuses the field with the keyboard shown when it is empty
    public boolean isFieldFilled(TextInputEditText inputPwd) {
        // Only an exactly empty field counts as empty; whitespace passes.
        boolean isEmpty = inputPwd.getText().toString().equals("");
        if (isEmpty) {
            inputPwd.setFocusableInTouchMode(true);
            inputPwd.requestFocus();
            InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(inputPwd, 0);
            return false;
        }
        return true;
    }

    public void signIn(String email, String password) {

        c_2 credential = e_2.a(email, password);
        currentUser.t0(credential).e(this::handleSignInTask);
    }

    public void resetPassword(String email) {
        currentUser.u0(email)
                .e(this::handleEmailTask);
    }
}
