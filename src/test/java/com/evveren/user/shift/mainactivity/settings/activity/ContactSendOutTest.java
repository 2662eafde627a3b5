/*
 * Checks that friends chosen on the contact send-out screen are written to the phone's address
 * book: a friend not found there is inserted with name, mobile number and photo, and a friend
 * whose number is already stored has that contact renamed. The test signs up three users,
 * befriends two of them and stores one friend's number under another name before the screen is
 * built. It reads the screen's private binding by reflection and checks the sorted rows. It then
 * walks the selection controls and confirms the dialog, and polls the phone book because the
 * writes finish after the screen closes.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.friends.FriendsHost;
import com.evveren.user.shift.tfriends2.Device;
import com.evveren.user.shift.tfriends2.PhoneContacts;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.databinding.DialogButtonsBinding;
import app.databinding.SwitchSettingsBinding;
import app.dialog.Button2Dialog;
import backend.Backend;

/** My friends are written into the phone's address book: new ones added, known numbers updated. */
@RunWith(RobolectricTestRunner.class)
public class ContactSendOutTest {
    /**
     * Contacts provider installed fresh in setUp; the test seeds rows into it and reads them back
     * by display name, MIME type and column.
     */
    private PhoneContacts phone;

    @Before
    public void setUp() throws Exception {
        // Host preparation and backend reset come first, so that no user, friendship or contact
        // from an earlier test reaches this one.
        Screens.prepareHost();
        Backend.reset();
        // Both permissions are granted before the screen is built, matching how the settings
        // screen opens it.
        Device.grant(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        phone = PhoneContacts.install();
    }

    /**
     * getDeclaredField searches only the class given, not its superclasses, so type must be the
     * class that declares the field; a wrong name throws NoSuchFieldException.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** The row view at this position, after the list has laid out its current data. */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 x 1920 measure and layout pass makes the list bind holders for its current
        // data; findViewHolderForAdapterPosition returns null for a position that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String rowName(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.userName_tv)).getText().toString();
    }

    @Test
    public void selectedFriendsAreInsertedOrUpdatedInThePhoneBook() throws Exception {
        // The expected contact names further down join the third argument, the first and the
        // fourth with spaces, so the second friend becomes "Zeta Corp Ahn Manager".
        String me = FriendsHost.signUp("Kim Me", "personal", "", "", "010-1111-0000");
        String yoon = FriendsHost.signUp("Yoon", "company", "Alpha Inc", "Engineer", "010-3333-0000");
        String ahn = FriendsHost.signUp("Ahn", "company", "Zeta Corp", "Manager", "010-2222-0000");
        FriendsHost.befriend(me, yoon);
        FriendsHost.befriend(me, ahn);
        FriendsHost.signIn(me);
        // Yoon's number is already in the phone under another name
        long old = phone.add("Yoon Old", "010-3333-0000");

        // opened as Fragment_5_Setting opens it, with both contact permissions granted
        Fragment_5_Setting_Contact_SendOut screen = Robolectric.buildActivity(Fragment_5_Setting_Contact_SendOut.class,
                new Intent(RuntimeEnvironment.getApplication(), Fragment_5_Setting_Contact_SendOut.class)).setup().get();
        SwitchSettingsBinding b = (SwitchSettingsBinding) field(screen, Fragment_5_Setting_Contact_SendOut.class, "binding");
        RecyclerView list = b.itemList;
        // Two rows, not three: the list holds only the signed-in user's friends, never the user.
        assertTrue(Screens.idleUntil(() -> list.getAdapter().getItemCount() == 2, 10000));
        // sorted by name
        assertEquals("Ahn", rowName(list, 0));
        assertEquals("Yoon", rowName(list, 1));

        // nothing selected: no confirmation is asked
        b.emptyText.performClick();
        // emptyText acts as the send button; with no row selected it adds no fragment under this
        // tag.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2"));

        // select all, clear all, then tap both rows
        b.titleText.performClick();
        b.subtitleText.performClick();
        row(list, 0).performClick();
        row(list, 1).performClick();
        b.emptyText.performClick();
        // The condition is never true, so this simply runs the main looper for 300 ms and lets the
        // dialog transaction commit before the lookup.
        Screens.idleUntil(() -> false, 300);
        Fragment dialog = screen.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2");
        assertNotNull(dialog);
        ((DialogButtonsBinding) field(dialog, Button2Dialog.class, "binding")).rightButton.performClick();
        assertTrue(screen.isFinishing());

        // Ahn is new: a contact with name, mobile number and card photo; Yoon's contact is renamed
        assertTrue(Screens.idleUntil(() -> phone.find("Zeta Corp Ahn Manager") >= 0
                && "Alpha Inc Yoon Engineer".equals(phone.value(old, StructuredName.CONTENT_ITEM_TYPE, null, "data1")), 10000));
        long added = phone.find("Zeta Corp Ahn Manager");
        // Phone data1 is the number, and the row must carry the mobile type.
        assertTrue(Screens.idleUntil(() -> "010-2222-0000".equals(phone.value(added, Phone.CONTENT_ITEM_TYPE, String.valueOf(Phone.TYPE_MOBILE), "data1")), 5000));
        // Photo data15 holds the photo bytes; any non-null value passes.
        assertTrue(Screens.idleUntil(() -> phone.value(added, Photo.CONTENT_ITEM_TYPE, null, "data15") != null, 5000));
        // the update adds no second contact for Yoon
        assertEquals(old, phone.find("Alpha Inc Yoon Engineer"));
        assertEquals(2, phone.rawContacts);
    }
}
