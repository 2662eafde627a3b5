/*
 * Drives the contest feature under Robolectric against the in-process Backend store. Each test
 * signs in a fresh user, then either seeds a Popup_contest record or leaves it out. It then checks
 * what MainActivity's tab 5 and Fragment_5_Contest show, store and start. Whether that record
 * exists decides both the contest row's visibility and whether a code is issued, so it is seeded
 * before any screen opens. Host.forgetStarted is called just before each click whose started
 * screen is then read back with Screens.awaitNext.
 */
package com.evveren.user.shift.mainactivity.settings.contest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.tcards.Me;
import com.evveren.user.shift.tcompany.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

import app.databinding.ProfileInfoBinding;
import backend.Backend;

/** Tab 5 shows the contest row while a contest runs; the contest screen issues my personal code, copies it, and shows the poster. */
@RunWith(RobolectricTestRunner.class)
public class ContestTest {

    /**
     * Uid of the account Me.signIn creates in setUp; the tests read that user's contestCode from
     * Backend.store().users by this key.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        // Reset runs before Me.signIn, so the user row that signIn writes into the store is the
        // one the tests later read.
        Backend.reset();
        me = Me.signIn("Me");
    }

    /**
     * Opens the contest screen through Screens.open with an explicit intent and casts the result
     * to the screen type.
     */
    private static Fragment_5_Contest open() throws Exception {
        return (Fragment_5_Contest) Screens.open(new Intent(RuntimeEnvironment.getApplication(), Fragment_5_Contest.class));
    }

    /** Taps the request button once the clock has passed its double-tap guard. */
    private static void tap(View debounced) {
        // Advancing the main looper's clock by 700 ms first puts the click past the double-tap
        // window, so a tap soon after the screen opened is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        debounced.performClick();
    }

    /** Tab 5 as MainActivity shows it: its contest row, once event/contestTab.php has answered. */
    private static View contestRow() throws InterruptedException {
        // Builds a new MainActivity on every call, so a popup seeded between two calls is seen by
        // the second one; setup() takes it to the resumed state.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        main.findViewById(R.id.bt_tab5).performClick();
        // One second of idling gives the contest-tab request time to answer before the row's
        // visibility is read.
        Screens.idle(1000);
        return main.findViewById(R.id.contestLayout);
    }

    @Test
    public void tabFiveShowsTheContestRowWhileTheContestIsOpen() throws Exception {
        // With no Popup_contest record the row is GONE; after seeding, a newly built MainActivity
        // shows it VISIBLE.
        assertEquals(View.GONE, contestRow().getVisibility());
        Backend.store().seedPopup("Popup_contest", Map.of("event_name", "Card contest"));
        View row = contestRow();
        assertEquals(View.VISIBLE, row.getVisibility());
        // Called right before the click, so the next started screen read back belongs to this
        // click.
        Host.forgetStarted();
        row.performClick();
        assertEquals(Fragment_5_Contest.class.getName(), Screens.awaitNext(2000).getComponent().getClassName());
    }

    @Test
    public void codeIsIssuedCopiedAndThePosterShown() throws Exception {
        // Seeds an open contest, with a poster image, before the screen opens, so the first load
        // already sees it.
        Backend.store().seedPopup("Popup_contest", Map.of("event_name", "Card contest", "image_url", "https://files.example/contest.png"));
        Fragment_5_Contest contest = open();
        ProfileInfoBinding b = Screens.binding(contest);
        // Before any code exists, the title is GONE and the detail view holds the request text;
        // the wait allows up to 5 s for the first load.
        assertTrue(Screens.idleUntil(() -> b.tvTitle.getVisibility() == View.GONE, 5000));
        assertEquals(View.VISIBLE, b.tvDetail.getVisibility());
        assertEquals(contest.getString(R.string.contest_issue), b.tvDetail.getText().toString());

        // The detail view acts as the request button; after the tap, the issued code appears in
        // tvTitle and is stored on the user's row.
        tap(b.tvDetail);
        assertTrue(Screens.idleUntil(() -> b.tvTitle.getVisibility() == View.VISIBLE, 5000));
        String code = Backend.store().users.get(me).contestCode;
        assertFalse(code.isEmpty());
        assertEquals(code, b.tvTitle.getText().toString());
        assertTrue("the code is shown under its label, outside the poster banner",
                b.tvTitle.getParent() == b.tvName.getParent() && b.tvTitle.getParent() != b.layoutInfo.getChildAt(0));
        // Once a code is issued, the request button is hidden.
        assertEquals(View.GONE, b.tvDetail.getVisibility());

        // Clicking the code copies it: the clipboard's first item must equal the code, and the
        // copied toast must be the latest one.
        b.tvTitle.performClick();
        ClipboardManager clip = (ClipboardManager) contest.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(contest.getString(R.string.copied_to_clipboard), ShadowToast.getTextOfLatestToast());

        // Coming back shows the code I already have.
        ProfileInfoBinding again = Screens.binding(open());
        // A second screen instance shows the code already stored instead of the request button;
        // polling on the text waits until it has loaded.
        assertTrue(Screens.idleUntil(() -> code.equals(again.tvTitle.getText().toString()), 5000));

        Host.forgetStarted();
        // Clicking the poster area on the first screen starts ContestIntroduceActivity; opening
        // that intent loads the poster page, whose URL and HTTP 200 status are checked through
        // Host.
        b.layoutInfo.performClick();
        Intent poster = Screens.awaitNext(2000);
        assertEquals(ContestIntroduceActivity.class.getName(), poster.getComponent().getClassName());
        String posterUrl = Host.loadedUrl(Screens.open(poster));
        assertEquals("https://api-server.example/app/release/api/event/poster/contest_poster.html", posterUrl);
        assertEquals(200, Host.status(posterUrl));
    }

    /** No contest running: asking for a code gives none and the request button stays. */
    @Test
    public void withoutAContestNoCodeIsIssued() throws Exception {
        // Nothing is seeded here, so the screen opens with no running contest.
        ProfileInfoBinding b = Screens.binding(open());
        assertTrue(Screens.idleUntil(() -> b.tvTitle.getVisibility() == View.GONE, 5000));
        tap(b.tvDetail);
        // Half a second lets a refused reply arrive; the button must stay visible, the title
        // hidden, and the stored contestCode empty.
        Screens.idle(500);
        assertEquals(View.VISIBLE, b.tvDetail.getVisibility());
        assertEquals(View.GONE, b.tvTitle.getVisibility());
        assertTrue(Backend.store().users.get(me).contestCode.isEmpty());
    }
}
