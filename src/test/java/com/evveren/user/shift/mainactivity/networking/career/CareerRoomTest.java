/*
 * Robolectric tests of the school and career rooms on tab 3, run against an in-memory backend.
 * setUp resets the backend, starts providers, signs a user in and empties the static card lists.
 * Each test seeds profiles, cards and room memberships through Calls.post, then syncs cards.
 * careerTab then builds MainActivity, moves it to tab 3 and taps the career sub-tab. Taps on a
 * room go through CareerRoomEnterDialog, and Screens.next captures the Intent that follows; the
 * room screen is then built from that Intent. The field main is shared with tearDown, so a test
 * that destroys the screen itself sets main to null.
 */
package com.evveren.user.shift.mainactivity.networking.career;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.evveren.user.shift.mainactivity.request.Request_Activity;
import com.evveren.user.shift.tcards.Me;
import com.evveren.user.shift.tnet.Net;
import com.evveren.user.shift.tnet2.Calls;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding.AlarmSettingBinding;
import app.databinding.CareerFriendsRoomBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.ScrollDetailBinding2;
import app.dialog.Button2Dialog;
import app.dialog.CareerCreateCardDialog;
import backend.Backend;

/**
 * The school and career rooms of tab 3 ("memory connections"). A user whose profile names a
 * company and a school sees a room for each, enters one with a chosen card and sees the other
 * members, to whom a request can be sent.
 */
@RunWith(RobolectricTestRunner.class)
public class CareerRoomTest {
    /**
     * Uid returned by Net.signIn in setUp; it is sent as userUid and is the key of my entry in a
     * room's members map.
     */
    private String me;
    /**
     * Stays null until careerTab builds the screen. A test that destroys the screen itself sets it
     * back to null, so tearDown does not destroy it a second time.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        // The backend is reset before the sign-in, so no users, rooms or memberships from an
        // earlier test remain.
        Backend.reset();
        Net.startProviders();
        me = Net.signIn("Kim Alumnus", "010-1000-0001");
        // a new process starts without the card lists that an earlier test's main screen filled
        app.base.CardInfoRepository.personalShareItems.clear();
        app.base.CardInfoRepository.companyShareItems.clear();
        app.base.CardInfoRepository.additionalShareItems.clear();
    }

    @After
    public void tearDown() {
        // Runs pause, stop and destroy in lifecycle order; it is skipped when the test already
        // tore the screen down.
        if (main != null) main.pause().stop().destroy();
    }

    /** My career and school entries as the profile screen saves them (careerEdit.php, MCSave.php). */
    private static void profile(String uid) throws Exception {
        // The success flag is asserted, so a failed seed stops the test here instead of surfacing
        // later as a missing room.
        assertTrue(Calls.post("MemoryConnections/careerEdit.php", "userUid", uid, "whatWork", "insert", "companyName", "Blue Corp",
                "join_date", "2019.01", "leave_date", "2021.12", "mark", "y").get("success").getAsBoolean());
        // The graduation year 2010 is what the school room later shows, as the Date extra and in
        // the header "Seoul High (2010)".
        assertTrue(Calls.post("MemoryConnections/MCSave.php", "userUid", uid, "hig_name", "Seoul High", "hig_address", "Seoul",
                "hig_graduation", "2010").get("success").getAsBoolean());
    }

    /** The career-room sub-tab of tab 3, as a tap on its tab shows it. */
    private ScrollDetailBinding2 careerTab() throws Exception {
        // setup() takes the activity through create, start and resume before the tab is switched.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Net.app(), MainActivity.class)).setup();
        // The state is set first, and the idle that follows lets the main screen act on it and
        // show tab 3.
        ModelStateHolder.getInstance().setState("Tab3_Recommended");
        Screens.idle(200);
        main.get().findViewById(R.id.careerTabLayout).performClick();
        // A one-element array lets the lambda below store the fragment it finds, because a lambda
        // may only capture effectively final locals.
        CareerRoomFragment[] f = {null};
        // Waits up to 3000 ms for the fragment and also for its view, since Screens.binding needs
        // a created view.
        Screens.await("career rooms", () -> (f[0] = Screens.find(main.get().getSupportFragmentManager(), CareerRoomFragment.class)) != null
                && f[0].getView() != null, 3000);
        return Screens.binding(f[0].requireView());
    }

    /**
     * Looks the fragment up again on each call instead of keeping a reference from careerTab.
     */
    private CareerRoomFragment fragment() {
        return Screens.find(main.get().getSupportFragmentManager(), CareerRoomFragment.class);
    }

