package com.evveren.user.shift.mainactivity.friends.cardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.PopupMenu;

import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.friends.FriendsHost;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import app.base.CardInfoRepository;
import app.databinding.FriendsCardViewBinding;
import app.databinding.FriendsListBinding3;
import backend.Backend;

/** J23 a friend's cards from the friends list; J24 putting the friend into groups from its card screen. */
@RunWith(RobolectricTestRunner.class)
public class FriendsCardViewTest {

    private String me;
    private FriendsListBinding3 list;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        FriendsHost.forgetRoom();
        me = FriendsHost.signUp("Kim Me", "personal", "", "", "010-1111-0000");
    }

    private void openList(int friends) throws Exception {
        FriendsHost.signIn(me);
        list = FriendsHost.binding(FriendsHost.openFriendsTab());
        assertTrue(FriendsHost.idleUntil(10000, () -> FriendsHost.friendNames(list).size() == friends));
    }

    /** Taps the friend's row and opens the screen the app starts for it. */
    private FriendsCardViewActivity tapFriend(String name) throws Exception {
        FriendsHost.forgetStarted();
        FriendsHost.rowView(list, name).performClick();
        Intent next = Screens.awaitNext(10000);
        assertNotNull(next);
        assertEquals(FriendsCardViewActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FriendsCardViewActivity.class, next).setup().get();
    }

    private static FriendsCardViewBinding views(FriendsCardViewActivity a) throws Exception {
        Field f = FriendsCardViewActivity.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (FriendsCardViewBinding) f.get(a);
    }

    private static String pageTitle(FriendsCardViewActivity a) throws Exception {
        ViewPager pager = views(a).viewPager;
        return String.valueOf(pager.getAdapter().getPageTitle(pager.getCurrentItem()));
    }

    /** The grouping dialog, once shown. */
    private static Dialog groupDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.group_cb7) != null) return d;
        }
        return null;
    }

    @Test
    public void friendsCardsOpenFromTheList() throws Exception {
        String ahn = FriendsHost.signUp("Ahn", "company", "Zeta Corp", "Manager", "010-2222-0000");
        String choi = FriendsHost.signUp("Choi", "personal", "", "", "010-4444-0000");
        String eun = FriendsHost.signUp("Eun", "additional", "Side Co", "Advisor", "010-5555-0000");
        FriendsHost.befriend(me, ahn);
        FriendsHost.befriend(me, choi);
        FriendsHost.befriend(me, eun);
        openList(3);

        FriendsCardViewActivity card = tapFriend("Ahn");
        assertEquals("B", card.getIntent().getStringExtra("friendDivision"));
        assertEquals(card.getString(R.string.Corporate), pageTitle(card));
        assertEquals("Ahn", CardInfoRepository.friendsCompanyCards.get(0).getName());
        assertEquals("Zeta Corp", CardInfoRepository.friendsCompanyCards.get(0).getCompanyName());

        card = tapFriend("Choi");
        assertEquals("P", card.getIntent().getStringExtra("friendDivision"));
        assertEquals(card.getString(R.string.Personal), pageTitle(card));
        assertEquals("Choi", CardInfoRepository.friendsPersonalCards.get(0).getName());

        card = tapFriend("Eun");
        assertEquals("E", card.getIntent().getStringExtra("friendDivision"));
        assertEquals(card.getString(R.string.Additional), pageTitle(card));
        assertEquals("Side Co", CardInfoRepository.friendsAdditionalCards.get(0).getCompanyName());
    }

    @Test
    public void friendIsPutIntoGroupsFromItsCard() throws Exception {
        String ahn = FriendsHost.signUp("Ahn", "company", "Zeta Corp", "Manager", "010-2222-0000");
        FriendsHost.befriend(me, ahn);
        FriendsHost.post("friends/Grouping_name.php", "userUid", me, "grouping_number", "7", "grouping_name", "Golf");
        openList(1);
        FriendsCardViewActivity card = tapFriend("Ahn");

        views(card).coverImage.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.specify_group_menu));
        assertTrue(FriendsHost.idleUntil(10000, () -> groupDialog() != null));
        Dialog dialog = groupDialog();
        CheckBox golf = dialog.findViewById(R.id.group_cb7);
        assertEquals("Golf", golf.getText().toString());
        FriendsHost.idleUntil(1000, () -> false);
        golf.setChecked(true);
        ((CheckBox) dialog.findViewById(R.id.group_cb2)).setChecked(true);
        dialog.findViewById(R.id.accept_btn).performClick();

        assertTrue(FriendsHost.idleUntil(10000, () -> Backend.store().friends.get(me).get(ahn).groups[6]));
        boolean[] groups = Backend.store().friends.get(me).get(ahn).groups;
        assertTrue(groups[1]);
        assertEquals(false, groups[0]);
    }
}
