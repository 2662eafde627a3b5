/*
 * Covers the scanner in two parts. Opening OCRActivity must show a blocking expiry dialog whose
 * button closes the app. Then OcrViewModel's upload is called directly, and the test checks what
 * the server store and the Room database hold afterwards. The listener set on the model records
 * whether the card matched a member and the reply text, and on success it writes the card to Room.
 * lastCard is shared by the test body and that listener, so it is assigned before each upload
 * whose reply should add it.
 */
package com.evveren.user.shift.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Base64;

import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendCardData;
import com.evveren.user.shift.room.TodoDatabase;
import com.evveren.user.shift.tnet.Net;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;

import backend.Backend;

/**
 * The scanner screen stops at its expiry check; the save path behind it (OcrViewModel with
 * OCR/checkUser.php, then the Room row) is exercised directly, as OCRActivity's save button calls it.
 */
@RunWith(RobolectricTestRunner.class)
public class OcrScanTest {
    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
    }

    @Test
    public void expiryDialogBlocksTheScannerAndItsButtonClosesTheApp() throws Exception {
        // setup() alone brings up the dialog, so it is read right away as the latest alert dialog.
        OCRActivity activity = Robolectric.buildActivity(OCRActivity.class, new Intent(Net.app(), OCRActivity.class)).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("expiry dialog", dialog);
        assertTrue(dialog.isShowing());
        // The dialog is not cancelable, so only its button can dismiss it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("사용기간 만료", shadowOf(dialog).getTitle().toString());

        // Idling 100 ms after the neutral button lets the activity finish.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Screens.idle(100);
        assertTrue("finishAffinity", activity.isFinishing());
    }

    @Test
    public void savingAScannedCardStoresItOnTheServerAndInRoom() throws Exception {
        String me = Net.signIn("Kim Scan", "010-1111-2222");
        // Registers a second member whose mobile number the second scan reuses, so the server can
        // match that scan to this member.
        String other = Net.user("other-uid", "Lee Card", "010-3333-4444", "lee@mail.example");

        OcrViewModel model = new OcrViewModel();
        Object[] result = new Object[2];
        model.setListener((isFriend, text) -> {
            result[0] = isFriend;
            result[1] = text;
            // Adds to Room only on a success reply, using whichever card lastCard holds at that
            // moment.
            if (text.equals("success")) model.addCardTodo(Net.app(), lastCard);
        });
        lastCard = scanned("ocr-1", "Park Paper", "010 9999 0000");
        // A small base64 payload serves as the front image; the first upload passes an empty back,
        // so imageBack stays empty.
        String front = Base64.encodeToString(new byte[]{1, 2, 3, 4}, Base64.DEFAULT);
        // as OCRActivity's save button: a new card is an insert with an empty owner key
        model.uploadCard(lastCard, "insert", "", FirebaseAuth.getInstance().getUid(), front, "", "20240101120000");
        Screens.await("checkUser answer", () -> result[1] != null, 5000);
        assertEquals("success", result[1]);
        // A number that no member has gives isFriend false together with a success reply.
        assertEquals(false, result[0]);

        // kept under the key the app addresses it by: uid + the mobile number's digits
        Map<String, String> row = Backend.store().ocr.get(me + "01099990000");
        assertNotNull("server row", row);
        assertEquals("Park Paper", row.get("name"));
        assertEquals("Paper Co", row.get("companyName"));
        assertTrue(Backend.store().files.containsKey("OCR/card_image/" + me + "01099990000_front.jpg"));
        assertEquals("", row.get("imageBack"));
        // The Room write happens off the main thread, so the test polls until the new row's view
        // type reads 7.
        Screens.await("Room row", () -> viewType("ocr-1") == 7, 5000);

        // a scanned number that belongs to a member makes the card a friend's and tells that member
        result[1] = null;
        // The number +82 10-3333-4444 reduces to 821033334444 in the key, yet matchUid shows it
        // matched the member registered with 010-3333-4444.
        lastCard = scanned("ocr-2", "Lee Card", "+82 10-3333-4444");
        model.uploadCard(lastCard, "insert", "", me, front, front, "20240101120001");
        Screens.await("checkUser answer", () -> result[1] != null, 5000);
        assertEquals(true, result[0]);
        assertEquals(other, Backend.store().ocr.get(me + "821033334444").get("matchUid"));
        // The matched member gets a notification row of type OCR.
        assertTrue(Backend.store().notis.stream().anyMatch(n -> n.owner.equals(other) && n.type.equals("OCR")));

        // an account the server does not know is refused: nothing stored
        result[1] = null;
        int before = Backend.store().ocr.size();
        // A uid the server does not hold gives isFriend false, and the number of stored rows does
        // not change.
        model.uploadCard(scanned("ocr-3", "Nobody", ""), "insert", "", "unknown-uid", front, "", "20240101120002");
        Screens.await("checkUser answer", () -> result[1] != null, 5000);
        assertEquals(false, result[0]);
        assertEquals(before, Backend.store().ocr.size());
    }

    /**
     * Written by the test before an upload and read by the listener when the reply arrives.
     */
    private FriendCardData lastCard;

    /**
     * Builds a card with fixed company fields. The front image name comes from the id, so ocr-1
     * gives ocr-1_front.png, and the back image is empty.
     */
    private static FriendCardData scanned(String id, String name, String mobile) {
        FriendCardData d = new FriendCardData();
        d.id = id;
        d.name = name;
        d.companyName = "Paper Co";
        d.depart = "Sales";
        d.position = "Manager";
        d.mobileNumber = mobile;
        d.phoneNumber = "02-123-4567";
        d.faxNumber = "";
        d.email = "park@paper.example";
        d.homepage = "";
        d.zipCode = "04524";
        d.address = "Seoul";
        d.addressDetail = "3F";
        d.imageFront = id + "_front.png";
        d.imageBack = "";
        return d;
    }

    private static int viewType(String id) {
        try {
            // Room rejects queries on the main thread, so the lookup runs through Net.offMain; any
            // failure is rethrown as an AssertionError.
            return Net.offMain(() -> TodoDatabase.getInstance(Net.app()).contactDao().getViewType(id));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
