/*
 * Drives the shared company calendar screen and its add/edit screen under Robolectric against an
 * in-memory backend, and checks both what is stored and what the lists show. Each test starts from
 * a reset backend where the signed-in user holds a division B card in company C450, the same
 * company and division the screens are opened with. The first test takes one schedule through
 * adding, listing, editing and deleting. The other tests cover refused input, another member's
 * schedules, and a calendar opened on a pushed day. Schedules are read straight from the backend
 * store's list of maps, and some are written there directly so the add screen is skipped.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.tcards.Me;
import com.evveren.user.shift.tcompany.Host;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.databinding.DialogButtonsBinding;
import app.databinding.ScheduleAddBinding;
import app.databinding.ScheduleSharingBinding;
import app.dialog.Button2Dialog;
import backend.Backend;

/** The company's shared schedule; a schedule added on a day is listed on that day and goes when deleted. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleSharingTest {

    private String me;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        // The backend is reset before signing in, so the uid kept in me and every store entry
        // belong to this test alone.
        Backend.reset();
        me = Me.signIn("Me");
        Backend.store().seedCompany("C450", "Delta Corp");
        // This card puts me in company C450, division B, which matches the extras openCalendar
        // passes; the rows later labelled as my own depend on this uid.
        Host.card(me, "B", "C450", "Delta Corp", "Me", "Dev");
    }

    /** The calendar as the quick menu and CompanyServiceTypeDialog open it. */
    private Schedule_Sharing openCalendar() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Schedule_Sharing.class)
                .putExtra("C_code", "C450").putExtra("Division", "B");
        return (Schedule_Sharing) Screens.open(intent);
    }

    private static int rows(RecyclerView list) {
        // Returns -1 while no adapter is set, so a list that has not loaded yet is told apart from
        // one that loaded with zero rows.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static String today() {
        CalendarDay d = CalendarDay.today();
        // CalendarDay months are zero-based here, hence the +1: year 2030, month 4, day 10 formats
        // as "2030. 05. 10", the form the Date extra and the start field use.
        return String.format("%04d. %02d. %02d", d.getYear(), d.getMonth() + 1, d.getDay());
    }

    @Test
    public void addedScheduleIsListedOnItsDayAndGoesWhenDeleted() throws Exception {
        Schedule_Sharing calendar = openCalendar();
        ScheduleSharingBinding sharing = Screens.binding(calendar);
        // Lets the first load finish before the list is checked as empty.
        Screens.idle(300);
        assertEquals(0, rows(sharing.memberList));

        // Clears the record of started screens, so awaitNext returns the intent started by the
        // next click and not an older one.
        Host.forgetStarted();
        sharing.rootLayout.performClick();
        Intent addIntent = Screens.awaitNext(2000);
        assertEquals(Schedule_Add.class.getName(), addIntent.getComponent().getClassName());
        // Tapping the calendar passes the selected day, which is today by default, to the add
        // screen.
        assertEquals(today(), addIntent.getStringExtra("Date"));

        Schedule_Add add = (Schedule_Add) Screens.open(addIntent);
        ScheduleAddBinding b = Screens.binding(add);
        assertEquals(today(), b.startEt.getText().toString());
        b.amountEt.setText("Team meeting");
        b.saveTv.performClick();
        // Saving goes through the backend asynchronously, so this waits until the add screen's own
        // list shows the saved schedule.
        assertTrue(Screens.idleUntil(() -> rows(b.listRv) == 1, 8000));
        Map<String, String> stored = Backend.store().schedules.get(0);
        assertEquals("Team meeting", stored.get("title"));
        assertEquals(me, stored.get("userUid"));
        assertEquals("C450", stored.get("C_code"));
        assertEquals("B", stored.get("division"));
        assertTrue(stored.get("start_date").startsWith(today()));
        // The title field is emptied after a save, so the same form can take the second schedule
        // further down without being cleared first.
        assertEquals("", b.amountEt.getText().toString());

        // The calendar lists it on that day when it comes back to the front.
        Schedule_Sharing again = openCalendar();
        // A fresh calendar instance reloads from the backend, so the row shown comes from the
        // stored schedule and not from state kept in the first instance.
        ScheduleSharingBinding shown = Screens.binding(again);
        assertTrue(Screens.idleUntil(() -> rows(shown.memberList) == 1, 8000));
        // Lays the list out so that a view holder exists at position 0; before layout,
        // findViewHolderForAdapterPosition returns null.
        Host.layOut(shown.memberList);
        View row = shown.memberList.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Team meeting", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        // A schedule whose userUid is mine is labelled My_Schedule; another member's is labelled
        // Company_Schedule, as the third test checks.
        assertEquals(add.getString(R.string.My_Schedule), ((TextView) row.findViewById(R.id.info_tv)).getText().toString());

        // My own schedule opens in the edit form: its title says so, its save button reads "Edit".
        Host.forgetStarted();
        row.performClick();
        Schedule_Add edit = (Schedule_Add) Screens.open(Screens.awaitNext(2000));
        assertEquals(edit.getString(R.string.Edit_Schedule), ((TextView) edit.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(edit.getString(R.string.Edit), ((TextView) edit.findViewById(R.id.add_tv)).getText().toString());
        assertEquals("Team meeting", ((TextView) edit.findViewById(R.id.schedule_et)).getText().toString());

        // A second schedule, so that a row is left below the first one deleted.
        b.amountEt.setText("Lunch");
        // Saving again from the first add screen, still through its binding b, adds a second row
        // to its list.
        b.saveTv.performClick();
        assertTrue(Screens.idleUntil(() -> rows(b.listRv) == 2, 8000));
        // The first slot counts the rows the list was told were removed; the loop expects 1 after
        // the first delete and 2 after the second.
        int[] removed = Screens.removedRows(b.listRv);

        // Deleting both from the add screen's list, one at a time, after confirming.
        for (int left = 1; left >= 0; left--) {
            // Layout is repeated on every pass, because each deleted row changes which view holder
            // sits at position 0.
            Host.layOut(b.listRv);
            View addRow = b.listRv.findViewHolderForAdapterPosition(0).itemView;
            View remove = addRow.findViewById(R.id.remove_iv);
            assertEquals(View.VISIBLE, remove.getVisibility());
            remove.performClick();
            Screens.idle(200);
            // The remove icon only opens a confirmation sheet; nothing is deleted until the
            // sheet's right button is pressed.
            Button2Dialog confirm = (Button2Dialog) add.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2");
            assertNotNull(confirm);
            DialogButtonsBinding buttons = androidx.databinding.DataBindingUtil.getBinding(confirm.getView());
            buttons.rightButton.performClick();
            assertEquals("the list is told of one row gone", 2 - left, removed[0]);
            // A copy of left is taken because the lambda below needs an effectively final value.
            int n = left;
            assertTrue(Screens.idleUntil(() -> Backend.store().schedules.size() == n, 8000));
            assertEquals(left, rows(b.listRv));
            Host.layOut(b.listRv);
            // The child count checks that the remaining row is actually drawn, not only counted by
            // the adapter.
            assertEquals("the row left is shown", left, b.listRv.getChildCount());
        }

        Schedule_Sharing after = openCalendar();
        ScheduleSharingBinding gone = Screens.binding(after);
        // No row is expected here, so a fixed wait replaces idleUntil before the empty list is
        // asserted.
        Screens.idle(800);
        assertEquals(0, rows(gone.memberList));
    }

    /** An empty title or an end before the start is refused without asking the backend. */
    @Test
    public void emptyTitleAndEndBeforeStartAreRefused() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Schedule_Add.class)
                .putExtra("Date", today()).putExtra("Division", "B").putExtra("C_code", "C450");
        Schedule_Add add = (Schedule_Add) Screens.open(intent);
        ScheduleAddBinding b = Screens.binding(add);

        // Saving with every field left as opened gives the empty-title message.
        b.saveTv.performClick();
        Screens.idle(300);
        assertEquals(add.getString(R.string.enter_yout_event_details), ShadowToast.getTextOfLatestToast());

        b.amountEt.setText("Backwards");
        // These fields are filled so that the form reads the end as earlier than the start, which
        // must be refused with the start_date_set message.
        b.endEt.setText("10:00 AM");
        b.noteEt.setText(today());
        b.locationEt.setText("09:00 AM");
        b.saveTv.performClick();
        Screens.idle(500);
        assertEquals(add.getString(R.string.start_date_set), ShadowToast.getTextOfLatestToast());
        // Both refusals happen before any request is sent, so the store stays empty.
        assertTrue(Backend.store().schedules.isEmpty());
        // The save button stays enabled after a refusal, so the form can be corrected and saved
        // again.
        assertTrue(b.saveTv.isEnabled());
    }

    /** Another member's shared schedule is listed as a company schedule, and cannot be removed or edited. */
    @Test
    public void othersSchedulesAreListedButNotMine() throws Exception {
        // Another member joins the same company and division; that member's schedules are expected
        // on this calendar only after this.
        Host.card(Host.member("u-ann", "Ann"), "B", "C450", "Delta Corp", "Ann", "Sales");
        annsSchedule(today());
        Schedule_Sharing calendar = openCalendar();
        ScheduleSharingBinding shown = Screens.binding(calendar);
        assertTrue(Screens.idleUntil(() -> rows(shown.memberList) == 1, 8000));
        Host.layOut(shown.memberList);
        View row = shown.memberList.findViewHolderForAdapterPosition(0).itemView;
        // The title line puts the attendee in parentheses on a new line under the title.
        assertEquals("Client visit\n(Kim)", ((TextView) row.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(calendar.getString(R.string.Company_Schedule), ((TextView) row.findViewById(R.id.info_tv)).getText().toString());
        assertEquals("Ann", ((TextView) row.findViewById(R.id.name_tv)).getText().toString());
        // The sharing marker is hidden on another member's row.
        assertEquals(View.GONE, row.findViewById(R.id.sharing_tv).getVisibility());

        Host.forgetStarted();
        row.performClick();
        // Clicking another member's row starts no screen, so awaitNext gives null after its short
        // wait.
        assertNull(Screens.awaitNext(300));
    }

    /** A schedule pushed to members ("Schedule" push: Division, C_code and its start date) opens the calendar on its day. */
    @Test
    public void aPushedScheduleOpensOnItsDay() throws Exception {
        Host.card(Host.member("u-ann", "Ann"), "B", "C450", "Delta Corp", "Ann", "Sales");
        annsSchedule("2030. 05. 10");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Schedule_Sharing.class)
                .putExtra("Division", "B").putExtra("C_code", "C450").putExtra("date", "2030. 05. 10 02:00 PM");
        ScheduleSharingBinding shown = Screens.binding(Screens.open(intent));
        // Month 4 is May in zero-based CalendarDay, which matches the "05" of the pushed date.
        assertEquals(CalendarDay.from(2030, 4, 10), shown.calendarView.getSelectedDate());
        assertTrue(Screens.idleUntil(() -> rows(shown.memberList) == 1, 8000));

        Host.forgetStarted();
        shown.rootLayout.performClick();
        // The day given to the add screen follows the pushed day rather than today, without the
        // time.
        assertEquals("2030. 05. 10", Screens.awaitNext(2000).getStringExtra("Date"));
    }

    private static void annsSchedule(String day) {
        // Flat key-value pairs for one stored schedule, read two at a time below; the array must
        // have an even length, as it does with twelve pairs.
        String[] kv = {"number", "77", "C_code", "C450", "userUid", "u-ann", "title", "Client visit", "division", "B",
                "start_date", day + " 02:00 PM", "end_date", day + " 03:00 PM", "alarm", "0", "sharing_history", "0",
                "sharing_company", "1", "attendee", "Kim", "checkRepeat", "once"};
        // LinkedHashMap keeps the keys in the order they were written.
        Map<String, String> other = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) other.put(kv[i], kv[i + 1]);
        // Written straight into the store as a schedule of another member, with sharing_company
        // set to 1.
        Backend.store().schedules.add(other);
    }
}
