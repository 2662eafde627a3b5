package com.evveren.user.shift.mainactivity.othercardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.networking.groupfriends.GroupRoomTest;
import com.evveren.user.shift.mainactivity.networking.groupfriends.Group_Friends_Room;
import com.evveren.user.shift.mainactivity.request.Request_Activity;
import com.evveren.user.shift.tcards.Me;
import com.evveren.user.shift.tnet.Net;
import com.evveren.user.shift.tnet2.Calls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.card.OtherCardFragment;
import app.databinding.CardDetailBinding2;
import app.databinding.GroupFriendsBinding2;
import app.databinding.OtherCardViewBinding;
import app.other.ExtendedPagerAdapter;
import app.other.OtherTabFragment;
import app.other.ProfileFragment;
import backend.Backend;

/**
 * A group member who is not my friend, opened from the group room as it opens it (their
 * cards fetched by Group/Group_card.php): the card pages, the company tab with its news previews
 * (LinkPreviewLoader), and the request button.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the tabs' room at 320 x 470 dp is real
public class OtherCardViewTest {
    private String me;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        Net.startProviders();
        me = Net.signIn("Kim Member", "010-1000-0001");
        Me.seedCard(me, "personal", "name", "Kim Member");
        GroupRoomTest.seedRoom(me);
        Backend.store().cards.get("oh-40_B").putAll(java.util.Map.of("aboutMe", "I sell blue", "hobby", "Hiking"));
        Backend.store().users.get("oh-40").school.put("uni_name", "Blue Univ");
        Backend.store().users.get("oh-40").school.put("uni_check", "B");
        Backend.store().companies.get("K40").set("company_info_content", "We make blue things")
                .set("company_info_first_news_title", "Blue opens a shop")
                .set("company_info_first_news_url", "https://service.example/news/first.html")
                .set("company_info_second_news_title", "Blue hires")
                .set("company_info_second_news_url", "https://service.example/news/second.html")
                .set("company_info_fourth_news_title", "Blue wins");
        Backend.store().seedPage("news/first.html", "<html><head><meta property=\"og:title\" content=\"Shop\">"
                + "<meta property=\"og:image\" content=\"https://service.example/app/release/files/news/first.png\"></head><body>shop</body></html>");
        Backend.store().seedPage("news/second.html", "<html><head><title>no preview</title></head><body>hires</body></html>");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 4, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        Backend.store().seedFile("news/first.png", png.toByteArray());
        Calls.syncCards();
    }

    /** Taps the member's row in the group room and returns the screen it starts. */
    private Intent openFromRoom() throws Exception {
        Group_Friends_Room room = Robolectric.buildActivity(Group_Friends_Room.class, GroupRoomTest.roomIntent(me)).setup().get();
        GroupFriendsBinding2 b = Screens.binding(room);
        Screens.await("members listed", () -> b.friendsRecycler.getAdapter().getItemCount() == 2, 5000);
        Calls.clearStarted();
        Net.row(b.friendsRecycler, 0).performClick();
        Intent open = Screens.next(5000);
        assertNotNull("member's cards opened", open);
        return open;
    }

    @Test
    public void aMembersCompanyCardAndCompanyNewsAreShownAndARequestCanBeSent() throws Exception {
        Intent open = openFromRoom();
        assertEquals(OtherCardViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("groupFriends", open.getStringExtra("from"));
        assertEquals("oh-40", open.getStringExtra("friendUid"));
        assertEquals("B", open.getStringExtra("friendsDivision"));
        assertEquals("K40", open.getStringExtra("C_code"));

        OtherCardViewActivity screen = Robolectric.buildActivity(OtherCardViewActivity.class, open).setup().get();
        OtherCardViewBinding b = Screens.binding(screen);
        assertEquals(screen.getString(R.string.GroupNamecard_View), b.countText.getText().toString());
        assertEquals("Blue Corp", b.companyNameText.getText().toString());
        // only the card Oh entered the room with: the company card, not the personal one
        assertEquals(1, b.pagerAdapter.getAdapter().getCount());
        OtherCardFragment page = (OtherCardFragment) ((androidx.fragment.app.FragmentPagerAdapter) b.pagerAdapter.getAdapter()).getItem(0);
        assertEquals("oh-40", page.requireArguments().getString("friendUid"));
        assertEquals("company", page.requireArguments().getString("type"));
        assertTrue(b.pager.getAdapter() instanceof ExtendedPagerAdapter);
        assertEquals(screen.getString(R.string.Co_Info), b.tabLayout.getTabAt(3).getText().toString());
        Screens.labelsWhole(b.tabLayout, R.string.Info, R.string.About, R.string.History, R.string.Co_Info);

        // the About tab loads Oh's schools by Oh's uid
        b.pager.setCurrentItem(1);
        Screens.await("school shown", () -> {
            ProfileFragment about = Screens.find(screen.getSupportFragmentManager(), ProfileFragment.class);
            return about != null && about.getView() != null
                    && "Blue Univ".equals(((TextView) about.requireView().findViewById(R.id.universityTv)).getText().toString());
        }, 5000);
        // the tab scrolls to each row it fills, down to the hobby
        View about = Screens.find(screen.getSupportFragmentManager(), ProfileFragment.class).requireView();
        for (int id : new int[]{R.id.note_tv, R.id.universityTv, R.id.hobby_tv}) Screens.reached(about.findViewById(id));

        b.pager.setCurrentItem(3);
        Screens.idle(100);
        OtherTabFragment company = Screens.find(screen.getSupportFragmentManager(), OtherTabFragment.class);
        assertNotNull(company);
        CardDetailBinding2 c = Screens.binding(company.requireView());
        Screens.await("company info", () -> "Blue Corp".equals(c.titleView.getText().toString()), 5000);
        assertEquals("We make blue things", c.emailView.getText().toString());
        assertEquals("Blue opens a shop", c.addressView.getText().toString());
        assertEquals(View.VISIBLE, c.homepageLayout.getVisibility());
        // each section follows its own value: introduction shown, no promotion, no product links,
        // no third news, the fourth news shown (and the news rows stay out of the product-link group)
        assertEquals(View.VISIBLE, c.faxLayout.getVisibility());
        assertEquals(View.GONE, c.extraLayout.getVisibility());
        assertEquals(View.GONE, c.phoneLayout.getVisibility());
        assertEquals(View.GONE, c.companyLayout.getVisibility());
        assertEquals(View.VISIBLE, c.nameLayout.getVisibility());
        assertEquals("Blue wins", c.nameView.getText().toString());
        assertTrue(c.nameLayout.isShown());
        // a news page with an og:image gets a preview, one without gets none
        Screens.await("preview shown", () -> c.snsLayout.getVisibility() == View.VISIBLE && c.memoIcon.getDrawable() != null, 8000);
        Screens.await("no preview", () -> c.lineLayout.getVisibility() == View.GONE, 8000);
        // the tab scrolls to the last news; a news item's "new" badge carries its word
        Screens.reached(c.nameView);
        assertEquals(R.drawable.ic_new_badge, shadowOf(((ImageView) company.requireView().findViewById(R.id.news1Iv)).getDrawable()).getCreatedFromResId());

        // the request goes to Oh's company card with the card I entered the room with
        Calls.clearStarted();
        b.titleText.performClick();
        Intent request = Screens.next(1000);
        assertEquals(Request_Activity.class.getName(), request.getComponent().getClassName());
        assertEquals(List.of("oh-40_B"), request.getStringArrayListExtra("key_list"));
        assertEquals("Oh Manager", request.getStringExtra("name"));
        assertEquals("P", request.getStringExtra("my_delimiter"));
        assertEquals("group_friends", request.getStringExtra("request"));

        // leaving before the company tab's answer arrives: the answer finds the tab gone and does nothing
        org.robolectric.android.controller.ActivityController<OtherCardViewActivity> left =
                Robolectric.buildActivity(OtherCardViewActivity.class, open).setup();
        ((OtherCardViewBinding) Screens.binding(left.get())).pager.setCurrentItem(3);
        left.pause().stop().destroy();
        Screens.idle(2000);
    }

    @Test
    public void aCompanyTheServerNoLongerKnowsLeavesTheCompanyTabEmpty() throws Exception {
        Backend.store().companies.remove("K40");
        OtherCardViewActivity screen = Robolectric.buildActivity(OtherCardViewActivity.class, openFromRoom()).setup().get();
        ((OtherCardViewBinding) Screens.binding(screen)).pager.setCurrentItem(3);
        Screens.idle(100);
        OtherTabFragment company = Screens.find(screen.getSupportFragmentManager(), OtherTabFragment.class);
        // company_info.php answers with an empty list: the tab stays up and shows no company
        Screens.idle(2000);
        assertEquals("", ((CardDetailBinding2) Screens.binding(company.requireView())).titleView.getText().toString());
    }

    @Test
    public void withoutACardOfMyOwnNoRequestIsSent() throws Exception {
        Backend.store().cards.remove(me + "_P");
        Calls.syncCards();
        OtherCardViewActivity screen = Robolectric.buildActivity(OtherCardViewActivity.class, openFromRoom()).setup().get();
        Calls.clearStarted();
        ((OtherCardViewBinding) Screens.binding(screen)).titleText.performClick();
        Screens.idle(100);
        assertEquals(screen.getString(R.string.ProductTry), ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(200));
    }
}
