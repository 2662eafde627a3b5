/*
 * Checks the main screen's networking tab under Robolectric with native graphics, so text
 * measurement and layout sizes are real. setUp signs in a user who has a personal card, starts the
 * providers and sets the personal-card flag. Each test seeds users, cards, companies, keywords,
 * photos, friendships or page replies in the backend store, opens MainActivity, then sets a state
 * string on the process-wide ModelStateHolder to choose the sub-tab. A seeded page reply is
 * removed from pages once later searches should be answered from the seeded data again. The
 * activity controller lives in a field so that tearDown can destroy whichever main screen a test
 * leaves open.
 */
package com.evveren.user.shift.mainactivity.networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.evveren.user.shift.mainactivity.networking.search.CompanySearchFragment;
import com.evveren.user.shift.mainactivity.networking.search.SearchCompanyMemberActivity;
import com.evveren.user.shift.mainactivity.networking.search.SearchKeywordFragment;
import com.evveren.user.shift.mainactivity.networking.search.SearchUserImageActivity;
import com.evveren.user.shift.mainactivity.networking.search.UserSearchFragment;
import com.evveren.user.shift.mainactivity.othercardview.OtherCardViewActivity;
import com.evveren.user.shift.tcards.Me;
import com.evveren.user.shift.tnet.Net;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.util.Locale;

import app.base.PrefHelper;
import app.databinding.DetailBinding;
import app.databinding.OtherCardViewBinding;
import app.databinding.ProgressListBinding;
import app.databinding.RecyclerFormBinding;
import app.databinding.RecyclerListBinding;
import app.dialog.CompanyInfoDialog2;
import app.dialog.SelectMyCardDialog;
import backend.Backend;

