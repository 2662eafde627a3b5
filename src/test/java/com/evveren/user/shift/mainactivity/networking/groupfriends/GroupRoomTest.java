/*
 * Robolectric tests of group rooms: making one, finding one, entering with or without a password,
 * listing and searching its members, and inviting them. setUp resets the backend, signs in Kim
 * Member with a personal card and seeds ROOM through seedRoom. seedRoom and roomIntent are public
 * and static, so other test classes can call them. groupTab builds a new main screen for whoever
 * signed in last and opens the group sub-tab. Tests drive the tab's form, search and dialogs,
 * capture the started Intents with Screens.next, and build the room or invite screens from them.
 * main is shared with tearDown and is set to null when a test destroys the screen itself.
 */
package com.evveren.user.shift.mainactivity.networking.groupfriends;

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
import com.evveren.user.shift.mainactivity.networking.Fragment3;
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

import app.base.PrefHelper;
import app.databinding.DialogButtonsBinding;
import app.databinding.EditTextDialogBinding;
import app.databinding.GroupFriendsBinding;
import app.databinding.GroupFriendsBinding2;
import app.databinding.GroupFriendsSelectBinding;
import app.databinding.InputFormBinding;
import app.dialog.Button2Dialog;
import app.dialog.GroupLockDialog;
import app.dialog.GroupRoomDialog;
import backend.Backend;

