/*
 * Drives the e-mail login screen and its two recovery screens under Robolectric against an
 * in-process backend. setUp creates one e-mail account, signs it out, and stores a matching user
 * record under the same uid, so the app's server calls find that user. Each test enters through
 * openEmailLogin, taps buttons, then reads the outcome from started intents, toasts, dialogs,
 * FirebaseAuth and the backend store. Started intents are drained before a tap, so that
 * nextStarted returns the intent caused by that tap.
 */
package com.evveren.user.shift.intro_to_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.taccount.Steps;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import backend.Backend;
import backend.Store;

/** Log in with e-mail (Email_Login) and find the e-mail or reset the password (Find_Email, Find_Password). */
@RunWith(RobolectricTestRunner.class)
public class EmailLoginTest {

    /**
     * The account every test signs in with; the rules test uses the same password as the right
     * one.
     */
    private static final String EMAIL = "jiwoo@mail.example";
    private static final String PASSWORD = "abcd123!";
    /**
     * Set by setUp for each test; tests compare it with FirebaseAuth's uid and use it as the store
     * key.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        Steps.resetAuth();
        uid = Steps.createEmailAccount(EMAIL, PASSWORD);
        // Signed out after creation, so a later current user can only come from the screen's own
        // sign-in.
        FirebaseAuth.getInstance().signOut();
        Store.User user = new Store.User();
        user.uid = uid;
        user.email = EMAIL;
        user.name = "Park Jiwoo";
        user.phone = "010-2345-6789";
        // The store record mirrors the Firebase account; loginRules clears it to show that a
        // Firebase-only account is turned away.
        Backend.store().users.put(uid, user);
    }

    /** Main_Login's e-mail button opens Email_Login (Main_Login is reached from First_Choice). */
    private Email_Login openEmailLogin() throws Exception {
        // Opened directly from an explicit intent, without the screens that lead to it.
        Main_Login hub = Steps.open(Main_Login.class, new Intent(RuntimeEnvironment.getApplication(), Main_Login.class));
        // A sign-in button shows only where a tap on it does something (Naver and Kakao have no handler)
        for (int id : new int[]{R.id.google_login, R.id.facebook_login, R.id.naver_login, R.id.kakao_login})
            assertEquals(hub.findViewById(id).hasOnClickListeners(), hub.findViewById(id).isShown());
        // Drained so that nextStarted below returns the e-mail button's intent, not one started
        // while the hub was created.
        Steps.drainStarted();
        hub.findViewById(R.id.email_login_button2).performClick();
        Intent next = Steps.nextStarted();
        assertEquals(Email_Login.class.getName(), next.getComponent().getClassName());
        // Builds Email_Login from the very intent the hub started, so any extras the hub put on it
        // travel along.
        return Steps.open(Email_Login.class, next);
    }

    private static void typeLogin(Email_Login a, String email, String password) {
        ((EditText) a.findViewById(R.id.editText_email)).setText(email);
        ((EditText) a.findViewById(R.id.editText_password)).setText(password);
    }

