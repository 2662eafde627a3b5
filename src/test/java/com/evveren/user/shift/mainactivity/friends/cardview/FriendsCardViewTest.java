/*
 * Opens a friend's card screens from the friends list. A tap on a row yields the intent the list
 * starts, and FriendsCardViewActivity is built from that intent; its pages are then found by
 * searching the fragment tree. The first test gives three friends a company, a personal and an
 * additional card. It checks page titles, the CardInfoRepository lists, the tab pages, and what
 * happens when the company is missing or the share check fails or answers after the screen is
 * gone. The grouping tests open the group dialog from the card's popup menu and check ticks,
 * renames and a long press against the backend store. The last test makes the short-link store
 * throw and counts the requests for each card division.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.friends.FriendsHost;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.base.CardInfoRepository;
import app.databinding.FriendsCardViewBinding;
import app.databinding.FriendsListBinding3;
import app.databinding.LargeFormBinding;
import backend.Backend;

/** A friend's cards from the friends list; putting the friend into groups from its card screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the lists' room at 320 x 470 dp is real
public class FriendsCardViewTest {

    /**
     * Signed up in setUp before every test, so each test's friends are befriended to this uid.
     */
    private String me;
    /**
     * Set by openList; tapFriend finds rows in it, so openList must run before any tap.
     */
    private FriendsListBinding3 list;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Screens.startProviders(); // as a device does at start-up: the History tab asks the Facebook SDK for the app context
        Backend.reset();
        FriendsHost.forgetRoom();
        me = FriendsHost.signUp("Kim Me", "personal", "", "", "010-1111-0000");
    }

    /**
     * Signs in as me before the tab opens, then waits until exactly the given number of friend
     * names show; with fewer or more, the wait runs to its 10 s limit and the assert fails.
     */
    private void openList(int friends) throws Exception {
        FriendsHost.signIn(me);
        list = FriendsHost.binding(FriendsHost.openFriendsTab());
        assertTrue(Screens.idleUntil(() -> FriendsHost.friendNames(list).size() == friends, 10000));
    }

    /** Taps the friend's row and opens the screen the app starts for it. */
    private FriendsCardViewActivity tapFriend(String name) throws Exception {
        // forgetStarted comes before the click so that the awaitNext that follows is tied to this
        // tap.
        FriendsHost.forgetStarted();
        FriendsHost.rowView(list, name).performClick();
        Intent next = Screens.awaitNext(10000);
        assertNotNull(next);
        assertEquals(FriendsCardViewActivity.class.getName(), next.getComponent().getClassName());
        // setup brings the new activity through create, start and resume; screens built here are
        // left open by the test.
        return Robolectric.buildActivity(FriendsCardViewActivity.class, next).setup().get();
    }

    private static FriendsCardViewBinding views(FriendsCardViewActivity a) throws Exception {
        // binding is private in the activity and is read by reflection; if the field is renamed,
        // this fails with NoSuchFieldException.
        Field f = FriendsCardViewActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (FriendsCardViewBinding) f.get(a);
    }

    private static String pageTitle(FriendsCardViewActivity a) throws Exception {
        ViewPager pager = views(a).viewPager;
        // The title of the page the pager currently shows, which tells which card division the
        // screen opened on.
        return String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    /** The view of the card screen's page of the given class, once made. */
    private static View page(FriendsCardViewActivity a, Class<? extends Fragment> type) throws Exception {
        // A one-element array lets the lambda keep the fragment it found. The wait ends only once
        // that fragment also has a view, so requireView does not throw here.
        Fragment[] found = {null};
        assertTrue(Screens.idleUntil(() -> (found[0] = find(a.getSupportFragmentManager(), type)) != null && found[0].getView() != null, 5000));
        return found[0].requireView();
    }

    private static Fragment find(FragmentManager fm, Class<? extends Fragment> type) {
        for (Fragment f : fm.getFragments()) {
            // The search is depth first: a fragment of the wanted type is returned as it is.
            // Otherwise only added fragments are searched through their child managers, since
            // getChildFragmentManager throws for a fragment that is not attached. The result is
            // null when nothing matches.
            Fragment inner = type.isInstance(f) ? f : f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The grouping dialog, once shown. */
    private static Dialog groupDialog() {
        // Returns the first dialog shown so far that is still showing and holds the slot-7
        // checkbox, or null while there is none.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.group_cb7) != null) return d;
        }
        return null;
    }

    @Test
    public void friendsCardsOpenFromTheList() throws Exception {
        // One friend for each card kind, so the taps below open the B, P and E divisions that the
        // friendDivision extra reports.
        String ahn = FriendsHost.signUp("Ahn", "company", "Zeta Corp", "Manager", "010-2222-0000");
        String choi = FriendsHost.signUp("Choi", "personal", "", "", "010-4444-0000");
        String eun = FriendsHost.signUp("Eun", "additional", "Side Co", "Advisor", "010-5555-0000");
        // Ahn's company, with an introduction and a news item
        Backend.store().seedCompany("Z10", "Zeta Corp").set("company_info_content", "We make zeta").set("company_info_first_news_title", "Zeta opens");
        // the company card's introduction and the additional card's address and fax, as makeCard.php replaces a card
        FriendsHost.post("makeCard.php", "uid", ahn, "type", "company", "name", "Ahn", "companyName", "Zeta Corp", "companyCode", "Z10",
                "aboutMe", "ABOUT-Ahn", "certification", "CERT-Ahn", "hobby", "HOBBY-Ahn", "language", "ko", "rotation", "front");
        // Eun's card gets a zip code, an address and a fax, while Choi's card gets none of these,
        // which the hidden address rows on Choi's page check later.
        FriendsHost.post("makeCard.php", "uid", eun, "type", "additional", "name", "Eun", "companyName", "Side Co", "companyCode", "S20",
                "faxNumber", "031-777-0000", "zipCode", "04524", "address", "ADDR-Eun", "language", "ko", "rotation", "front");
        // Ahn has a career shown on company cards and no school
        Backend.store().users.get(ahn).careers.add(new java.util.HashMap<>(java.util.Map.of("sequence", "1",
                "companyName", "Alpha Works", "join_date", "2019.01", "leave_date", "2021.12", "mark", "0")));
        // One career with check_career set to B and no school entries, so the About page lists a
        // single career and hides the school layout.
        Backend.store().users.get(ahn).school.put("check_career", "B");
        FriendsHost.befriend(me, ahn);
        FriendsHost.befriend(me, choi);
        FriendsHost.befriend(me, eun);
        openList(3);

        FriendsCardViewActivity card = tapFriend("Ahn");
        assertEquals("B", card.getIntent().getStringExtra("friendDivision"));
        assertEquals(card.getString(R.string.Corporate), pageTitle(card));
        // CardInfoRepository holds static lists that are filled as the screen loads; index 0 is
        // the friend's first card of that kind.
        assertEquals("Ahn", CardInfoRepository.friendsCompanyCards.get(0).getName());
        assertEquals("Zeta Corp", CardInfoRepository.friendsCompanyCards.get(0).getCompanyName());
        View about = page(card, FriendIntroFragment.class);
        assertEquals("ABOUT-Ahn", text(about, R.id.note_tv));
        assertEquals("CERT-Ahn", text(about, R.id.license_tv));
        assertEquals("HOBBY-Ahn", text(about, R.id.hobby_tv));
        assertEquals("", text(about, R.id.middleTv));
        // careers show without any school
        androidx.recyclerview.widget.RecyclerView careers = about.findViewById(R.id.corporateRecyclerView);
        // The career list fills after the page is made, so its count is awaited before the
        // visibility checks.
        assertTrue(Screens.idleUntil(() -> careers.getAdapter().getItemCount() == 1, 5000));
        assertEquals(View.GONE, about.findViewById(R.id.schoolLayout).getVisibility());
        assertTrue(careers.isShown());
        // each tab label shows whole; the About and Company tabs scroll to their last filled rows
        View tabs = page(card, FriendsCompanyFragment.class);
        // A company card has four tabs, with Co_Info last; the personal card checked later has
        // three.
        Screens.labelsWhole(tabs.findViewById(R.id.c_tabs), R.string.Info, R.string.About, R.string.History, R.string.Co_Info);
        ((ViewPager) tabs.findViewById(R.id.mypeople_c_viewpager)).setCurrentItem(1);
        // hobby_tv is the last filled row on this About page.
        Screens.reached(about.findViewById(R.id.hobby_tv));
        ((ViewPager) tabs.findViewById(R.id.mypeople_c_viewpager)).setCurrentItem(3);
        View company = page(card, CompanyInfoFragment.class);
        // The news title comes from the seeded company field company_info_first_news_title.
        assertTrue(Screens.idleUntil(() -> "Zeta opens".equals(text(company, R.id.news_content_tv)), 5000));
        Screens.reached(company.findViewById(R.id.news_content_tv));
        // the news item's "new" badge carries its word
        assertEquals(R.drawable.ic_new_badge, shadowOf(((ImageView) company.findViewById(R.id.news1Iv)).getDrawable()).getCreatedFromResId());
        // Ahn's company gone from the service (its info answers with no company): the company tab stays empty
        Backend.store().companies.remove("Z10");
        // A fresh tap builds a new activity for the same friend, now that the company record is
        // gone.
        card = tapFriend("Ahn");
        ((ViewPager) page(card, FriendsCompanyFragment.class).findViewById(R.id.mypeople_c_viewpager)).setCurrentItem(3);
        View none = page(card, CompanyInfoFragment.class);
        // A fixed 1.5 s idle instead of a condition, because the expected outcome is that nothing
        // arrives; the empty text is asserted afterwards.
        Screens.idle(1500);
        assertEquals("", text(none, R.id.news_content_tv));

        card = tapFriend("Choi");
        assertEquals("P", card.getIntent().getStringExtra("friendDivision"));
        assertEquals(card.getString(R.string.Personal), pageTitle(card));
        assertEquals("Choi", CardInfoRepository.friendsPersonalCards.get(0).getName());
        View info = page(card, FriendCardFragment.class);
        Screens.labelsWhole(page(card, FriendsPersonalCardFragment.class).findViewById(R.id.tabs), R.string.Info, R.string.About, R.string.History);
        Screens.reached(info.findViewById(R.id.email_tv)); // the Info tab's last filled row
        assertEquals("010-4444-0000", text(info, R.id.phone_number_tv));
        // The card the backend made at sign-up is stored under the uid plus _P, and its email is
        // what the Info page must show.
        assertEquals(Backend.store().cards.get(choi + "_P").get("email"), text(info, R.id.email_tv));
        // no postal code hides the address rows, not the whole card
        assertEquals(View.GONE, info.findViewById(R.id.address_layout).getVisibility());
        // single_namecard_after stays visible, so the missing zip code hides only the address
        // rows.
        assertEquals(View.VISIBLE, info.findViewById(R.id.single_namecard_after).getVisibility());

        card = tapFriend("Eun");
        assertEquals("E", card.getIntent().getStringExtra("friendDivision"));
        assertEquals(card.getString(R.string.Additional), pageTitle(card));
        assertEquals("Side Co", CardInfoRepository.friendsAdditionalCards.get(0).getCompanyName());
        info = page(card, FriendsCardDetailFragment.class);
        Screens.labelsWhole(page(card, FriendsAdditionalFragment.class).findViewById(R.id.a_tabs), R.string.Info, R.string.About, R.string.History, R.string.Co_Info);
        assertEquals("ADDR-Eun", text(info, R.id.company_addr_tv));
        assertEquals("031-777-0000", text(info, R.id.main_company_fax));
        // Eun's company is not on the service (its info answers with no company): the company tab stays empty
        ((ViewPager) page(card, FriendsAdditionalFragment.class).findViewById(R.id.mypeople_a_viewpager)).setCurrentItem(3);
        View noCompany = page(card, CompanyInfoFragment2.class);
        Screens.idle(1500);
        assertEquals("", ((LargeFormBinding) Screens.binding(noCompany)).companyName.getText().toString());

        // Choi's card again while the third-person share check answers with a server error (no body): the card
        // stays open with its details
        java.util.concurrent.atomic.AtomicInteger checked = new java.util.concurrent.atomic.AtomicInteger();
        // settings is swapped by reflection for a map whose getOrDefault throws for
        // share_third_person only; every other key answers normally, and checked counts the
        // failing lookups.
        Field settings = backend.Store.User.class.getField("settings");
        settings.setAccessible(true);
        settings.set(Backend.store().users.get(choi), new java.util.LinkedHashMap<String, String>() {
            @Override
            public String getOrDefault(Object key, String otherwise) {
                if (!"share_third_person".equals(key)) return super.getOrDefault(key, otherwise);
                checked.incrementAndGet();
                throw new IllegalStateException("share check down");
            }
        });
        card = tapFriend("Choi");
        info = page(card, FriendCardFragment.class);
        // The wait proves the check was asked; the extra idle lets its failure be handled before
        // the phone number is read again.
        Screens.await("the share check answered", () -> checked.get() > 0, 5000);
        Screens.idle(500);
        assertEquals("010-4444-0000", text(info, R.id.phone_number_tv));

        // leaving Choi's and Eun's cards before the share check answers (yes): the answer finds the page gone and does nothing
        java.util.concurrent.CountDownLatch answer = new java.util.concurrent.CountDownLatch(1);
        // The counter is reset so that each pass below can compute its own expected total.
        checked.set(0);
        // For both friends the share_third_person lookup now blocks on the latch for up to 5 s and
        // then answers from the map, so the answer can arrive after the screen is gone.
        for (String uid : new String[] {choi, eun}) settings.set(Backend.store().users.get(uid), new java.util.LinkedHashMap<String, String>() {
            @Override
            public String getOrDefault(Object key, String otherwise) {
                if ("share_third_person".equals(key)) {
                    checked.incrementAndGet();
                    try { answer.await(5, java.util.concurrent.TimeUnit.SECONDS); } catch (InterruptedException e) { }
                }
                return super.getOrDefault(key, otherwise);
            }
        });
        for (String name : new String[] {"Choi", "Eun"}) {
            int asked = checked.get() + 2; // the card opened from the list, and the one left
            // A second activity built from the tapped screen's intent; this is the one destroyed
            // while its check is still blocked.
            org.robolectric.android.controller.ActivityController<FriendsCardViewActivity> left = Robolectric.buildActivity(FriendsCardViewActivity.class, tapFriend(name).getIntent()).setup();
            // asked is fixed for each pass. For example, if checked is 2 after Choi's pass, Eun's
            // pass waits for 4.
            Screens.await("the share check asked", () -> checked.get() == asked, 5000);
            // The screen is paused, stopped and destroyed while its check still waits on the
            // latch.
            left.pause().stop().destroy();
        }
        // Releasing the latch lets the blocked checks answer. Nothing is asserted afterwards; the
        // run only has to get through the 2 s idle while those answers reach pages that are gone.
        answer.countDown();
        Screens.idle(2000);
    }

    /** Befriends the person, names my group slot 7 "Golf", and opens the grouping dialog from their card in the list. */
    private Dialog groupDialogOf(String uid, String name) throws Exception {
        // Groups are set through the backend before the list opens, so the dialog shows slot 7
        // already named Golf.
        FriendsHost.befriend(me, uid);
        FriendsHost.post("friends/Grouping_name.php", "userUid", me, "grouping_number", "7", "grouping_name", "Golf");
        // Only this one friend exists, so the list waits for exactly one name.
        openList(1);
        FriendsCardViewActivity card = tapFriend(name);
        // The cover image opens the popup; its listener is then called directly with the
        // specify-group item.
        views(card).coverImage.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.specify_group_menu));
        assertTrue(Screens.idleUntil(() -> groupDialog() != null, 10000));
        return groupDialog();
    }

    @Test
    public void friendIsPutIntoGroupsFromItsCard() throws Exception {
        String ahn = FriendsHost.signUp("Ahn", "company", "Zeta Corp", "Manager", "010-2222-0000");
        Dialog dialog = groupDialogOf(ahn, "Ahn");
        CheckBox golf = dialog.findViewById(R.id.group_cb7);
        assertEquals("Golf", golf.getText().toString());
        // The name field exists in the grouping dialog but is hidden while no slot is being named.
        assertFalse(dialog.findViewById(R.id.group_name_et).isShown());
        // idleUntil with a condition that never holds acts as a plain one-second wait; its false
        // result is ignored.
        Screens.idleUntil(() -> false, 1000);
        // an unnamed slot shows an empty label; ticking it asks for its name
        CheckBox eight = dialog.findViewById(R.id.group_cb8);
        assertEquals("", eight.getText().toString());
        // Ticking the unnamed slot opens a second dialog, which is picked up as the latest one
        // shown.
        eight.performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        // the rename dialog shows its name field and Save in the window, not the slots
        Screens.idle(100);
        View save = rename.findViewById(R.id.accept_btn);
        android.graphics.Rect seen = new android.graphics.Rect();
        // A visible rectangle with the button's full height means Save lies wholly inside the
        // window and is not clipped.
        assertTrue(save.getGlobalVisibleRect(seen) && seen.height() == save.getHeight());
        assertFalse(rename.findViewById(R.id.group_cb1).isShown());
        ((TextView) rename.findViewById(R.id.group_name_et)).setText("Tennis");
        rename.findViewById(R.id.accept_btn).performClick();
        // Slot 8 is saved at index 7 of groupNames, so the backend's arrays count from zero while
        // the slots count from 1.
        assertTrue(Screens.idleUntil(() -> "Tennis".equals(Backend.store().users.get(me).groupNames[7]), 10000));
        // The boxes are set with setChecked instead of a click; accept then sends the ticked
        // slots.
        golf.setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.group_cb2)).setChecked(true);
        dialog.findViewById(R.id.accept_btn).performClick();

        // By the same offset, Golf in slot 7 is groups[6] and slot 2 is groups[1]; slot 1, left
        // unticked, stays false at groups[0].
        assertTrue(Screens.idleUntil(() -> Backend.store().friends.get(me).get(ahn).groups[6], 10000));
        boolean[] groups = Backend.store().friends.get(me).get(ahn).groups;
        assertTrue(groups[1]);
        assertEquals(false, groups[0]);
    }

    @Test
    public void longPressOnANamedGroupOnlyOpensItsRename() throws Exception {
        Dialog dialog = groupDialogOf(FriendsHost.signUp("Ahn", "company", "Zeta Corp", "Manager", "010-2222-0000"), "Ahn");
        CheckBox golf = dialog.findViewById(R.id.group_cb7);
        Screens.idle(1000);
        // a finger held on "Golf" until its rename opens, then lifted
        int[] at = new int[2];
        golf.getLocationInWindow(at);
        float x = at[0] + golf.getWidth() / 2f, y = at[1] + golf.getHeight() / 2f;
        View window = dialog.getWindow().getDecorView();
        // Down at time 0 and up at 1000 ms, with a one-second idle between, which is longer than
        // the platform's default long-press timeout, so the long press fires before the up
        // arrives.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        Screens.idle(1000);
        window.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle(200);
        // A different latest dialog means the rename opened; the checkbox must still be unticked,
        // so the up after the long press was not also taken as a click.
        assertNotSame("the rename opens", dialog, ShadowDialog.getLatestDialog());
        assertFalse("the long press does not also tick the group", golf.isChecked());
    }

    // ---- issue 53, find 36: a failing short-link service is asked a few times only

    @Test
    public void aFriendsCardLinkIsAskedForAFewTimesOnlyWhileTheServiceFails() throws Exception {
        String choi = FriendsHost.signUp("Choi", "personal", "", "", "010-4444-0000");
        String eun = FriendsHost.signUp("Eun", "additional", "Side Co", "Advisor", "010-5555-0000");
        FriendsHost.befriend(me, choi);
        FriendsHost.befriend(me, eun);
        // The short-link service answers each request with a server error; the links to each card are counted.
        java.util.Map<String, java.util.concurrent.atomic.AtomicInteger> asked = new java.util.concurrent.ConcurrentHashMap<>();
        // shortLinks is swapped by reflection for a map whose put throws on every call, so each
        // short-link request fails. Before it throws, the request is counted under the letter
        // after Division= in the link: a link holding Division=P counts under P.
        Field links = backend.Store.class.getField("shortLinks");
        links.setAccessible(true);
        links.set(Backend.store(), new java.util.LinkedHashMap<String, String>() {
            @Override
            public String put(String code, String link) {
                asked.computeIfAbsent(link.replaceAll(".*Division=(\\w).*", "$1"), k -> new java.util.concurrent.atomic.AtomicInteger()).incrementAndGet();
                throw new IllegalStateException("short-link service down");
            }
        });
        // Two friends, one personal and one additional, so each division's requests are counted
        // apart.
        openList(2);
        for (String[] friend : new String[][] {{"Choi", "P"}, {"Eun", "E"}}) {
            tapFriend(friend[0]);
            // Waits for at least three requests, then idles 1.5 s more so that a fourth would have
            // time to arrive before exactly three are asserted.
            Screens.await(friend[0] + "'s link asked for and retried", () -> asked.containsKey(friend[1]) && asked.get(friend[1]).get() >= 3, 8000);
            Screens.idle(1500);
            assertEquals(friend[0] + ": the first request and two retries, then no more", 3, asked.get(friend[1]).get());
        }
    }
}
