/*
 * Offers log-in by email, Google or Facebook, and passes the three visitor values from the
 * launching intent to the email log-in, sign-up and first-choice screens. Google sign-in runs
 * through a GoogleApiClient. Both providers end in a plain Firebase sign-in with their credential,
 * with no linking of an anonymous user. After success a CardInfoRepository sync runs, and its
 * progress listener sends the profile and visitor values through VisitorApi along with the
 * progress dialog. Failure branches dismiss the dialog and show a toast.
 */
package com.evveren.user.shift.intro_to_main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.SharedToast;
import com.google.android.gms.auth.api.Auth;
import app.databinding.LoginBinding2;
import com.google.android.gms.common.ConnectionResult;

import com.evveren.user.shift.R;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;

import com.google.android.gms.common.api.ApiException;

import o3.VisitorApi;

import com.google.android.gms.tasks.Task;

import com.facebook.login.LoginResult;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Arrays;
import java.util.Objects;

public class Main_Login extends AppCompatActivity  implements GoogleApiClient.OnConnectionFailedListener {

    private LoginBinding2 binding;

    /**
     * Built with enableAutoManage, so its connection follows this activity's lifecycle; the Google
     * sign-in intent is taken from it.
     */
    private GoogleApiClient googleApiClient;
    private FirebaseAuth firebaseAuth;
    /**
     * Stays null until a provider returns an account. Failure branches dismiss it when it is not
     * null, and on success it is passed to VisitorApi.
     */
    private ProgressDialog progressDialog;

