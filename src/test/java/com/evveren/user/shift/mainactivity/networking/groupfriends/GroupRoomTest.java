package com.evveren.user.shift.mainactivity.networking.groupfriends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.request.Request_Activity;
import com.evveren.user.shift.tcards.Me;
import com.evveren.user.shift.tnet.Net;
import com.evveren.user.shift.tnet2.Calls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.databinding.DialogButtonsBinding;
import app.databinding.GroupFriendsBinding2;
import app.databinding.GroupFriendsSelectBinding;
import app.dialog.Button2Dialog;
import backend.Backend;

/**
 * J40: a group room's members (Group/Group_members.php), searched by name, company, department or
 * position, and the invite screen that sends a request to the ticked members.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupRoomTest {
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
        Net.user("oh-40", "Oh Manager", "010-3000-0003", "oh@mail.example");
        Me.seedCard("oh-40", "company", "name", "Oh Manager", "companyCode", "K40", "companyName", "Blue Corp",
                "depart", "Sales", "position", "Manager");
        Me.seedCard("oh-40", "personal", "name", "Oh Manager");
        Net.user("yoon-40", "Yoon Hiker", "010-4000-0004", "yoon@mail.example");
        Me.seedCard("yoon-40", "personal", "name", "Yoon Hiker", "companyName", "Green Co", "position", "Designer");
        Backend.store().seedCompany("K40", "Blue Corp");
        assertEquals("create", Calls.post("Group/Group.php", "room_key", ROOM, "userUid", me, "delimiter", "P",
                "password", "", "type", "open", "date", "2024-01-01").get("result").getAsString());
        assertEquals("enter", Calls.post("Group/Group.php", "room_key", ROOM, "userUid", "oh-40", "delimiter", "B")
                .get("result").getAsString());
        assertEquals("enter", Calls.post("Group/Group.php", "room_key", ROOM, "userUid", "yoon-40", "delimiter", "P")
                .get("result").getAsString());
    }

    /** The room as the networking tab opens it. */
    public static Intent roomIntent(String me) {
        return new Intent(Net.app(), Group_Friends_Room.class).putExtra("group_name", "Hiking club").putExtra("userUid", me)
                .putExtra("room_key", ROOM).putExtra("my_delimiter", "P");
    }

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

        // search matches any of name, company, department and position, ignoring case
        b.searchEt.setText("DESIGN");
        assertEquals(1, b.friendsRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, b.closeIv.getVisibility());
        assertEquals("Yoon Hiker", text(Net.row(b.friendsRecycler, 0), R.id.name_tv));
        b.searchEt.setText("nobody");
        assertEquals(0, b.friendsRecycler.getAdapter().getItemCount());
        b.closeIv.performClick();
        assertEquals(2, b.friendsRecycler.getAdapter().getItemCount());
        assertEquals(View.GONE, b.closeIv.getVisibility());

        // the invite screen for the same room
        Calls.clearStarted();
        b.emptyTv.performClick();
        Intent invite = Screens.next(1000);
        assertEquals(Group_Friends_Select_Request.class.getName(), invite.getComponent().getClassName());
        assertEquals(ROOM, invite.getStringExtra("room_key"));
        assertEquals("P", invite.getStringExtra("my_delimiter"));

        Group_Friends_Select_Request select = Robolectric.buildActivity(Group_Friends_Select_Request.class, invite).setup().get();
        GroupFriendsSelectBinding s = Screens.binding(select);
        Screens.await("members to pick", () -> s.friendsRecyclerView.getAdapter().getItemCount() == 2, 5000);

        // nobody ticked: a notice and no confirmation
        s.countText.performClick();
        Screens.idle(100);
        assertEquals(select.getString(R.string.no_one_selected), ShadowToast.getTextOfLatestToast());
        assertNull(select.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2"));

        // a row tap ticks it; a ticked row stays ticked while the search hides it
        Net.row(s.friendsRecyclerView, 1).performClick();
        s.searchInput.setText("blue");
        assertEquals(View.GONE, s.titleText.getVisibility());
        Net.row(s.friendsRecyclerView, 0).performClick();
        s.countText.performClick();
        Screens.idle(100);
        Button2Dialog confirm = (Button2Dialog) select.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2");
        assertNotNull("confirmation", confirm);
        ((DialogButtonsBinding) Screens.binding(confirm.requireView())).rightButton.performClick();
        Intent request = Screens.next(1000);
        assertEquals(Request_Activity.class.getName(), request.getComponent().getClassName());
        assertEquals(List.of("Oh Manager", "Yoon Hiker"), request.getStringArrayListExtra("name_list"));
        assertEquals(List.of("oh-40", "yoon-40"), request.getStringArrayListExtra("uid_list"));
        assertEquals(List.of("oh-40_B", "yoon-40_P"), request.getStringArrayListExtra("key_list"));
        assertEquals("Oh Manager", request.getStringExtra("name"));
        assertEquals("group_friends", request.getStringExtra("request"));
        assertEquals("P", request.getStringExtra("my_delimiter"));

        // deselect-all clears every tick, hidden rows included
        s.subtitleText.performClick();
        s.searchInput.setText("");
        ShadowToast.reset();
        s.countText.performClick();
        Screens.idle(100);
        assertEquals(select.getString(R.string.no_one_selected), ShadowToast.getTextOfLatestToast());
        assertNull(select.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2"));
    }
}
