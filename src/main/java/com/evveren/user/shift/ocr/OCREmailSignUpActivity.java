/*
 * Signs a user up with email and password. Five text fields gate the sign-up button, a master
 * agreement box is kept in step with five term boxes, and a country spinner supplies the dial
 * code. A tap on sign-up shows the loading dialog, then runs the email, password and terms checks
 * in turn, and each failing check dismisses the dialog and shows its own message. When all pass,
 * Firebase creates the account, and on success the profile goes to ShiftRemoteSync, whose result
 * listener either closes the screen or reports failure. Firebase errors are sorted by exception
 * type into specific messages or a duplicate-email dialog.
 */
package com.evveren.user.shift.ocr;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.base.CountryCodeAdapter;
import app.base.LoadingDialog;
import app.base.SharedToast;
import app.databinding.BaseEmailSignUpBinding;
import app.sync.ShiftRemoteSync;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_1;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_2;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_3;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_4;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_5;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseAuthWeakPasswordException;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OCREmailSignUpActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {

    private BaseEmailSignUpBinding binding;
    /**
     * Tested with matches(), so the whole string must fit: 8 to 12 characters with at least one
     * lowercase letter, one digit and one symbol from the listed set. For example "abc12345!"
     * passes, "ABC12345!" fails for lack of a lowercase letter, and "ab1!" fails as too short at 4
     * characters.
     */
    private static final Pattern PASSWORD_PATTERN =
            Pattern.compile("((?=.*[a-z])(?=.*[0-9])(?=.*\\d)(?=.*[~!@#$%^&*()+/':;,.><?-]).{8,12})" );
    /**
     * Shown on each sign-up tap. It is dismissed by each failed check, by each Firebase error
     * branch and by handleSignUpResult.
     */
    private LoadingDialog loadingDialog;
    private FirebaseAuth auth;


    /**
     * Keeps the master box and the five term boxes consistent. Any setChecked call that changes a
     * box re-enters this method through that box's case, so the cases trigger one another.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.checkbox_all:
                // Only boxes that are still unchecked are set, so boxes that are already checked
                // fire no further callbacks.
                if(binding.agreeAllCheckBox.isChecked()){
                    if(!binding.checkBox.isChecked()){
                        binding.checkBox.setChecked(isChecked);
                    }
                    if(!binding.checkBox2.isChecked()){
                        binding.checkBox2.setChecked(isChecked);
                    }
                    if(!binding.checkBox3.isChecked()){
                        binding.checkBox3.setChecked(isChecked);
                    }
                    if(!binding.checkBox4.isChecked()){
                        binding.checkBox4.setChecked(isChecked);
                    }
                    if(!binding.checkBox5.isChecked()){
                        binding.checkBox5.setChecked(isChecked);
                    }
                } else if(binding.agreeAllCheckBox.isPressed()){
                    binding.checkBox.setChecked(isChecked);
                    binding.checkBox2.setChecked(isChecked);
                    binding.checkBox3.setChecked(isChecked);
                    binding.checkBox4.setChecked(isChecked);
                    binding.checkBox5.setChecked(isChecked);
                }
                break;
            case R.id.checkBox:
                binding.checkBox.setChecked(isChecked);
                // The master box is checked only when all five term boxes are, and any one
                // unchecked box clears it. The same rule is repeated in each child case below.
                if(binding.checkBox2.isChecked()&&binding.checkBox.isChecked()&&binding.checkBox3.isChecked()&&binding.checkBox4.isChecked()&&binding.checkBox5.isChecked()){
                    binding.agreeAllCheckBox.setChecked(isChecked);
                } else{
                    binding.agreeAllCheckBox.setChecked(false);
                }
                break;
            case R.id.checkbox2:
                binding.checkBox2.setChecked(isChecked);
                if(binding.checkBox2.isChecked()&&binding.checkBox.isChecked()&&binding.checkBox3.isChecked()&&binding.checkBox4.isChecked()&&binding.checkBox5.isChecked()){
                    binding.agreeAllCheckBox.setChecked(isChecked);
                } else{
                    binding.agreeAllCheckBox.setChecked(false);
                }
                break;
            case R.id.checkbox3:
                binding.checkBox3.setChecked(isChecked);
                if(binding.checkBox2.isChecked()&&binding.checkBox.isChecked()&&binding.checkBox3.isChecked()&&binding.checkBox4.isChecked()&&binding.checkBox5.isChecked()){
                    binding.agreeAllCheckBox.setChecked(isChecked);
                } else{
                    binding.agreeAllCheckBox.setChecked(false);
                }
                break;
            case R.id.checkbox4:
                binding.checkBox4.setChecked(isChecked);
                if(binding.checkBox2.isChecked()&&binding.checkBox.isChecked()&&binding.checkBox3.isChecked()&&binding.checkBox4.isChecked()&&binding.checkBox5.isChecked()){
                    binding.agreeAllCheckBox.setChecked(isChecked);
                } else{
                    binding.agreeAllCheckBox.setChecked(false);
                }
                break;
            case R.id.checkbox5:
                binding.checkBox5.setChecked(isChecked);
                if(binding.checkBox2.isChecked()&&binding.checkBox.isChecked()&&binding.checkBox3.isChecked()&&binding.checkBox4.isChecked()&&binding.checkBox5.isChecked()){
                    binding.agreeAllCheckBox.setChecked(isChecked);
                } else{
                    binding.agreeAllCheckBox.setChecked(false);
                }
                break;
        }
    }

    /**
     * Holds "+" followed by the dial code of the spinner's selected position and is sent with the
     * profile in registerUser. It stays null until the spinner reports a selection.
     */
    private String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ocremail_sign_up);
        binding.setLifecycleOwner( this );
        auth = FirebaseAuth.getInstance();
        loadingDialog = new LoadingDialog(this);
        binding.agreeAllCheckBox.setOnCheckedChangeListener(this);
        binding.checkBox.setOnCheckedChangeListener(this);
        binding.checkBox2.setOnCheckedChangeListener(this);
        binding.checkBox3.setOnCheckedChangeListener(this);
        binding.checkBox4.setOnCheckedChangeListener(this);
        binding.checkBox5.setOnCheckedChangeListener(this);
        CountryCodeAdapter pickerAdapter = new CountryCodeAdapter(getApplicationContext());
        binding.countrySpinner.setAdapter(pickerAdapter);


        TelephonyManager tm =
                (TelephonyManager) getApplicationContext().getSystemService( Context.TELEPHONY_SERVICE);
        // The SIM's country ISO code preselects the matching spinner entry. A result of -1 means
        // no match, and the spinner then keeps its default position.
        int idx = CountryCodeAdapter.indexOfIso(tm.getSimCountryIso() );
        if (idx > -1) binding.countrySpinner.setSelection(idx);

        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CountryCodeAdapter pickerAdapter = new CountryCodeAdapter(getApplicationContext());
                // For example, a position whose dial code is 82 gives "+82".
                countryCode = "+" + CountryCodeAdapter.dialCodeAt(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        binding.terms1Button.setOnClickListener(
                view -> startActivity(new Intent(getApplicationContext(), Fragment_5_SHIFT_Terms_1.class)));

        binding.terms2Button.setOnClickListener(
                view -> startActivity(new Intent(getApplicationContext(), Fragment_5_SHIFT_Terms_2.class)));

        binding.terms3Button.setOnClickListener(
                view -> startActivity(new Intent(getApplicationContext(), Fragment_5_SHIFT_Terms_3.class)));

        binding.terms4Button.setOnClickListener(
                view -> startActivity(new Intent(getApplicationContext(), Fragment_5_SHIFT_Terms_4.class)));

        binding.terms5Button.setOnClickListener(
                view -> startActivity(new Intent(getApplicationContext(), Fragment_5_SHIFT_Terms_5.class)));

        // One shared watcher re-checks all five fields on any edit, so the button state never
        // depends on which field changed.
        binding.nameInput.addTextChangedListener(textWatcher);
        binding.emailInput.addTextChangedListener(textWatcher);
        binding.passwordInput.addTextChangedListener(textWatcher);
        binding.confirmInput.addTextChangedListener(textWatcher);
        binding.phoneInput.addTextChangedListener(textWatcher);

        binding.signUpButton.setOnClickListener(view -> {
            // The dialog is shown before validation, so each validator must dismiss it when it
            // fails. The || chain stops at the first failure, so the user sees one message at a
            // time.
            loadingDialog.show();
            if (!validateEmail() || !validatePassword() || !checkTermsAgreed()) {

            } else {
                signUp(binding.emailInput.getText().toString(), binding.passwordInput.getText().toString());
            }
        });


        binding.backButton.setOnClickListener(
                view -> onBackPressed());
    }

    /**
     * Initialised when the instance is constructed, before onCreate runs, so it already exists
     * when onCreate attaches it to the fields.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String name = binding.nameInput.getText().toString().trim();
            String email = binding.emailInput.getText().toString().trim();
            String password = binding.passwordInput.getText().toString().trim();
            String confirm = binding.confirmInput.getText().toString().trim();
            String phoneNumber = binding.phoneInput.getText().toString().trim();

            // The trimmed values are tested, so a field that holds only spaces keeps the button
            // disabled and gray.
            if (name.isEmpty() || email.isEmpty() || password.isEmpty() || confirm.isEmpty() || phoneNumber.isEmpty()) {
                binding.signUpButton.setEnabled(false);
                binding.signUpButton.setBackgroundResource(R.drawable.btn_500px_gray);
            } else {
                binding.signUpButton.setEnabled(true);
                binding.signUpButton.setBackgroundResource(R.drawable.btn_500_blue);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Only the master box is tested. This relies on onCheckedChanged to tie the master box to the
     * five term boxes.
     */
    private boolean checkTermsAgreed(){
        if(!binding.agreeAllCheckBox.isChecked()){
            loadingDialog.dismiss();
            Toast.makeText(getApplicationContext(), getString(R.string.all_agree_terms),Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Runs after Firebase has created and signed in the account, so auth.getUid() and
     * getCurrentUser() refer to the new user. The upload sends the uid, messaging token, name,
     * password, email, countryCode and phone, and its result arrives at handleSignUpResult.
     */
    private void registerUser(String email, String pw){
        ShiftRemoteSync sync = new ShiftRemoteSync(this);
        sync.setResultListener(result -> handleSignUpResult(result));
        sync.uploadRecord(auth.getUid(), FirebaseInstanceId.getInstance().getToken(),
                binding.nameInput.getText().toString(), pw, "" + auth.getCurrentUser().getEmail(), countryCode, binding.phoneInput.getText().toString());
    }

    /**
     * Creates the Firebase account with a completion listener bound to this activity. On success
     * it hands off to registerUser, whose result path dismisses the dialog from then on.
     */
    private void signUp(String email, String pw) {

        auth.createUserWithEmailAndPassword(email, pw).addOnCompleteListener(
                        this, task-> {
                            if(task.isSuccessful()){
                                try {
                                    registerUser(email, pw);
                                } catch (Exception e){

                                }
                            } else {
                                try {
                                    // Rethrowing the task's exception lets the catch clauses below
                                    // pick a message by exception type. The general Exception
                                    // clause has to stay last so that it does not swallow the
                                    // specific ones.
                                    throw task.getException();
                                } catch (FirebaseAuthWeakPasswordException e) {
                                    Toast.makeText(getApplicationContext(), getString(R.string.pwd_simple),Toast.LENGTH_SHORT).show();
                                    loadingDialog.dismiss();
                                } catch (FirebaseAuthInvalidCredentialsException e) {
                                    Toast.makeText(getApplicationContext(), getString(R.string.email_reg),Toast.LENGTH_SHORT).show();
                                    loadingDialog.dismiss();
                                } catch (FirebaseAuthUserCollisionException e) {
                                    loadingDialog.dismiss();
                                    Dialog dialog = new Dialog(this);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.email_login_duplication_dialog);
                                    dialog.setCanceledOnTouchOutside(true);
                                    TextView title = dialog.findViewById(R.id.email_tv);
                                    title.setText(binding.emailInput.getText().toString());
                                    ((Button)dialog.findViewById(R.id.accept_btn)).setOnClickListener(
                                                    v-> {
                                                        dialog.dismiss();
                                                    });
                                    dialog.show();
                                } catch (Exception e) {
                                    // Any other failure, such as a network error, gets the generic
                                    // check-again message.
                                    Toast.makeText(getApplicationContext(), getString(R.string.check_again),Toast.LENGTH_SHORT).show();
                                    loadingDialog.dismiss();
                                }
                            }
                        }
                    );
    }


    /**
     * Empty and badly formed addresses get different messages. The format test applies Android's
     * Patterns.EMAIL_ADDRESS to the untrimmed text.
     */
    private boolean validateEmail(){
        if(binding.emailInput.getText().toString().isEmpty() ){
            loadingDialog.dismiss();
            Toast.makeText(getApplicationContext(), getString(R.string.Enter_email),Toast.LENGTH_SHORT).show();
            return false;
        }
        else if(!Patterns.EMAIL_ADDRESS.matcher(binding.emailInput.getText().toString()).matches()){
            loadingDialog.dismiss();
            Toast.makeText(getApplicationContext(), getString(R.string.email_reg),Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Checks run in order: empty, then the pattern, then equality with the confirm field, so a
     * mismatch is reported only for a password that already fits the pattern. Unlike the text
     * watcher, these checks use the untrimmed text.
     */
    private boolean validatePassword() {
        if (binding.passwordInput.getText().toString().isEmpty()) {
            loadingDialog.dismiss();
            Toast.makeText(getApplicationContext(), getString(R.string.Enter_pwd), Toast.LENGTH_SHORT).show();
            return false;
        } else {
            Matcher matcher = PASSWORD_PATTERN.matcher(binding.passwordInput.getText().toString());
            if (!matcher.matches()) {
                loadingDialog.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.pwd_8_12), Toast.LENGTH_SHORT).show();
                return false;
            }

            if (!binding.passwordInput.getText().toString().equals(binding.confirmInput.getText().toString())) {
                loadingDialog.dismiss();
                Toast.makeText(getApplicationContext(), getString(R.string.pwd_no_match), Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Called from the sync listener. Success closes the sign-up screen, while failure leaves it
     * open with the form intact for another try.
     */
    private void handleSignUpResult(boolean result) {
        if (result) {
            loadingDialog.dismiss();
            finish();
        } else {
            loadingDialog.dismiss();
            new SharedToast(this, "Failed.");
        }
    }
}
