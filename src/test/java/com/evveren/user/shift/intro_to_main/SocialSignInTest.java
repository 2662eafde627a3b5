/*
 * Tests Google and Facebook sign-up and log-in on Main_Join and Main_Login under Robolectric. Each
 * test resets the backend and auth state, opens a screen, taps a provider button, checks the
 * activity-for-result it starts, then hands a built result back through receiveResult so the
 * screen's onActivityResult runs. Success shows as MainActivity being the next started screen,
 * with a user record in the backend store; refusal shows as a toast, the guest still signed in and
 * nothing started. Log-in tests sign up first, sign out, then sign in again and compare uids and
 * user counts.
 */
package com.evveren.user.shift.intro_to_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.taccount.Steps;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.Profile;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import backend.Backend;
import backend.Store;

/**
 * Sign up or log in with Google or Facebook. The sign-in UI of the served libraries cannot run
 * under Robolectric: the tests check that the buttons start the libraries' sign-in, then hand the
 * result in through onActivityResult, where the app reads it.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        // Auth is reset along with the backend so each test starts with no signed-in user and an
        // empty user store, which the user-count assertions rely on.
        Steps.resetAuth();
    }

    /** What Google's sign-in activity hands back: the account with an ID token (a JWT). */
    private static Intent googleResult(String sub, String email, String name) {
        // exp is epoch seconds one hour ahead: at 5,000,000 ms it is 5,000 + 3,600 = 8,600.
        String claims = "{\"sub\":\"" + sub + "\",\"email\":\"" + email + "\",\"name\":\"" + name + "\",\"exp\":"
                + (System.currentTimeMillis() / 1000 + 3600) + "}";
        // JWT parts are base64url with no '=' padding and no line breaks.
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        // A JWT is three dot-separated parts: header, claims and signature.
        String jwt = Base64.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8), flags) + "."
                + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags) + ".c2ln";
        // The same sub serves as the account id and the JWT subject, so signing in twice with one
        // sub reaches one account; the expiry matches the token's.
        GoogleSignInAccount account = GoogleSignInAccount.zab(sub, jwt, email, name, null, null, null,
                System.currentTimeMillis() / 1000 + 3600, "obf-" + sub, new HashSet<>());
        Intent data = new Intent();
        data.putExtra("googleSignInAccount", account);
        return data;
    }

    /** Taps the Google button; asserts it starts Google's sign-in for request code 10 and answers it. */
    private static void signInWithGoogle(Activity screen, Intent answer) {
        screen.findViewById(R.id.google_login).performClick();
        // Only a start made for a result is looked at; plain startActivity calls are not returned
        // here.
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the Google button started nothing", started);
        assertEquals(10, started.requestCode);
        assertTrue(started.intent.getAction().startsWith("com.google.android.gms.auth."));
        Steps.drainStarted();
        // Delivers RESULT_OK with the answer to the screen's onActivityResult for the request code
        // just checked.
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, answer);
    }

    @Test
    public void googleSignUpRegistersAndOpensMain() throws Exception {
        Intent join = new Intent(RuntimeEnvironment.getApplication(), Main_Join.class);
        // The visitor code given to the join screen must be passed on to MainActivity.
        join.putExtra("getVisitor_code", "EV01");
        Main_Join screen = Steps.open(Main_Join.class, join);
        Steps.drainStarted();
        signInWithGoogle(screen, googleResult("g-1001", "hana@gmail.example", "Hana Choi"));

        Intent next = Screens.awaitNext(10000);
        assertNotNull("no screen after Google sign-up", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("EV01", next.getStringExtra("getVisitor_code"));
        String uid = FirebaseAuth.getInstance().getUid();
        // The linked Google provider is read from provider-data index 1.
        assertEquals("google.com", FirebaseAuth.getInstance().getCurrentUser().getProviderData().get(1).getProviderId());
        Store.User user = Backend.store().users.get(uid);
        assertNotNull("account/Register.php did not store the Google user", user);
        assertEquals("hana@gmail.example", user.email);
        assertEquals("Hana Choi", user.name);
        // Google hands no phone number, so the stored phone is the empty string.
        assertEquals("a Google account without a phone number stores none", "", user.phone);
        assertEquals(screen.getString(R.string.Sign_Up_Success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void googleLogInFindsTheSameAccount() throws Exception {
        Main_Join first = Steps.open(Main_Join.class, new Intent(RuntimeEnvironment.getApplication(), Main_Join.class));
        signInWithGoogle(first, googleResult("g-2002", "min@gmail.example", "Min Seo"));
        // the first test of its JVM: this wait also loads the app's network stack (OkHttp, TLS, Retrofit, Gson)
        assertNotNull(Screens.awaitNext(30000));
        String uid = FirebaseAuth.getInstance().getUid();
        // Signing out makes the log-in below start with no current user.
        FirebaseAuth.getInstance().signOut();

        Main_Login screen = Steps.open(Main_Login.class, new Intent(RuntimeEnvironment.getApplication(), Main_Login.class));
        Steps.drainStarted();
        signInWithGoogle(screen, googleResult("g-2002", "min@gmail.example", "Min Seo"));
        Intent next = Screens.awaitNext(10000);
        assertNotNull("no screen after Google log-in", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        // One user record shows the log-in found the account and did not register another.
        assertEquals(1, Backend.store().users.size());
        assertEquals("the log-in sends no phone number either", "", Backend.store().users.get(uid).phone);
    }

    @Test
    public void googleAccountOfAnotherUserCannotBeLinkedToAGuest() throws Exception {
        Main_Join first = Steps.open(Main_Join.class, new Intent(RuntimeEnvironment.getApplication(), Main_Join.class));
        signInWithGoogle(first, googleResult("g-3003", "taken@gmail.example", "Taken"));
        assertNotNull(Screens.awaitNext(10000));

        // A guest signs in with a Google account already registered to another user.
        String guest = Steps.signInGuest("guestUid3003");
        Main_Join screen = Steps.open(Main_Join.class, new Intent(RuntimeEnvironment.getApplication(), Main_Join.class));
        Steps.drainStarted();
        signInWithGoogle(screen, googleResult("g-3003", "taken@gmail.example", "Taken"));
        // Polls up to 5000 ms for the refusal toast before asserting it.
        Screens.idleUntil(() -> screen.getString(R.string.Account_Already_Exists).equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(screen.getString(R.string.Account_Already_Exists), ShadowToast.getTextOfLatestToast());
        assertEquals(guest, FirebaseAuth.getInstance().getUid());
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        // The refusal starts no screen and keeps the anonymous guest.
        assertEquals(null, Steps.nextStarted());
    }

    /**
     * Taps the Facebook button and hands in what FacebookActivity hands back: the login request it
     * was given, with a token of the Facebook user, whose current profile bears the name; returns the
     * uid once MainActivity opens.
     */
    private static String signInWithFacebook(Activity screen, String accessToken, String facebookUser, String name) throws Exception {
        Steps.drainStarted();
        // The profile is set before the click, so the name is in place when the result is handled.
        Profile.setCurrentProfile(new Profile(facebookUser, null, null, null, name, null));
        screen.findViewById(R.id.facebook_login).performClick();
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the Facebook button started nothing", started);
        Steps.drainStarted();
        // The result must wrap the request that the started intent carried, so the request is read
        // back out of it.
        LoginClient.Request request = started.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        // The token is issued now and expires in an hour (3,600,000 ms), with email and
        // public_profile permissions.
        AccessToken token = new AccessToken(accessToken, com.facebook.FacebookSdk.getApplicationId(), facebookUser,
                Arrays.asList("email", "public_profile"), null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                new Date(System.currentTimeMillis() + 3600_000L), new Date(), null);
        Intent data = new Intent();
        data.putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, token));
        shadowOf(screen).receiveResult(started.intent, Activity.RESULT_OK, data);

        Intent next = Screens.awaitNext(10000);
        // The latest toast is put in the failure message to show why no screen opened.
        assertNotNull("no screen after Facebook sign-in, toast: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return FirebaseAuth.getInstance().getUid();
    }

    @Test
    public void facebookSignUpRegistersAndOpensMain() throws Exception {
        Intent join = new Intent(RuntimeEnvironment.getApplication(), Main_Join.class);
        String uid = signInWithFacebook(Steps.open(Main_Join.class, join), "fb-token-4004", "fb-user-4004", "Jae Park");
        // Facebook is read from provider-data index 1, as for Google.
        assertEquals("facebook.com", FirebaseAuth.getInstance().getCurrentUser().getProviderData().get(1).getProviderId());
        assertNotNull("account/Register.php did not store the Facebook user", Backend.store().users.get(uid));
        assertEquals("Jae Park", Backend.store().users.get(uid).name);

        // A second Facebook person (no e-mail either) joins; each logs in again, with a new token, to the same account.
        FirebaseAuth.getInstance().signOut();
        String other = signInWithFacebook(Steps.open(Main_Join.class, join), "fb-token-5005", "fb-user-5005", "Linh Tran");
        assertNotNull("account/Register.php did not store the second Facebook user", Backend.store().users.get(other));
        Intent login = new Intent(RuntimeEnvironment.getApplication(), Main_Login.class);
        FirebaseAuth.getInstance().signOut();
        // A new token string for the same Facebook user still reaches that user's first uid.
        assertEquals(uid, signInWithFacebook(Steps.open(Main_Login.class, login), "fb-token-4004-b", "fb-user-4004", "Jae Park"));
        FirebaseAuth.getInstance().signOut();
        assertEquals(other, signInWithFacebook(Steps.open(Main_Login.class, login), "fb-token-5005-b", "fb-user-5005", "Linh Tran"));
        // Two sign-ups and two log-ins leave exactly two user records.
        assertEquals(2, Backend.store().users.size());
    }

    @Test
    public void facebookLogInButtonStartsFacebookLogin() throws Exception {
        Main_Login login = Steps.open(Main_Login.class, new Intent(RuntimeEnvironment.getApplication(), Main_Login.class));
        login.findViewById(R.id.facebook_login).performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertNotNull("the Facebook button started nothing", started);
        // Only the started component's package prefix is checked; no result is handed back in this
        // test.
        assertTrue(started.intent.getComponent().getClassName().startsWith("com.facebook."));
    }
}