    private CareerRoomEnterDialog enterDialog() throws InterruptedException {
        CareerRoomEnterDialog[] d = {null};
        // The dialog lives in the fragment's child manager under this tag; the wait also requires
        // its view, so the caller can bind it.
        Screens.await("card choice", () -> (d[0] = (CareerRoomEnterDialog) fragment().getChildFragmentManager()
                .findFragmentByTag("BSDialogCareerRoomEnterSelectCard")) != null && d[0].getView() != null, 5000);
        return d[0];
    }

    @Test
    public void enteringMyCompanysRoomShowsItsMembers() throws Exception {
        Me.seedCard(me, "personal", "name", "Kim Alumnus");
        profile(me);
        String seo = Net.user("seo-39", "Seo Colleague", "010-2000-0002", "seo@mail.example");
        // Seo's company card supplies the "Blue Corp / Lead" line that the members list shows
        // later.
        Me.seedCard(seo, "company", "name", "Seo Colleague", "companyName", "Blue Corp", "position", "Lead");
        Me.seedCard(seo, "personal", "name", "Seo Colleague");
        // Seo gets the same company and school entries, so Seo shares both rooms with me.
        profile(seo);
        // The room number is taken from the first entry of Seo's career room list and is later
        // compared with the No extra.
        String room = Calls.post("MemoryConnections/careerRoomList.php", "userUid", seo).getAsJsonArray("career_room_list")
                .get(0).getAsJsonObject().get("No").getAsString();
        // Seo enters with card "B", which comes back later in the request key "seo-39_B".
        assertTrue(Calls.post("MemoryConnections/careerRoomEnter.php", "userUid", seo, "No", room, "card", "B").get("success").getAsBoolean());
        String school = Calls.post("MemoryConnections/schoolRoomList.php", "userUid", seo).get("hig_No").getAsString();
        assertTrue(Calls.post("MemoryConnections/schoolRoomEnter.php", "userUid", seo, "No", school, "card", "P").get("success").getAsBoolean());
        Calls.syncCards();

        // Opens the tab only after every seed and the card sync are done, so its first load sees
        // them.
        ScrollDetailBinding2 b = careerTab();
        // One career entry was saved, so the adapter settles at exactly one room.
        Screens.await("career room listed", () -> b.itemList.getAdapter() != null && b.itemList.getAdapter().getItemCount() == 1, 5000);
        assertEquals(View.VISIBLE, b.itemList.getVisibility());
        // The adapter count can be right before rows exist; waiting for one child makes Net.row
        // safe to use.
        Screens.await("career room laid out", () -> b.itemList.getChildCount() == 1, 2000);
        View company = Net.row(b.itemList, 0);
        assertEquals("Blue Corp", ((TextView) company.findViewById(R.id.nameTv)).getText().toString());
        // The school part becomes visible only once the school answer has arrived, so label3 is
        // checked after this wait.
        Screens.await("school listed", () -> b.section3.getVisibility() == View.VISIBLE, 5000);
        assertEquals("Seoul High", b.label3.getText().toString());
        // both the school and the company rooms are on screen
        assertTrue(b.label3.isShown());
        assertTrue(Net.row(b.itemList, 0).isShown());
        assertEquals(View.GONE, b.section1.getVisibility());

        // not yet in the room: pick the card to enter with (only the cards I have are offered)
        Calls.clearStarted();
        company.performClick();
        CareerRoomEnterDialog choose = enterDialog();
        AlarmSettingBinding d = Screens.binding(choose.requireView());
        // The enter dialog uses the alarm-setting layout with only its alarm part showing;
        // cancelButton acts as its confirm.
        assertEquals(View.VISIBLE, d.alarmLayout.getVisibility());
        assertEquals(View.GONE, d.timeLayout.getVisibility());
        assertEquals(View.GONE, d.dateLayout.getVisibility());
        // Confirming with nothing ticked shows the SelectBusinessCard toast and starts nothing.
        d.cancelButton.performClick();
        Screens.idle(100);
        assertEquals(Net.app().getString(R.string.SelectBusinessCard), ShadowToast.getTextOfLatestToast());
        // Ticking the single option picks my personal card, which shows up as Division "P" and as
        // my entry in the backend room.
        d.oneOptionButton.setChecked(true);
        d.cancelButton.performClick();
        Intent open = Screens.next(5000);
        assertEquals(CareerFriendsRoomActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(room, open.getStringExtra("No"));
        assertEquals("P", open.getStringExtra("Division"));
        assertEquals("Corporate", open.getStringExtra("Type"));
        assertEquals("P", Backend.store().rooms.get(room).members.get(me));

        // Builds the members screen from the captured Intent, the same way the system would start
        // it.
        CareerFriendsRoomActivity members = Robolectric.buildActivity(CareerFriendsRoomActivity.class, open).setup().get();
        CareerFriendsRoomBinding m = Screens.binding(members);
        assertEquals("Blue Corp", m.emptyText.getText().toString());
        // The room holds me and Seo, yet the list settles at one row: Seo's.
        Screens.await("members", () -> m.recyclerView.getAdapter().getItemCount() == 1, 5000);
        View mate = Net.row(m.recyclerView, 0);
        assertEquals("Seo Colleague", ((TextView) mate.findViewById(R.id.nameTv)).getText().toString());
        assertEquals("Blue Corp / Lead", ((TextView) mate.findViewById(R.id.infoTv)).getText().toString());
        // a member with no company gets an empty line there, not the field's name
        assertNull(((TextView) mate.findViewById(R.id.infoTv)).getHint());
        // "kim" matches no listed row, while "SEO" in capitals matches "Seo Colleague", so the
        // filter ignores case.
        m.searchInput.setText("kim");
        assertEquals(0, m.recyclerView.getAdapter().getItemCount());
        m.searchInput.setText("SEO");
        assertEquals(1, m.recyclerView.getAdapter().getItemCount());
        Net.row(m.recyclerView, 0).findViewById(R.id.requestTv).performClick();
        Intent request = Screens.next(1000);
        assertEquals(Request_Activity.class.getName(), request.getComponent().getClassName());
        // Each key is the member's uid, an underscore and the card they entered with: "seo-39" +
        // "_" + "B".
        assertEquals(List.of("seo-39_B"), request.getStringArrayListExtra("key_list"));
        assertEquals("P", request.getStringExtra("my_delimiter"));
        assertEquals("CareerFriends", request.getStringExtra("request"));

        // once in, the room opens straight away with the card I entered with
        Net.row(b.itemList, 0).performClick();
        Intent again = Screens.next(5000);
        assertEquals(CareerFriendsRoomActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("P", again.getStringExtra("Division"));

        // the school room: entered the same way, listed by graduation year
        b.section3.performClick();
        AlarmSettingBinding s = Screens.binding(enterDialog().requireView());
        s.oneOptionButton.setChecked(true);
        s.cancelButton.performClick();
        Intent schoolRoom = Screens.next(5000);
        assertEquals("School", schoolRoom.getStringExtra("Type"));
        // Date carries hig_graduation from the profile, "2010".
        assertEquals("2010", schoolRoom.getStringExtra("Date"));
        CareerFriendsRoomActivity classmates = Robolectric.buildActivity(CareerFriendsRoomActivity.class, schoolRoom).setup().get();
        CareerFriendsRoomBinding c = Screens.binding(classmates);
        assertEquals("Seoul High (2010)", c.emptyText.getText().toString());
        Screens.await("classmates", () -> c.recyclerView.getAdapter().getItemCount() == 1, 5000);

        // leaving before the answers to a refresh and to a school tap arrive: they find the tab gone and do nothing
        Backend.store().rooms.get(school).members.remove(me);
        b.section5.performClick();
        b.section3.performClick();
        // Destroys the screen while those answers are still pending; main is set to null so
        // tearDown skips it.
        main.pause().stop().destroy();
        main = null;
        // The idle lets the late answers run against the destroyed tab; the test passes if they
        // return without throwing.
        Screens.idle(1500);
    }

    @Test
    public void withoutACardARoomFirstOffersToMakeOne() throws Exception {
        // The success flag is not asserted here, and the leave date is left empty.
        Calls.post("MemoryConnections/careerEdit.php", "userUid", me, "whatWork", "insert", "companyName", "Blue Corp",
                "join_date", "2019.01", "leave_date", "", "mark", "y");
        Calls.syncCards();
        ScrollDetailBinding2 b = careerTab();
        Screens.await("career room listed", () -> b.itemList.getAdapter() != null && b.itemList.getAdapter().getItemCount() == 1, 5000);
        // no school entry: the school part shows its placeholder
        Screens.await("school placeholder", () -> b.scrollView2.getVisibility() == View.VISIBLE, 5000);
        assertEquals(View.INVISIBLE, b.sectionLayout6.getVisibility());

        // This test seeds no card for me, so the tap asks about making a card instead of opening
        // the enter dialog.
        Net.row(b.itemList, 0).performClick();
        Screens.idle(100);
        Button2Dialog ask = (Button2Dialog) fragment().getChildFragmentManager().findFragmentByTag("Btn2BSDialog");
        assertNotNull(ask);
        // Waits 300 ms and expects no Intent at all: no room check is started without a card.
        assertNull("no room check without a card", Screens.next(300));
        ((DialogButtonsBinding) Screens.binding(ask.requireView())).rightButton.performClick();
        Screens.idle(100);
        assertTrue(fragment().getChildFragmentManager().findFragmentByTag("BSDialogCareerCreateCard") instanceof CareerCreateCardDialog);
        // Every room's members map is still empty, so nobody entered any room.
        assertTrue(Backend.store().rooms.values().stream().allMatch(r -> r.members.isEmpty()));
    }
}
