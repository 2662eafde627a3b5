/*
 * Opens the visitor page through a deep link built from a seeded event, then checks the join rules
 * around the event's time window. Each test places the window relative to the current clock, so
 * the same helper covers before, during and after. setUp signs in a user with a personal card and
 * sets the matching flag. A join inside the window adds the uid to the event's visitor list, shows
 * a success notice and leads to MainActivity. Without a card, a dialog offers one first and
 * nothing is registered.
 */
package com.evveren.user.shift.dynamicactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.tcompany.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.databinding.SimpleButtonBinding;
import app.databinding.VisitorBinding;
import backend.Backend;

/** A visitor link opens the visit page; joining inside the event's time window registers me. */
@RunWith(RobolectricTestRunner.class)
public class VisitorCheckInTest {
    /**
     * Format of the times carried in the link: 12-hour with an AM/PM marker, in US English so the
     * marker is spelled the same whatever the default locale.
     */
    private static final SimpleDateFormat LINK_TIME = new SimpleDateFormat("yyyy. MM. dd hh:mm a", new Locale("en", "US"));
    /**
     * Format of the event times seeded into the backend, 24-hour.
     */
    private static final SimpleDateFormat SERVER_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * One hour in milliseconds. Offsets are added to the current time, so (-HOUR, HOUR) gives a
     * window open from an hour ago until an hour ahead.
     */
    private static final long HOUR = 3600_000L;
    private Application app;
    private String uid;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        app = RuntimeEnvironment.getApplication();
        // The card created here and the P_exists flag below together make the user count as having
        // a personal card.
        uid = Host.signIn("Visitor", "01055556666");
        Host.card(uid, "P", "", "", "Visitor", "");
        // The flag that CardInfoRepository keeps for a user who has a personal card.
        app.getSharedPreferences("SHIFT", Context.MODE_PRIVATE).edit().putBoolean("P_exists", true).commit();
    }

    /** Follows the link, as the system delivers it, through DeepLink_Activitiy to the visit page. */
    private VisitorActivity openVisit(long startOffset, long endOffset) throws Exception {
        // One clock reading serves both the backend event and the link, so the two copies of the
        // window agree.
        long now = System.currentTimeMillis();
        Backend.store().seedEvent("77", "C400", SERVER_TIME.format(new Date(now + startOffset)), SERVER_TIME.format(new Date(now + endOffset)));
        Uri link = Uri.parse("https://links.example/visit").buildUpon().appendQueryParameter("seq", "77").appendQueryParameter("code", "C400")
                .appendQueryParameter("title", "Trade fair").appendQueryParameter("content", "Booth 12")
                .appendQueryParameter("stDT", LINK_TIME.format(new Date(now + startOffset)))
                .appendQueryParameter("eDT", LINK_TIME.format(new Date(now + endOffset))).build();
        // Delivers the link as a view intent; the visit page is reached through the intent the
        // link screen starts next.
        Screens.open(Screens.viewLink(link));
        Intent next = Screens.awaitNext(5000);
        assertEquals(VisitorActivity.class.getName(), next.getComponent().getClassName());
        return (VisitorActivity) Screens.open(next);
    }

    private static DialogFragment notice(FragmentActivity a) {
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("BSDialogBtn1");
    }

    @Test
    public void joinsInsideTheWindowAndGoesToMain() throws Exception {
        VisitorActivity visit = openVisit(-HOUR, HOUR);
        VisitorBinding b = Screens.binding(visit);
        assertEquals("Trade fair", b.titleTv.getText().toString());
        assertTrue(b.joinBtn.isEnabled());

        b.joinBtn.performClick();
        // The notice appears only after the join request finishes, so it is polled for before the
        // visitor list is checked.
        assertTrue(Screens.idleUntil(() -> notice(visit) != null, 5000));
        assertTrue(Backend.store().eventVisitors.get("77").contains(uid));
        SimpleButtonBinding dialog = DataBindingUtil.getBinding(notice(visit).getView());
        assertEquals(visit.getString(R.string.visitor_success), dialog.messageText.getText().toString());
        Host.forgetStarted();
        // Host.forgetStarted is called just before this tap, so the intent awaited next is the one
        // this tap starts.
        dialog.button.performClick();
        assertEquals(MainActivity.class.getName(), Screens.awaitNext(2000).getComponent().getClassName());
    }

    @Test
    public void outsideTheWindowTheJoinButtonIsOff() throws Exception {
        // The window opens an hour from now, so the button is off and shows the not-yet-open text.
        VisitorBinding before = Screens.binding(openVisit(HOUR, 2 * HOUR));
        assertFalse(before.joinBtn.isEnabled());
        assertEquals(app.getString(R.string.visitor_before), before.joinBtn.getText().toString());

        // The window closed an hour ago, so the button is off and shows the closed text.
        VisitorBinding after = Screens.binding(openVisit(-2 * HOUR, -HOUR));
        assertFalse(after.joinBtn.isEnabled());
        assertEquals("Registration closed", after.joinBtn.getText().toString());
        // Neither page registered anyone.
        assertTrue(Backend.store().eventVisitors.isEmpty());
    }

    @Test
    public void withoutACardTheVisitorIsOfferedACardFirst() throws Exception {
        // Clearing the card flag and the stored cards makes the user look cardless to the page.
        app.getSharedPreferences("SHIFT", Context.MODE_PRIVATE).edit().clear().commit();
        Backend.store().cards.clear();
        VisitorActivity visit = openVisit(-HOUR, HOUR);
        VisitorBinding b = Screens.binding(visit);
        b.joinBtn.performClick();
        // Lets the click's work run and the dialog show before checking.
        Screens.idle(500);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Backend.store().eventVisitors.isEmpty());
    }
}