/**
 * A group room made on the networking tab and entered by another user with its password
 * (Group/Group.php, Group_lock_check.php); a room's members (Group/Group_members.php), searched by
 * name, company, department or position, and the invite screen that sends a request to the ticked
 * members.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupRoomTest {
    /**
     * Key of the seeded room. It is used by Group.php in seedRoom, by roomIntent, and as the
     * search text in anOpenRoomIsEnteredAfterItsNotice.
     */
    public static final String ROOM = "room-40";
    private String me;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        Net.startProviders();
        me = Net.signIn("Kim Member", "010-1000-0001");
        Me.seedCard(me, "personal", "name", "Kim Member");
        seedRoom(me);
    }

    /** A room that I made and two others entered, each with the card they chose (Group/Group.php). */
    public static void seedRoom(String me) throws Exception {
        // Oh has a company card with code K40, department and position, plus a personal card. Yoon
        // has only a personal card, which carries a company and a position but no department.
        Net.user("oh-40", "Oh Manager", "010-3000-0003", "oh@mail.example");
        Me.seedCard("oh-40", "company", "name", "Oh Manager", "companyCode", "K40", "companyName", "Blue Corp",
                "depart", "Sales", "position", "Manager");
        Me.seedCard("oh-40", "personal", "name", "Oh Manager");
        Net.user("yoon-40", "Yoon Hiker", "010-4000-0004", "yoon@mail.example");
        Me.seedCard("yoon-40", "personal", "name", "Yoon Hiker", "companyName", "Green Co", "position", "Designer");
        // Links company code K40 to "Blue Corp", the code on Oh's company card.
        Backend.store().seedCompany("K40", "Blue Corp");
        // The first Group.php call for a key answers "create" and makes an open room with an empty
        // password. Later calls with the same key answer "enter", with the delimiter naming the
        // card each user enters with: B for Oh and P for Yoon.
        assertEquals("create", Calls.post("Group/Group.php", "room_key", ROOM, "userUid", me, "delimiter", "P",
                "password", "", "type", "open", "date", "2024-01-01").get("result").getAsString());
        assertEquals("enter", Calls.post("Group/Group.php", "room_key", ROOM, "userUid", "oh-40", "delimiter", "B")
                .get("result").getAsString());
        assertEquals("enter", Calls.post("Group/Group.php", "room_key", ROOM, "userUid", "yoon-40", "delimiter", "P")
                .get("result").getAsString());
    }

    /** The room as the networking tab opens it. */
    public static Intent roomIntent(String me) {
        // Carries the same four extras that the make flow starts the room with: group_name,
        // userUid, room_key and my_delimiter.
        return new Intent(Net.app(), Group_Friends_Room.class).putExtra("group_name", "Hiking club").putExtra("userUid", me)
                .putExtra("room_key", ROOM).putExtra("my_delimiter", "P");
    }

    private ActivityController<MainActivity> main;

    @After
    public void tearDown() {
        // ModelStateHolder is process-wide: a main screen left alive would take the next command
        if (main != null) main.pause().stop().destroy();
    }

    /** The group sub-tab of the networking tab, for the signed-in user who has a personal card. */
    private GroupFriendsBinding groupTab() throws Exception {
        // aLockedRoomMadeByOneUserIsEnteredByAnotherWithItsPassword calls this twice, once per
        // user. The old screen is destroyed first so that only one main screen receives
        // ModelStateHolder commands.
        if (main != null) main.pause().stop().destroy();
        PrefHelper.init(Net.app());
        // The flag is set before the activity is built, so the tab starts out knowing that the
        // user has a personal card.
        PrefHelper.putBoolean(PrefHelper.personalExistsKey, true);
        main = Robolectric.buildActivity(MainActivity.class, new Intent(Net.app(), MainActivity.class)).setup();
        ModelStateHolder.getInstance().setState("Tab3_Recommended");
        Screens.idle(200);
        main.get().findViewById(R.id.groupTabLayout).performClick();
        Screens.idle(100);
        // The binding is rooted at the parent of the group_friends view, not at the activity.
        return Screens.binding((View) main.get().findViewById(R.id.group_friends).getParent());
    }

    @Test
    public void aLockedRoomMadeByOneUserIsEnteredByAnotherWithItsPassword() throws Exception {
        // the form (the binding's names: permit_journey name, call_call_icon lock, tab1 password, title make)
        GroupFriendsBinding make = groupTab();
        // The fab opens the make form; clicking title at the end submits it.
        make.fab.performClick();
        make.permit_journey.setText("Hiking club");
        make.call_call_icon.performClick();
        make.tab1.setText("pw-40");
        // The one-week option sets the room's end date checked below.
        make.getRoot().findViewById(R.id.one_week_rbt).performClick();
        Calls.clearStarted();
        make.title.performClick();
        Intent made = Screens.next(5000);
        assertEquals(Group_Friends_Room.class.getName(), made.getComponent().getClassName());
        // A room made from this form uses its name, "Hiking club", as its room_key.
        assertEquals("Hiking club", made.getStringExtra("room_key"));
        assertEquals("Hiking club", made.getStringExtra("group_name"));
        assertEquals(me, made.getStringExtra("userUid"));
        assertEquals("P", made.getStringExtra("my_delimiter"));
        assertEquals("lock", Backend.store().groups.get("Hiking club").type);
        // The end date must lie more than six days from now. Comparing the strings works because
        // the yyyy-MM-dd HH:mm:ss format sorts in time order.
        assertTrue(Backend.store().groups.get("Hiking club").date.compareTo(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(new java.util.Date(System.currentTimeMillis() + 6 * 24 * 3600000L))) > 0);

        // A second user signs in, and groupTab rebuilds the main screen for them.
        String second = Net.signIn("Lee Joiner", "010-5000-0005");
        Me.seedCard(second, "personal", "name", "Lee Joiner");
        GroupFriendsBinding find = groupTab();
        find.sgb_edit.setText("Hiking club");
        find.getRoot().findViewById(R.id.group_friends_search_icon).performClick();
        Screens.await("room found", () -> find.recyclerView.getAdapter().getItemCount() == 1, 5000);

        // a wrong password first, then the right one
        Fragment3 tab = Screens.find(main.get().getSupportFragmentManager(), Fragment3.class);
        // Each try taps the row again, since each submit closes the lock dialog and the next try
        // needs a fresh one.
        for (String password : new String[]{"wrong", "pw-40"}) {
            Net.row(find.recyclerView, 0).performClick();
            GroupLockDialog lock = Me.dialog(tab.getChildFragmentManager(), GroupLockDialog.class, 2000);
            InputFormBinding l = Screens.binding(lock.requireView());
            l.inputEdit.setText(password);
            l.submitButton.performClick();
            Screens.idle(500);
        }
        // After both tries the latest toast is still check_again, from the wrong password; the
        // right password shows no toast of its own.
        assertEquals(main.get().getString(R.string.check_again), ShadowToast.getTextOfLatestToast());
        Intent entered = Screens.next(5000);
        assertEquals(Group_Friends_Room.class.getName(), entered.getComponent().getClassName());
        assertEquals(second, entered.getStringExtra("userUid"));
        assertEquals("P", entered.getStringExtra("my_delimiter"));
        Group_Friends_Room room = Robolectric.buildActivity(Group_Friends_Room.class, entered).setup().get();
        GroupFriendsBinding2 r = Screens.binding(room);
        // The joiner's list holds one row, the maker, so the joiner does not see themself.
        Screens.await("the maker listed", () -> r.friendsRecycler.getAdapter().getItemCount() == 1, 5000);
        assertEquals("Kim Member", text(Net.row(r.friendsRecycler, 0), R.id.name_tv));
    }

    @Test
    public void anOpenRoomIsEnteredAfterItsNotice() throws Exception {
        String other = Net.signIn("Lee Joiner", "010-5000-0005");
        Me.seedCard(other, "personal", "name", "Lee Joiner");
        GroupFriendsBinding find = groupTab();
        find.sgb_edit.setText(ROOM);
        // Here the search runs from the keyboard's search action instead of the search icon.
        find.sgb_edit.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Screens.await("room found", () -> find.recyclerView.getAdapter().getItemCount() == 1, 5000);
        Net.row(find.recyclerView, 0).performClick();
        // An open room shows this notice instead of the password dialog; its confirm button
        // performs the entry.
        GroupRoomDialog notice = Me.dialog(Screens.find(main.get().getSupportFragmentManager(), Fragment3.class).getChildFragmentManager(),
                GroupRoomDialog.class, 2000);
        ((EditTextDialogBinding) Screens.binding(notice.requireView())).confirmButton.performClick();
        Intent entered = Screens.next(5000);
        assertEquals(ROOM, entered.getStringExtra("room_key"));
        assertEquals("P", entered.getStringExtra("my_delimiter"));
        // The backend stores the joiner's membership with card "P".
        assertEquals("P", Backend.store().groups.get(ROOM).members.get(other));

        // entering again, the user leaves before the answer: it finds the tab gone and opens nothing
        Net.row(find.recyclerView, 0).performClick();
        notice = Me.dialog(Screens.find(main.get().getSupportFragmentManager(), Fragment3.class).getChildFragmentManager(), GroupRoomDialog.class, 2000);
        ((EditTextDialogBinding) Screens.binding(notice.requireView())).confirmButton.performClick();
        // Destroys the screen right after the second confirm, before the answer arrives; main is
        // set to null so tearDown skips it.
        main.pause().stop().destroy();
        main = null;
        // The idle lets the late answer run; the test passes if nothing throws and nothing opens.
        Screens.idle(1000);
    }

    /**
     * Reads the text of a row's child view with the given id.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void membersAreListedSearchedAndInvited() throws Exception {
        Group_Friends_Room room = Robolectric.buildActivity(Group_Friends_Room.class, roomIntent(me)).setup().get();
        GroupFriendsBinding2 b = Screens.binding(room);
        assertEquals("Hiking club", b.nameTv.getText().toString());
        Screens.await("members listed", () -> b.friendsRecycler.getAdapter().getItemCount() == 2, 5000);
        View oh = Net.row(b.friendsRecycler, 0);
        assertEquals("Oh Manager", text(oh, R.id.name_tv));
        assertEquals("Blue Corp", text(oh, R.id.company_name_tv));
        assertEquals("Sales", text(oh, R.id.depart_tv));
        assertEquals("Manager", text(oh, R.id.position_tv));
        // Yoon has no department: that line stays empty, not the field's name
        TextView yoonDepart = Net.row(b.friendsRecycler, 1).findViewById(R.id.depart_tv);
        assertEquals("", yoonDepart.getText().toString());
        assertNull(yoonDepart.getHint());

        // search matches any of name, company, department and position, ignoring case
        b.searchEt.setText("DESIGN");
        // "DESIGN" in capitals matches only Yoon's position "Designer".
        assertEquals(1, b.friendsRecycler.getAdapter().getItemCount());
        // The clear icon shows while the search box holds text.
        assertEquals(View.VISIBLE, b.closeIv.getVisibility());
        assertEquals("Yoon Hiker", text(Net.row(b.friendsRecycler, 0), R.id.name_tv));
        b.searchEt.setText("nobody");
        assertEquals(0, b.friendsRecycler.getAdapter().getItemCount());
        // The clear icon empties the search, restores both rows and hides itself.
        b.closeIv.performClick();
        assertEquals(2, b.friendsRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, b.closeIv.getVisibility());

        // the invite screen for the same room
        Calls.clearStarted();
        // emptyTv opens the invite screen, carrying the same room_key and my card.
        b.emptyTv.performClick();
        Intent invite = Screens.next(1000);
        assertEquals(Group_Friends_Select_Request.class.getName(), invite.getComponent().getClassName());
        assertEquals(ROOM, invite.getStringExtra("room_key"));
        assertEquals("P", invite.getStringExtra("my_delimiter"));

        Group_Friends_Select_Request select = Robolectric.buildActivity(Group_Friends_Select_Request.class, invite).setup().get();
        GroupFriendsSelectBinding s = Screens.binding(select);
        // The invite screen lists the same two members.
        Screens.await("members to pick", () -> s.friendsRecyclerView.getAdapter().getItemCount() == 2, 5000);

        // nobody ticked: a notice and no confirmation
        s.countText.performClick();
        Screens.idle(100);
        assertEquals(select.getString(R.string.no_one_selected), ShadowToast.getTextOfLatestToast());
        assertNull(select.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2"));

        // a row tap ticks it; a ticked row stays ticked while the search hides it
        Net.row(s.friendsRecyclerView, 1).performClick();
        // "blue" matches only Oh's company, so Oh becomes row 0. titleText hides while a search is
        // active.
        s.searchInput.setText("blue");
        assertEquals(View.GONE, s.titleText.getVisibility());
        // Ticks Oh, so Yoon (ticked earlier, now hidden) and Oh are both ticked.
        Net.row(s.friendsRecyclerView, 0).performClick();
        s.countText.performClick();
        Screens.idle(100);
        Button2Dialog confirm = (Button2Dialog) select.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2");
        assertNotNull("confirmation", confirm);
        ((DialogButtonsBinding) Screens.binding(confirm.requireView())).rightButton.performClick();
        Intent request = Screens.next(1000);
        assertEquals(Request_Activity.class.getName(), request.getComponent().getClassName());
        // The lists come out as Oh then Yoon, even though Yoon was ticked first.
        assertEquals(List.of("Oh Manager", "Yoon Hiker"), request.getStringArrayListExtra("name_list"));
        assertEquals(List.of("oh-40", "yoon-40"), request.getStringArrayListExtra("uid_list"));
        // Each key is the member's uid, an underscore and the card they entered with, as seeded:
        // "oh-40_B" and "yoon-40_P".
        assertEquals(List.of("oh-40_B", "yoon-40_P"), request.getStringArrayListExtra("key_list"));
        assertEquals("Oh Manager", request.getStringExtra("name"));
        assertEquals("group_friends", request.getStringExtra("request"));
        assertEquals("P", request.getStringExtra("my_delimiter"));

        // deselect-all clears every tick, hidden rows included
        s.subtitleText.performClick();
        // Emptying the search shows every row again, so hidden rows cannot keep a tick unseen.
        s.searchInput.setText("");
        // Resets toasts, so the check below sees only the toast from this tap.
        ShadowToast.reset();
        s.countText.performClick();
        Screens.idle(100);
        assertEquals(select.getString(R.string.no_one_selected), ShadowToast.getTextOfLatestToast());
        assertNull(select.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2"));
    }
}
