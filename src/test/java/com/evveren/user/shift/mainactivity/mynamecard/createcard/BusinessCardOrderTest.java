/*
 * Drives the printed company card order flow under Robolectric. The form activity is opened with a
 * front rotation and an order-button extra. The explanation dialog is shown and the activity
 * recreated, and applying from the restored dialog, or tapping the tab's own button, must open the
 * order screen with division "BK". On the order screen the test checks when the submit button is
 * enabled and that a submit without a photo is refused. It then feeds a gallery pick and a crop
 * result whose output file holds a small JPEG it wrote itself. Finally it checks the stored order
 * fields, that the uploaded file's bytes match, and that the success dialog appears.
 */
package com.evveren.user.shift.mainactivity.mynamecard.createcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.tcards.LaidOutSpinner;
import com.evveren.user.shift.tcards.Me;
import com.evveren.user.shift.tcards2.FdImageDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import app.databinding.BaseJoinBinding;
import app.databinding.BusinessCardCommissionedBinding;
import app.databinding.ScrollButtonBinding2;
import app.dialog.CommissionSuccessDialog;
import app.dialog.CommissionedExplainDialog;
import app.preview.CompanyCommissionedFragment;
import backend.Backend;

/** Order printed company cards with a photo of the front; the e-mail is optional. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {LaidOutSpinner.class, FdImageDecoder.class})
public class BusinessCardOrderTest {

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh host and backend, signed in as one user, with camera and
        // storage permissions granted so that the photo steps are not stopped by permission
        // prompts.
        Screens.prepareHost();
        Backend.reset();
        Me.signIn("홍길동");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void orderWithFrontPhotoIsStored() throws Exception {
        Intent form = new Intent(Me.app(), CreateCompanyKorActivity.class);
        form.putExtra("rotation", "front");
        form.putExtra("language", "ko");
        form.putExtra("btnClick", "제작의뢰");
        // The activity is kept as a controller so that it can be recreated while the explanation
        // dialog shows.
        ActivityController<CreateCompanyKorActivity> screen = Robolectric.buildActivity(CreateCompanyKorActivity.class, form).setup();
        // A rotation while the order's explanation shows brings it back; applying there still orders a company card.
        ScrollButtonBinding2 before = Screens.binding(Screens.find(screen.get().getSupportFragmentManager(), CompanyCommissionedFragment.class).getView());
        before.imageView.performClick();
        Me.dialog(screen.get().getSupportFragmentManager(), CommissionedExplainDialog.class, 2000);
        // Recreation rebuilds the activity. The main looper is then idled so that the restored
        // dialog is attached before it is looked up again.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is fetched again from the new activity's fragment manager: the instance found
        // earlier belongs to the destroyed one.
        BaseJoinBinding explain = Screens.binding(Me.dialog(screen.get().getSupportFragmentManager(), CommissionedExplainDialog.class, 2000).getView());
        explain.applyButton.performClick();
        Intent applied = Screens.next(3000);
        assertEquals(BusinessCardCommissionedActivity.class.getName(), applied.getComponent().getClassName());
        assertEquals("BK", applied.getStringExtra("BusinessCardDivision"));

        AppCompatActivity create = screen.get();
        CompanyCommissionedFragment tab = Screens.find(create.getSupportFragmentManager(), CompanyCommissionedFragment.class);
        ScrollButtonBinding2 tabBinding = Screens.binding(tab.getView());
        // The tab's own button must start the same order screen with the same "BK" division as the
        // dialog's apply button.
        tabBinding.button.performClick();
        Intent orderIntent = Screens.next(3000);
        assertEquals(BusinessCardCommissionedActivity.class.getName(), orderIntent.getComponent().getClassName());
        assertEquals("BK", orderIntent.getStringExtra("BusinessCardDivision"));

        Activity order = Screens.open(orderIntent);
        BusinessCardCommissionedBinding b = Screens.binding(order);
        ShadowActivity shadow = shadowOf(order);

        // Name and phone are both needed before the button is enabled.
        b.nameInput.setText("홍길동");
        // Name alone leaves submit disabled. Setting the phone too enables it.
        assertFalse(b.submitButton.isEnabled());
        b.phoneInput.setText("010-1234-5678");
        assertTrue(b.submitButton.isEnabled());
        // No photo yet: nothing is sent.
        b.submitButton.performClick();
        // With both fields set but no photo, submit only shows the photo-request toast and stores
        // no order.
        assertEquals(order.getString(R.string.CommissionedPleasePhotos), ShadowToast.getTextOfLatestToast());

        // Front photo from the gallery, then cropped into the app's file.
        b.formContainer.performClick();
        android.app.AlertDialog chooser = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Item 1 is the second chooser entry, which starts the gallery pick.
        shadowOf(chooser).clickOnItem(1);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // The pick and crop results are delivered with receiveResult, which routes each by its
        // started intent. The request codes are checked so that each result reaches the screen's
        // handler for that step.
        assertEquals(3333, pick.requestCode);
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(4444, crop.requestCode);
        // The crop intent names the output file the screen reads back. The test writes an 8 by 5
        // JPEG there at quality 90 and keeps its bytes for the upload check.
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        java.io.ByteArrayOutputStream photo = new java.io.ByteArrayOutputStream();
        android.graphics.Bitmap.createBitmap(8, 5, android.graphics.Bitmap.Config.ARGB_8888)
                .compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, photo);
        byte[] jpeg = photo.toByteArray();
        Files.write(new File(out.getPath()).toPath(), jpeg);
        // An empty OK result is enough for the crop step, because the image is read from the
        // output file written above.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        // The e-mail is optional: the order is stored as sent.
        ((android.widget.EditText) order.findViewById(R.id.requestEt)).setText("200장 부탁합니다");
        b.submitButton.performClick();
        Screens.await("order stored", () -> !Backend.store().orders.isEmpty(), 5000);
        Map<String, String> o = Backend.store().orders.get(0);
        // No e-mail was entered, so the stored e-mail is the empty string and the order is still
        // accepted.
        assertEquals("", o.get("email"));
        assertEquals("회사명함 제작의뢰", o.get("title"));
        assertEquals("홍길동", o.get("name"));
        // Only the suffix is checked, so any prefix the screen adds to the phone passes.
        assertTrue(o.get("phone"), o.get("phone").endsWith("010-1234-5678"));
        assertTrue(o.get("message"), o.get("message").contains("200장 부탁합니다"));
        assertNotNull("front photo sent", o.get("uploaded_file1"));
        // The stored upload is looked up by the name held in uploaded_file1 and must equal the
        // JPEG bytes written to the crop output.
        assertTrue(java.util.Arrays.equals(jpeg, Backend.store().files.get(o.get("uploaded_file1"))));
        Me.dialog(((AppCompatActivity) order).getSupportFragmentManager(), CommissionSuccessDialog.class, 3000);
    }
}
