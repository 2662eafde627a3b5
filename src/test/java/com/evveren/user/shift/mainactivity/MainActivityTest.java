package com.evveren.user.shift.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.PictureDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.SignedInUser;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyFamilyFragment;
import com.evveren.user.shift.mainactivity.fastmenu.QuickMenuActivity;
import com.evveren.user.shift.mainactivity.friends.FriendsFragment;
import com.evveren.user.shift.mainactivity.mynamecard.Fragment1;
import com.evveren.user.shift.mainactivity.networking.Fragment3;
import com.evveren.user.shift.mainactivity.noti.Notifi;
import com.evveren.user.shift.mainactivity.settings.Fragment5;

import com.evveren.user.shift.mainactivity.companyfamily.Schedule_Sharing;
import com.evveren.user.shift.mainactivity.friends.MessageActivity;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyChatActivity;
import com.evveren.user.shift.mainactivity.settings.news.NewsBoardActivity;
import com.evveren.user.shift.tcards.Me;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.base.CardInfoRepository;
import app.model.SuccessResponse;
import app.ui.MainViewModel;
import app.ui.NotificationIntentRouter;
import backend.Backend;

/**
 * MainActivity as Intro opens it for a signed-in user: the five tabs, the PushPage extra, the
 * header icons, ModelStateHolder commands and the push extras that Intro forwards.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Entry i - 1 is the fragment class expected for tab i; the order must stay in step with
     * TAB_BUTTONS and with the numbering of the "main_tab_" tags.
     */
    private static final Class<?>[] TABS = {Fragment1.class, FriendsFragment.class, Fragment3.class,
            CompanyFamilyFragment.class, Fragment5.class};
    /**
     * Same indexing as TABS: entry i - 1 is the button that selects tab i and should show as
     * selected while that tab is shown.
     */
    private static final int[] TAB_BUTTONS = {R.id.bt_tab1, R.id.bt_tab2, R.id.bt_tab3, R.id.bt_tab4, R.id.bt_tab5};

    /**
     * Set fresh for each test by setUp; tests that need a card seed it under this uid before
     * opening a screen.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        SignedInUser.startFacebookProvider();
        Backend.reset();
        // The user starts without a card; the tab and logo tests add a personal or company card
        // themselves before Intro syncs.
        uid = SignedInUser.signInWithoutCard("Lee Main");
        // A new process: no cards synced yet.
        CardInfoRepository.personalCards.clear();
        CardInfoRepository.companyCards.clear();
        CardInfoRepository.additionalCards.clear();
    }

    /** Opens Intro with the given extras and follows it (card sync) to MainActivity. */
    private MainActivity openFromIntro(Intent extras) throws Exception {
        // Fails unless Intro starts MainActivity within 10 seconds, then builds that intent
        // through the full setup lifecycle.
        return Screens.mainFromLauncher(extras).get();
    }

    private static MainActivity openMain(Intent intent) throws Exception {
        // Screens.open builds the class named by the intent's component and runs setup, so the
        // cast holds because mainIntent names MainActivity.
        return (MainActivity) Screens.open(intent);
    }

    private static Intent mainIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
    }

    /** Asserts that the given tab's fragment is shown, with its view, and the other tabs are hidden. */
    private static void assertTabShown(MainActivity main, int tab) {
        FragmentManager fm = main.getSupportFragmentManager();
        for (int i = 1; i <= 5; i++) {
            // A tab that has never been opened has no fragment under its tag; the else branch
            // skips such null entries instead of failing.
            Fragment f = fm.findFragmentByTag("main_tab_" + i);
            if (i == tab) {
                assertNotNull("tab " + tab, f);
                assertEquals(TABS[i - 1], f.getClass());
                // isVisible holds only when the fragment is added, not hidden and has its view
                // attached, so this checks more than the tag lookup.
                assertTrue("tab " + tab + " visible", f.isVisible());
                assertNotNull(f.getView());
                assertTrue(main.findViewById(TAB_BUTTONS[i - 1]).isSelected());
            } else if (f != null) {
                assertTrue("tab " + i + " hidden", f.isHidden());
            }
        }
    }

    @Test
    public void tabsShowTheirFragmentsAndHeaderIconsOpenScreens() throws Exception {
        SignedInUser.addPersonalCard(uid, "Lee Main");
        MainActivity main = openFromIntro(null);
        assertTabShown(main, 1);
        // My cards: the user's personal card (synced by Intro) is shown instead of the "make a card" button.
        View myCards = main.getSupportFragmentManager().findFragmentByTag("main_tab_1").getView();
        // The view pager appears only once the synced card reaches the fragment, so this polls for
        // up to 2000 ms before checking visibility.
        SignedInUser.until(() -> myCards.findViewById(R.id.webView_viewpager) != null, 2000);
        assertEquals(View.VISIBLE, myCards.findViewById(R.id.webView_viewpager).getVisibility());
        assertEquals(View.GONE, myCards.findViewById(R.id.single_make_namecard).getVisibility());
        assertNotNull(myCards.findViewById(R.id.s_viewpager));
        // A second tap on the friends tab scrolls its list to the top instead.
        for (int tab : new int[]{2, 2, 3, 4, 5, 1}) {
            main.findViewById(TAB_BUTTONS[tab - 1]).performClick();
            // Runs the posted tab-switch work on the main looper, so the fragment transaction has
            // committed before assertTabShown reads hidden and visible states.
            shadowOf(Looper.getMainLooper()).idle();
            assertTabShown(main, tab);
        }
        // Without a push, MainActivity opens no other screen by itself.
        assertTrue(SignedInUser.started(300).isEmpty());

        main.findViewById(R.id.fastMenuIv).performClick();
        List<Intent> quick = SignedInUser.started(100);
        assertEquals(1, quick.size());
        assertEquals(QuickMenuActivity.class.getName(), quick.get(0).getComponent().getClassName());
        Screens.open(quick.get(0));
        SignedInUser.started(300);

        main.findViewById(R.id.notifi_icon).performClick();
        List<Intent> noti = SignedInUser.started(100);
        assertEquals(1, noti.size());
        assertEquals(Notifi.class.getName(), noti.get(0).getComponent().getClassName());
        Screens.open(noti.get(0));
    }

    /** A member whose company's logo is an SVG file sees it in the main header, drawn in software. */
    @Test
    public void companySvgLogoShowsInTheHeader() throws Exception {
        Backend.store().seedCompany("C300", "Vector Co").logo = "C300_logo.svg";
        Backend.store().seedFile("img/business/C300_logo.svg", ("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"48\" height=\"48\" viewBox=\"0 0 24 24\">"
                + "<rect width=\"24\" height=\"24\" fill=\"#1565C0\"/><circle cx=\"12\" cy=\"12\" r=\"8\" fill=\"#FFC107\"/></svg>").getBytes(StandardCharsets.UTF_8));
        Me.seedCard(uid, "company", "name", "Lee Main", "companyCode", "C300", "companyName", "Vector Co");
        MainActivity main = openFromIntro(null);
        ImageView logo = main.findViewById(R.id.shift_logo_iv);
        SignedInUser.until(() -> logo.getDrawable() instanceof PictureDrawable, 5000);
        // the SVG's own 48 x 48, which the 48dp header (mdpi) asks for too
        assertEquals(48, logo.getDrawable().getIntrinsicWidth());
        assertEquals(48, logo.getDrawable().getIntrinsicHeight());
        assertEquals(View.LAYER_TYPE_SOFTWARE, logo.getLayerType());
    }

    /** A company registration sent from the main screen's model answers once, also when the server fails (then with no result). */
    @Test
    public void companyRegistrationAnswersAlsoWhenTheServerFails() throws Exception {
        MainActivity main = openMain(mainIntent());
        // The provider is keyed by the activity, so it hands back the activity's own MainViewModel
        // if one already exists instead of a detached copy.
        MainViewModel model = new ViewModelProvider(main).get(MainViewModel.class);
        List<SuccessResponse> answers = new ArrayList<>();
        // The observer is bound to main's lifecycle; setup leaves main resumed, so answers are
        // delivered while the test waits.
        model.registrationResult.observe(main, answers::add);
        model.submitRegistration("lee", "secret", "C501", "Lee Co");
        // Counting deliveries also checks that the call answers exactly once; a duplicate answer
        // would make the later wait for two entries pass too early.
        Screens.await("registered", () -> answers.size() == 1, 5000);
        assertTrue(answers.get(0).success);
        // the stand-in fails on a page seeded without content
        Backend.store().seedPage("company_register.php", null);
        model.submitRegistration("lee", "secret", "C502", "Lee Co");
        Screens.await("failure answered", () -> answers.size() == 2, 5000);
        // A failed request is delivered as a null value rather than as a response with success
        // false.
        assertNull(answers.get(1));
    }

    @Test
    public void pushPagePicksTheFirstTab() throws Exception {
        // Each openMain builds a new activity, so every PushPage value is checked on its own
        // screen with no tab state carried over.
        assertTabShown(openMain(mainIntent().putExtra("PushPage", 2)), 2);
        assertTabShown(openMain(mainIntent().putExtra("PushPage", 4)), 4);
        // Other values fall back to the first tab.
        assertTabShown(openMain(mainIntent().putExtra("PushPage", 3)), 1);
    }

    @Test
    public void modelStateCommandsSwitchTabs() throws Exception {
        MainActivity main = openMain(mainIntent());
        // The command goes through the singleton that the open activity observes; the idle call
        // delivers it before the checks.
        ModelStateHolder.getInstance().setState("Tab3_Request");
        shadowOf(Looper.getMainLooper()).idle();
        assertTabShown(main, 3);
        // "Tab3_Request" shows the networking tab with the send sub-tab selected; the next command
        // moves the selection to receive.
        assertTrue(main.findViewById(R.id.sendTabLayout).isSelected());

        ModelStateHolder.getInstance().setState("Tab3_Search");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.receiveTabLayout).isSelected());
        assertTrue(!main.findViewById(R.id.sendTabLayout).isSelected());
        // A handled command is cleared.
        assertEquals(null, ModelStateHolder.getInstance().getState().getValue());
        // The other networking sub-tabs open from their own tab buttons.
        for (int subTab : new int[]{R.id.groupTabLayout, R.id.careerTabLayout, R.id.recommendTabLayout}) {
            main.findViewById(subTab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(main.findViewById(subTab).isSelected());
        }

        // This command switches back to the first tab and also turns its card pager to the company
        // page.
        ModelStateHolder.getInstance().setState("Tab1_Company_Contact");
        shadowOf(Looper.getMainLooper()).idle();
        assertTabShown(main, 1);
        ViewPager cards = main.getSupportFragmentManager().findFragmentByTag("main_tab_1").getView().findViewById(R.id.all_viewPager);
        assertEquals(Fragment1.PAGE_COMPANY, cards.getCurrentItem());
    }

    @Test
    public void pushExtrasForwardedByIntroAreRouted() throws Exception {
        // A schedule push: Intro reads "C_code"/"Division", MainActivity gets "c_code"/"division",
        // and the router opens Schedule_Sharing with "C_code"/"Division" again.
        openFromIntro(new Intent().putExtra("click_action", "Schedule").putExtra("C_code", "C77")
                .putExtra("Division", "B").putExtra("date", "2024-05-01"));
        // Exactly one start is expected: the routed Schedule_Sharing screen. MainActivity itself
        // was already taken by mainFromLauncher.
        List<Intent> routed = SignedInUser.started(300);
        assertEquals(1, routed.size());
        assertEquals(Schedule_Sharing.class.getName(), routed.get(0).getComponent().getClassName());
        assertEquals("C77", routed.get(0).getStringExtra("C_code"));
        assertEquals("B", routed.get(0).getStringExtra("Division"));
        // The date extra passes through Intro, MainActivity and the router under the same key and
        // unchanged.
        assertEquals("2024-05-01", routed.get(0).getStringExtra("date"));
    }

    /** The router's other branches, each from the extras that MainActivity received. */
    @Test
    public void notificationRouterBranches() throws Exception {
        // Every route call builds a new host, so each lookup sees only the start made for its own
        // extras.
        Intent message = route(new Intent().putExtra("click_action", "Message").putExtra("userUid", "friend-1").putExtra("name", "Park"));
        assertEquals(MessageActivity.class.getName(), message.getComponent().getClassName());
        // The sender's userUid extra reaches the message screen as destinationUid.
        assertEquals("friend-1", message.getStringExtra("destinationUid"));
        assertEquals("Park", message.getStringExtra("name"));

        Intent chat = route(new Intent().putExtra("click_action", "CompanyChat").putExtra("companyCode", "C9")
                .putExtra("companyName", "Acme").putExtra("companyType", "company").putExtra("userUid", "u2"));
        assertEquals(CompanyChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("C9", chat.getStringExtra("companyCode"));
        assertEquals("Acme", chat.getStringExtra("companyName"));
        assertEquals("company", chat.getStringExtra("companyType"));

        assertEquals(Notifi.class.getName(), route(new Intent().putExtra("click_action", "Notifi")).getComponent().getClassName());
        assertEquals(NewsBoardActivity.class.getName(), route(new Intent().putExtra("click_action", "News")).getComponent().getClassName());
        // No action or an unknown one opens nothing.
        assertNull(route(new Intent().putExtra("title", "t")));
        assertNull(route(new Intent().putExtra("click_action", "Unknown")));
    }

    private static Intent route(Intent extras) {
        // get() without setup gives an activity that has not been created but already carries the
        // extras as its intent, which is all the router reads.
        Activity host = Robolectric.buildActivity(Activity.class, extras).get();
        new NotificationIntentRouter().routeNotificationIntent(host, host);
        // Returns null when the router started nothing, which the unknown-action and no-action
        // assertions rely on.
        return shadowOf(host).getNextStartedActivity();
    }
}
