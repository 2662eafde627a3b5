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

import s9.l_2;

import v4.e_2;

public class OCRApiSignUpActivity extends AppCompatActivity {
    private GoogleSignInClient googleSignInClient;
    private FirebaseAuth firebaseAuth;
    private v4.a_2 callbackManager;
    private OcrSignUpBinding binding;
    private LoadingDialog loadingDialog;
    private String extraKey;

    /**
     * The server record combines the Firebase user, the instance ID and three values from the
     * current user, with the provider-specific strings passed in.
     */
    private void registerWithServer(String refreshedToken, String authProvider) {

        ShiftRemoteSync shiftRemoteSync = new ShiftRemoteSync(this);
        shiftRemoteSync.setResultListener(okay -> onServerRegistered(okay));
        shiftRemoteSync.uploadRecord(firebaseAuth.g(),
                FirebaseInstanceId.getInstance().n(),
                firebaseAuth.e().j0() + "",
                refreshedToken,
                firebaseAuth.e().l0() + "",
                authProvider,
                firebaseAuth.e().n0() + ""
        );
    }

    private void firebaseAuthWithGoogle(GoogleSignInAccount account) {

        AuthCredential credential= GoogleAuthProvider.getCredential(account.p0(),null);
        firebaseAuth.signInWithCredential(credential)
                .c(this, task -> onGoogleAuthComplete(task));

    }

    private void firebaseAuthWithFacebook(com.facebook.a_2 token) {

        AuthCredential credential = FacebookAuthProvider.getCredential(token.q());

        firebaseAuth.signInWithCredential(credential)
                .c(this, task ->onFacebookAuthComplete(task));

    }

    /**
     * The loading dialog closes on both results; the screen finishes only when the server accepted
     * the record.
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

    private void onGoogleAuthComplete(l_2 task) {
        // The fixed strings passed on identify the provider for the server record.
        if(task.t()){
            registerWithServer("google_password","google_country_code");
        }else{
            new SharedToast(this, "Error 500");
        }
    }

    private void onFacebookAuthComplete(l_2 task) {
        if(task.t()){
            registerWithServer("facebook_password","facebook_country_code");
        }else{
            new SharedToast(this, "Error 500");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the callback manager first, so the Facebook login can
        // finish its flow here.
        callbackManager.a(requestCode, resultCode, data);

        // 10 is the request code used when the Google sign-in intent is started.
        if (requestCode == 10) {
            l_2<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // If the account cannot be read, the exception is ignored and no loading dialog is
                // shown.
                GoogleSignInAccount account = task.q(n8.a_2.class);
                firebaseAuthWithGoogle(account);
                loadingDialog.show();
            } catch (n8.a_2 e) {
            }
        }
    }

    @Override
    public void onBackPressed() {
        androidx.core.app.a_2.l(this);
        // Back ends the whole process here instead of returning to an earlier screen.
        System.exit(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ocr_api_sign_up);
        binding.setOcrSignUpActivity(this);
        firebaseAuth = FirebaseAuth.getInstance();
        loadingDialog = new LoadingDialog(this);

        extraKey = getIntent().getStringExtra("key");

        /* -- Create the sign-in client */
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.A)
                .d("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .b()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
        // Made here and again in startFacebookLogin, so onActivityResult always has a manager.
        callbackManager = v4.a_2.a_3.a();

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


        // Any signed-in user is sent straight to the web view on every resume, passing on the key
        // this screen received.
        if (FirebaseAuth.getInstance().g() != null){
            Intent intent = new Intent(OCRApiSignUpActivity.this, OCRWebViewActivity.class);
            intent.putExtra("key",extraKey);
            startActivity(intent);
        }

    }

    public void startFacebookLogin() {
        FacebookSdk.C(getApplicationContext());
        // A new manager is made on every login so the callback is registered to the one
        // onActivityResult forwards to.
        callbackManager = v4.a_2.a_3.a();

        // Requests the email and public profile permissions for the Facebook login.
        LoginManager.getInstance().j(this, Arrays.asList("email", "public_profile"));
        LoginManager.getInstance().registerCallback(callbackManager, new v4.c_2<t5.b_2>() {
            @Override
            public void onSuccess(t5.b_2 loginResult) {
                // The loading dialog shows only on success; cancel and error do nothing.
                firebaseAuthWithFacebook(loginResult.a());
                loadingDialog.show();
            }

            @Override
            public void a() {

            }

            @Override
            public void b(e_2 error) {

            }
        });
    }

}
