/*
 * Drives one friend's meeting log end to end under Robolectric. Two accounts are signed up and
 * made friends, and the first is signed in. The test walks from the friends list to the friend's
 * card, then to its history tab and the add button, and checks the extras on the intent that opens
 * the log screen. On that screen it fills the date and time through their pickers and checks that
 * incomplete saves are refused. It saves an alert memo shared with the friend and checks the rows
 * stored in the backend, the row shown, and the card tab that lists it. It then deletes the entry
 * after confirmation and checks that a save with an unreadable answer shows a retry toast. Each
 * step reads the static backend store and private view bindings, so the steps must run in this
 * order.
 */
package com.evveren.user.shift.mainactivity.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.friends.FriendsHost;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendsCardViewActivity;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendsHistoryFragment;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendsPersonalCardFragment;
import com.evveren.user.shift.tfriends2.Device;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.api.ResponseModels;
import app.databinding.DialogButtonsBinding;
import app.databinding.FabListBinding;
import app.databinding.FriendsListBinding3;
import app.databinding.HistoryFragmentBinding;
import app.databinding.TabPagerBinding2;
import app.dialog.Button2Dialog;
import backend.Backend;

/** A log of meetings with a friend, from the history tab of the friend's card: add, list, delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the lists' room at 320 x 470 dp is real
public class HistoryTest {

    /**
     * Runs before each test so that the host, the backend store and the friends host start fresh
     * and no rows or rooms from an earlier test are seen.
     */
    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        FriendsHost.forgetRoom();
        Screens.startProviders();
    }

    /**
     * Reads a private field by reflection. getDeclaredField looks only at the exact class given,
     * not its superclasses, so callers pass the declaring type. A missing field or a denied access
     * becomes an AssertionError, which fails the test instead of forcing a checked exception on
     * every caller.
     */
    private static Object field(Object owner, Class<?> type, String name) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The memos the backend keeps. */
    private static List<Map<String, String>> stored() {
        List<Map<String, String>> out = new ArrayList<>();
        // Keeps only rows whose H_type is "Memo". The constant is on the left so that a row
        // without H_type is skipped rather than throwing. The order of the store's list is kept,
        // which the owner and friend row checks below rely on.
        for (Map<String, String> h : Backend.store().histories) if ("Memo".equals(h.get("H_type"))) out.add(h);
        return out;
    }

    /** Position of the row with this content in a history list, or -1. */
    @SuppressWarnings("unchecked")
    private static int position(Object owner, Class<?> type, String listField, String content) {
        // The cast is unchecked: the named field must hold a list of HistoryItem, or the failure
        // shows up at get. The scan returns the first match, and content must be non-null.
        List<ResponseModels.HistoryItem> items = (List<ResponseModels.HistoryItem>) field(owner, type, listField);
        for (int i = 0; i < items.size(); i++) if (content.equals(items.get(i).getContent())) return i;
        return -1;
    }

    @Test
    public void meetingsAreLoggedListedAndDeleted() throws Exception {
        // Only the first account is signed in. The friend's uid is kept to check the intent extras
        // and the owner of the shared row.
        String me = FriendsHost.signUp("Kim Me", "personal", "", "", "010-1111-0000");
        String choi = FriendsHost.signUp("Choi", "personal", "", "", "010-4444-0000");
        FriendsHost.befriend(me, choi);
        FriendsHost.signIn(me);

        // friends list -> Choi's card -> its History tab -> the add button
        FriendsListBinding3 list = FriendsHost.binding(FriendsHost.openFriendsTab());
        // The friends list loads asynchronously. The test goes on only once exactly one name, the
        // friend's, is listed.
        assertTrue(Screens.idleUntil(() -> FriendsHost.friendNames(list).size() == 1, 10000));
        // Clears what was recorded as started, so that awaitNext returns the intent from this row
        // tap and not one from an earlier screen.
        FriendsHost.forgetStarted();
        FriendsHost.rowView(list, "Choi").performClick();
        Intent cardIntent = Screens.awaitNext(10000);
        assertNotNull(cardIntent);
        // Robolectric does not launch a started activity, so the card is built from the captured
        // intent and kept as a controller for the pause and resume below.
        ActivityController<FriendsCardViewActivity> cardController = Robolectric.buildActivity(FriendsCardViewActivity.class, cardIntent).setup();
        FragmentActivity card = cardController.get();
        Screens.idleUntil(() -> Screens.find(card.getSupportFragmentManager(), FriendsPersonalCardFragment.class) != null, 1000);
        FriendsPersonalCardFragment personal = Screens.find(card.getSupportFragmentManager(), FriendsPersonalCardFragment.class);
        // Index 2 is the third page of the card's pager, which holds the history fragment as a
        // child fragment.
        ViewPager tabs = ((TabPagerBinding2) field(personal, FriendsPersonalCardFragment.class, "binding")).infoViewPager;
        tabs.setCurrentItem(2);
        assertTrue(Screens.idleUntil(() -> Screens.find(personal.getChildFragmentManager(), FriendsHistoryFragment.class) != null, 3000));
        FriendsHistoryFragment tab = Screens.find(personal.getChildFragmentManager(), FriendsHistoryFragment.class);
        FabListBinding tabViews = (FabListBinding) field(tab, FriendsHistoryFragment.class, "binding");
        // Cleared again so that the awaited intent is the one the add button starts.
        FriendsHost.forgetStarted();
        tabViews.fab.performClick();
        Intent open = Screens.awaitNext(3000);
        assertNotNull(open);
        // The log screen gets the friend's uid and the "PF" delimiter. Both reappear in the stored
        // row.
        assertEquals(History.class.getName(), open.getComponent().getClassName());
        assertEquals(choi, open.getStringExtra("otherUid"));
        assertEquals("PF", open.getStringExtra("delimiter"));

        History history = Robolectric.buildActivity(History.class, open).setup().get();
        HistoryFragmentBinding b = (HistoryFragmentBinding) field(history, History.class, "binding");
        // The progress bar turning GONE marks the end of the first load. The check that follows
        // then shows the memo text is absent before it is added, so any later row comes from this
        // test.
        assertTrue(Screens.idleUntil(() -> b.progressBar.getVisibility() == View.GONE, 5000));
        assertEquals(-1, position(history, History.class, "historyItems", "Lunch at Zeta"));

        b.addHistoryLayout.performClick();
        assertEquals(View.VISIBLE, b.formLayout.getVisibility());
        // The Save control must be both shown and on screen (it has a visible rect) before the
        // form is tapped.
        Screens.await("the form's Save shown", () -> b.addHistoryTv.isShown() && b.addHistoryTv.getGlobalVisibleRect(new android.graphics.Rect()), 2000);
        // the date and time come from the pickers that one tap on the date and time fields opens (12-hour clock); the fields take no typed text
        Screens.tap(history, b.nameEdit);
        // Tapping the date field opens a picker instead of taking focus, so no keyboard text can
        // reach it.
        assertFalse(b.nameEdit.isFocused());
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month argument is zero-based, so index 2 shows as "03" in the field checked below.
        date.updateDate(2025, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(Screens.idleUntil(() -> b.nameEdit.getText().toString().equals("2025. 03. 05"), 2000));
        Screens.tap(history, b.memoEdit);
        assertFalse(b.memoEdit.isFocused());
        Dialog time = ShadowDialog.getLatestDialog();
        assertTrue(time instanceof TimePickerDialog);
        ((TimePickerDialog) time).updateTime(14, 5);
        ((TimePickerDialog) time).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 14:05 on the 24-hour picker shows as "02:05 PM" on the field's 12-hour clock.
        assertTrue(Screens.idleUntil(() -> b.memoEdit.getText().toString().equals("02:05 PM"), 2000));
        // the time shows in its own field beside the date, not in the entry's text field
        EditText content = history.findViewById(R.id.content_et);
        // The entry text field stays empty: picking the time did not write into it.
        assertEquals("", content.getText().toString());

        // no content: refused; alert mode without an alert time: refused
        b.addHistoryTv.performClick();
        // Switches the form into alert mode with no alert time chosen yet, so the tap at the next
        // save attempt is refused for that reason.
        b.alarmLayout.performClick();
        b.searchEdit.setText("Lunch at Zeta");
        // searchEdit and the view found by content_et hold the same text, so this binding field is
        // the entry text field.
        assertEquals("Lunch at Zeta", content.getText().toString());
        b.addHistoryTv.performClick();
        // The condition is always false, so this idles the full 500 ms. Any wrongly sent save
        // would reach the backend before emptiness is asserted.
        Screens.idleUntil(() -> false, 500);
        assertTrue(stored().isEmpty());

        // alert 6 hours before, shared with Choi too
        b.radioSecond.setChecked(true);
        // Sharing makes the save store a second memo owned by the friend, hence two rows below.
        b.selectCheck.setChecked(true);
        b.addHistoryTv.performClick();
        // After a valid save the root layout stays visible. The new row may appear only after the
        // reload.
        assertEquals(View.VISIBLE, b.rootLayout.getVisibility());
        assertTrue(Screens.idleUntil(() -> position(history, History.class, "historyItems", "Lunch at Zeta") >= 0, 5000));
        assertEquals(2, stored().size());
        // Index 0 is the signed-in user's copy and index 1 is the friend's copy, in the store's
        // insertion order.
        Map<String, String> mine = stored().get(0);
        assertEquals(me, mine.get("userUid"));
        assertEquals(choi, mine.get("otherUid"));
        assertEquals("PF", mine.get("delimiter"));
        // The stored date joins the date field and the time field with one space.
        assertEquals("2025. 03. 05 02:05 PM", mine.get("H_date"));
        assertEquals("Lunch at Zeta", mine.get("content"));
        // The second radio choice is stored as alarm "2".
        assertEquals("2", mine.get("alarm"));
        assertEquals(choi, stored().get(1).get("userUid"));
        // the entry is a row with room in the screen's own window, once scrolled to
        int memo = position(history, History.class, "historyItems", "Lunch at Zeta");
        // The list may not have laid out the row yet, so it is scrolled to before shownRow reads
        // the row's icons.
        b.listView.scrollToPosition(memo);
        View memoRow = Screens.shownRow(b.listView, memo);
        assertEquals(View.VISIBLE, memoRow.findViewById(R.id.alarm_iv).getVisibility());
        assertEquals(View.VISIBLE, memoRow.findViewById(R.id.remove_iv).getVisibility());
        // opening the History tab and screen records no "viewed" entry
        assertEquals(-1, position(history, History.class, "historyItems", "view"));

        // back on Choi's card the History tab lists it
        cardController.pause().resume();
        assertTrue(Screens.idleUntil(() -> position(tab, FriendsHistoryFragment.class, "my_friend_history_data_List", "Lunch at Zeta") >= 0, 5000));

        // deleting asks first, then removes my entry only, and tells the list of one row gone
        int[] removed = Screens.removedRows(b.listView);
        Screens.shownRow(b.listView, position(history, History.class, "historyItems", "Lunch at Zeta")).findViewById(R.id.remove_iv).performClick();
        // Idles briefly so that the confirmation sheet is committed to the fragment manager before
        // it is looked up by tag.
        Screens.idleUntil(() -> false, 300);
        Fragment ask = history.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2");
        assertNotNull(ask);
        ((DialogButtonsBinding) field(ask, Button2Dialog.class, "binding")).rightButton.performClick();
        // Checked right after the confirming tap, before any waiting, so the list must be told of
        // exactly one removed row at once.
        assertEquals("the list is told of one row gone", 1, removed[0]);
        assertTrue(Screens.idleUntil(() -> stored().size() == 1, 5000));
        // The surviving row is the friend's copy: deleting removes only the signed-in user's
        // entry.
        assertEquals(choi, stored().get(0).get("userUid"));
        assertTrue(Screens.idleUntil(() -> position(history, History.class, "historyItems", "Lunch at Zeta") == -1, 5000));

        // a save whose request fails (here an answer that cannot be read) tells the user
        Backend.store().seedPage("History.php", "down");
        b.addHistoryLayout.performClick();
        // Text is set directly here. Typing in the UI is blocked by the pickers, but these fields
        // still accept programmatic text, so the form is complete.
        b.nameEdit.setText("2025. 03. 06");
        b.memoEdit.setText("01:00 PM");
        b.searchEdit.setText("Dinner");
        b.addHistoryTv.performClick();
        assertTrue(Screens.idleUntil(() -> history.getString(R.string.retry_network).equals(ShadowToast.getTextOfLatestToast()), 5000));
    }
}
