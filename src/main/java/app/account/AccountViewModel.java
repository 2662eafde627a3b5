/*
 * Exposes the signed-in Firebase user's account state to the UI through LiveData, and checks
 * new-password input. checkPasswordProvider fills loggedIn and userId from the user's provider
 * list. signIn and resetPassword start asynchronous Firebase tasks whose outcomes arrive later in
 * signInSuccess and linkedProvider. Both act on the user read once in the constructor, so they
 * target whoever was signed in when the model was created. validatePasswords and isFieldEmpty
 * report problems directly on the passed views, through a toast, a notice sheet or focus.
 */
package app.account;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.evveren.user.shift.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.gson.Gson;

import app.base.Logger;

import app.dialog.Button1Dialog;

import java.util.ArrayList;
import java.util.regex.Pattern;

import com.google.android.gms.tasks.Task;

public class AccountViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> loggedIn = new MutableLiveData<>(), signInSuccess = new MutableLiveData<>();
    public MutableLiveData<Boolean> linkedProvider = new MutableLiveData<>();
    public MutableLiveData<String> userId = new MutableLiveData<>();
    FirebaseUser currentUser;
    // 8 to 12 characters with at least one lowercase letter, one digit and one special character
    private static final Pattern PASSWORD_PATTERN = Pattern.compile("((?=.*[a-z])(?=.*[0-9])(?=.*\\d)(?=.*[~!@#$%^&*()+/':;,.><?-]).{8,12})");
    private Button1Dialog noticeDialog;
    private View.OnClickListener dismissListener;

    public AccountViewModel(Application application) {
        super(application);
        currentUser = FirebaseAuth.getInstance().getCurrentUser();
    }


    private void dismissNotice(View view) {
        noticeDialog.dismiss();
    }

    /**
     * Completion callback for reauthenticate, posting true or false to signInSuccess. setValue
     * needs the main thread, which is where Task completion listeners run when no executor is
     * given.
     */
    private void handleSignInTask(Task<Void> task) {
            Logger.log("task :: " + task.isSuccessful());
            signInSuccess.setValue(task.isSuccessful());
    }

    private void handleEmailTask(Task<Void> task) {
        Logger.log("task :: " + task.getException());
        linkedProvider.setValue(task.isSuccessful());
    }

    /**
     * Sets loggedIn to true only when the user has the "password" provider, and to false when
     * other providers exist without it. With no user or an empty provider list nothing is posted,
     * and observers keep their last state.
     */
    public void checkPasswordProvider() {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        if (user != null) {
            Logger.log("getProviderData :: " + new Gson().toJson(user.getProviderData()));

            ArrayList<String> providers = new ArrayList<>();

            for (int i = 0; i < user.getProviderData().size(); i++) {
                String provider = user.getProviderData().get(i).getProviderId();
                providers.add(provider);
            }

            if (providers.size() > 0) {
                if (providers.contains("password")) {
                    loggedIn.setValue(true);

                    // userId changes only when the account has an email; otherwise it keeps its
                    // previous value.
                    if (user.getEmail() != null)
                        userId.setValue(user.getEmail());
                } else {
                    loggedIn.setValue(false);
                }
            }
        }
    }

    /**
     * Returns true only when both strings are equal and match PASSWORD_PATTERN. For example,
     * "abcdef1!" passes, while "abcdefg1" fails for lack of a special character and opens the
     * notice sheet. c must be an AppCompatActivity, since the sheet is shown through its fragment
     * manager.
     */
    public boolean validatePasswords(Context c, TextInputEditText inputPwd,
                                     String newPassword, String confirmPassword) {

        if (!newPassword.equals(confirmPassword)) {
            Toast.makeText(c, c.getString(R.string.pwd_no_match), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            if (PASSWORD_PATTERN.matcher(newPassword).matches()
                    && PASSWORD_PATTERN.matcher(confirmPassword).matches())
                return true;
            else {
                // Focus returns to the first password field so the user can retype after closing
                // the notice.
                inputPwd.setFocusableInTouchMode(true);
                inputPwd.requestFocus();
                // The notice keeps this listener so its button closes it through dismissNotice.
                dismissListener = AccountViewModel.this::dismissNotice;
                    noticeDialog = new Button1Dialog(c,c.getString(R.string.Dialog_Notice),
                        c.getString(R.string.pwd_8_12), dismissListener);

            noticeDialog.show(((AppCompatActivity) c).getSupportFragmentManager(),"BSDialogBtn1");
            return false;
        }
    }
}


    // Returns false and focuses the field with the keyboard shown when it is empty
    public boolean isFieldEmpty(TextInputEditText inputPwd) {
        boolean isEmpty = inputPwd.getText().toString().equals("");
        if (isEmpty) {
            inputPwd.setFocusableInTouchMode(true);
            inputPwd.requestFocus();
            // The keyboard is requested explicitly because requestFocus alone does not open it.
            InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(inputPwd, 0);
            return false;
        }
        return true;
    }

    public void signIn(String email, String password) {

        AuthCredential credential = EmailAuthProvider.getCredential(email, password);
        // Firebase checks the credential asynchronously, and the outcome reaches signInSuccess
        // through handleSignInTask.
        currentUser.reauthenticate(credential).addOnCompleteListener(this::handleSignInTask);
    }

    public void resetPassword(String email) {
        currentUser.updatePassword(email)
                .addOnCompleteListener(this::handleEmailTask);
    }
}
