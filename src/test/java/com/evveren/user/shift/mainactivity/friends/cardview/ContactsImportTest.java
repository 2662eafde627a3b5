/*
 * Runs the contact import path end to end. The phone book handed out by PhoneContacts.install is
 * filled, the friends tab copies its numbered contacts into the Room table, and a tap on a row
 * opens ContactsFriendsActivity with that row's id and number. On that card screen the test turns
 * the bookmark on and off, checking both the view model flag and the Room view type. It then
 * shares the contact to the company code that syncMyCards stored, and checks that a second share
 * is refused. Last, it calls ContactSyncWorker.doWork directly off the main thread to check that a
 * new contact arrives while a removed one stays.
 */
package com.evveren.user.shift.mainactivity.friends.cardview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.friends.FriendsHost;
import com.evveren.user.shift.room.TodoDatabase;
import com.evveren.user.shift.tfriends2.Device;
import com.evveren.user.shift.tfriends2.PhoneContacts;
import com.evveren.user.shift.worker.ContactSyncWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.base.PrefHelper;
import app.contacts.TodoDao;
import app.contacts.TodoItem;
import app.databinding.FriendsListBinding3;
import app.util.IdHasher;
import backend.Backend;
import backend.Store;

/**
 * The phone's contacts come into the friends list (ContactsLoader, daily ContactSyncWorker),
 * a contact opens its own card screen, is bookmarked and shared to my company.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the lists' room at 320 x 470 dp is real
public class ContactsImportTest {
    /**
     * Phone book installed fresh in setUp; add returns an id that remove later takes, as Park's
     * contact shows.
     */
    private PhoneContacts phone;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The host and backend are reset before anything signs up. The contact and storage
        // permissions are granted before the friends tab opens, so its phone book read is allowed.
        Screens.prepareHost();
        Backend.reset();
        FriendsHost.forgetRoom();
        Screens.startProviders();
        Device.grant(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        phone = PhoneContacts.install();
        context = RuntimeEnvironment.getApplication();
    }

    /** Room refuses the main thread; the test reads it the way the app does, off it. */
    private static <T> T room(Callable<T> read) throws Exception {
        // Each call submits to a new single-thread executor and blocks on get until the task ends,
        // so an exception thrown by the read comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(read).get();
    }

    private TodoDao dao() {
        // Looks the DAO up from the application context on every call; callers wrap its queries in
        // room so that they run off the main thread.
        return TodoDatabase.getInstance(context).contactDao();
    }

    private static boolean has(List<TodoItem> rows, String type, String name) {
        // A row counts only when both its type and its name match exactly; an empty list gives
        // false.
        for (TodoItem i : rows) if (type.equals(i.getType()) && name.equals(i.getName())) return true;
        return false;
    }

    @Test
    public void phoneContactsAreImportedOpenedBookmarkedSharedAndSynced() throws Exception {
        // A random six-character suffix gives a fresh company code on each run, and the share
        // checked later must carry exactly this code.
        String code = "C" + UUID.randomUUID().toString().substring(0, 6);
        Backend.store().seedCompany(code, "Beta Corp");
        String me = FriendsHost.signUp("Kim Me", "company", "Beta Corp", "Dev", "010-1111-0000");
        FriendsHost.post("makeCard.php", "uid", me, "type", "company", "name", "Kim Me", "companyName", "Beta Corp",
                "position", "Dev", "companyCode", code, "mobileNumber", "010-1111-0000", "language", "ko", "rotation", "front");
        // syncMyCards pulls the card made above onto the device, and the assert after it confirms
        // the company code reached PrefHelper.
        Device.syncMyCards();
        assertEquals(code, PrefHelper.getString(PrefHelper.companyCodeKey, ""));
        phone.add("Lee Phone", "010-7777-1234");
        long park = phone.add("Park Phone", "010-8888-0000");
        // A contact with an empty number, which the import leaves out, so two CONTACTS rows are
        // expected and not three.
        phone.add("No Number", "");

        // the friends tab reads the phone book once into Room and shows the contacts
        FriendsListBinding3 list = FriendsHost.binding(FriendsHost.openFriendsTab());
        // The import runs after the tab opens, so the test waits up to 10 s for Park's row before
        // checking the rest at once.
        assertTrue(Screens.idleUntil(() -> has(FriendsHost.rows(list), "CONTACTS", "Park Phone"), 10000));
        assertTrue(has(FriendsHost.rows(list), "CONTACTS", "Lee Phone"));
        assertTrue(PrefHelper.getBoolean("FirstGetContacts", false));
        // Row ids are the hashed phone number, so Lee's id is derived the same way both to query
        // Room and to compare with the intent extra.
        String lee = IdHasher.hash("010-7777-1234");
        assertEquals(9, (int) room(() -> dao().getViewType(lee)));
        // contacts without a number are left out
        assertEquals(2, (int) room(() -> dao().countByType("CONTACTS")));
        // the daily re-sync is queued once
        assertEquals("true", context.getSharedPreferences("syncService", Context.MODE_PRIVATE).getString("syncService", ""));
        // Queued work is looked up with the worker's class name as its tag; exactly one entry
        // means the daily sync was queued a single time.
        List<WorkInfo> queued = WorkManager.getInstance(context).getWorkInfosByTag(ContactSyncWorker.class.getName()).get();
        assertEquals(1, queued.size());

        // a tap on the contact opens its card screen with the row's id, name and number
        FriendsHost.forgetStarted();
        FriendsHost.rowView(list, "Lee Phone").performClick();
        Intent next = Screens.awaitNext(5000);
        assertNotNull(next);
        assertEquals(ContactsFriendsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(lee, next.getStringExtra("id"));
        assertEquals("010-7777-1234", next.getStringExtra("number"));
        // The activity is built from the captured intent and carried through setup; the bookmark
        // is toggled only after favoriteBool has loaded as false.
        ContactsFriendsActivity card = Robolectric.buildActivity(ContactsFriendsActivity.class, next).setup().get();
        assertTrue(Screens.idleUntil(() -> Boolean.FALSE.equals(card.viewModel.favoriteBool.getValue()), 5000));

        // bookmark on, then off again
        card.binding.backImage.performClick();
        assertTrue(Screens.idleUntil(() -> Boolean.TRUE.equals(card.viewModel.favoriteBool.getValue()), 5000));
        // Lee's row goes from view type 9 to 3 while bookmarked, and back to 9 below once the
        // bookmark is removed.
        assertEquals(3, (int) room(() -> dao().getViewType(lee)));
        assertEquals(2, (int) room(() -> dao().getViewType("TODO_FAVORITE_HEADER")));
        card.binding.backImage.performClick();
        assertTrue(Screens.idleUntil(() -> Boolean.FALSE.equals(card.viewModel.favoriteBool.getValue()), 5000));
        assertEquals(9, (int) room(() -> dao().getViewType(lee)));

        // shared to my company once; the same contact again is refused by the server
        assertEquals(View.VISIBLE, card.binding.shareImage.getVisibility());
        // The same share is sent twice. After each pass the wait asks only for one stored share,
        // so the second pass passes only if the count did not rise to two. The half-second idle
        // after the loop gives a late duplicate time to land before the final count.
        for (int i = 0; i < 2; i++) {
            card.binding.shareImage.performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            // The popup's listener is called directly with the account item, without a click on a
            // shown menu.
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.account));
            assertTrue(Screens.idleUntil(() -> Backend.store().shares.size() == 1, 5000));
        }
        Screens.idleUntil(() -> false, 500);
        assertEquals(1, Backend.store().shares.size());
        Store.Share share = Backend.store().shares.get(0);
        assertEquals(code, share.cCode);
        assertEquals(me, share.sharingUid);
        assertEquals("CONTACTS", share.sharedDiv);
        // sharedUid is checked only at its two ends: it begins with the contact's name and ends
        // with the number, whatever sits between them.
        assertTrue(share.sharedUid.startsWith("Lee Phone") && share.sharedUid.endsWith("010-7777-1234"));

        // with an additional company too, sharing asks which company; a rotation then closes the question
        String code2 = "E" + UUID.randomUUID().toString().substring(0, 6);
        Backend.store().seedCompany(code2, "Gamma Ltd");
        FriendsHost.post("makeCard.php", "uid", me, "type", "additional", "name", "Kim Me", "companyName", "Gamma Ltd",
                "position", "Ops", "companyCode", code2, "mobileNumber", "010-1111-0000", "language", "ko", "rotation", "front");
        // With a second company code on an additional card, the share action shows the
        // BSDialogSelectCompanyName sheet instead of sharing at once.
        Device.syncMyCards();
        ActivityController<ContactsFriendsActivity> both = Robolectric.buildActivity(ContactsFriendsActivity.class, next).setup();
        both.get().binding.shareImage.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.account));
        assertTrue(Screens.idleUntil(() -> both.get().getSupportFragmentManager().findFragmentByTag("BSDialogSelectCompanyName") != null, 2000));
        // recreate runs the destroy and create cycle of a rotation; after the main looper idles,
        // the sheet must not come back.
        both.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(both.get().getSupportFragmentManager().findFragmentByTag("BSDialogSelectCompanyName"));

        // the daily worker adds a new contact; one deleted from the phone stays; no duplicates
        phone.add("Choi New", "010-9999-0000");
        phone.remove(park);
        // The worker is built by hand with empty input data, no tags and Runnable::run as its
        // executor, so nothing is handed to another thread.
        ContactSyncWorker worker = new ContactSyncWorker(context, new WorkerParameters(UUID.randomUUID(), Data.EMPTY, List.of(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, null, null, null, null));
        // doWork runs through room so that its Room writes happen off the main thread.
        ListenableWorker.Result result = room(worker::doWork);
        assertEquals(ListenableWorker.Result.success(), result);
        assertEquals(9, (int) room(() -> dao().getViewType(IdHasher.hash("010-9999-0000"))));
        // Three CONTACTS rows: Lee, Park (kept after removal from the phone) and Choi. A duplicate
        // of Lee or Park would raise the count to four or more.
        assertEquals(3, (int) room(() -> dao().countByType("CONTACTS")));
    }
}
