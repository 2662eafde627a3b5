/*
 * Offers sign-up through Google, Facebook or an email screen, and after a Firebase sign-in
 * registers the account with the app's server. Google sign-in starts an activity with request code
 * 10, and its result comes back through onActivityResult. Facebook sign-in registers a callback on
 * a CallbackManager, which onActivityResult also forwards to. Either path turns the provider token
 * into a Firebase credential; on success, registerWithServer uploads the Firebase user's details
 * and closes the screen when the server reports success. onResume opens the web view screen,
 * passing on the "key" extra, whenever Firebase already has a signed-in user.
 */
package com.evveren.user.shift.ocr;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;

import app.base.LoadingDialog;
import app.base.SharedToast;

import app.databinding.OcrSignUpBinding;

import app.sync.ShiftRemoteSync;

import java.util.Arrays;

import com.google.android.gms.tasks.Task;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.api.ApiException;
import androidx.core.app.ActivityCompat;

public class OCRApiSignUpActivity extends AppCompatActivity {
    private GoogleSignInClient googleSignInClient;
    private FirebaseAuth firebaseAuth;
    private CallbackManager callbackManager;
    private OcrSignUpBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * The "key" extra from the launching intent, forwarded unchanged to OCRWebViewActivity.
     */
    private String extraKey;

    /**
     * The two arguments are fixed strings chosen by the provider callbacks. The uid, name, email
     * and phone come from the current Firebase user, with a null name, email or phone sent as an
     * empty string. getCurrentUser() is dereferenced without a check, so this expects a signed-in
     * user.
     */
    private void registerWithServer(String refreshedToken, String authProvider) {

        ShiftRemoteSync shiftRemoteSync = new ShiftRemoteSync(this);
        // The listener receives the upload result and either closes the screen or shows a failure
        // toast.
        shiftRemoteSync.setResultListener(okay -> onServerRegistered(okay));
        shiftRemoteSync.uploadRecord(firebaseAuth.getUid(),
                FirebaseInstanceId.getInstance().getToken(),
                orEmpty(firebaseAuth.getCurrentUser().getDisplayName()),
                refreshedToken,
                orEmpty(firebaseAuth.getCurrentUser().getEmail()),
                authProvider,
                orEmpty(firebaseAuth.getCurrentUser().getPhoneNumber())
        );
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount account) {

        // The ID token is available because the sign-in options request it; null is passed as the
        // access token.
        AuthCredential credential= GoogleAuthProvider.getCredential(account.getIdToken(),null);
        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> onGoogleAuthComplete(task));

    }

    private void firebaseAuthWithFacebook(AccessToken token) {

        AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());

        firebaseAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task ->onFacebookAuthComplete(task));

    }

    /**
     * Both branches dismiss the loading dialog that was shown when the provider login succeeded.
     */
    private void onServerRegistered(boolean okay) {
        if(okay){
            loadingDialog.dismiss();
            finish();
        }else {
            loadingDialog.dismiss();
            new SharedToast(this,"Failed.");
        }
    }

    /**
     * A successful Firebase sign-in continues to the server upload with the Google-specific
     * labels.
     */
    private void onGoogleAuthComplete(Task task) {
        if(task.isSuccessful()){
            registerWithServer("google_password","google_country_code");
        }else{
            new SharedToast(this, "Error 500");
        }
    }

    private void onFacebookAuthComplete(Task task) {
        if(task.isSuccessful()){
            registerWithServer("facebook_password","facebook_country_code");
        }else{
            new SharedToast(this, "Error 500");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Facebook callback manager first, since the Facebook
        // login screen also reports back through this method.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // 10 matches the request code used by the Google button in onCreate.
        if (requestCode == 10) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the Google sign-in did not succeed. The catch
                // then leaves the screen as it is, with no loading dialog shown.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                firebaseAuthWithGoogle(account);
                // The completion listener is bound to this activity and runs on the main thread,
                // so this show() happens before the completion callback can dismiss it.
                loadingDialog.show();
            } catch (ApiException e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this task's activities and ends the process, so back from this screen exits the
        // app rather than returning to an earlier screen.
        ActivityCompat.finishAffinity(this);
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ocr_api_sign_up);
        binding.setOcrSignUpActivity(this);
        firebaseAuth = FirebaseAuth.getInstance();
        loadingDialog = new LoadingDialog(this);

        // Null when the intent carries no "key" extra; it is passed on as is.
        extraKey = getIntent().getStringExtra("key");

        /* -- Create the sign-in client */
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        callbackManager = CallbackManager.Factory.create();

        // Request code 10 ties this launch to the branch in onActivityResult.
        binding.buttonThird.setOnClickListener(v -> startActivityForResult(googleSignInClient.getSignInIntent(), 10));


        binding.buttonSecond.setOnClickListener(v -> {
            startFacebookLogin();
        });

        binding.buttonFirst.setOnClickListener(v -> {
            Intent intent = new Intent(this, OCREmailSignUpActivity.class);
            startActivity(intent);
        });

        binding.imageView.setOnClickListener(v -> onBackPressed());


    }

    @Override
    protected void onResume() {
        super.onResume();


        // Runs on every resume, so returning here from the email sign-up screen with a signed-in
        // user moves straight on to the web view.
        if (FirebaseAuth.getInstance().getUid() != null){
            Intent intent = new Intent(OCRApiSignUpActivity.this, OCRWebViewActivity.class);
            intent.putExtra("key",extraKey);
            startActivity(intent);
        }

    }

    public void startFacebookLogin() {
        // The SDK is initialised and a fresh CallbackManager created on each tap. onActivityResult
        // forwards to the field's latest manager, which is the one the callback below is
        // registered on.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        // Login is launched before registerCallback. The result arrives later through
        // onActivityResult, by which time the callback is registered.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Cancel and error leave the screen unchanged; only success starts the Firebase
                // step and shows the loading dialog.
                firebaseAuthWithFacebook(loginResult.getAccessToken());
                loadingDialog.show();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {

            }
        });
    }

}
