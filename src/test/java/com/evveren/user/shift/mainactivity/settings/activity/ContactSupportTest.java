/*
 * Tests the support enquiry form: setUp signs a user in and opens Fragment_5_Contact, keeping the
 * activity and its binding in fields both tests share. attach runs the photo flow as the screen
 * drives it: permission grant, bottom sheet, gallery pick and crop. It feeds results back through
 * Robolectric's ShadowActivity in the order the screen starts those activities. The first test
 * removes one photo, attaches another, fills the form, checks input types and layout, sends, and
 * compares the stored enquiry and uploaded bytes. The second shows that a whitespace title
 * disables Send and that calling the handler directly still stores nothing.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.evveren.user.shift.R;

import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.tcompany.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import java.util.Map;

import app.databinding.ContactSettingsBinding;
import backend.Backend;

/** The support form sends my enquiry with a photo (upload_image.php, enquire.php) and closes; a photo can be taken off; an incomplete form cannot be sent. */
@RunWith(RobolectricTestRunner.class)
public class ContactSupportTest {
    private String uid;
    private Activity screen;
    private ContactSettingsBinding b;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        // The returned uid is later matched against the enquiry's userUid.
        uid = Host.signIn("Kim", "01012345678");
        screen = Screens.open(new Intent(RuntimeEnvironment.getApplication(), Fragment_5_Contact.class));
        b = Screens.binding(screen);
    }

    /** With the permissions the attach button asks for, the photo sheet opens; a gallery photo, cropped. */
    private void attach(byte[] photo) throws Exception {
        // Permissions are granted on the application before the tap, so the attach button opens
        // the sheet instead of asking for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        b.detailLayout.performClick();
        // Lets the sheet's fragment transaction run before it is looked up by tag.
        Screens.idle(100);
        DialogFragment sheet = (DialogFragment) ((AppCompatActivity) screen).getSupportFragmentManager().findFragmentByTag("BSDialogContactsPhoto");
        // List item 1 is the gallery entry; clicking it starts the picker for a result.
        shadowOf((ListView) sheet.requireView().findViewById(R.id.listView)).performItemClick(1);
        ShadowActivity shadow = shadowOf(screen);
        // getNextStartedActivityForResult takes the oldest pending start, which is the picker;
        // answering it with a content Uri makes the screen start the crop, which is the next one
        // taken.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        // The crop's EXTRA_OUTPUT Uri names a file the screen chose; the test writes the photo
        // bytes there itself before returning RESULT_OK, so the screen reads these bytes as the
        // cropped image.
        Files.write(new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()).toPath(), photo);
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void sendsTheEnquiry() throws Exception {
        // a first photo is taken off by a finger on the Remove that it shows, dispatched through the window as a device does
        attach(new byte[]{4});
        Screens.tap(screen, b.clearButton);
        // Removing the photo empties the name field and hides the Remove button as INVISIBLE, not
        // GONE.
        assertEquals("", b.nameEdit.getText().toString());
        assertEquals(View.INVISIBLE, b.clearButton.getVisibility());

        // These bytes differ from the first photo's single byte, so the upload check below shows
        // the removed photo was not sent.
        byte[] photo = {1, 2, 3};
        attach(photo);
        // The screen generates the file name and only its .jpg suffix is fixed, so the name is
        // captured for comparison with the stored enquiry.
        String photoName = b.nameEdit.getText().toString();
        assertTrue(photoName, photoName.endsWith(".jpg"));

        b.emailEdit.setText("kim@mail.example");
        b.titleEdit.setText("Card not shown");
        b.phoneEdit.setText("My company card does not appear.\nIt was there yesterday.");
        assertTrue(b.saveButton.isEnabled());
        // the content keeps its lines, the e-mail field takes an e-mail address, the photo name is plain text
        Screens.idle(100);
        assertEquals(2, b.phoneEdit.getLineCount());
        // Masking with TYPE_MASK_VARIATION drops the class and flag bits and leaves only the
        // variation.
        assertEquals(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, b.emailEdit.getInputType() & InputType.TYPE_MASK_VARIATION);
        assertEquals(InputType.TYPE_TEXT_VARIATION_NORMAL, b.nameEdit.getInputType() & InputType.TYPE_MASK_VARIATION);
        // Send comes after the fields it sends, inside the window
        int[] send = new int[2], last = new int[2];
        b.saveButton.getLocationInWindow(send);
        b.emailEdit.getLocationInWindow(last);
        // The top of Send must lie at or below the bottom of the e-mail field, and its bottom
        // within the root's height.
        assertTrue(send[1] >= last[1] + b.emailEdit.getHeight() && send[1] + b.saveButton.getHeight() <= b.getRoot().getHeight());
        b.saveButton.performClick();

        assertTrue(Screens.idleUntil(screen::isFinishing, 5000));
        assertEquals(1, Backend.store().enquiries.size());
        Map<String, String> e = Backend.store().enquiries.get(0);
        assertEquals(uid, e.get("userUid"));
        assertEquals("kim@mail.example", e.get("email"));
        assertEquals("Card not shown", e.get("title"));
        assertEquals("My company card does not appear.\nIt was there yesterday.", e.get("content"));
        assertEquals(photoName, e.get("photoName"));
        // The upload is stored under the "enquire/" folder with the same generated name.
        assertArrayEquals(photo, Backend.store().files.get("enquire/" + photoName));
    }

    @Test
    public void aBlankFieldKeepsSaveDisabledAndSendsNothing() throws Exception {
        b.emailEdit.setText("kim@mail.example");
        // A title of only spaces counts as blank, so Send stays disabled.
        b.titleEdit.setText("   ");
        b.phoneEdit.setText("Hello");
        assertFalse(b.saveButton.isEnabled());
        b.titleEdit.setText("");
        ((Fragment_5_Contact) screen).sendContact(b.saveButton);
        Screens.idle(500);
        assertFalse(screen.isFinishing());
        assertTrue(Backend.store().enquiries.isEmpty());
    }
}
