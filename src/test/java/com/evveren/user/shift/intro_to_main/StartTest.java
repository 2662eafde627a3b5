/*
 * Covers the launch path: Intro checks the app version with the backend, then sends a signed-out
 * user to First_Choice and a signed-in user, once the personal card is synced, to MainActivity.
 * Tests start from Screens.launchIntent and follow each started screen with awaitNext. They check
 * side effects in the backend store's visits log, in CardInfoRepository and in PrefHelper. The
 * version tests raise the store's version so Intro shows the IntroUpdateDialog, which they find by
 * fragment tag. setUp resets the host and the backend and signs out, so a user is present only
 * where a test signs one in.
 */
package com.evveren.user.shift.intro_to_main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import app.base.CardInfoRepository;
import app.base.PrefHelper;
import app.databinding.FirstChoiceBinding;
import backend.Backend;

/**
 * Start (version check, session restore, card sync) and First_Choice (log in or join).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void signedOutUserGoesFromIntroToFirstChoiceAndItsButtons() throws Exception {
        Intent launch = Screens.launchIntent();
        // The launcher entry must be Intro.
        assertEquals(Intro.class.getName(), launch.getComponent().getClassName());
        Activity intro = Screens.open(launch);
        // nothing fills the version line, so it shows nothing (no field name in its place)
        assertNull(((TextView) intro.findViewById(R.id.versionTv)).getHint());

        Intent next = Screens.awaitNext(10000);
        assertEquals(First_Choice.class.getName(), next.getComponent().getClassName());
        // Visitor extras are put on the intent so the test can see First_Choice pass them on to
        // the screen each button opens.
        next.putExtra("getVisitor_seq", "7").putExtra("getVisitor_code", "C1").putExtra("getVisitor_now", "2024-01-01");
        Activity choice = Screens.open(next);
        // The binding is looked up from the first child of the content view, where the layout was
        // inflated.
        FirstChoiceBinding buttons = DataBindingUtil.findBinding(((ViewGroup) choice.findViewById(android.R.id.content)).getChildAt(0));

        buttons.noButton.performClick();
        // noButton opens Main_Login, carrying the visitor sequence.
        Intent login = Screens.awaitNext(1000);
        assertEquals(Main_Login.class.getName(), login.getComponent().getClassName());
        assertEquals("7", login.getStringExtra("getVisitor_seq"));

        // yesButton opens Main_Join, carrying the visitor code and time.
        buttons.yesButton.performClick();
        Intent join = Screens.awaitNext(1000);
        assertEquals(Main_Join.class.getName(), join.getComponent().getClassName());
        assertEquals("C1", join.getStringExtra("getVisitor_code"));
        assertEquals("2024-01-01", join.getStringExtra("getVisitor_now"));
    }

    @Test
    public void signedInUserSyncsCardsThenOpensMain() throws Exception {
        // signIn returns the uid, and the name given is what the card sync must store.
        String uid = SignedInUser.signIn("Kim Start");

        Screens.open(Screens.launchIntent());
        Intent next = Screens.awaitNext(10000);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // The card sync stored the user's personal card before MainActivity opened.
        assertTrue(CardInfoRepository.personalExists);
        assertEquals("Kim Start", CardInfoRepository.personalName);
        // A new repository reads the same preferences, so the name must be saved there and not
        // only held in the static field.
        assertEquals("Kim Start", new CardInfoRepository(RuntimeEnvironment.getApplication()).personalPrefs.getString("userName", ""));
        assertTrue(PrefHelper.getBoolean(PrefHelper.personalExistsKey, false));
        // The version check carried the uid, and the company info request (mainThrough) was sent.
        SignedInUser.until(() -> hasVisit("mainThrough", "uid", uid), 5000);
        assertTrue(hasVisit("versionCheck", "userUid", uid));

        // A signed-in user who reaches First_Choice goes on to MainActivity.
        Screens.open(new Intent(RuntimeEnvironment.getApplication(), First_Choice.class));
        Intent main = Screens.awaitNext(1000);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // A later run: the backend starts from the store it saved in the stand-in folder, and the
        // start finds the user's card there again.
        Backend.restart();
        Screens.open(Screens.launchIntent());
        assertEquals(MainActivity.class.getName(), Screens.awaitNext(10000).getComponent().getClassName());
        assertTrue(CardInfoRepository.personalExists);
    }

    @Test
    public void outdatedVersionAsksBeforeGoingOn() throws Exception {
        // A version set above the app's makes Intro's version check report that the app is out of
        // date.
        Backend.store().setVersion("9.9.9");

        AppCompatActivity intro = (AppCompatActivity) Screens.open(Screens.launchIntent());
        SignedInUser.until(() -> intro.getSupportFragmentManager().findFragmentByTag("IntroUpdateDialog") != null, 5000);
        DialogFragment dialog = (DialogFragment) intro.getSupportFragmentManager().findFragmentByTag("IntroUpdateDialog");
        // It tells that this version is out of date; the choice is required, and declining leaves
        // the app on the splash screen.
        assertEquals(intro.getString(R.string.update_content), ((TextView) dialog.getDialog().findViewById(R.id.contentTv)).getText().toString());
        // Not cancelable, so back or a tap outside cannot skip the choice.
        assertFalse(dialog.isCancelable());
        dialog.getDialog().findViewById(R.id.cancelBtn).performClick();
        // Declining starts no screen within 1 s.
        assertNull(Screens.awaitNext(1000));

        // A new launch shows the dialog again; accepting goes on to First_Choice, since no user is
        // signed in.
        AppCompatActivity again = (AppCompatActivity) Screens.open(Screens.launchIntent());
        SignedInUser.until(() -> again.getSupportFragmentManager().findFragmentByTag("IntroUpdateDialog") != null, 5000);
        DialogFragment second = (DialogFragment) again.getSupportFragmentManager().findFragmentByTag("IntroUpdateDialog");
        second.getDialog().findViewById(R.id.acceptBtn).performClick();
        Intent next = Screens.awaitNext(2000);
        assertEquals(First_Choice.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void outdatedVersionNoticeSurvivesARotation() throws Exception {
        Backend.store().setVersion("9.9.9");

        ActivityController<Intro> intro = Robolectric.buildActivity(Intro.class, Screens.launchIntent()).setup();
        SignedInUser.until(() -> intro.get().getSupportFragmentManager().findFragmentByTag("IntroUpdateDialog") != null, 5000);
        // recreate destroys and rebuilds the activity as a rotation does; the fragment manager
        // restores the dialog, so Intro must not add a second one.
        intro.recreate();
        Screens.idle(1000);
        // One notice, which still answers the choice.
        assertEquals(1, intro.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).count());
        DialogFragment dialog = (DialogFragment) intro.get().getSupportFragmentManager().findFragmentByTag("IntroUpdateDialog");
        dialog.getDialog().findViewById(R.id.acceptBtn).performClick();
        Intent next = Screens.awaitNext(2000);
        assertEquals(First_Choice.class.getName(), next.getComponent().getClassName());
    }

    private static boolean hasVisit(String what, String key, String value) {
        // Iterates while holding the store's monitor, so code that adds visits under the same lock
        // cannot change the list during the loop.
        synchronized (Backend.store()) {
            for (Map<String, String> v : Backend.store().visits) {
                // A visit is a map with its request name under what; hasVisit("versionCheck",
                // "userUid", uid), for example, matches a map with what=versionCheck and
                // userUid=uid.
                if (what.equals(v.get("what")) && value.equals(v.get(key))) {
                    return true;
                }
            }
        }
        // No visit in the log matched, including when the log is empty.
        return false;
    }
}
