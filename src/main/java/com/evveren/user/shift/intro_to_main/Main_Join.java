/*
 * Offers sign-up by email, Google or Facebook, and passes three visitor values from the launching
 * intent to every screen it opens. Both Google and Facebook end in a Firebase credential. If the
 * current Firebase user is anonymous, the credential is linked to that user; otherwise it is used
 * to sign in. After success a CardInfoRepository sync runs, and its progress listener sends the
 * user's profile and the visitor values through VisitorApi along with the progress dialog. The
 * dialog is created once a provider returns an account, and each failure branch dismisses it
 * itself.
 */
package com.evveren.user.shift.intro_to_main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.SharedToast;
import app.databinding.ButtonsBinding;

import com.evveren.user.shift.R;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;

import com.google.android.gms.common.api.ApiException;

import o3.VisitorApi;
import o3.JoinViewModel;

import com.google.android.gms.tasks.Task;

import com.facebook.login.LoginResult;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Arrays;
import java.util.Objects;

public class Main_Join extends AppCompatActivity {

    private JoinViewModel viewModel;
    private ButtonsBinding binding;

    /**
     * Visitor values read from the launching intent in init. Each is null when its extra is
     * absent, and they are passed on unchanged, under the same keys, to the next screen and to
     * VisitorApi.
     */
    private String visitorSeq;
    private String visitorCode;
    private String visitorNow;

