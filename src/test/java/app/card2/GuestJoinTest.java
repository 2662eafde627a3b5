/*
 * A single Robolectric scenario drives an anonymous user from the card page's create button
 * through the join question, Main_Join and the e-mail form to the login screen. It then checks
 * both FirebaseAuth and the backend store. setUp resets the backend and authentication and starts
 * providers, so each run begins from a fresh guest sign-in. findFragment searches nested fragment
 * managers because the personal card page sits inside MainActivity's fragments.
 */
package app.card2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Email_Join;
import com.evveren.user.shift.intro_to_main.Email_Login;
import com.evveren.user.shift.intro_to_main.Main_Join;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.taccount.Steps;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dialog.Button2Dialog;
import backend.Backend;
import backend.Store;

/**
 * A guest (anonymous user) who tries to make a card is asked to register (Button2Dialog
 * "Guest_Noti"), joins with e-mail, and keeps the uid (the e-mail credential is linked).
 */
@RunWith(RobolectricTestRunner.class)
public class GuestJoinTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        Steps.resetAuth();
        Screens.startProviders();
    }

    /**
     * Searches depth first: each fragment is tested before its children, and the first match in
     * manager order wins; returns null when nothing matches.
     */
    private static <T extends Fragment> T findFragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            // Descends only into added fragments, since getChildFragmentManager throws
            // IllegalStateException for a fragment that is not attached to a host.
            T inner = f.isAdded() ? findFragment(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void guestIsAskedToJoinAndKeepsTheUid() throws Exception {
        // Signs in anonymously with a fixed uid, so the uid after registration can be compared
        // against it.
        String guest = Steps.signInGuest("guestUid0007");
        assertEquals("guestUid0007", guest);

        MainActivity main = (MainActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Waits 500 ms after the activity opens before its fragments are searched.
        Steps.settle(500);
        PersonalCardFragment cards = findFragment(main.getSupportFragmentManager(), PersonalCardFragment.class);
        assertNotNull("the personal card page is not shown", cards);
        View create = cards.requireView().findViewById(R.id.single_make_namecard);
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();
        Steps.settle(200);

        // The question is looked up by its tag in the card page's child manager, so it has to be
        // shown from that fragment.
        Button2Dialog ask = (Button2Dialog) cards.getChildFragmentManager().findFragmentByTag("BSDialogBtn2");
        assertNotNull("the guest is not asked to join", ask);
        assertEquals(main.getString(R.string.Guest_Noti),
                ((TextView) ask.requireView().findViewById(R.id.title_tv)).getText().toString());
        // Earlier started intents are drained before the click, so nextStarted yields the one the
        // accept button starts.
        Steps.drainStarted();
        ask.requireView().findViewById(R.id.accept_btn).performClick();
        Intent toJoin = Steps.nextStarted();
        assertEquals(Main_Join.class.getName(), toJoin.getComponent().getClassName());

        Main_Join join = Steps.open(Main_Join.class, toJoin);
        assertEquals("a guest is not offered the log-in link", View.GONE,
                join.findViewById(R.id.login_introduce_layout).getVisibility());
        Steps.drainStarted();
        join.findViewById(R.id.email_join_button).performClick();
        Email_Join form = Steps.open(Email_Join.class, Steps.nextStarted());
        // Fills and submits the e-mail form with name, address, password and phone number; the
        // returned intent is the next screen, the e-mail login.
        Intent next = Steps.submitJoinForm(form, "Guest Kim", "guest.kim@mail.example", "abcd123!", "01055556666");
        assertNotNull(next);
        assertEquals(Email_Login.class.getName(), next.getComponent().getClassName());
        // Together with the two checks after it, this shows the account was upgraded in place:
        // same uid, no longer anonymous, now carrying the e-mail.
        assertEquals("the guest's uid is kept", guest, FirebaseAuth.getInstance().getUid());
        assertTrue(!FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertEquals("guest.kim@mail.example", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        Store.User user = Backend.store().users.get(guest);
        assertNotNull("account/Register.php did not store the guest's uid", user);
        assertEquals("guest.kim@mail.example", user.email);
    }
}
