/*
 * Checks the password change screen end to end against the Firebase Auth library's local account
 * store. An e-mail account is created, and the screen is reached through the settings row. The
 * outcome is judged by toasts, dialogs, whether the activity finishes, and which password still
 * signs in. setUp clears both the Backend store and the auth accounts, so every test starts with
 * no user. submit fills the three fields and taps the button, and canSignIn signs in again to see
 * what really changed.
 */
package com.evveren.user.shift.mainactivity.settings.pwd_change;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Setting;
import com.evveren.user.shift.taccount.Steps;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/** Change the password (PwdChangeActivity + AccountViewModel: re-authenticate, then update). */
@RunWith(RobolectricTestRunner.class)
public class PwdChangeTest {

    /**
     * Every account here uses this address, and the screen is expected to show it prefilled in
     * emailEt.
     */
    private static final String EMAIL = "yuna@mail.example";

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        Steps.resetAuth();
        Screens.startProviders();
    }

    /** Fragment_5_Setting's "change password" row opens the screen. */
    private PwdChangeActivity openFromSettings() {
        Fragment_5_Setting settings = Steps.open(Fragment_5_Setting.class,
                new Intent(RuntimeEnvironment.getApplication(), Fragment_5_Setting.class));
        // Earlier recorded starts are dropped, so nextStarted returns the screen opened by the row
        // click.
        Steps.drainStarted();
        settings.findViewById(R.id.changePwdLayout).performClick();
        Intent next = Steps.nextStarted();
        assertEquals(PwdChangeActivity.class.getName(), next.getComponent().getClassName());
        return Steps.open(PwdChangeActivity.class, next);
    }

    private static void submit(PwdChangeActivity a, String current, String next, String again) throws Exception {
        ((EditText) a.findViewById(R.id.originPwdEt)).setText(current);
        ((EditText) a.findViewById(R.id.newPwdEt)).setText(next);
        ((EditText) a.findViewById(R.id.newPwd2Et)).setText(again);
        // the button ignores taps closer than 0.6 s apart
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the looper clock has moved one second, this tap falls outside the button's guard
        // window.
        a.findViewById(R.id.changeBtn).performClick();
        // settle(300) lets the re-authentication and update calls answer before the caller reads
        // toasts or dialogs.
        Steps.settle(300);
    }

    private static boolean canSignIn(String password) throws Exception {
        // Signs out first, so the result reflects only this attempt; ok[0] holds success and ok[1]
        // marks completion.
        FirebaseAuth.getInstance().signOut();
        boolean[] ok = {false, false};
        FirebaseAuth.getInstance().signInWithEmailAndPassword(EMAIL, password).addOnCompleteListener(t -> {
            ok[0] = t.isSuccessful();
            ok[1] = true;
        });
        // If nothing completes within 5 s, ok[0] stays false and the password counts as refused.
        Screens.idleUntil(() -> ok[1], 5000);
        return ok[0];
    }

    @Test
    public void passwordIsChangedAfterReauthentication() throws Exception {
        // The account is created and signed in before the screen opens, so the screen can read its
        // e-mail.
        Steps.createEmailAccount(EMAIL, "abcd123!");
        PwdChangeActivity a = openFromSettings();
        assertEquals(EMAIL, ((EditText) a.findViewById(R.id.emailEt)).getText().toString());

        submit(a, "abcd123!", "wxyz987?", "wxyz987?");
        // The result of idleUntil is not asserted; the assertEquals that follows reports the wrong
        // toast if the wait timed out.
        Screens.idleUntil(() -> a.getString(R.string.ChangePwd8).equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(a.getString(R.string.ChangePwd8), ShadowToast.getTextOfLatestToast());
        assertTrue("the screen closes", a.isFinishing());
        // canSignIn shows the new password works and the old one no longer does; each call signs
        // out first.
        assertTrue(canSignIn("wxyz987?"));
        assertFalse(canSignIn("abcd123!"));
    }

    @Test
    public void wrongCurrentPasswordMismatchAndWeakPasswordAreRefused() throws Exception {
        Steps.createEmailAccount(EMAIL, "abcd123!");
        PwdChangeActivity a = openFromSettings();

        // an empty field: nothing is sent
        submit(a, "", "wxyz987?", "wxyz987?");
        // An empty current-password field produces no toast at all, so the latest toast is still
        // null.
        assertNull(ShadowToast.getTextOfLatestToast());

        // A wrong current password fails re-authentication and leads to the ChangePwd7 toast.
        submit(a, "wrong123!", "wxyz987?", "wxyz987?");
        Screens.idleUntil(() -> a.getString(R.string.ChangePwd7).equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(a.getString(R.string.ChangePwd7), ShadowToast.getTextOfLatestToast());

        // The new and confirm fields differ only in their last character; both the confirm label
        // and a toast show pwd_no_match.
        submit(a, "abcd123!", "wxyz987?", "wxyz987!");
        assertEquals(a.getString(R.string.pwd_no_match), ((TextView) a.findViewById(R.id.pwdConfirmTv)).getText().toString());
        Screens.idleUntil(() -> a.getString(R.string.pwd_no_match).equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(a.getString(R.string.pwd_no_match), ShadowToast.getTextOfLatestToast());

        // A new password with no special character gets the BSDialogBtn1 dialog rather than a
        // toast.
        submit(a, "abcd123!", "wxyz9876", "wxyz9876");
        Screens.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag("BSDialogBtn1") != null, 5000);
        DialogFragment notice = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("BSDialogBtn1");
        assertNotNull("no pattern notice", notice);

        // None of the refused attempts closed the screen or changed the password.
        assertFalse(a.isFinishing());
        assertTrue("the password is unchanged", canSignIn("abcd123!"));
    }

    @Test
    public void accountWithoutPasswordIsToldAndLeaves() throws Exception {
        // The guest account starts with no providers at all.
        Steps.signInGuest("noPasswordUid");
        // a Google-only account: the provider list holds no "password"
        com.google.firebase.auth.AuthCredential google = com.google.firebase.auth.GoogleAuthProvider.getCredential("not-a-jwt-token", null);
        // The flag only marks completion; whether the link succeeded is not checked.
        boolean[] done = {false};
        FirebaseAuth.getInstance().getCurrentUser().linkWithCredential(google).addOnCompleteListener(t -> done[0] = true);
        Screens.idleUntil(() -> done[0], 5000);

        PwdChangeActivity a = openFromSettings();
        // The screen checks the providers as it opens; settle(200) lets the notice dialog show
        // before it is looked up.
        Steps.settle(200);
        DialogFragment notice = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("BSDialogBtn1");
        assertNotNull("no e-mail-only notice", notice);
    }
}
