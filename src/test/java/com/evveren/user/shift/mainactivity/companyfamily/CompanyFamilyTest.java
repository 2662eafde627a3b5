/*
 * Opens the main screen directly on the company tab, as a push carrying PushPage 4 does, and reads
 * the tab's data binding from the fragment tagged main_tab_4. Each test seeds the signed-in user,
 * the company and member cards in the reset backend before opening, so the tab loads them when it
 * starts. shown reports the adapter's item count, or -1 while no adapter is set, and the tests
 * poll it to learn that loading finished. They cover listing, search filtering and opening a
 * member's card, the notice button, and the stopped-service and no-service states.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.othercardview.OtherCardViewActivity;
import com.evveren.user.shift.tcompany.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.FriendsListBinding2;
import backend.Backend;

/** The company tab lists my company's members, filters them, and opens a member's card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the lists' room at 320 x 470 dp is real
public class CompanyFamilyTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
    }

    /** Opens MainActivity on the company tab, as a company-chat push does (PushPage 4). */
    private FriendsListBinding2 openCompanyTab() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("PushPage", 4);
        FragmentActivity main = (FragmentActivity) Screens.open(intent);
        // The fragment must already be attached under this tag when open returns, or
        // findFragmentByTag gives null and the test fails here.
        View tab = main.getSupportFragmentManager().findFragmentByTag("main_tab_4").getView();
        return DataBindingUtil.getBinding(tab);
    }

    private static int shown(FriendsListBinding2 b) {
        RecyclerView.Adapter<?> a = b.recyclerView.getAdapter();
        // -1 separates "no adapter yet" from an empty list, so waiting for 0 really waits for a
        // finished load.
        return a == null ? -1 : a.getItemCount();
    }

    @Test
    public void listsFiltersAndOpensMembers() throws Exception {
        String me = Host.signIn("Me", "01011112222");
        Backend.store().seedCompany("C200", "Beta Corp");
        Host.card(me, "B", "C200", "Beta Corp", "Me", "Dev");
        Host.card(Host.member("u-alice", "Alice"), "B", "C200", "Beta Corp", "Alice", "Dev");
        Host.card(Host.member("u-bob", "Bob"), "B", "C200", "Beta Corp", "Bob", "Sales");
        // Of the four cards, my own and the one under another company code are not listed, which
        // leaves the two co-workers counted below.
        Host.card(Host.member("u-carol", "Carol"), "B", "C999", "Other Inc", "Carol", "Dev");

        FriendsListBinding2 b = openCompanyTab();
        assertTrue(Screens.idleUntil(() -> shown(b) == 2, 8000));
        // The member count is the last token of countText, after a space.
        assertTrue(b.countText.getText().toString().endsWith(" 2"));
        Screens.shownRow(b.recyclerView, 1); // the list takes the page's room, not one row's

        // The query is lower case while the department is Sales, and only that member remains
        // after the 200 ms idle.
        b.searchEdit.setText("sal");
        Screens.idle(200);
        assertEquals(1, shown(b));
        // Clearing the query brings back the full list of two.
        b.searchEdit.setText("");
        Screens.idle(200);
        assertEquals(2, shown(b));

        View alice = Screens.shownRow(b.recyclerView, 0);
        Host.forgetStarted();
        alice.performClick();
        // After forgetStarted, the next started intent is the one from the click; it names the
        // card screen and carries the member's uid and division B.
        Intent next = Screens.awaitNext(5000);
        assertEquals(OtherCardViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("u-alice", next.getStringExtra("friendUid"));
        assertEquals("B", next.getStringExtra("friendsDivision"));
    }

    /** The notice button opens the company's notice page, which loads app_notice.php for that company. */
    @Test
    public void noticeButtonOpensTheCompanyNoticePage() throws Exception {
        String me = Host.signIn("Me", "01011112222");
        Backend.store().seedCompany("C210", "Beta Corp").set("company_notice_first_title", "Holiday");
        Host.card(me, "B", "C210", "Beta Corp", "Me", "Dev");
        FriendsListBinding2 b = openCompanyTab();
        assertTrue(Screens.idleUntil(() -> shown(b) == 0, 8000));
        Screens.idle(300);
        Host.forgetStarted();

        b.secondFab.performClick();
        Intent next = Screens.awaitNext(2000);
        assertEquals(CompanyServiceNotiActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("C210", next.getStringExtra("C_code"));
        // Pressing the button stores "1" as CompanyNotiLastNo in the Company_Service preferences.
        assertEquals("1", RuntimeEnvironment.getApplication().getSharedPreferences("Company_Service", 0).getString("CompanyNotiLastNo", ""));
        // The notice page opened from that intent loads the notice script with the company code as
        // its c_code query parameter.
        assertEquals("https://workplace.example/app_notice.php?c_code=C210", Host.loadedUrl(Screens.open(next)));
    }

    @Test
    public void aStoppedServiceShowsTheStopNoticeAndNoServiceShowsTheJoinPrompt() throws Exception {
        String me = Host.signIn("Me", "01011112222");
        // An end date in the past puts the company's service in the stopped state.
        Backend.store().seedCompany("C300", "Gamma").endDate = "2000-01-01";
        Host.card(me, "B", "C300", "Gamma", "Me", "Dev");
        FriendsListBinding2 b = openCompanyTab();
        assertTrue(Screens.idleUntil(() -> b.emptyText.getVisibility() == View.VISIBLE, 8000));
        // The content and hint are INVISIBLE rather than GONE, so they keep their place in the
        // layout while the stop notice shows.
        assertEquals(View.INVISIBLE, b.contentLayout.getVisibility());
        assertEquals(View.INVISIBLE, b.hintText.getVisibility());

        // A user with no company card sees the join prompt: the divider becomes visible and wholly
        // on screen while the bottom layout is GONE.
        Host.signIn("Newcomer", "01033334444");
        FriendsListBinding2 none = openCompanyTab();
        assertTrue(Screens.idleUntil(() -> none.dividerBottom.getVisibility() == View.VISIBLE, 8000));
        assertEquals(View.GONE, none.bottomLayout.getVisibility());
        assertTrue(Screens.whole(none.dividerBottom));
    }
}
