package com.evveren.user.shift.mainactivity.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.base.PrefHelper;
import app.contacts.TodoItem;
import app.databinding.FriendsListBinding3;

/** The friends tab lists the friends the backend knows, searches, sorts and refreshes them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the lists' room at 320 x 470 dp is real
public class FriendsListTest {

    private MainActivity activity;
    private FriendsListBinding3 binding;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        backend.Backend.reset();
        FriendsHost.forgetRoom();
    }

    @Test
    public void friendsAreListedSearchedSortedAndRefreshed() throws Exception {
        String[] uids = FriendsHost.meWithAhnAndYoon();
        String me = uids[0], ahn = uids[1], yoon = uids[2];

        activity = FriendsHost.openFriendsTab();
        binding = FriendsHost.binding(activity);
        assertTrue(Screens.idleUntil(() -> FriendsHost.friendNames(binding).size() == 2, 10000));
        // sorted by name by default
        assertEquals(List.of("Ahn", "Yoon"), FriendsHost.friendNames(binding));
        // the customer-centre row has no company or position, and shows none
        android.view.View centre = FriendsHost.rowView(binding, activity.getString(R.string.CustomerCenter));
        assertNull(((android.widget.TextView) centre.findViewById(R.id.companyNameTv)).getHint());
        assertNull(((android.widget.TextView) centre.findViewById(R.id.positionTv)).getHint());

        // search by company name, case-insensitive
        binding.searchEdit.setText("alpha");
        assertEquals(1, binding.friendList.getRecyclerView().getAdapter().getItemCount());
        binding.searchEdit.setText("");

        // sort by company name through the sort menu
        binding.bottomLayout.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.company_name));
        assertEquals("B", PrefHelper.getString("howList", "A"));
        assertEquals(List.of("Yoon", "Ahn"), FriendsHost.friendNames(binding));

        // a friend accepted later appears after pull-to-refresh
        String choi = FriendsHost.signUp("Choi", "personal", "", "", "010-4444-0000");
        FriendsHost.befriend(me, choi);
        FriendsHost.signIn(me);
        Field l = SwipeRefreshLayout.class.getDeclaredField("mListener");
        l.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) l.get(binding.refreshLayout)).onRefresh();
        assertTrue(Screens.idleUntil(() -> FriendsHost.friendNames(binding).contains("Choi"), 10000));
        // each friend once, still by company name (Choi has none)
        assertEquals(List.of("Choi", "Yoon", "Ahn"), FriendsHost.friendNames(binding));
    }

    /** A favourite marked in the list's menu stays one after a re-sync; a friend who removed me leaves the list. */
    @Test
    public void resyncKeepsFavouritesAndDropsRemovedFriends() throws Exception {
        String[] uids = FriendsHost.meWithAhnAndYoon();
        String me = uids[0], ahn = uids[1], yoon = uids[2];
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("PushPage", 2)).setup();
        binding = FriendsHost.binding(main.get());
        assertTrue(Screens.idleUntil(() -> FriendsHost.friendNames(binding).size() == 2, 10000));

        // A rotation while the options sheet shows closes it, as the row it was for is not kept; the row is pressed again.
        FriendsHost.rowView(binding, "Ahn").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        activity = main.get();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("BSDialogFriendsOptions"));
        binding = FriendsHost.binding(activity);
        assertTrue(Screens.idleUntil(() -> FriendsHost.friendNames(binding).size() == 2, 10000));

        // long press -> options sheet -> "Add to favourites"
        FriendsHost.rowView(binding, "Ahn").performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment options = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("BSDialogFriendsOptions");
        ListView menu = options.getView().findViewById(R.id.listView);
        assertEquals(activity.getString(R.string.Add_Favorite), menu.getAdapter().getItem(0).toString());
        shadowOf(menu).performItemClick(0);
        assertTrue(Screens.idleUntil(() -> viewTypeOf("Ahn") == 3, 10000));

        // Yoon removes me on the server; pull-to-refresh syncs again
        FriendsHost.post("friends/Friends_delete.php", "userUid", yoon, "otherUid", me);
        Field l = SwipeRefreshLayout.class.getDeclaredField("mListener");
        l.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) l.get(binding.refreshLayout)).onRefresh();
        assertTrue(Screens.idleUntil(() -> viewTypeOf("Yoon") == -1, 10000));
        Screens.idleUntil(() -> false, 500);
        assertEquals(3, viewTypeOf("Ahn"));
    }

    private int viewTypeOf(String name) {
        for (TodoItem i : FriendsHost.rows(binding)) if (name.equals(i.getName())) return i.getViewType();
        return -1;
    }
}