    /**
     * Created in onCreate and replaced by loginWithFacebook before each login; onActivityResult
     * forwards every result to it.
     */
    private CallbackManager callbackManager;
    private String visitorSeq;
    private String visitorCode;
    private String visitorNow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.login);
        binding.setActivity(this);

        firebaseAuth = FirebaseAuth.getInstance();

        // Absent extras leave these fields null; the log lines then print the text null, and the
        // null is passed on unchanged.
        visitorSeq = getIntent().getStringExtra("getVisitor_seq");
        visitorCode = getIntent().getStringExtra("getVisitor_code");
        visitorNow = getIntent().getStringExtra("getVisitor_now");

        Logger.log("seq :: " + visitorSeq);
        Logger.log("code :: " + visitorCode);
        Logger.log("today :: " + visitorNow);

        binding.messageText.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), Main_Join.class);
            intent.putExtra("getVisitor_seq", visitorSeq);
            intent.putExtra("getVisitor_code",visitorCode);
            intent.putExtra("getVisitor_now", visitorNow);
            startActivity(intent);
        });

        binding.logoImage.setOnClickListener(view -> {
            onBackPressed();
        });

        binding.loginButton.setOnClickListener(view -> {

            Intent intent = new Intent(getApplicationContext(), Email_Login.class);
            intent.putExtra("getVisitor_seq", visitorSeq);
            intent.putExtra("getVisitor_code",visitorCode);
            intent.putExtra("getVisitor_now", visitorNow);
            startActivity(intent);

        });

        // Requesting the ID token is what makes acct.getIdToken usable in firebaseAuthWithGoogle.
        GoogleSignInOptions gso = new GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();

        googleApiClient = new GoogleApiClient.Builder(Main_Login.this)
                .enableAutoManage(Main_Login.this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // The button bound as forgotButton starts Google sign-in, with request code 10 matched in
        // onActivityResult.
        binding.forgotButton.setOnClickListener(view -> {

            Intent intent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
            startActivityForResult(intent, 10);

        });

        // The button bound as signUpButton starts the Facebook log-in.
        binding.signUpButton.setOnClickListener(view -> {
            loginWithFacebook();
        });

        // This first manager is replaced each time loginWithFacebook runs.
        callbackManager = CallbackManager.Factory.create();

    }


    /**
     * Required because this activity is the failure listener given to enableAutoManage; the result
     * is not used.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Signs in to Firebase with the Google ID token. On success it syncs card info and sends the
     * visitor data from the repository's progress listener, with no toast shown.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {

        com.google.firebase.auth.AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);

        firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {

            if (task.isSuccessful()) {

                CardInfoRepository cardInfoRepository = new CardInfoRepository(this);
                cardInfoRepository.setProgressListener(() -> {

                    sendVisitorInfo("google_password", "google_country_code");

                });
                cardInfoRepository.syncCardInfo(this);

            } else {

                // The failure branch shows a toast and dismisses the progress dialog.
                if (progressDialog != null) progressDialog.dismiss();
                new SharedToast(this, "Error 500");

            }

        });

    } // firebase auth

    /**
     * Same flow for a Facebook access token. A failed task reaches both the completion listener's
     * failure branch and onFacebookLoginFailure.
     */
    private void firebaseAuthWithFacebook(com.facebook.AccessToken token) {

        com.google.firebase.auth.AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());

        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {

                    if (task.isSuccessful()) {
                        CardInfoRepository cardInfoRepository = new CardInfoRepository(Main_Login.this);
                        // The listener is set before syncCardInfo so the sync can call it.
                        cardInfoRepository.setProgressListener(() -> sendVisitorInfo("facebook_password", "facebook_country_code"));
                        cardInfoRepository.syncCardInfo(this);

                    } else {

                        if (progressDialog != null) progressDialog.dismiss();
                        new SharedToast(Main_Login.this, "Error 500");

                    }

                })
                .addOnFailureListener(e -> onFacebookLoginFailure(e));

    }

    /**
     * Builds the same request as on the sign-up screen: uid, instance token and profile fields,
     * with nulls turned into empty strings. The provider labels and visitor values are appended.
     * It is called only after a successful sign-in, so getCurrentUser has a user.
     */
    private void sendVisitorInfo(String userPw, String countryCode) {

        VisitorApi visitorApi = new VisitorApi(this);
        visitorApi.send(firebaseAuth.getUid(),
                FirebaseInstanceId.getInstance().getToken(),
                Objects.toString(firebaseAuth.getCurrentUser().getDisplayName(), ""),
                userPw,
                Objects.toString(firebaseAuth.getCurrentUser().getEmail(), ""),
                countryCode,
                Objects.toString(firebaseAuth.getCurrentUser().getPhoneNumber(), ""),
                visitorSeq,
                visitorCode,
                visitorNow,
                "getVisitor_product",
                progressDialog);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /** 페이스북 **/
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10) {

            Task<GoogleSignInAccount> task = com.google.android.gms.auth.api
                    .signin.GoogleSignIn.getSignedInAccountFromIntent(data);

            try {

                // getResult throws ApiException when sign-in failed, and the catch then skips the
                // Firebase call and the dialog.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);

                // The auth listener runs later on the main thread, so the dialog is assigned
                // before that listener can dismiss it or pass it on.
                progressDialog = ProgressDialog.show(
                        this,
                        getString(R.string.Login),
                        getString(R.string.Please_wait),
                        true
                );

            } catch (ApiException e) {
            }

        }

    }

    @Override
    public void onBackPressed() {

        // Starts First_Choice with the visitor values instead of calling super, so this activity
        // is not finished by the back press.
        Intent intent = new Intent(this, First_Choice.class);
        intent.putExtra("getVisitor_seq", visitorSeq);
        intent.putExtra("getVisitor_code",visitorCode);
        intent.putExtra("getVisitor_now", visitorNow);
        startActivity(intent);

    }

    /**
     * 페이스북 로그인
     */
    public void loginWithFacebook() {

        // Each call initialises the SDK and replaces the callback manager before starting the
        // login, so the manager that results are forwarded to matches the registered callback.
        FacebookSdk.sdkInitialize(getApplicationContext());

        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().logInWithReadPermissions(
                this,
                Arrays.asList("email", "public_profile")
        );

        LoginManager.getInstance().registerCallback(
                callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The Firebase listener cannot run before this method returns, so
                        // progressDialog is set by the time it is needed.
                        firebaseAuthWithFacebook(loginResult.getAccessToken());
                        progressDialog = ProgressDialog.show(
                                Main_Login.this,
                                getString(R.string.Login),
                                getString(R.string.Please_wait),
                                true
                        );
                    }

                    // Only onSuccess shows a dialog, so cancel and error leave nothing to close.
                    @Override
                    public void onCancel() {
                        // 로그인 취소
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        // 로그인 실패
                    }

                }
        );

    }

    /**
     * Receives failures from the Facebook Firebase task. The dialog and the toast for that case
     * are handled by the completion listener's failure branch.
     */
    private static void onFacebookLoginFailure(Exception exception) {

    }

}
