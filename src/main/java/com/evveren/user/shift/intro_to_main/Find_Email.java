/*
 * Lets a user look up the email address of an account. The two input fields share a text watcher
 * that enables the submit button only when both are non-blank, and submit sends both values to the
 * findEmail endpoint through Retrofit. A successful reply opens a dialog that shows the returned
 * address, and its accept button leads to Email_Login. The three visitor strings from the launch
 * intent are kept in fields and passed on when the back icon or the title opens another screen.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.api.CompanyCardApi;
import app.api.EmailVerifyResult;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.FindEmailBinding;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Find_Email extends AppCompatActivity {

    private FindEmailBinding mainBinding;
    /**
     * Copied from the launch intent in onCreate and passed along unchanged. They are null when the
     * sender did not supply them.
     */
    private String visitor_seq, visitor_code, visitor_now;

    /**
     * Builds a new Retrofit client on every call and sends the raw text of emailEdit as the phone
     * number and codeEdit as the company code. The request runs asynchronously, and Retrofit on
     * Android delivers its callbacks on the main thread, which is what lets onResponse build and
     * show the dialog directly.
     */
    public void requestEmailLookup() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://api.service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        CompanyCardApi companyCardApi = retrofit.create(CompanyCardApi.class);
        String phoneNumber = mainBinding.emailEdit.getText().toString();
        String companyCode = mainBinding.codeEdit.getText().toString();
        Call<EmailVerifyResult> emailResponse = companyCardApi.findEmail(phoneNumber, companyCode);

        emailResponse.enqueue(new Callback<EmailVerifyResult>() {
            @Override
            public void onResponse(Call<EmailVerifyResult> call, Response<EmailVerifyResult> response) {
                EmailVerifyResult result = response.body();
                // A missing body, a non-2xx status and a body whose success flag is false all end
                // here, and the user sees no message.
                if (result == null || !response.isSuccessful() || !result.isSuccess()) return;

                String email = result.getEmail();
                Dialog dialog = new Dialog(Find_Email.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.find_email_dialog);
                dialog.setCanceledOnTouchOutside(true);
                TextView tvEmail = dialog.findViewById(R.id.email_tv);
                tvEmail.setText(email);
                Button acceptButton = dialog.findViewById(R.id.accept_btn);
                // This activity is not finished here, so it stays on the back stack beneath the
                // new Email_Login.
                View.OnClickListener acceptListener = v -> {
                    dialog.dismiss();
                    Intent intent = new Intent(getApplicationContext(), Email_Login.class);
                    dialog.getContext().startActivity(intent);
                };

                acceptButton.setOnClickListener(acceptListener);
                dialog.show();
            }

            @Override
            public void onFailure(Call<EmailVerifyResult> call, Throwable throwable) {
                // Only a failed host lookup, the usual result of having no connection, produces a
                // toast. Timeouts and other errors pass without any message.
                if (throwable instanceof UnknownHostException) {
                    new SharedToast(Find_Email.this, getString(R.string.network_is_not_connected));
                }
            }
        });
    }

    /**
     * Both fields use this one watcher, so typing in either field re-checks both. Because of trim,
     * a field holding only spaces counts as empty: a code of " " keeps the button gray and
     * disabled.
     */
    private TextWatcher emailTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String email = mainBinding.emailEdit.getText().toString().trim();
            String companyCode = mainBinding.codeEdit.getText().toString().trim();

            if (email.isEmpty() || companyCode.isEmpty()) {
                mainBinding.submitButton.setEnabled(false);
                mainBinding.submitButton.setBackgroundResource(R.drawable.btn_500px_gray);
            } else {
                mainBinding.submitButton.setEnabled(true);
                mainBinding.submitButton.setBackgroundResource(R.drawable.btn_500_blue);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            //사용되지 않음
        }

        @Override
        public void afterTextChanged(Editable editable) {
            //사용되지 않음
        }
    };


    /**
     * super.onBackPressed finishes this screen first. The Email_Login started next gets none of
     * the visitor extras that the back icon forwards.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = new Intent(getApplicationContext(), Email_Login.class);
        startActivity(intent);
        overridePendingTransition(R.anim.fromleft, R.anim.toright);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainBinding = DataBindingUtil.setContentView(Find_Email.this, R.layout.find_email);
        // Exposes this activity to the layout's data-binding expressions as its activity variable.
        mainBinding.setActivity(this);

        visitor_seq = getIntent().getStringExtra("getVisitor_seq");
        visitor_code = getIntent().getStringExtra("getVisitor_code");
        visitor_now = getIntent().getStringExtra("getVisitor_now");
        Logger.log("seq :: " + visitor_seq);
        Logger.log("code :: " + visitor_code);
        Logger.log("today :: " + visitor_now);

        // The formatter can insert separators into codeEdit, and requestEmailLookup sends that
        // formatted text as the company code.
        mainBinding.codeEdit.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
        mainBinding.backIcon.setOnClickListener(v -> {
            Intent intent = new Intent(getApplicationContext(), Email_Login.class);
            intent.putExtra("getVisitor_seq", visitor_seq);
            intent.putExtra("getVisitor_code", visitor_code);
            intent.putExtra("getVisitor_now", visitor_now);
            startActivity(intent);
            overridePendingTransition(R.anim.fromleft, R.anim.toright);
        });

        mainBinding.codeEdit.addTextChangedListener(emailTextWatcher);
        mainBinding.emailEdit.addTextChangedListener(emailTextWatcher);
        mainBinding.titleText.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), Find_Password.class);
            intent.putExtra("getVisitor_seq", visitor_seq);
            intent.putExtra("getVisitor_code", visitor_code);
            intent.putExtra("getVisitor_now", visitor_now);
            startActivity(intent);
        });
        mainBinding.submitButton.setOnClickListener(view -> requestEmailLookup());
    }
}