    @Test
    public void loginSignsInTellsServerAndOpensMain() throws Exception {
        Email_Login a = openEmailLogin();
        typeLogin(a, EMAIL, PASSWORD);
        // Both fields are filled, so the button is on; loginRules shows the reverse for an empty
        // field.
        assertTrue(a.findViewById(R.id.email_login_button).isEnabled());
        Steps.drainStarted();
        a.findViewById(R.id.email_login_button).performClick();

        // Sign-in and the server call finish off the current call, so this waits up to 10 s for
        // the next started screen.
        Intent next = Screens.awaitNext(10000);
        assertNotNull("no screen after log-in", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        // The backend sets loggedIn when the login request arrives, so this proves the server step
        // ran and not only Firebase.
        assertTrue("account/Login.php not reached", Backend.store().users.get(uid).loggedIn);
        assertEquals(a.getString(R.string.Success_Login), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loginRules() throws Exception {
        Email_Login a = openEmailLogin();
        Steps.drainStarted();

        // empty fields: the button is off, and a tap is refused
        typeLogin(a, "", PASSWORD);
        assertFalse(a.findViewById(R.id.email_login_button).isEnabled());
        // View.performClick runs the listener even on a disabled view, so this checks the screen's
        // own empty-field check.
        a.findViewById(R.id.email_login_button).performClick();
        assertEquals(a.getString(R.string.Enter_email), ShadowToast.getTextOfLatestToast());
        typeLogin(a, EMAIL, "");
        a.findViewById(R.id.email_login_button).performClick();
        assertEquals(a.getString(R.string.Enter_pwd), ShadowToast.getTextOfLatestToast());

        // wrong password
        typeLogin(a, EMAIL, "wrong123!");
        a.findViewById(R.id.email_login_button).performClick();
        // Polls up to 3 s for the toast; the assertEquals after it gives a clear failure if it
        // never came.
        Screens.idleUntil(() -> a.getString(R.string.Incorrect).equals(ShadowToast.getTextOfLatestToast()), 3000);
        assertEquals(a.getString(R.string.Incorrect), ShadowToast.getTextOfLatestToast());
        // A refused password leaves no current user.
        assertNull(FirebaseAuth.getInstance().getUid());

        // a Firebase account the server does not know is not let in
        Backend.store().users.clear();
        typeLogin(a, EMAIL, PASSWORD);
        a.findViewById(R.id.email_login_button).performClick();
        Screens.idleUntil(() -> "Error 500".equals(ShadowToast.getTextOfLatestToast()), 8000);
        assertEquals("Error 500", ShadowToast.getTextOfLatestToast());
        // Every screen started during the failed attempt is checked, and none may be MainActivity;
        // the loop ends when nextStarted returns null.
        Intent started;
        while ((started = Steps.nextStarted()) != null) {
            assertFalse(MainActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void findEmailShowsTheAccountAddress() throws Exception {
        Email_Login login = openEmailLogin();
        Steps.drainStarted();
        login.findViewById(R.id.find_email).performClick();
        // The find_email link must start Find_Email.
        Intent next = Steps.nextStarted();
        assertEquals(Find_Email.class.getName(), next.getComponent().getClassName());
        Find_Email a = Steps.open(Find_Email.class, next);

        // no match: nothing is shown
        ((EditText) a.findViewById(R.id.name_et)).setText("Nobody");
        ((EditText) a.findViewById(R.id.phone_number_et)).setText("01023456789");
        a.findViewById(R.id.find_email_btn).performClick();
        // The name matches no stored user, so no dialog may appear within 1.5 s.
        Steps.settle(1500);
        assertNull(ShadowDialog.getLatestDialog());

        ((EditText) a.findViewById(R.id.name_et)).setText("Park Jiwoo");
        a.findViewById(R.id.find_email_btn).performClick();
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no e-mail dialog", dialog);
        assertEquals(EMAIL, ((TextView) dialog.findViewById(R.id.email_tv)).getText().toString());
        Steps.drainStarted();
        // Accepting the dialog goes back to Email_Login.
        dialog.findViewById(R.id.accept_btn).performClick();
        assertEquals(Email_Login.class.getName(), Steps.nextStarted().getComponent().getClassName());
    }

    @Test
    public void findPasswordSendsResetMailOnlyForMatchingAccount() throws Exception {
        Email_Login login = openEmailLogin();
        Steps.drainStarted();
        login.findViewById(R.id.find_password).performClick();
        Intent next = Steps.nextStarted();
        assertEquals(Find_Password.class.getName(), next.getComponent().getClassName());
        Find_Password a = Steps.open(Find_Password.class, next);
        // Reset mails are written as files into this folder, so the file count tells whether one
        // was sent.
        File outbox = new File(Steps.authDir(), "outbox");
        // Counted before any tap, so the checks below compare against mails already there.
        int before = mails(outbox);

        // wrong e-mail for that name and phone: no mail
        ((EditText) a.findViewById(R.id.name_et)).setText("Park Jiwoo");
        ((EditText) a.findViewById(R.id.phone_number)).setText("01023456789");
        ((EditText) a.findViewById(R.id.user_email)).setText("other@mail.example");
        a.findViewById(R.id.find_password_btn).performClick();
        Steps.settle(1500);
        assertNull(ShadowDialog.getLatestDialog());
        // The name and phone match but the e-mail does not, so no mail may be added.
        assertEquals(before, mails(outbox));

        ((EditText) a.findViewById(R.id.user_email)).setText(EMAIL);
        a.findViewById(R.id.find_password_btn).performClick();
        Screens.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5000);
        assertNotNull("no reset dialog", ShadowDialog.getLatestDialog());
        // Exactly one mail is added for the matching account.
        assertEquals(before + 1, mails(outbox));
        File[] all = outbox.listFiles();
        java.util.Arrays.sort(all);
        // Reads the file that sorts last by name and requires it to be addressed to the account's
        // e-mail.
        assertTrue(Files.readString(all[all.length - 1].toPath()).contains("To: " + EMAIL));
    }

    private static int mails(File outbox) {
        String[] names = outbox.list();
        // File.list returns null when the folder does not exist yet, and that counts as zero
        // mails.
        return names == null ? 0 : names.length;
    }
}
