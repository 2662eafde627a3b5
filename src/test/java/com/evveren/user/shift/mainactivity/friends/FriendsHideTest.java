/*
 * Robolectric tests hide friends and remove a scanned card from the friends tab, then restore or
 * delete hidden friends on the hidden-friends settings screen. Each test seeds users through
 * FriendsHost and opens the main screen on the friends tab. It long-presses a row to get the
 * options sheet and picks an item by its index. After each step it waits with idleUntil, for up to
 * 10000 ms, until both the in-memory backend store and the shown list reflect the change.
 */
package com.evveren.user.shift.mainactivity.friends;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Hidden;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.databinding.FriendsListBinding3;
import backend.Backend;

/** Hide a friend from the list's menu, then restore or delete hidden friends in the settings screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the lists' room at 320 x 470 dp is real
public class FriendsHideTest {

    /**
     * Also clears the FriendsHost room before each test, as well as preparing the host and
     * resetting the backend.
     */
    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        FriendsHost.forgetRoom();
    }

    /**
     * Measures and lays out the list at an exact 1080 x 1920 px, so that the RecyclerView binds
     * view holders. Without this layout pass, no holder exists for the position and the lookup
     * returns null.
     */
    private static View hiddenRow(Fragment_5_Hidden screen, int position) {
        RecyclerView list = screen.findViewById(R.id.recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void friendIsHiddenThenRestoredOrDeleted() throws Exception {
        // Returns three uids in order: the signed-in user and two friends.
        String[] uids = FriendsHost.meWithAhnAndYoon();
        String me = uids[0], ahn = uids[1], yoon = uids[2];
        MainActivity main = FriendsHost.openFriendsTab();
        FriendsListBinding3 binding = FriendsHost.binding(main);
        assertTrue(Screens.idleUntil(() -> FriendsHost.friendNames(binding).size() == 2, 10000));

        // long press -> options sheet -> "Hide" -> confirmation sheet -> hide
        FriendsHost.rowView(binding, "Ahn").performLongClick();
        // Runs the main looper so that the sheet committed by the long press is attached before
        // the lookup by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment options = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("BSDialogFriendsOptions");
        ListView menu = options.getView().findViewById(R.id.listView);
        // Index 1 of the options sheet must be the Hide entry. Pressing it opens a confirmation
        // sheet, and accepting that sheet hides the friend.
        assertEquals(main.getString(R.string.Hide), menu.getAdapter().getItem(1).toString());
        shadowOf(menu).performItemClick(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("BSDialogFriendsHidden");
        confirm.getView().findViewById(R.id.accept_btn).performClick();

        // The backend marks the friendship as hidden first. The list then drops that friend and
        // keeps only the other one.
        assertTrue(Screens.idleUntil(() -> Backend.store().friends.get(me).get(ahn).hidden, 10000));
        assertTrue(Screens.idleUntil(() -> !FriendsHost.friendNames(binding).contains("Ahn"), 10000));
        assertEquals(java.util.List.of("Yoon"), FriendsHost.friendNames(binding));

        // Yoon is hidden too (as from another device); the hidden-friends screen lists both
        FriendsHost.post("friends/Friends_change_hide.php", "userUid", me, "otherUid", yoon);
        Fragment_5_Hidden hidden = Robolectric.buildActivity(Fragment_5_Hidden.class,
                new Intent(RuntimeEnvironment.getApplication(), Fragment_5_Hidden.class)).setup().get();
        RecyclerView list = hidden.findViewById(R.id.recyclerview);
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));

        // restore the first (Ahn): the list is told of that one row gone, and Yoon's row moves up
        int[] removed = Screens.removedRows(list);
        hiddenRow(hidden, 0).findViewById(R.id.view_btn).performClick();
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        // In the row's choice dialog, item 0 restores the friend and item 1 deletes it.
        shadowOf(choice).clickOnItem(0);
        assertTrue(Screens.idleUntil(() -> !Backend.store().friends.get(me).get(ahn).hidden, 10000));
        assertEquals(1, list.getAdapter().getItemCount());
        // Exactly one row is reported removed, and the remaining friend moves up to position 0.
        assertEquals("the list is told of one row gone", 1, removed[0]);
        assertEquals("Yoon", ((TextView) hiddenRow(hidden, 0).findViewById(R.id.name_tv)).getText().toString());

        // delete the other (Yoon)
        hiddenRow(hidden, 0).findViewById(R.id.view_btn).performClick();
        choice = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choice).clickOnItem(1);
        // Deleting removes the friendship on both sides, while the friend restored earlier stays
        // unhidden.
        assertTrue(Screens.idleUntil(() -> !Backend.store().friends.get(me).containsKey(yoon), 10000));
        assertEquals(0, list.getAdapter().getItemCount());
        assertNull(Backend.store().friends.get(yoon).get(me));
        assertFalse(Backend.store().friends.get(me).get(ahn).hidden);
    }

    /** A scanned card with a mobile number, removed from the list's menu, leaves the server too. */
    @Test
    public void scannedCardRemovedFromTheListLeavesTheServer() throws Exception {
        String me = FriendsHost.signUp("Kim Me", "personal", "", "", "010-1111-0000");
        // as OCRActivity's save sends a new card
        FriendsHost.post("OCR/checkUser.php", "functionType", "insert", "key", "", "uid", me, "name", "Park Paper",
                "mobileNumber", "010-9999-0000", "imageFront", "", "imageBack", "", "timeStamp", "20240101120000");
        // The scanned card is inserted by the post above, before the tab opens, so the list loads
        // it together with the friends.
        MainActivity main = FriendsHost.openFriendsTab();
        FriendsListBinding3 binding = FriendsHost.binding(main);
        // The row must appear before the long press. The following second of idling lets other
        // answers arrive, so that a rebuild of the list does not unbind the row being pressed.
        assertTrue(Screens.idleUntil(() -> FriendsHost.rows(binding).stream().anyMatch(r -> "Park Paper".equals(r.getName())), 10000));
        // the list's other answers land before the press, as a user presses a loaded list (a rebuild in between unbinds the row)
        Screens.idle(1000);

        FriendsHost.rowView(binding, "Park Paper").performLongClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment options = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("BSDialogFriendsOptions");
        // For a scanned card, item 1 of the options sheet removes it. The test passes once the
        // backend's scanned-card store is empty.
        shadowOf((ListView) options.getView().findViewById(R.id.listView)).performItemClick(1);
        assertTrue(Screens.idleUntil(() -> Backend.store().ocr.isEmpty(), 10000));
    }
}
