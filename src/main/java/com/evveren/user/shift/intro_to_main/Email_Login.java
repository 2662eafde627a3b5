/*
 * Signs a user in through Firebase email/password auth, then confirms the login with the backend
 * and opens MainActivity. The layout is data-bound, and onCreate wires the link handlers and a
 * watcher that enables the login button only while both fields hold non-blank text. A login click
 * shows progressDialog, validates both fields and calls signInWithEmail. On Firebase success a
 * CardInfoRepository sync is started, and its progress listener calls requestLoginApi. That call's
 * success path sends the push token and starts MainActivity with the visitor extras taken from the
 * launching intent.
 */
package com.evveren.user.shift.intro_to_main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.api.CompanyCardApi;
import app.api.SuccessOnlyResponse;
import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.EmailLoginBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;

import okhttp3.OkHttpClient;

import java.net.UnknownHostException;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

import com.google.android.gms.tasks.Task;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class Email_Login extends AppCompatActivity {

    private FirebaseAuth firebaseAuth;
    /**
     * Built in onCreate from onAuthStateChanged and removed in onStop; onAuthStateChanged opens
     * MainActivity and finishes this screen whenever a user is signed in.
     */
    private FirebaseAuth.AuthStateListener authStateListener;
    private ProgressDialog progressDialog;
    private String getVisitor_seq, getVisitor_code, getVisitor_now;
    private EmailLoginBinding binding;
    /**
     * Re-reads both inputs on every change, so the button state always reflects the two fields
     * together; input that is only spaces counts as empty.
     */
    private TextWatcher fieldWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            String m_szEmail = binding.emailInput.getText().toString().trim();
            String m_szPassword = binding.passwordInput.getText().toString().trim();

            if (m_szEmail.isEmpty() || m_szPassword.isEmpty()) {
                binding.loginButton.setEnabled(false);
                binding.loginButton.setBackgroundResource(R.drawable.btn_500px_gray);
            } else {
                binding.loginButton.setEnabled(true);
                binding.loginButton.setBackgroundResource(R.drawable.btn_500_blue);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Bound to the logo image; it returns to Main_Login with a left-to-right slide.
     */
    private void backToMainLogin(View view){
        startActivity(new Intent(getApplicationContext(), Main_Login.class));
        overridePendingTransition(R.anim.fromleft, R.anim.toright);
    }
    /**
     * Bound to forgotText; it forwards the three visitor extras so the next screen has the same
     * context.
     */
    private void openFindEmail(View view) {
        Intent pendingIntent = new Intent(getApplicationContext(), Find_Email.class);
        pendingIntent.putExtra("getVisitor_seq", getVisitor_seq);
        pendingIntent.putExtra("getVisitor_code",getVisitor_code);
        pendingIntent.putExtra("getVisitor_now",getVisitor_now);
        startActivity(pendingIntent);
    }
    // 비밀번호 찾기 클릭
    private void openFindPassword(View view) {
        Intent intent = new Intent(this, Find_Password.class);
        intent.putExtra("getVisitor_seq", getVisitor_seq);
        intent.putExtra("getVisitor_code",getVisitor_code);
        intent.putExtra("getVisitor_now",getVisitor_now);
        startActivity(intent);
    }

    private void onLoginClicked(View view) {

        // The dialog is shown before validation because both validators dismiss it when they fail.
        progressDialog = ProgressDialog.show(Email_Login.this, getString(R.string.Login),
                getString(R.string.Please_wait), true);

        // 유효성 검사
        if (validateEmailInput() && validatePasswordInput()) {

            signInWithEmail(binding.emailInput.getText().toString(),
                    binding.passwordInput.getText().toString());
        }
    }

    // 이메일 로그인
    private void signInWithEmail(String email, String password) {

        // The activity-scoped completion listener is detached when the activity stops.
        firebaseAuth.signInWithEmailAndPassword(email, password)
                .addOnCompleteListener(this, task -> onSignInResult(task));
    }

    // 파이어베이스 서버와 로그인 정보 확인시
    private void onSignInResult(Task task) {
        if (task.isSuccessful()) {
            try {
                // Guarded because the dialog may already be gone by the time Firebase answers.
                if (null != progressDialog && progressDialog.isShowing())
                    progressDialog.dismiss();

                CardInfoRepository cardInfoRepository = new CardInfoRepository(this);
                // The backend login call is driven by the repository's progress listener, so
                // requestLoginApi runs only when CardInfoRepository invokes it.
                cardInfoRepository.setProgressListener(() -> retryLoginRequest());
                cardInfoRepository.syncCardInfo(this);
            } catch (Exception e) {
            }
        } else {
            // Any Firebase sign-in failure, whatever its cause, shows the same "incorrect"
            // message.
            new SharedToast(this,
                    getString(R.string.Incorrect));
            progressDialog.dismiss();
        }
    }


    private void retryLoginRequest() {
        requestLoginApi();
    }


    private void onAuthStateChanged(FirebaseAuth firebaseAuth) {
        if (firebaseAuth.getCurrentUser() != null) {
            startActivity(new Intent(Email_Login.this, MainActivity.class));
            finish();
        }
    }

    private void requestLoginApi() {
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder loggingIclient = new OkHttpClient.Builder();

        Retrofit m_retrofit = new Retrofit.Builder().baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create()).client(loggingIclient.build()).build();

        CompanyCardApi companyCard = m_retrofit.create(CompanyCardApi.class);

        // The backend login request carries only the email text; the password was already checked
        // by Firebase.
        Call<SuccessOnlyResponse> email_login = companyCard.emailLogin(
                binding.emailInput.getText().toString());

        email_login.enqueue(new Callback<SuccessOnlyResponse>() {

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {

                // Only unknown-host failures are reported; other transport errors are silent.
                if (t instanceof UnknownHostException) {

                    new SharedToast(Email_Login.this,
                            getString(R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {

                SuccessOnlyResponse response_body = response.body();

                // A non-2xx status or an empty body is ignored, with no message and no navigation.
                if (response.isSuccessful() && null != response_body) {


                    if (response_body.isSuccess()) {
                        // The push token update is queued alongside the MainActivity launch, and
                        // its result does not affect navigation.
                        sendPushTokenToServer();
                        new SharedToast(Email_Login.this,
                                getString(R.string.Success_Login));

                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("getVisitor_seq", getVisitor_seq);
                        intent.putExtra("getVisitor_code",getVisitor_code);
                        intent.putExtra("getVisitor_now",getVisitor_now);
                        // This extra holds its own key name as a literal string, not a value from
                        // the intent.
                        intent.putExtra("getVisitor_product","getVisitor_product");
                        startActivity(intent);
                    } else {
                        new SharedToast(Email_Login.this,
                                "Error 500");

                    }

                }
            }
        });

    }

    private void sendPushTokenToServer() {
        new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder loggingClient = new OkHttpClient.Builder();

        Retrofit m_retrofit = new Retrofit.Builder().baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create()).client(loggingClient.build()).build();

        CompanyCardApi companyCard = m_retrofit.create(CompanyCardApi.class);

        // Uses the user id from a new AppSession and the current instance token; the response is
        // read but its result is not used.
        Call<SuccessOnlyResponse> requestExtendSchedule = companyCard.updatePushToken(new AppSession().userId, FirebaseInstanceId.getInstance().getToken());
        requestExtendSchedule.enqueue(new Callback<SuccessOnlyResponse>() {

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                if (t instanceof UnknownHostException) {
                    new SharedToast(Email_Login.this,
                            getString(R.string.network_is_not_connected));
                }
            }

            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                response.body();
                response.isSuccessful();
            }
        });
    }

    // 유효성 검사 email
    private boolean validateEmailInput() {
        // Only emptiness is checked, with no trimming, so spaces alone pass here even though the
        // watcher treats them as empty.
        if (binding.emailInput.getText().toString().isEmpty()) {
            new SharedToast(getApplicationContext(),
                    getString(R.string.Enter_email));
            progressDialog.dismiss();
            return false;
        }
        return true;
    }

    // 유효성 검사 password
    private boolean validatePasswordInput() {
        if (binding.passwordInput.getText().toString().isEmpty()) {
            new SharedToast(getApplicationContext(),
                    getString(R.string.Enter_pwd));
            progressDialog.dismiss();
            return false;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // super finishes this screen first, and then Main_Login is started with the same slide
        // animation used by the logo link.
        super.onBackPressed();
        startActivity(new Intent(getApplicationContext(), Main_Login.class));
        overridePendingTransition(R.anim.fromleft, R.anim.toright);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(Email_Login.this, R.layout.email_login);
        // Gives the layout a reference to this activity as its handler.
        binding.setHandler(this);

        firebaseAuth = FirebaseAuth.getInstance();

        // These are null when the launching intent lacks the extras, and they are forwarded as
        // null.
        getVisitor_seq = getIntent().getStringExtra("getVisitor_seq");
        getVisitor_code = getIntent().getStringExtra("getVisitor_code");
        getVisitor_now = getIntent().getStringExtra("getVisitor_now");
        Logger.log("seq :: "+getVisitor_seq);
        Logger.log("code :: "+getVisitor_code);
        Logger.log("today :: "+getVisitor_now);

        binding.forgotText.setOnClickListener(view -> openFindEmail(view));
        binding.signupText.setOnClickListener(view -> openFindPassword(view));
        binding.logoImage.setOnClickListener(view -> backToMainLogin(view));
        binding.emailInput.addTextChangedListener(fieldWatcher);
        binding.passwordInput.addTextChangedListener(fieldWatcher);
        binding.loginButton.setOnClickListener(view -> onLoginClicked(view));
        authStateListener = this::onAuthStateChanged;
    }



    @Override
    protected void onStop() {
        super.onStop();
        // Guarded so a stop before onCreate assigned the listener does not pass null to Firebase.
        if (authStateListener != null) {
            firebaseAuth.removeAuthStateListener(authStateListener);
        }
    }

}
