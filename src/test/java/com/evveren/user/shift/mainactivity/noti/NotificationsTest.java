/*
 * Runs the app's connection-request flow under Robolectric against an in-process backend. Each
 * test seeds users and cards, posts requests straight to the backend's PHP endpoints through
 * Calls, then drives the notification list, tab 3's requests page or the receive and send screens
 * by clicking their views. Assertions cover both what the screens show and what ends up in
 * Backend.store(): request states, the friends map and notifications. The helpers over and back
 * reproduce the lifecycle of a screen stacked on the main screen, so that the main screen is
 * stopped underneath and resumed when the top screen finishes.
 */
package com.evveren.user.shift.mainactivity.noti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.networking.Fragment3;
import com.evveren.user.shift.mainactivity.networking.receive_send.Fragment3_Receive_View;
import com.evveren.user.shift.mainactivity.networking.receive_send.Fragment3_Send_View;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding.NotiListBinding;
import app.databinding.RadioOptionsBinding;
import app.dialog.SelectMyCardDialog2;
import backend.Backend;
import backend.Store;

/**
 * Another user's connection request reaches me as a notification; from the notification list
 * I go to tab 3's received requests and accept it, so that we are friends. Also the other answers
 * (reject, hold), withdrawing a sent request, and a card request answered by choosing one of my cards.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the lists' room at 320 x 470 dp is real
public class NotificationsTest {
    /**
     * Uid returned by Net.signIn for the signed-in user, who receives most of the requests below.
     */
    private String me;
    /**
     * Stays null unless a test builds the main screen, which is why tearDown checks it.
     */
    private ActivityController<MainActivity> main;

    /**
     * The store is reset before sign-in, so each test starts with only this user and the personal
     * card seeded for them.
     */
    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        Net.startProviders();
        me = Net.signIn("Kim Receiver", "010-1000-0001");
        Me.seedCard(me, "personal", "name", "Kim Receiver");
    }

    @After
    public void tearDown() {
        // ModelStateHolder is process-wide: a main screen left alive would take the next test's command
        if (main != null) main.pause().stop().destroy();
    }

    /**
     * Registers another user with a company card and returns the uid unchanged. The phone suffix
     * is the absolute value of the uid's hash modulo 10000, so it lies in 0 to 9999 and is not
     * zero-padded.
     */
    private String other(String uid, String name) {
        Net.user(uid, name, "010-2000-" + Math.abs(uid.hashCode() % 10000), uid + "@mail.example");
        Me.seedCard(uid, "company", "name", name, "companyName", "Blue Corp", "position", "CTO");
        return uid;
    }

    /**
     * Sends from the sender's "_B" (company) card to the receiver's bare uid and returns only the
     * backend's success flag. A refused request, such as a second open one between the same pair,
     * returns false instead of throwing.
     */
    private static boolean request(String from, String to, String type) throws Exception {
        return Calls.post("friends/Friends_request.php", "userUid", from + "_B", "otherUid", to,
                "requestType", type, "greetings", "Hello from " + from).get("success").getAsBoolean();
    }

    /**
     * Returns the first matching request in store order, or null when there is none; the
     * card-request test waits on that null going away.
     */
    private static Store.Request requestOf(String from, String to) {
        return Backend.store().requests.stream().filter(r -> r.from.equals(from) && r.to.equals(to)).findFirst().orElse(null);
    }

    /**
     * A plain text search of the JSON answer. The pattern includes the closing quote, so a uid
     * that is only a prefix of another uid does not match.
     */
    private static boolean friendsListHas(String owner, String friend) throws Exception {
        return Calls.post("friends/Friends_list.php", "userUid", owner).toString().contains("\"userUid\":\"" + friend + "\"");
    }

    /**
     * Carries the extras the receive and send screens read; the key names the other user's company
     * card, the card the request helper sends from.
     */
    private Intent reaction(Class<?> screen, String otherUid, String name) {
        return new Intent(Net.app(), screen).putExtra("otherUid", otherUid).putExtra("name", name).putExtra("key", otherUid + "_B");
    }

    @Test
    public void acceptingARequestFromTheNotificationsMakesFriends() throws Exception {
        String lee = other("lee-37", "Lee Sender");
        assertTrue(request(lee, me, "친목 인맥 요청"));
        // The main screen is built after the request exists, and the recorded starts are cleared
        // so that Screens.next below returns the intent started by these clicks.
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Net.app(), MainActivity.class)).setup();
        Calls.clearStarted();

        Notifi notifi = Robolectric.buildActivity(Notifi.class, new Intent(Net.app(), Notifi.class)).setup().get();
        NotiListBinding b = Screens.binding(notifi);
        // The adapter is null until the first load, so it is checked before its count.
        Screens.await("notifications listed", () -> b.notiRecycler.getAdapter() != null && b.notiRecycler.getAdapter().getItemCount() == 3, 5000);
        assertEquals(View.GONE, b.progressBar.getVisibility());
        // the list reads: "new" header, the unread request, "earlier" header
        View row = Net.row(b.notiRecycler, 1);
        // The row text is the sender's name, a colon, and the request type string sent by the
        // helper.
        assertEquals("Lee Sender: 친목 인맥 요청", ((TextView) row.findViewById(R.id.content_tv)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ic_type).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.ic_chat).getVisibility());
        // Opening the list marks every stored notification read, not only the one shown.
        Screens.await("notifications marked read", () -> Backend.store().notis.stream().allMatch(n -> n.read), 5000);

        // the request's icon closes the list and opens tab 3 on the requests
        row.findViewById(R.id.ic_type).performClick();
        // The list is already finishing right after the click, before tab 3 is looked up.
        assertTrue(notifi.isFinishing());
        // A one-element array lets the lambda keep the fragment it finds.
        Fragment3[] tab = {null};
        Screens.await("networking tab", () -> (tab[0] = Screens.find(main.get().getSupportFragmentManager(), Fragment3.class)) != null
                && tab[0].getView() != null && tab[0].getView().findViewById(R.id.recyclerview) != null, 5000);
        RecyclerView requests = tab[0].getView().findViewById(R.id.recyclerview);
        Screens.await("request listed", () -> requests.getAdapter().getItemCount() == 1, 5000);
        // An item count of 1 does not mean the row has been laid out yet, and Net.row needs a
        // laid-out child.
        Screens.await("request laid out", () -> requests.getChildCount() == 1, 2000);
        View person = Net.row(requests, 0);
        assertEquals("Lee Sender", ((TextView) person.findViewById(android.R.id.text1)).getText().toString());
        person.performClick();
        Intent open = Screens.next(2000);
        assertEquals(Fragment3_Receive_View.class.getName(), open.getComponent().getClassName());
        assertEquals(lee, open.getStringExtra("otherUid"));
        // "P" names my personal card, my only card here and the one the request was addressed to.
        assertEquals("P", open.getStringExtra("my_delimiter"));

        Fragment3_Receive_View received = Robolectric.buildActivity(Fragment3_Receive_View.class, open).setup().get();
        // The greeting is the one the request helper built from the sender's uid.
        Screens.await("greeting shown", () -> "Hello from lee-37".equals(((TextView) received.findViewById(R.id.greeting_tv)).getText().toString()), 5000);
        // Each request type lights one of three type marks; this type uses the first one.
        assertEquals(View.VISIBLE, received.findViewById(R.id.radio_check_ic).getVisibility());
        // the answers are offered though the sender's card has no company page
        assertEquals(View.GONE, received.findViewById(R.id.company_service_layout).getVisibility());
        assertTrue(received.findViewById(R.id.accept_btn).isShown());
        received.findViewById(R.id.accept_btn).performClick();
        Screens.await("accepted", received::isFinishing, 5000);

        // Accepting changes three things: the request state, both users' friends lists, and a
        // notification sent back to the sender.
        assertEquals("accept", requestOf(lee, me).state);
        assertTrue(friendsListHas(me, lee));
        assertTrue(friendsListHas(lee, me));
        // each holds the card the other offered: I hold Lee's company card, Lee my personal one
        assertEquals("B", Backend.store().friends.get(me).get(lee).otherDiv);
        assertEquals("P", Backend.store().friends.get(lee).get(me).otherDiv);
        assertTrue(Backend.store().notis.stream().anyMatch(n -> n.owner.equals(lee) && n.otherUid.equals(me)));
    }

    /** Opens the screen over the main screen, which pauses and stops under it. */
    private <T extends Activity> ActivityController<T> over(Class<T> type, Intent intent) {
        // The main screen is paused before the top screen is set up and stopped after it, the
        // order Android uses when one activity covers another.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        main.pause();
        ActivityController<T> top = Robolectric.buildActivity(type, intent).setup();
        main.stop();
        return top;
    }

    /** The screen over the main screen has finished: the main screen comes back. */
    private void back(ActivityController<?> top) {
        // The top screen must already be finishing. It pauses before the main screen restarts and
        // resumes, and it is destroyed last; the tests then expect the main screen's lists to show
        // the new state.
        assertTrue(top.get().isFinishing());
        top.pause();
        main.restart().resume();
        top.stop().destroy();
    }

    /** Opens the app from the launcher and goes to tab 3's requests page. */
    private View requestsPage() throws Exception {
        // Tab 3 is chosen first and then its requests sub-tab; the returned layout holds the list,
        // its empty view and its progress bar.
        main = Screens.mainFromLauncher(null);
        main.get().findViewById(R.id.bt_tab3).performClick();
        main.get().findViewById(R.id.sendTabLayout).performClick();
        return main.get().findViewById(R.id.requestLayout);
    }

    @Test
    public void requestsThatComeWhileTheAppIsOpenAreListedUntilAnswered() throws Exception {
        // All three users send from company cards, so the type marks and names differ while the
        // flow stays the same.
        String lee = other("lee-37", "Lee Sender"), park = other("park-37", "Park Rejected"), choi = other("choi-37", "Choi Held");
        // tab 3's requests page is opened before any request comes
        View page = requestsPage();
        MainActivity screen = main.get();
        RecyclerView requests = page.findViewById(R.id.recyclerview);
        // Before any request exists, only the empty view shows.
        Screens.await("no requests yet", () -> page.findViewById(R.id.noneLayout).isShown(), 5000);

        assertTrue(request(lee, me, "친목 인맥 요청"));
        assertTrue(request(park, me, "업무 제휴 요청"));
        assertTrue(request(choi, me, "멘토 요청"));
        // Cleared so that Screens.next returns the notification screen started by the icon click.
        Calls.clearStarted();
        screen.findViewById(R.id.notifi_icon).performClick();
        ActivityController<Notifi> notifi = over(Notifi.class, Screens.next(2000));
        RecyclerView notis = Screens.<NotiListBinding>binding(notifi.get()).notiRecycler;
        // Five items: the two headers around the three unread requests.
        Screens.await("notifications listed", () -> notis.getAdapter() != null && notis.getAdapter().getItemCount() == 5, 5000);
        // Row 1 is the first request; its icon finishes the notification screen, which back
        // requires.
        Net.row(notis, 1).findViewById(R.id.ic_type).performClick();
        back(notifi);

        // tab 3's requests page lists all three
        Screens.await("requests listed", () -> requests.getAdapter().getItemCount() == 3, 5000);
        assertFalse(page.findViewById(R.id.noneLayout).isShown());
        String[] sent = {"Lee Sender", "Park Rejected", "Choi Held"};
        // The list keeps the order in which the requests were sent.
        for (int i = 0; i < 3; i++) {
            assertEquals(sent[i], ((TextView) Screens.shownRow(requests, i).findViewById(android.R.id.text1)).getText().toString());
        }

        // the first listed is accepted, then the next rejected: each leaves the list; the last is held and stays
        int[] answers = {R.id.accept_btn, R.id.reject_btn, R.id.hold_btn};
        // Expected rows after each answer. Row 0 is tapped every time: after the accept, Park
        // moves to the top; after the reject, Choi does; the held request stays listed.
        String[][] left = {{"Park Rejected", "Choi Held"}, {"Choi Held"}, {"Choi Held"}};
        for (int a = 0; a < 3; a++) {
            Screens.shownRow(requests, 0).performClick();
            ActivityController<Fragment3_Receive_View> open = over(Fragment3_Receive_View.class, Screens.next(2000));
            TextView greeting = open.get().findViewById(R.id.greeting_tv);
            Screens.await("request shown", () -> greeting.getText().toString().startsWith("Hello from"), 5000);
            open.get().findViewById(answers[a]).performClick();
            Screens.await("answered", open.get()::isFinishing, 5000);
            back(open);
            // Copied into a local so the lambda gets an effectively final value.
            String[] names = left[a];
            Screens.await("requests listed again", () -> requests.getAdapter().getItemCount() == names.length, 5000);
            for (int i = 0; i < names.length; i++) {
                assertEquals(names[i], ((TextView) Screens.shownRow(requests, i).findViewById(android.R.id.text1)).getText().toString());
            }
        }
        // Hold leaves its own state, distinct from reject, even though both answers finish the
        // screen.
        assertEquals("accept", requestOf(lee, me).state);
        assertEquals("reject", requestOf(park, me).state);
        assertEquals("hold", requestOf(choi, me).state);
    }

    /**
     * Requests that change while another tab is showing must show up when tab 3 is chosen again.
     */
    @Test
    public void backOnTab3TheRequestsAreListedAgain() throws Exception {
        String lee = other("lee-37", "Lee Sender"), park = other("park-37", "Park New");
        assertTrue(request(lee, me, "친목 인맥 요청"));
        View page = requestsPage();
        MainActivity screen = main.get();
        RecyclerView requests = page.findViewById(R.id.recyclerview);
        Screens.await("request listed", () -> requests.getAdapter().getItemCount() == 1, 5000);

        // while the user is on tab 2 a request comes and Lee withdraws his
        screen.findViewById(R.id.bt_tab2).performClick();
        assertTrue(request(park, me, "업무 제휴 요청"));
        // The "cancel" trigger is posted by the sender, which withdraws his open request.
        assertTrue(Calls.post("friends/Friends_reaction.php", "userUid", lee, "otherUid", me, "trigger", "cancel").get("success").getAsBoolean());
        screen.findViewById(R.id.bt_tab3).performClick();
        // The count is 1 both before and after the reload, so the test waits for the progress bar
        // to hide instead of waiting on the count.
        Screens.await("requests loaded", () -> !page.findViewById(R.id.progress_bar).isShown(), 5000);
        assertEquals(1, requests.getAdapter().getItemCount());
        assertEquals("Park New", ((TextView) Screens.shownRow(requests, 0).findViewById(android.R.id.text1)).getText().toString());
    }

    @Test
    public void theRequestScreensShowTheOtherPersonsCompanyCard() throws Exception {
        // Lim asks from her company card to my personal card; I ask Moon's company card from my personal card
        String lim = other("lim-37", "Lim Soyeon"), moon = other("moon-37", "Moon Jaewon");
        assertTrue(request(lim, me, "업무 제휴 요청"));
        // Here both card suffixes are explicit: the request goes from my personal card to Moon's
        // company card.
        assertTrue(Calls.post("friends/Friends_request.php", "userUid", me + "_P", "otherUid", moon + "_B",
                "requestType", "업무 제휴 요청", "greetings", "hi").get("success").getAsBoolean());
        RecyclerView requests = requestsPage().findViewById(R.id.recyclerview);
        // The list holds both directions: the received request in row 0 and the sent one in row 1,
        // matching the screen classes below.
        Screens.await("requests listed", () -> requests.getAdapter().getItemCount() == 2, 5000);

        List<Class<? extends Activity>> screens = List.of(Fragment3_Receive_View.class, Fragment3_Send_View.class);
        for (int i = 0; i < 2; i++) {
            Screens.shownRow(requests, i).performClick();
            ActivityController<? extends Activity> open = over(screens.get(i), Screens.next(2000));
            ViewPager pager = open.get().findViewById(R.id.webView_viewpager);
            // One page: the company card's page, the card each request is tied to.
            Screens.await("the company card's page", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 1, 5000);
            // The back button finishes the screen, which the back helper asserts.
            open.get().findViewById(R.id.back).performClick();
            back(open);
        }
    }

    @Test
    public void rejectHoldAndWithdrawAreKeptApart() throws Exception {
        String park = other("park-37", "Park Rejected");
        String choi = other("choi-37", "Choi Held");
        String jung = other("jung-37", "Jung Asked");
        assertTrue(request(park, me, "업무 제휴 요청"));
        assertTrue(request(choi, me, "멘토 요청"));
        // a second request between the same two people is refused while one is open
        assertFalse(request(park, me, "친목 인맥 요청"));
        // Sent to Jung's bare uid, so it can be withdrawn from the send screen below.
        assertTrue(Calls.post("friends/Friends_request.php", "userUid", me + "_P", "otherUid", jung,
                "requestType", "친목 인맥 요청", "greetings", "hi").get("success").getAsBoolean());

        Fragment3_Receive_View rejecting = Robolectric.buildActivity(Fragment3_Receive_View.class,
                reaction(Fragment3_Receive_View.class, park, "Park Rejected")).setup().get();
        // the business request shows the second type mark only
        Screens.await("request shown", () -> "Hello from park-37".equals(((TextView) rejecting.findViewById(R.id.greeting_tv)).getText().toString()), 5000);
        // The business type lights only the second of the three marks.
        assertEquals(View.VISIBLE, rejecting.findViewById(R.id.radio_check_ic2).getVisibility());
        assertEquals(View.GONE, rejecting.findViewById(R.id.radio_check_ic).getVisibility());
        assertEquals(View.GONE, rejecting.findViewById(R.id.radio_check_ic3).getVisibility());
        rejecting.findViewById(R.id.reject_btn).performClick();
        Screens.await("rejected", rejecting::isFinishing, 5000);

        Fragment3_Receive_View holding = Robolectric.buildActivity(Fragment3_Receive_View.class,
                reaction(Fragment3_Receive_View.class, choi, "Choi Held")).setup().get();
        holding.findViewById(R.id.hold_btn).performClick();
        Screens.await("held", holding::isFinishing, 5000);

        // answering a request that is no longer open is refused and the screen stays
        Fragment3_Receive_View late = Robolectric.buildActivity(Fragment3_Receive_View.class,
                reaction(Fragment3_Receive_View.class, park, "Park Rejected")).setup().get();
        // The request has already been rejected, so the backend answers with an error. The screen
        // shows it as a toast and does not finish.
        late.findViewById(R.id.accept_btn).performClick();
        Screens.await("refusal", () -> "Error 500".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertFalse(late.isFinishing());

        Fragment3_Send_View sent = Robolectric.buildActivity(Fragment3_Send_View.class,
                reaction(Fragment3_Send_View.class, jung, "Jung Asked")).setup().get();
        // The send screen shows my own greeting as it was sent.
        Screens.await("sent greeting", () -> "hi".equals(((TextView) sent.findViewById(R.id.greeting_tv)).getText().toString()), 5000);
        sent.findViewById(R.id.cancel_btn).performClick();
        Screens.await("withdrawn", sent::isFinishing, 5000);

        assertEquals("reject", requestOf(park, me).state);
        assertEquals("hold", requestOf(choi, me).state);
        assertEquals("cancel", requestOf(me, jung).state);
        // getOrDefault with an empty map covers the case where no friends entry exists for me at
        // all.
        assertNull(Backend.store().friends.getOrDefault(me, java.util.Map.of()).get(park));
        assertFalse(friendsListHas(me, choi));
        // Withdrawing also removes the notice the recipient had received.
        assertTrue("the withdrawn request's notice is gone",
                Backend.store().notis.stream().noneMatch(n -> n.owner.equals(jung) && n.otherUid.equals(me)));
        // only the held request is still open in my request list
        String open = Calls.post("companyService/request_list.php", "userUid", me).toString();
        assertTrue(open.contains(choi));
        assertFalse(open.contains(park));
        assertFalse(open.contains(jung));
    }

    /**
     * With two cards of my own, answering a card request goes through a picker.
     */
    @Test
    public void aCardRequestIsAnsweredWithTheChosenCard() throws Exception {
        String han = other("han-37", "Han Asking");
        // A second card, a company card, is what makes the picker offer a choice.
        Me.seedCard(me, "company", "name", "Kim Receiver", "companyName", "Green Co");
        // Likely syncs the newly seeded card before any screen loads it.
        Calls.syncCards();
        // The notification is stored directly and unread, so it appears at row 1 under the "new"
        // header.
        Store.Noti asked = new Store.Noti();
        asked.id = 1;
        asked.owner = me;
        asked.type = "contacts";
        asked.content = "Han Asking asks for your card";
        asked.date = "2024-01-02 10:00:00";
        asked.otherUid = han;
        asked.otherName = "Han Asking";
        Backend.store().notis.add(asked);

        ActivityController<Notifi> screen = Robolectric.buildActivity(Notifi.class, new Intent(Net.app(), Notifi.class)).setup();
        NotiListBinding first = Screens.binding(screen.get());
        Screens.await("notifications listed", () -> first.notiRecycler.getAdapter() != null && first.notiRecycler.getAdapter().getItemCount() == 3, 5000);
        Net.row(first.notiRecycler, 1).findViewById(R.id.ic_type).performClick();
        // Short idle so the dialog transaction commits before the tag lookup.
        Screens.idle(100);
        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("BSDialogNotiSelectMyCard"));
        // A rotation closes the picker, which has lost the request it answers; the notification opens it again.
        screen.recreate();
        Screens.idle(100);
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("BSDialogNotiSelectMyCard"));
        Notifi notifi = screen.get();
        NotiListBinding b = Screens.binding(notifi);
        Screens.await("notifications listed", () -> b.notiRecycler.getAdapter() != null && b.notiRecycler.getAdapter().getItemCount() == 3, 5000);
        // the notification, read by now, lists under the earlier ones' heading
        Net.row(b.notiRecycler, 2).findViewById(R.id.ic_type).performClick();
        Screens.idle(100);
        SelectMyCardDialog2 choose = (SelectMyCardDialog2) notifi.getSupportFragmentManager().findFragmentByTag("BSDialogNotiSelectMyCard");
        assertNotNull("two cards: the user picks one", choose);
        RadioOptionsBinding d = Screens.binding(choose.requireView());
        // The two visible options correspond to my two cards; with no additional card, the first
        // option stays hidden.
        assertEquals(View.VISIBLE, d.fourthLayout.getVisibility());
        assertEquals(View.VISIBLE, d.thirdLayout.getVisibility());
        assertEquals("no additional card, no such choice", View.GONE, d.firstLayout.getVisibility());

        // nothing is sent before a card is chosen
        d.submitButton.performClick();
        Screens.idle(200);
        assertEquals(notifi.getString(R.string.Select_Send_Requset_Namecard), ShadowToast.getTextOfLatestToast());
        // Submitting without a choice only shows a toast; no request reaches the store.
        assertTrue(Backend.store().requests.isEmpty());

        // The second option picks my company card, which the request records as fromDiv "B".
        d.radioTwo.setChecked(true);
        // Kept to detect the reload by adapter identity, since the item count stays at 3.
        RecyclerView.Adapter<?> listed = b.notiRecycler.getAdapter();
        d.submitButton.performClick();
        Screens.await("request sent", () -> requestOf(me, han) != null, 5000);
        Store.Request r = requestOf(me, han);
        assertEquals("B", r.fromDiv);
        assertEquals("B", r.toDiv);
        // The card request is sent with the same type string as the first test's request, not a
        // type chosen on screen.
        assertEquals("친목 인맥 요청", r.type);
        Screens.await("confirmation", () -> notifi.getString(R.string.request_completion).equals(ShadowToast.getTextOfLatestToast()), 5000);
        // the list is fetched again after the request and still shows each notification once
        Screens.await("notifications listed again", () -> b.notiRecycler.getAdapter() != listed, 5000);
        // After the reload the list again holds two headers and one notification, with no
        // duplicate rows.
        assertEquals(3, b.notiRecycler.getAdapter().getItemCount());
    }
}
