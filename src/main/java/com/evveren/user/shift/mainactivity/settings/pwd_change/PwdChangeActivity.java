/*
 * Lets a signed-in user change their password on a form that shows the user ID from the view
 * model, the current password, and a new password entered twice. Submit requires each of the four
 * fields to pass the view model's isFieldEmpty check, shows a loading dialog and signs in with the
 * ID and current password. The signInSuccess observer then validates the two new-password fields
 * and asks the view model to reset the password, and the linkedProvider observer reports the
 * outcome. Each failure branch dismisses the loading dialog that submit showed. A TextWatcher
 * shows a live match hint, and an end icon toggles masking on the three password fields.
 */
package com.evveren.user.shift.mainactivity.settings.pwd_change;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;

import app.account.AccountViewModel;

import app.base.DebouncedClickListener;
import app.base.LoadingDialog;
import app.base.SharedToast;

import app.databinding.FormInputBinding;

import app.dialog.Button1Dialog;

public class PwdChangeActivity extends AppCompatActivity {

    private FormInputBinding binding;
    private AccountViewModel viewModel;
    LoadingDialog loadingDialog;
    /**
     * Starts true, so the first tap on the end icon shows the three fields as plain text.
     */
    boolean passwordVisible = true; //True when the password is hidden.
    private Button1Dialog noticeDialog;
    private View.OnClickListener dialogClickListener;

    private void ObserverViewModel() {
        // showFailureDialog does nothing for true values, so only a false loggedIn value produces
        // the notice dialog.
        viewModel.loggedIn.observe(this, okay ->
                showFailureDialog(okay));

        viewModel.userId.observe(this, text ->
                setDisplayText(text));


        /** Verify the current password, then change it. */
        viewModel.signInSuccess.observe(this, okay -> {
            if (okay) {

                // validatePasswords receives etThird both as a view and as its text, with
                // etSecond's text as the second value. When it rejects them, only the loading
                // dialog is dismissed and the user stays on the form.
                if (viewModel.validatePasswords(this, binding.etThird, binding.etThird.getText().toString(), binding.etSecond.getText().toString())) {

                    //Change the password
                    viewModel.resetPassword(binding.etSecond.getText().toString());

                } else {
                    loadingDialog.dismiss();
                }

            } else {
                // A false sign-in result shows the ChangePwd7 message and closes the loading
                // dialog without attempting the reset.
                new SharedToast(this, getString(R.string.ChangePwd7));
                loadingDialog.dismiss();

            }
        });

        /** Check the result of the operation. */
        viewModel.linkedProvider.observe(this, okay -> {
            // On success the screen is left through onBackPressed; on failure the dialog is
            // dismissed so the form can be submitted again.
            if (okay) {
                new SharedToast(this, getString(R.string.ChangePwd8));
                onBackPressed();
            } else {
                new SharedToast(this, getString(R.string.ChangePwd9));
                loadingDialog.dismiss();
            }

        });
    }

    private void setupPasswordToggle() {

        // One instance is shared by all three fields, so masking looks the same on each.
        PasswordTransformationMethod passwordTransformationMethod = new PasswordTransformationMethod();

        binding.inputLayout.setEndIconOnClickListener(v -> {
            if (passwordVisible) {

                // Show password in plain text.
                binding.etFourth.setTransformationMethod(null);
                binding.etThird.setTransformationMethod(null);
                binding.etSecond.setTransformationMethod(null);
                passwordVisible = false;

            } else {
                // Hide password of plain text.
                binding.etFourth.setTransformationMethod(passwordTransformationMethod);
                binding.etThird.setTransformationMethod(passwordTransformationMethod);
                binding.etSecond.setTransformationMethod(passwordTransformationMethod);
                passwordVisible = true;
            }

            // Cursor to the end
            binding.etSecond.setSelection(binding.etSecond.getText().toString().length());
        });
    }

    /** Check the password matches every time when user types passwords. */
    private void setupTextWatcher() {

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The hint appears only when both new-password fields have text. For example,
                // typing into etThird while etSecond is empty keeps it hidden even though its
                // match text is still updated.
                binding.tvHint.setVisibility(binding.etThird.length() > 0 && binding.etSecond.length() > 0 ? View.VISIBLE : View.GONE);

                // The comparison is exact and case-sensitive, so "abc" against "ABC" shows the
                // no-match text in red.
                if (binding.etThird.getText().toString().equals(binding.etSecond.getText().toString())) {

                    binding.tvHint.setText(getString(R.string.pwd_match));
                    binding.tvHint.setTextColor(Color.parseColor("#027EFB"));
                } else {
                    binding.tvHint.setText(getString(R.string.pwd_no_match));
                    binding.tvHint.setTextColor(Color.parseColor("#E65757"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        // The same watcher is attached to both fields, so editing either one re-evaluates the
        // match.
        binding.etThird.addTextChangedListener(textWatcher);
        binding.etSecond.addTextChangedListener(textWatcher);
    }

    private void onDialogClosed(View view) {
        onBackPressed();
    }

    /** Shows failure message. */
    private void showFailureDialog(Boolean okay) {
        // Only a false value shows the dialog. Its single button runs onDialogClosed, which leaves
        // the screen through onBackPressed.
        if (!okay) {
            dialogClickListener = v -> onDialogClosed(v);
            noticeDialog = new Button1Dialog(this, getString(R.string.Dialog_Notice),
                    getString(R.string.ChangePwd6), dialogClickListener);
            noticeDialog.show(getSupportFragmentManager(), "BSDialogBtn1");
        }
    }

    private void setDisplayText(String text) {
        binding.etFirst.setText(text);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this, R.layout.activity_pwd_change);

        viewModel = new ViewModelProvider(this).get(AccountViewModel.class);
        binding.setLifecycleOwner(this);
        binding.bindModel(viewModel);
        loadingDialog = new LoadingDialog(this);
        // Started before ObserverViewModel registers the observers. An observable that keeps its
        // latest value, as LiveData does, still hands that result to them.
        viewModel.checkPasswordProvider();
        ObserverViewModel();

        setupTextWatcher();
        setupPasswordToggle();

        /** Click the Submit button. */
        binding.btnSubmit.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onSingleClick(View view) {

                // The nested checks run in order and stop at the first field that fails, so
                // sign-in starts only when all four pass isFieldEmpty.
                if (viewModel.isFieldEmpty(binding.etFirst)) {
                    if (viewModel.isFieldEmpty(binding.etFourth)) {
                        if (viewModel.isFieldEmpty(binding.etThird)) {
                            if (viewModel.isFieldEmpty(binding.etSecond)) {
                                // The loading dialog stays up until one of the observers dismisses
                                // it or the screen closes.
                                loadingDialog.show();
                                viewModel.signIn(binding.etFirst.getText().toString(), binding.etFourth.getText().toString());
                            }
                        }
                    }
                }
            }
        });

        // The header icon leaves without submitting.
        binding.ivIcon.setOnClickListener(v -> onBackPressed());



    }

}