/**
 * The networking tab as QuickMenu opens it through ModelStateHolder: search of people,
 * companies (and their members) and company keywords, a found person's photo; the recommended
 * people sub-tab, whose person opens their cards.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the lists' room at 320 x 470 dp is real
public class NetworkingTabTest {
    /**
     * Id of the signed-in user; the recommendation tests build friendships from it.
     */
    private String me;

    /**
     * PrefHelper is initialised on the app before the personal-card flag is written, since
     * putBoolean goes through it.
     */
    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        me = Net.signIn("Kim Searcher", "010-1000-0001");
        Me.seedCard(me, "personal", "name", "Kim Searcher");
        PrefHelper.init(Net.app());
        Net.startProviders();
        PrefHelper.putBoolean(PrefHelper.personalExistsKey, true);
    }

    /**
     * Tests that destroy the screen themselves set this to null, so tearDown does not destroy it a
     * second time.
     */
    private org.robolectric.android.controller.ActivityController<MainActivity> controller;

    @org.junit.After
    public void tearDown() {
        // ModelStateHolder is process-wide: a main screen left alive would take the next test's command
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * The screen is fully set up before the state is set, so a live screen receives the command.
     * The 200 ms idle lets the tab switch run before callers look up fragments. Each call replaces
     * the controller field, so any earlier screen must be destroyed first.
     */
    private MainActivity openTab(String state) throws Exception {
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Net.app(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        ModelStateHolder.getInstance().setState(state);
        Screens.idle(200);
        return main;
    }

    /** The result list reaches down to its page's bottom: nothing stands under it to take its room. */
    private static void reachesBottom(RecyclerView list, View page) {
        // Both bottoms are compared in window coordinates. For example, a page at y 100 with
        // height 800 ends at 900, and a list at y 300 with height 600 also ends at 900 and passes.
        // A 50 px bar under the list would shrink it to 550, ending at 850, and fail.
        int[] l = new int[2], p = new int[2];
        list.getLocationInWindow(l);
        page.getLocationInWindow(p);
        assertEquals(p[1] + page.getHeight(), l[1] + list.getHeight());
    }

    @Test
    public void searchFindsPeopleCompaniesTheirMembersAndKeywords() throws Exception {
        String target = Net.user("target-1", "Jung Target", "010-2000-0002", "jung@mail.example");
        Me.seedCard(target, "personal", "name", "Jung Target", "companyName", "Blue Co");
        ByteArrayOutputStream photo = new ByteArrayOutputStream();
        // An 8x8 PNG is stored at the photo path the search row should load, so the row's image
        // becomes a BitmapDrawable.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, photo);
        Backend.store().files.put("personal/SelfPhotos/target-1_ko_front_compl.gif", photo.toByteArray());
        // Company K1 carries the keyword "cloud storage". The worker's company card uses code K1,
        // so K1's member list has exactly one entry.
        Backend.store().seedCompany("K1", "Blue Corp").keywords.add("cloud storage");
        String worker = Net.user("worker-1", "Oh Worker", "010-3000-0003", "oh@mail.example");
        Me.seedCard(worker, "company", "name", "Oh Worker", "companyCode", "K1", "companyName", "Blue Corp");
        // more people, companies and keywords than a list shows at once
        for (int i = 1; i <= 6; i++) {
            // Six users and six companies give lists long enough to scroll; the searches below
            // wait for canScrollVertically(1).
            Me.seedCard(Net.user("many-" + i, "Han Many" + i, "010-600" + i + "-0000", "han" + i + "@mail.example"), "personal", "name", "Han Many" + i);
            Backend.store().seedCompany("M" + i, "Many Co " + i).keywords.add("many thing " + i);
        }

        // the keyboard's search pressed before the company tab's own first search is answered: no second answer is added
        Backend.store().seedPage("searchUserCompany.php", "{\"json_search\":[{\"userName\":\"\",\"companyName\":\"Blue Corp\",\"C_code\":\"K1\","
                + "\"depart\":\"\",\"position\":\"\",\"userUid\":\"\",\"division\":\"B\",\"image\":\"\",\"type\":\"company\",\"keyword\":\"cloud storage\"}]}");
        // openTab is not used here because the loop below must stop at the first task that gives
        // the company fragment a view, while its first search is still unanswered. The fixed reply
        // holds one company, so a doubled answer would show 2 rows.
        controller = Robolectric.buildActivity(MainActivity.class, new Intent(Net.app(), MainActivity.class)).setup();
        MainActivity main = controller.get();
        ModelStateHolder.getInstance().setState("Tab3_Search");
        CompanySearchFragment first;
        // runOneTask steps the main looper one task at a time, so the keyboard action is sent
        // before the fragment's own search is answered.
        while ((first = Screens.find(main.getSupportFragmentManager(), CompanySearchFragment.class)) == null || first.getView() == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        ProgressListBinding early = Screens.binding(first.requireView());
        early.inputText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.idle(500);
        // After both searches and a 500 ms idle, one row shows that only one answer was added.
        assertEquals(1, early.itemList.getAdapter().getItemCount());
        Backend.store().pages.remove("searchUserCompany.php");
        UserSearchFragment users = Screens.find(main.getSupportFragmentManager(), UserSearchFragment.class);
        assertNotNull("search sub-tab", users);
        RecyclerFormBinding u = Screens.binding(users.requireView());

        // an empty query sends nothing; a query without match says so
        u.submitButton.performClick();
        Screens.idle(200);
        // No adapter rows after an empty query means no request was answered.
        assertEquals(0, u.listView.getAdapter().getItemCount());
        u.inputEdit.setText("nobody-like-this");
        u.submitButton.performClick();
        // Both conditions are needed: the title alone could show before the button is enabled
        // again, that is, before the search has ended.
        Screens.await("no result shown", () -> u.titleText.getVisibility() == View.VISIBLE && u.submitButton.isEnabled(), 5000);
        assertEquals(main.getString(R.string.search_none_user), u.titleText.getText().toString());
        // a server error (the stand-in fails on a page seeded without content) or a reply without the list ends the search too
        for (String reply : new String[]{null, "{}"}) {
            Backend.store().seedPage("searchUserCompany.php", reply);
            u.submitButton.performClick();
            // Each reply must end with the loading bar INVISIBLE and the button enabled before the
            // next reply is seeded.
            Screens.await("search ended", () -> u.loadingBar.getVisibility() == View.INVISIBLE && u.submitButton.isEnabled(), 5000);
        }
        Backend.store().pages.remove("searchUserCompany.php");

        // searching again while many are shown: the list, moved at once, no longer asks for the old rows
        u.inputEdit.setText("many");
        u.submitButton.performClick();
        // The extra idle after the await, followed by a recheck that the count is still 6, shows
        // that the second request added no rows.
        u.inputEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search while one runs starts none
        Screens.await("people found", () -> u.listView.getAdapter().getItemCount() == 6 && u.listView.canScrollVertically(1), 5000);
        Screens.idle(500);
        assertEquals(6, u.listView.getAdapter().getItemCount());
        u.inputEdit.setText("jung");
        u.submitButton.performClick();
        // The list is scrolled a full height while the one-match reply is still pending.
        u.listView.scrollBy(0, u.listView.getHeight());
        Screens.await("person found", () -> u.listView.getAdapter().getItemCount() == 1, 5000);
        View person = Screens.shownRow(u.listView, 0);
        // The check is made against the search fragment's root view, so a view stacked under the
        // list would fail it.
        reachesBottom(u.listView, users.requireView());
        assertEquals("Jung Target", ((TextView) person.findViewById(R.id.nameTv)).getText().toString());
        // the photo comes from the person's photo path, in the row and in the full-size viewer
        android.widget.ImageView photoView = person.findViewById(R.id.introduceIv);
        Screens.await("photo loaded", () -> photoView.getDrawable() instanceof BitmapDrawable, 5000);
        photoView.performClick();
        Intent viewer = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchUserImageActivity.class.getName(), viewer.getComponent().getClassName());
        // The extra must begin with the photo file's path followed by "?", so a query string comes
        // after the file name.
        assertTrue(viewer.getStringExtra("image").startsWith("https://app.example/app/release/files/personal/SelfPhotos/target-1_ko_front_compl.gif?"));
        // the person's company is no registered one: its info sheet finds no details and shows the name from the row
        person.findViewById(R.id.companyNameTv).performClick();
        Screens.await("company sheet shown", () -> Screens.find(main.getSupportFragmentManager(), CompanyInfoDialog2.class) != null, 5000);
        CompanyInfoDialog2 info = Screens.find(main.getSupportFragmentManager(), CompanyInfoDialog2.class);
        DetailBinding sheet = Screens.binding(info.requireView());
        // thirdText is where the sheet shows the company name taken from the search row, since
        // that company has no registered record.
        Screens.await("company name shown", () -> "Blue Co".equals(sheet.thirdText.getText().toString()), 5000);
        info.dismiss();
        // asking for a connection first picks which of my cards to send
        PrefHelper.putBoolean(PrefHelper.personalExistsKey, true);
        person.findViewById(R.id.requestBtn).performClick();
        Screens.idle(100);
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelectMyCardDialog)
                || Screens.find(main.getSupportFragmentManager(), SelectMyCardDialog.class) != null);

        CompanySearchFragment companies = Screens.find(main.getSupportFragmentManager(), CompanySearchFragment.class);
        ProgressListBinding c = Screens.binding(companies.requireView());
        // A null seed makes the company search fail; the await then needs the progress bar
        // INVISIBLE and the button enabled again.
        Backend.store().seedPage("searchUserCompany.php", null);
        c.actionButton.performClick();
        Screens.await("company search ended on the error", () -> c.progressBar.getVisibility() == View.INVISIBLE && c.actionButton.isEnabled(), 5000);
        Backend.store().pages.remove("searchUserCompany.php");
        c.inputText.setText("many");
        c.actionButton.performClick();
        Screens.await("companies found", () -> c.itemList.getAdapter().getItemCount() == 6 && c.itemList.canScrollVertically(1), 5000);
        c.inputText.setText("blue");
        c.actionButton.performClick();
        c.itemList.scrollBy(0, c.itemList.getHeight());
        Screens.await("company found", () -> c.itemList.getAdapter().getItemCount() == 1, 5000);
        ((ViewPager) companies.requireView().getParent()).setCurrentItem(1, false);
        View company = Screens.shownRow(c.itemList, 0);
        reachesBottom(c.itemList, companies.requireView());
        assertEquals("Blue Corp", ((TextView) company.findViewById(R.id.companyNameTv)).getText().toString());
        // The member icon must start SearchCompanyMemberActivity with C_code "K1", the code the
        // row was seeded with.
        company.findViewById(R.id.memberListIv).performClick();
        Intent members = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchCompanyMemberActivity.class.getName(), members.getComponent().getClassName());
        assertEquals("K1", members.getStringExtra("C_code"));

        // One member is expected because only the worker's company card carries code K1.
        SearchCompanyMemberActivity memberList = Robolectric.buildActivity(SearchCompanyMemberActivity.class, members).setup().get();
        app.databinding.SearchCompanyMemberBinding m = Screens.binding(memberList);
        Screens.await("members listed", () -> m.recyclerView.getAdapter() != null && m.recyclerView.getAdapter().getItemCount() == 1, 5000);
        // the company's name is the screen's title; the "nobody found" line stays hidden
        assertEquals("Blue Corp", ((TextView) memberList.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.INVISIBLE, memberList.findViewById(R.id.noneTv).getVisibility());

        SearchKeywordFragment keywords = Screens.find(main.getSupportFragmentManager(), SearchKeywordFragment.class);
        RecyclerListBinding k = Screens.binding(keywords.requireView());
        // A blank query of spaces must send nothing: the button stays enabled and the list never
        // gets an adapter.
        k.searchEt.setText("   ");
        k.searchBtn.performClick();
        Screens.idle(200);
        assertTrue("blank keyword sends nothing", k.searchBtn.isEnabled() && k.searchRv.getAdapter() == null);
        // a server error, a reply without the list or a reply that is no JSON ends the search too
        k.searchEt.setText("cloud");
        // The three replies are a failed page, JSON without the list, and text that is not JSON;
        // each must end the search.
        for (String reply : new String[]{null, "{}", "no json"}) {
            Backend.store().seedPage("companyService/keyword.php", reply);
            k.searchBtn.performClick();
            Screens.await("keyword search ended", () -> k.loadingView.getVisibility() == View.INVISIBLE && k.searchBtn.isEnabled(), 5000);
        }
        Backend.store().pages.remove("companyService/keyword.php");
        // a row's keyword searches again while many are shown: the list, moved at once, still has its rows
        k.searchEt.setText("many");
        k.searchBtn.performClick();
        Screens.await("keywords found", () -> k.searchRv.getAdapter() != null && k.searchRv.getAdapter().getItemCount() == 6 && k.searchRv.canScrollVertically(1), 5000);
        // Whichever row is tapped, its keyword ("many thing 1" to "many thing 6") matches only
        // itself among the seeded keywords, so the new search yields one row.
        k.searchRv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.keywordTv).performClick();
        k.searchRv.scrollBy(0, k.searchRv.getHeight());
        Screens.await("row's keyword found", () -> k.searchRv.getAdapter().getItemCount() == 1 && k.searchBtn.isEnabled(), 5000);
        assertEquals("the list shows again after a reply without it", View.VISIBLE, k.searchRv.getVisibility());
        k.searchEt.setText("cloud");
        k.searchBtn.performClick();
        k.searchEt.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // a second search while one runs: each answer fills its own list
        Screens.await("keyword found", () -> k.searchBtn.isEnabled() && k.searchRv.getAdapter().getItemCount() == 1, 5000);
        // Idling 500 ms after the await, then rechecking 1, shows that the second answer did not
        // append to the first.
        Screens.idle(500);
        assertEquals(1, k.searchRv.getAdapter().getItemCount());
        ((ViewPager) keywords.requireView().getParent()).setCurrentItem(2, false);
        Screens.shownRow(k.searchRv, 0);
        reachesBottom(k.searchRv, keywords.requireView());

        // leaving before the answers to a search without match arrive: they find the tabs gone and do nothing
        u.inputEdit.setText("nobody-like-this");
        u.submitButton.performClick();
        c.inputText.setText("nothing-like-this");
        c.actionButton.performClick();
        k.searchEt.setText("nothing-like-this");
        k.searchBtn.performClick();
        // The screen is destroyed right after three requests go out. controller is cleared so
        // tearDown skips it, and the 1500 ms idle lets the replies arrive.
        controller.pause().stop().destroy();
        controller = null;
        Screens.idle(1500);
    }

    @Test
    public void withNoOneToRecommendThePageSaysSo() throws Exception {
        // No friendships are seeded, so the recommended page has nobody to show and falls back to
        // its text.
        MainActivity main = openTab("Tab3_Recommended");
        TextView text = main.findViewById(R.id.noneLayout).findViewById(R.id.noneTv);
        Screens.await("none text shown whole", () -> Screens.whole(text), 5000);
        assertEquals("There is no one to recommend yet.", text.getText().toString());
        // nor any connection request: the requests page says so
        main.findViewById(R.id.sendTabLayout).performClick();
        TextView none = main.findViewById(R.id.requestLayout).findViewById(R.id.noneTv);
        Screens.await("no requests text shown whole", () -> Screens.whole(none), 5000);
        assertEquals("There are no connection requests yet.", none.getText().toString());
    }

    /** A person's company sheet comes back after a rotation, for the same company; the card picker of a request closes. */
    @Test
    public void aPersonsCompanySheetComesBackAfterARotation() throws Exception {
        String target = Net.user("target-1", "Jung Target", "010-2000-0002", "jung@mail.example");
        Me.seedCard(target, "personal", "name", "Jung Target", "companyName", "Blue Co");
        MainActivity main = openTab("Tab3_Search");
        RecyclerFormBinding u = Screens.binding(Screens.find(main.getSupportFragmentManager(), UserSearchFragment.class).requireView());
        u.inputEdit.setText("jung");
        u.submitButton.performClick();
        Screens.await("person found", () -> u.listView.getAdapter().getItemCount() == 1, 5000);
        Screens.shownRow(u.listView, 0).findViewById(R.id.companyNameTv).performClick();
        Me.dialog(main.getSupportFragmentManager(), CompanyInfoDialog2.class, 5000);
        // The screen is recreated while the company sheet is open, then the sheet is awaited in
        // the new activity's fragment manager.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        DetailBinding again = Screens.binding(Me.dialog(controller.get().getSupportFragmentManager(), CompanyInfoDialog2.class, 5000).requireView());
        Screens.await("company name shown again", () -> "Blue Co".equals(again.thirdText.getText().toString()), 5000);

        // On a new main screen: the picker of the card a request sends has lost the request on a rotation, so it closes.
        controller.pause().stop().destroy();
        RecyclerFormBinding found = Screens.binding(Screens.find(openTab("Tab3_Search").getSupportFragmentManager(), UserSearchFragment.class).requireView());
        found.inputEdit.setText("jung");
        found.submitButton.performClick();
        Screens.await("person found again", () -> found.listView.getAdapter().getItemCount() == 1, 5000);
        PrefHelper.putBoolean(PrefHelper.personalExistsKey, true);
        Screens.shownRow(found.listView, 0).findViewById(R.id.requestBtn).performClick();
        // controller now refers to the second screen, whose picker is recreated and must then be
        // absent.
        Me.dialog(controller.get().getSupportFragmentManager(), SelectMyCardDialog.class, 5000);
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Screens.find(controller.get().getSupportFragmentManager(), SelectMyCardDialog.class));
    }

    @Test
    public void recommendedPeopleAreFriendsOfFriends() throws Exception {
        String friend = Net.user("friend-1", "Lee Friend", "010-4000-0004", "lee@mail.example");
        Me.seedCard(friend, "personal", "name", "Lee Friend");
        String theirs = Net.user("fof-1", "Choi Suggested", "010-5000-0005", "choi@mail.example");
        Me.seedCard(theirs, "personal", "name", "Choi Suggested", "companyName", "Green Co", "position", "CTO");
        // The user is linked to the friend, and the friend to the third user, so exactly one
        // person is expected among the recommendations.
        Net.friends(me, "P", friend, "P");
        Net.friends(friend, "P", theirs, "P");

        MainActivity main = openTab("Tab3_Recommended");
        // each sub-tab's label shows whole, on one line, in all five languages
        int[] labels = {R.id.tab1Tv, R.id.tab2Tv, R.id.tab3Tv, R.id.tab4Tv, R.id.tab5Tv};
        int[] words = {R.string.control_recommended, R.string.control_groups, R.string.title_career, R.string.control_search, R.string.control_requests};
        for (String language : new String[]{"ko", "ja", "vi", "zh", "en"}) {
            // The configuration is copied and given the locale, and createConfigurationContext
            // resolves the label in that language without changing the activity.
            Configuration in = new Configuration(main.getResources().getConfiguration());
            in.setLocale(new Locale(language));
            for (int i = 0; i < labels.length; i++) {
                TextView label = main.findViewById(labels[i]);
                label.setText(main.createConfigurationContext(in).getString(words[i]));
                // The label is measured at its own width and with unbounded height, so a label
                // that wraps shows more than one line.
                label.measure(View.MeasureSpec.makeMeasureSpec(label.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
                assertEquals(label.getText().toString(), 1, label.getLayout().getLineCount());
            }
        }
        assertTrue(main.findViewById(R.id.recommendTabLayout).isSelected());
        RecyclerView list = main.findViewById(R.id.recommended_recycleview);
        Screens.await("recommendations", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000);
        // The adapter count and the laid-out child count are awaited separately, since rows appear
        // after the data.
        Screens.await("recommendations laid out", () -> list.getChildCount() == 1, 2000);
        View row = Net.row(list, 0);
        assertEquals("Choi Suggested", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
        // Company name and position are joined with " · " in the second text line.
        assertEquals("Green Co · CTO", ((TextView) row.findViewById(android.R.id.text2)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.noneLayout).getVisibility());

        // the person's cards open as a non-friend's cards
        row.performClick();
        Intent cards = Screens.next(5000);
        assertEquals(OtherCardViewActivity.class.getName(), cards.getComponent().getClassName());
        assertEquals("fof-1", cards.getStringExtra("friendUid"));
        assertEquals("P", cards.getStringExtra("friendsDivision"));
        assertEquals("P", cards.getStringExtra("my_delimiter"));
        OtherCardViewBinding b = Screens.binding(Robolectric.buildActivity(OtherCardViewActivity.class, cards).setup().get());
        // The card screen for this person shows a single card in its pager.
        assertEquals(1, b.pagerAdapter.getAdapter().getCount());
        // a personal card opened with no "from": the header's title and company name show nothing
        assertEquals("", b.countText.getText().toString());
        assertNull(b.countText.getHint());
        assertEquals("", b.companyNameText.getText().toString());
        assertNull(b.companyNameText.getHint());
    }

    @Test
    public void aRecommendedPersonsCompanyCardShowsTheirCompanyTab() throws Exception {
        String friend = Net.user("friend-1", "Lee Friend", "010-4000-0004", "lee@mail.example");
        Me.seedCard(friend, "personal", "name", "Lee Friend");
        // K7's intro content is what the company tab must display later.
        Backend.store().seedCompany("K7", "Green Co").set("company_info_content", "We grow green things");
        String theirs = Net.user("fof-1", "Choi Suggested", "010-5000-0005", "choi@mail.example");
        Me.seedCard(theirs, "company", "name", "Choi Suggested", "companyCode", "K7", "companyName", "Green Co");
        Net.friends(me, "P", friend, "P");
        // The friend links to the third user's company card with "B", and that division comes back
        // as the intent's friendsDivision.
        Net.friends(friend, "P", theirs, "B");

        MainActivity main = openTab("Tab3_Recommended");
        RecyclerView list = main.findViewById(R.id.recommended_recycleview);
        Screens.await("recommendations", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1, 5000);
        Screens.await("recommendations laid out", () -> list.getChildCount() == 1, 2000);
        Net.row(list, 0).performClick();
        Intent cards = Screens.next(5000);
        assertEquals("B", cards.getStringExtra("friendsDivision"));
        OtherCardViewActivity screen = Robolectric.buildActivity(OtherCardViewActivity.class, cards).setup().get();
        ((OtherCardViewBinding) Screens.binding(screen)).pager.setCurrentItem(3);
        Screens.idle(100);
        View company = Screens.find(screen.getSupportFragmentManager(), app.other.OtherTabFragment.class).requireView();
        // This binding shows the company intro in emailView.
        TextView intro = ((app.databinding.CardDetailBinding2) Screens.binding(company)).emailView;
        Screens.await("company tab filled", () -> "We grow green things".equals(intro.getText().toString()), 5000);

        // the person tapped again, the user leaves before the cards are answered: the answer finds the tab gone and does nothing
        Net.row(list, 0).performClick();
        // The screen is destroyed before the card reply arrives. The 1000 ms idle lets the reply
        // land after that, and controller is cleared for tearDown.
        controller.pause().stop().destroy();
        controller = null;
        Screens.idle(1000);
    }
}