    private FirebaseAuth firebaseAuth;
    private GoogleSignInClient googleSignInClient;
    /**
     * Stays null until a Google or Facebook account arrives. The Firebase failure branches dismiss
     * it, and on success it is handed to VisitorApi.
     */
    private ProgressDialog progressDialog;
    /**
     * Replaced by loginWithFacebook before each Facebook login, so onActivityResult forwards
     * results to the same manager the callback was registered on.
     */
    private CallbackManager callbackManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.join);
        viewModel = new ViewModelProvider(this).get(JoinViewModel.class);

        // Setting the lifecycle owner lets the binding observe LiveData in the view model; without
        // it, bound values would not refresh.
        binding.setLifecycleOwner(this);
        binding.setViewModel(viewModel);

        // init must run before any listener below can fire, because they use the visitor values,
        // the Google client and firebaseAuth that it sets.
        init();

        // For an anonymous Firebase user the button layout is hidden. The provider paths then link
        // a credential to that same user instead of signing in a new one.
        if (FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
            binding.buttonLayout.setVisibility(View.GONE);
        }

        /**
         * 이메일 로 회원가입
         */
        binding.firstButton.setOnClickListener(view -> {

            Intent intent = new Intent(getApplicationContext(), Email_Join.class);
            intent.putExtra("getVisitor_seq", visitorSeq);
            intent.putExtra("getVisitor_code",visitorCode);
            intent.putExtra("getVisitor_now", visitorNow);
            startActivity(intent);

        });

        /**
         * 구글 로 회원가입
         */
        binding.thirdButton.setOnClickListener(view -> {

            Intent signInIntent = googleSignInClient.getSignInIntent();
            // Request code 10 is the value onActivityResult checks to pick up the Google account.
            startActivityForResult(signInIntent, 10);

        });

        /**
         * 페이스북 으로 회원가입
         */
        binding.secondButton.setOnClickListener(view -> {

            loginWithFacebook();

        });

        /**
         * 로그인 페이지로..
         */
        binding.messageTv.setOnClickListener(view -> {

            Intent intent = new Intent(getApplicationContext(), Main_Login.class);
            intent.putExtra("getVisitor_seq", visitorSeq);
            intent.putExtra("getVisitor_code",visitorCode);
            intent.putExtra("getVisitor_now", visitorNow);
            startActivity(intent);

        });

        binding.backIv.setOnClickListener(view -> {

            onBackPressed();

        });

    }

    /**
     * Turns the Google ID token into a Firebase credential. For an anonymous user it links the
     * credential, so the same Firebase user gains the Google provider; otherwise it signs in. On
     * success a card-info sync starts, and its progress listener sends the visitor info and shows
     * a toast. The toast text tells an account conversion apart from a fresh sign-up.
     */
    private void firebaseAuthWithGoogle(GoogleSignInAccount acct) {

        com.google.firebase.auth.AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);

        if(FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {

            firebaseAuth.getCurrentUser().linkWithCredential(credential)
                    .addOnCompleteListener(this, task -> {

                        if (task.isSuccessful()) {

                            // The repository is created only after Firebase succeeds, so the
                            // profile that sendVisitorInfo reads comes from the linked or
                            // signed-in user.
                            CardInfoRepository cardInfoRepository = new CardInfoRepository(this);
                            cardInfoRepository.setProgressListener(() -> {

                                sendVisitorInfo("google_password", "google_country_code");
                                new SharedToast(Main_Join.this, getString(R.string.Account_Conversion_Completed));

                            });
                            // The progress listener is registered before syncCardInfo so the sync
                            // has something to report to.
                            cardInfoRepository.syncCardInfo(this);

                        } else {

                            // Linking fails when the credential already belongs to another
                            // account. This branch closes the dialog, because no visitor send
                            // will follow to close it.
                            new SharedToast(this, getString(R.string.Account_Already_Exists));

                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                        }

                    });

        } else {

            // The sign-in failure branch shows a toast and closes the progress dialog.
            firebaseAuth.signInWithCredential(credential).addOnCompleteListener(this, task -> {
                        if (task.isSuccessful()) {

                            CardInfoRepository cardInfoRepository = new CardInfoRepository(Main_Join.this);
                            cardInfoRepository.setProgressListener(() -> {

                                sendVisitorInfo("google_password", "google_country_code");
                                new SharedToast(Main_Join.this, getString(R.string.Sign_Up_Success));

                            });
                            cardInfoRepository.syncCardInfo(Main_Join.this);

                        } else {
                            new SharedToast(Main_Join.this, "Error 500");
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    });

        }

    }

    /**
     * Mirrors firebaseAuthWithGoogle for a Facebook access token. It makes the same
     * link-or-sign-in choice and runs the same repository sync, but passes Facebook labels to
     * sendVisitorInfo.
     */
    private void firebaseAuthWithFacebook(com.facebook.AccessToken token) {

        com.google.firebase.auth.AuthCredential credential = FacebookAuthProvider.getCredential(token.getToken());

        if (FirebaseAuth.getInstance().getCurrentUser() != null && FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
            firebaseAuth.getCurrentUser().linkWithCredential(credential)
                    .addOnCompleteListener(this, task -> {

                        if (task.isSuccessful()) {

                            CardInfoRepository cardInfoRepository = new CardInfoRepository(Main_Join.this);
                            cardInfoRepository.setProgressListener(()-> {

                                        sendVisitorInfo("facebook_password", "facebook_country_code");
                                        new SharedToast(Main_Join.this, getString(R.string.Account_Conversion_Completed));

                                    });
                            // As in the Google path, the sync starts only after its listener is
                            // set.
                            cardInfoRepository.syncCardInfo(this);

                        } else {
                            new SharedToast(Main_Join.this, getString(R.string.Account_Already_Exists));

                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }

                        }

                    });

        } else {

            firebaseAuth.signInWithCredential(credential)
                    .addOnCompleteListener(this, task -> {

                        if (task.isSuccessful()) {

                            CardInfoRepository cardInfoRepository = new CardInfoRepository(Main_Join.this);
                            cardInfoRepository.setProgressListener(()-> {

                                        sendVisitorInfo("facebook_password", "facebook_country_code");
                                        new SharedToast(Main_Join.this, getString(R.string.Sign_Up_Success));

                                    });
                            cardInfoRepository.syncCardInfo(this);

                        } else {
                            new SharedToast(Main_Join.this, "Error 500");
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        }
                    });

        }

    }

    /**
     * Prepares the Firebase instance, a Google sign-in client that asks for an ID token and email,
     * a first Facebook callback manager and the visitor values. Each visitor value is logged
     * through string concatenation, so an absent one appears as the text null.
     */
    private void init() {

        firebaseAuth = FirebaseAuth.getInstance();

        // The ID token requested here is what firebaseAuthWithGoogle turns into a credential;
        // without requestIdToken the account would carry no token.
        googleSignInClient = com.google.android.gms.auth.api.signin.GoogleSignIn
                .getClient(this, new GoogleSignInOptions
                        .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                        .requestEmail()
                        .build()
                );

        callbackManager = CallbackManager.Factory.create();

        visitorSeq = getIntent().getStringExtra("getVisitor_seq");
        visitorCode = getIntent().getStringExtra("getVisitor_code");
        visitorNow = getIntent().getStringExtra("getVisitor_now");

        Logger.log("seq :: " + visitorSeq);
        Logger.log("code :: " + visitorCode);
        Logger.log("today :: " + visitorNow);

    }

    /**
     * Sends the Firebase uid, the instance token and the user's display name, email and phone,
     * together with the given provider labels and the visitor values. Objects.toString turns each
     * null profile field into an empty string. getCurrentUser is read without a null check; this
     * method is called only from success listeners, after a sign-in or link has produced a user.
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

    /**
     * 페이스북 로그인
     */
    public void loginWithFacebook() {

        // On each call the SDK is initialised and a new callback manager replaces the one from
        // init, before the login starts.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        LoginManager.getInstance().logInWithReadPermissions(
                this,
                Arrays.asList("email", "public_profile")
        );
        // The login result comes back through onActivityResult, which forwards it to
        // callbackManager, so this registration is in place before the callback can fire.
        LoginManager.getInstance().registerCallback(
                callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        // The Firebase listener runs later on the main thread, so progressDialog
                        // is assigned before any branch can dismiss it or pass it on.
                        firebaseAuthWithFacebook(loginResult.getAccessToken());

                        progressDialog = ProgressDialog.show(
                                Main_Join.this,
                                getString(R.string.Sign_Up_ing),
                                getString(R.string.Please_wait),
                                true
                        );
                    }

                    // No dialog has been shown when cancel or error arrives, because only
                    // onSuccess creates one, so there is nothing to close.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the Facebook callback manager first; the Google result is then
        // recognised by request code 10.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 10) {

            Task<GoogleSignInAccount> task = com.google.android.gms.auth.api.signin
                    .GoogleSignIn.getSignedInAccountFromIntent(data);

            try {
                // getResult throws ApiException when Google sign-in did not succeed, and the catch
                // then skips both the Firebase call and the dialog.
                firebaseAuthWithGoogle(task.getResult(ApiException.class));
                progressDialog = ProgressDialog.show(
                        Main_Join.this,
                        getString(R.string.Sign_Up_ing),
                        getString(R.string.Please_wait),
                        true
                );
            } catch (ApiException e) {
            }

        }

    }

    @Override
    public void onBackPressed() {

        // Starts First_Choice with the visitor values instead of calling super, so a back press
        // does not finish this activity itself.
        Intent intent = new Intent(getApplicationContext(), First_Choice.class);
        intent.putExtra("getVisitor_seq", visitorSeq);
        intent.putExtra("getVisitor_code",visitorCode);
        intent.putExtra("getVisitor_now", visitorNow);
        startActivity(intent);

    }

}
