/*
 * Robolectric tests drive the company request picker and the request form that follows it, end to
 * end, against the in-memory Backend store. Before each test, seed() empties the store, signs one
 * account in and gives it a company card, then adds members whose card type and company code vary,
 * so the picker's filters have something to exclude. openPicker launches the picker with a tab's
 * extras and waits for its list to load. tick, confirm and sent press a row, the dialog's confirm
 * button and the count view, and Screens.awaitNext captures the Intent the picker starts. The user
 * and card helpers write rows straight into Backend.store(), so they must run after Backend.reset.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.request.Request_Activity;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.databinding.DialogButtonsBinding;
import app.databinding.RequestActivityBinding;
import app.databinding.SearchListBinding;
import app.dialog.Button2Dialog;
import backend.Backend;
import backend.Store;

/**
 * The company tab's "send a request" picker (Fragment4_Select_Request + SelectRequestAdapter)
 * and the Request_Activity it hands the ticked members to.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the list's room at 320 x 470 dp is real
public class SelectRequestTest {
    /**
     * Company code shared by every seeded card except the one under the second company; both
     * picker tabs are opened with it.
     */
    private static final String CODE = "SR100";
    private String me, ann, bob, cho;

    @Before
    public void seed() throws Exception {
        // The host is prepared and the store reset before any account exists, so no rows from an
        // earlier test reach the lists.
        Screens.prepareHost();
        Backend.reset();
        // The signed-in account is the sender and also holds a company card of CODE; the first
        // test's count of 3 rather than 4 shows it is left out of its own list.
        me = signIn("Me Boss");
        Backend.store().seedCompany(CODE, "Shift Co");
        Backend.store().seedCompany("OTHER", "Other Co");
        card(me, "company", CODE, "Me Boss", "Board");
        ann = user("Ann Kim", "company", CODE, "Sales");
        bob = user("Bob Lee", "company", CODE, "Design");
        cho = user("Cho Park", "company", CODE, "sales team");
        // Two cards the Business tab must skip: one of company type under the other code, and one
        // of additional type under CODE, which only the Extra tab lists.
        user("Dan Oh", "company", "OTHER", "Sales");
        user("Eve Yun", "additional", CODE, "Sales");
    }

    /** Tick two of three members, confirm, write the request, confirm: only those two get it. */
    @Test
    public void sendsRequestToTickedMembersOnly() throws Exception {
        AppCompatActivity picker = openPicker("Business", "C_Code", CODE);
        SearchListBinding list = Screens.binding(picker);
        assertEquals(3, list.recyclerView.getAdapter().getItemCount()); // not me, nor other companies' or additional cards
        tick(list, 0); // Ann Kim (sorted by name)
        tick(list, 2); // Cho Park

        // Clicking the count view submits the ticks; with at least one tick it shows the confirm
        // dialog that confirm() answers.
        list.countTv.performClick();
        confirm(picker);
        Intent next = Screens.awaitNext(2000);
        assertEquals(Request_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(List.of("Ann Kim", "Cho Park"), next.getStringArrayListExtra("name_list"));
        assertEquals("Ann Kim", next.getStringExtra("name"));
        // The sender's division is B because the picker was opened on the Business tab; the Extra
        // tab test gets E instead.
        assertEquals("B", next.getStringExtra("my_delimiter"));

        AppCompatActivity request = (AppCompatActivity) Screens.open(next);
        RequestActivityBinding form = Screens.binding(request);
        // The header names the first ticked member and counts the rest, so two ticks give "1
        // others".
        assertEquals("Send a request to Ann Kim and 1 others", form.errorText.getText().toString()); // the count shown
        form.messageInput.setText("Hello from sales");
        assertFalse(form.sendButton.isEnabled()); // no request type chosen yet
        form.optionTwo.performClick();
        assertTrue(form.sendButton.isEnabled());
        form.sendButton.performClick();
        confirm(request);
        // The store writes and the form's finish happen after the dialog button, on the looper, so
        // the test polls for both for up to 5 s.
        assertTrue("requests stored", Screens.idleUntil(() -> Backend.store().requests.size() == 2 && request.isFinishing(), 5000));

        List<String> to = new ArrayList<>();
        for (Store.Request r : Backend.store().requests) {
            assertEquals(me, r.from);
            assertEquals("B", r.fromDiv);
            assertEquals("B", r.toDiv);
            // Choosing the second option stores this exact type string on every request row.
            assertEquals("업무 제휴 요청", r.type);
            assertEquals("Hello from sales", r.greetings);
            to.add(r.to);
        }
        assertTrue(to.containsAll(List.of(ann, cho)));
        List<String> notified = new ArrayList<>();
        // Only notifications of type request that name the sender as the other party count; each
        // recipient should own exactly one, so the size must be 2.
        for (Store.Noti n : Backend.store().notis) if ("request".equals(n.type) && me.equals(n.otherUid)) notified.add(n.owner);
        assertEquals(2, notified.size());
        assertTrue(notified.containsAll(List.of(ann, cho)));
    }

    /** Search by name or department, ticks kept across searches, select all / clear all, nobody ticked. */
    @Test
    public void searchTicksAndEmptySelection() throws Exception {
        AppCompatActivity picker = openPicker("Business", "C_Code", CODE);
        SearchListBinding list = Screens.binding(picker);

        list.countTv.performClick(); // nobody ticked: a toast, no dialog, no next screen
        // Runs the main looper so the toast posted by the click is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picker.getString(R.string.no_one_selected), ShadowToast.getTextOfLatestToast());
        assertNull(find(picker, Button2Dialog.class));

        list.searchEt.setText("SALES"); // department, any case
        // The department match ignores case: "Sales" and "sales team" both contain the search text
        // and "Design" does not, which leaves 2 rows.
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.searchIcon.getVisibility());
        assertEquals(View.GONE, list.titleTv.getVisibility());
        list.searchEt.setText("bob"); // name
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        // After the name search only one row remains, so row 0 is the member who was found.
        tick(list, 0);
        list.searchIcon.performClick(); // clears the search
        assertEquals("", list.searchEt.getText().toString());
        assertEquals(3, list.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, list.searchIcon.getVisibility());
        // The tick made in the filtered list is still there once the full list of 3 returns.
        // sent() only reads the started Intent and never opens Request_Activity, so the picker
        // stays usable.
        assertEquals(List.of("Bob Lee"), sent(picker, list));

        list.subTitleTv.performClick(); // clear all
        list.countTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After clear all, submitting again shows no dialog, the same as with nobody ticked at the
        // start.
        assertNull(find(picker, Button2Dialog.class));

        list.searchEt.setText("park");
        list.titleTv.performClick(); // select all, including those the search hides
        list.searchEt.setText("");
        // Select all was pressed while the filter showed one row, yet all three members are sent,
        // in name order.
        assertEquals(List.of("Ann Kim", "Bob Lee", "Cho Park"), sent(picker, list));
        // This test never sends from the form, so no request row is stored.
        assertTrue(Backend.store().requests.isEmpty());
    }

    /** The additional-card tab lists the members holding an additional card of that code and sends as "E". */
    @Test
    public void extraTabListsAdditionalMembers() throws Exception {
        AppCompatActivity picker = openPicker("Extra", "E_Code", CODE);
        SearchListBinding list = Screens.binding(picker);
        // Only the card of additional type under CODE qualifies here; the sender's own card is of
        // company type.
        assertEquals(1, list.recyclerView.getAdapter().getItemCount());
        tick(list, 0);
        list.countTv.performClick();
        confirm(picker);
        Intent next = Screens.awaitNext(2000);
        assertEquals(List.of("Eve Yun"), next.getStringArrayListExtra("name_list"));
        assertEquals("E", next.getStringExtra("my_delimiter"));
    }

    // ---- support

    /** Opens the picker with the extras CompanyFamilyFragment.IntentSelectRequest puts, and waits for the list. */
    private AppCompatActivity openPicker(String service, String codeExtra, String code) throws Exception {
        // Each tab uses its own code extra key, C_Code for Business and E_Code for Extra, next to
        // the company_service string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Fragment4_Select_Request.class)
                .putExtra("company_service", service).putExtra(codeExtra, code);
        AppCompatActivity activity = (AppCompatActivity) Screens.open(intent);
        SearchListBinding list = Screens.binding(activity);
        // The list counts as loaded only once the progress bar is INVISIBLE and the adapter has
        // rows, so an empty list read before the fetch ends cannot pass.
        assertTrue("member list", Screens.idleUntil(() -> list.progressBar.getVisibility() == View.INVISIBLE
                && list.recyclerView.getAdapter().getItemCount() > 0, 5000));
        return activity;
    }

    /** Sends the ticks to the confirm dialog and returns the names that reach Request_Activity. */
    private List<String> sent(AppCompatActivity picker, SearchListBinding list) throws Exception {
        list.countTv.performClick();
        confirm(picker);
        // awaitNext returns the next started Intent, waiting up to 2 s.
        return Screens.awaitNext(2000).getStringArrayListExtra("name_list");
    }

    /** Ticks the row as shown in the picker's window, which shows it whole. */
    private void tick(SearchListBinding list, int row) throws InterruptedException {
        Screens.shownRow(list.recyclerView, row).performClick();
    }

    /** Presses the right (confirm) button of the Button2Dialog the activity shows. */
    private static void confirm(AppCompatActivity activity) throws Exception {
        // A one-element array lets the lambda keep the found dialog, because locals captured by a
        // lambda must be effectively final.
        Button2Dialog[] dialog = {null};
        // The dialog must also have a view, since its buttons are reached through that view's data
        // binding.
        assertTrue("confirm dialog", Screens.idleUntil(() -> (dialog[0] = find(activity, Button2Dialog.class)) != null
                && dialog[0].getView() != null, 3000));
        DialogButtonsBinding buttons = DataBindingUtil.getBinding(dialog[0].getView());
        buttons.rightButton.performClick();
        // Runs what the button posts, such as starting the next screen, before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first fragment of the given type among the activity's support fragment manager
     * fragments, or null when none is attached; only top-level fragments are searched.
     */
    private static <T extends Fragment> T find(AppCompatActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    /** A signed-in account (Firebase stand-in, private to this JVM) with its backend user row. */
    private static String signIn(String name) throws InterruptedException {
        // The directory property is set only once per JVM, to a temp-directory folder named with
        // the process id, so separate test processes don't share it.
        if (System.getProperty("firebase.standin.dir") == null) {
            System.setProperty("firebase.standin.dir", new File(System.getProperty("java.io.tmpdir"),
                    "firebase-standin-" + ProcessHandle.current().pid()).getPath());
        }
        FirebaseAuth auth = FirebaseAuth.getInstance();
        // Signing out first and using a random address makes each test create a fresh account.
        auth.signOut();
        auth.createUserWithEmailAndPassword("s" + UUID.randomUUID().toString().substring(0, 12) + "@mail.example", "secret123");
        // Account creation finishes asynchronously, so the uid is polled for up to 5 s before use.
        assertTrue("signed in", Screens.idleUntil(() -> auth.getUid() != null, 5000));
        return user(auth.getUid(), name);
    }

    /**
     * Puts a logged-in user row under the uid, replacing any row already there, and returns the
     * uid.
     */
    private static String user(String uid, String name) {
        Store.User u = new Store.User();
        u.uid = uid;
        u.name = name;
        u.loggedIn = true;
        Backend.store().users.put(uid, u);
        return uid;
    }

    /** A member whose card carries the company code, as the company's card issue leaves it. */
    private static String user(String name, String type, String code, String depart) {
        // Member uids are random, so members seeded by different tests never collide.
        String uid = user("uid-" + UUID.randomUUID().toString().substring(0, 8), name);
        card(uid, type, code, name, depart);
        return uid;
    }

    private static void card(String uid, String type, String code, String name, String depart) {
        Map<String, String> c = new LinkedHashMap<>();
        // The key is the uid plus _B for company cards and _E for every other type, so a user
        // holds at most one card of each in the map.
        String key = uid + "_" + (type.equals("company") ? "B" : "E");
        // companyName is the same for every card, even the one under the other code; the filters
        // tested here go by companyCode and type.
        for (String[] kv : new String[][]{{"key", key}, {"uid", uid}, {"type", type}, {"companyCode", code}, {"name", name},
                {"companyName", "Shift Co"}, {"depart", depart}, {"position", "Staff"}, {"language", "ko"}, {"rotation", "front"}})
            c.put(kv[0], kv[1]);
        Backend.store().cards.put(key, c);
    }
}
