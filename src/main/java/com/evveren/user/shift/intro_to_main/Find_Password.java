/*
 * Lets a user ask for a password reset. Three input fields share a watcher that enables submit
 * only when all of them are non-blank. Submit sends the three values to the findPassword endpoint.
 * When the server confirms, the screen signs out of Firebase and asks Firebase to mail a reset
 * link, then shows a dialog that leads to Email_Login. The visitor strings from the launch intent
 * are forwarded when back, the logo or the title leaves this screen.
 */
package com.evveren.user.shift.intro_to_main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.FindPasswordBinding;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Find_Password extends AppCompatActivity {

    private FindPasswordBinding mainBinding;
    private String visitor_seq, visitor_code, visitor_now;
    /**
     * Set in onCreate before the submit listener is attached, which requestPasswordReset depends
     * on, since it signs out and sends mail through this instance.
     */
    private FirebaseAuth auth;

    /**
     * Sends emailEdit as phoneNumber, codeEdit as companyCode and passwordEdit as email to the
     * findPassword endpoint. Only when the server confirms does it ask Firebase to mail a reset
     * link to that same passwordEdit address.
     */
    public void requestPasswordReset() {
        Logger.log("click");
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CompanyCardApi companyCardApi = retrofit.create(CompanyCardApi.class);
        String phoneNumber = mainBinding.emailEdit.getText().toString();
        String companyCode = mainBinding.codeEdit.getText().toString();
        String email = mainBinding.passwordEdit.getText().toString();
        Call<SuccessOnlyResponse> emailResponse = companyCardApi.findPassword(phoneNumber, companyCode, email);

        emailResponse.enqueue(new Callback<SuccessOnlyResponse>() {
            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse result = response.body();
                // A missing body or a non-2xx status is only logged. The body's own success flag
                // is checked separately below, after the success log.
                if (result == null || !response.isSuccessful()) {
                    Logger.log("else");
                    return;
                }
                Logger.log("success");
                if (!result.isSuccess()) return;
                // Signs out any current Firebase user before the reset mail is requested, so no
                // user stays signed in from this point on.
                auth.signOut();
                // The address is read from passwordEdit again when the server reply arrives, not
                // taken from the request. An edit made while the call was running therefore
                // changes where the mail goes.
                auth.sendPasswordResetEmail(mainBinding.passwordEdit.getText().toString()).addOnCompleteListener(task -> {
                    try {
                        // A failed Firebase request returns without any message. The catch below
                        // only covers exceptions thrown while the dialog is built or shown.
                        if (!task.isSuccessful()) return;
                        Dialog dialog = new Dialog(Find_Password.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.find_password_dialog);
                        dialog.setCanceledOnTouchOutside(true);
                        Button acceptButton = dialog.findViewById(R.id.accept_btn);
                        View.OnClickListener acceptListener = v -> {
                            dialog.dismiss();
                            Intent intent = new Intent(getApplicationContext(), Email_Login.class);
                            dialog.getContext().startActivity(intent);
                        };
                        acceptButton.setOnClickListener(acceptListener);
                        dialog.show();
                    } catch (Exception e) {
                        // Uses the application context, so the toast does not depend on this
                        // activity still being shown.
                        Toast.makeText(getApplicationContext(), Find_Password.this.getString(R.string.no_matching_info), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable throwable) {
                // Only a failed host lookup shows the no-network toast. Other failures pass
                // without any message.
                if (throwable instanceof UnknownHostException) {
                    new SharedToast(Find_Password.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * Enables submit only when all three fields are non-blank after trimming. For example, a
     * filled email and code with an empty password field keep the button gray and disabled.
     */
    private TextWatcher passwordTextWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //사용되지 않음
        }

        @Override
        public void afterTextChanged(Editable s) {
            //사용되지 않음
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String email = mainBinding.emailEdit.getText().toString().trim();
            String code = mainBinding.codeEdit.getText().toString().trim();
            String password = mainBinding.passwordEdit.getText().toString().trim();

            if (email.isEmpty() || code.isEmpty() || password.isEmpty()) {
                mainBinding.submitButton.setEnabled(false);
                mainBinding.submitButton.setBackgroundResource(R.drawable.btn_500px_gray);
            } else {
                mainBinding.submitButton.setEnabled(true);
                mainBinding.submitButton.setBackgroundResource(R.drawable.btn_500_blue);
            }
        }
    };

    @Override
    public void onBackPressed() {
        // super finishes this screen. The Email_Login started next receives the three visitor
        // values.
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), Email_Login.class);
        intent.putExtra("getVisitor_seq", visitor_seq);
        intent.putExtra("getVisitor_code", visitor_code);
        intent.putExtra("getVisitor_now", visitor_now);
        startActivity(intent);

        overridePendingTransition(R.anim.fromleft, R.anim.toright);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainBinding = DataBindingUtil.setContentView(Find_Password.this, R.layout.find_password);
        mainBinding.setHandler(this);
        auth = FirebaseAuth.getInstance();
        visitor_seq = getIntent().getStringExtra("getVisitor_seq");
        visitor_code = getIntent().getStringExtra("getVisitor_code");
        visitor_now = getIntent().getStringExtra("getVisitor_now");
        Logger.log("seq :: " + visitor_seq);
        Logger.log("code :: " + visitor_code);
        Logger.log("today :: " + visitor_now);

        // The formatter can insert separators into codeEdit, and that formatted text is what gets
        // sent as companyCode.
        mainBinding.codeEdit.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        mainBinding.titleText.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), Find_Email.class);
            intent.putExtra("getVisitor_seq", visitor_seq);
            intent.putExtra("getVisitor_code", visitor_code);
            intent.putExtra("getVisitor_now", visitor_now);
            startActivity(intent);
        });
        mainBinding.passwordEdit.addTextChangedListener(passwordTextWatcher);
        mainBinding.codeEdit.addTextChangedListener(passwordTextWatcher);
        mainBinding.emailEdit.addTextChangedListener(passwordTextWatcher);
        // The logo reuses onBackPressed, so tapping it both finishes this screen and opens
        // Email_Login.
        mainBinding.logoImage.setOnClickListener(v -> onBackPressed());
        mainBinding.submitButton.setOnClickListener(view -> requestPasswordReset());
    }
}
