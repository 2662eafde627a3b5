/*
 * Drives personal-card creation end to end under Robolectric: the main screen's add button opens
 * the card-type sheet, the sheet opens a form activity, and the form opens a preview activity
 * whose confirm step writes to the backend store and the local preferences. setUp resets the
 * backend and signs in a fresh user, so both the draft and the final card are read back under uid
 * + "_P". That card's "toss" field is "prev" after the form submits and "compl" after the preview
 * confirms. The Korean test also covers rotation and a failed template load; the foreign test
 * covers validation, the preview's page text, leaving the form at once and a failed card fetch.
 */
package com.evveren.user.shift.mainactivity.mynamecard.createcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.tcards.LaidOutSpinner;
import com.evveren.user.shift.tcards.Me;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.base.PrefHelper;
import app.card2.PersonalCardFragment;
import app.databinding.CreatePreviewBinding;
import app.databinding.EditFieldsBinding;
import app.databinding.SpinnerBinding2;
import app.databinding.ViewPagerTabBinding;
import app.dialog.BirthTypeDialog2;
import app.dialog.CreateCardDialog;
import app.dialog.SendCardCompleteDialog;
import app.preview.CreatePersonalFragment;
import app.preview.CreatePersonalForeignFragment;
import app.databinding.FormEditBinding;
import app.databinding.BaseMakePngBinding;
import backend.Backend;

/** Create a personal card, Korean (form, preview, save) and foreign. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaidOutSpinner.class)
public class CreatePersonalCardTest {
    /**
     * Id of the user signed in by setUp; every backend card lookup appends "_P" to it.
     */
    private String uid;

    /**
     * The backend is reset before sign-in, so the store starts empty; the foreign test depends on
     * this when it asserts no cards exist after a rejected save.
     */
    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        uid = Me.signIn("홍길동");
        Me.syncCards();
    }

    @Test
    public void koreanCardIsSavedThroughPreviewAndSynced() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCardFragment tab = Screens.find(main.getSupportFragmentManager(), PersonalCardFragment.class);
        ViewPagerTabBinding tabBinding = Screens.binding(tab.getView());
        assertEquals(View.VISIBLE, tabBinding.addCardButton.getVisibility());
        tabBinding.addCardButton.performClick();

        // The sheet is looked up in the tab's child fragment manager, because the add button shows
        // it as a child of the tab fragment, and the lookup waits up to 3000 ms.
        CreateCardDialog sheet = Me.dialog(tab.getChildFragmentManager(), CreateCardDialog.class, 3000);
        SpinnerBinding2 sheetBinding = Screens.binding(sheet.getView());
        // Spinner position 0 leads to the Korean form with language "ko"; the foreign test picks
        // position 2 and gets "vi".
        sheetBinding.spinner.setSelection(0);
        sheetBinding.button.performClick();
        Intent form = Screens.next(3000);
        assertEquals(CreatePersonalKorActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("ko", form.getStringExtra("language"));

        // The controller is kept, unlike the Screens.open calls elsewhere, so that the activity
        // can be recreated below.
        ActivityController<CreatePersonalKorActivity> screen = Robolectric.buildActivity(CreatePersonalKorActivity.class, form).setup();
        // A rotation while the birth type sheet shows closes it, as the form it filled is gone; the new form is filled in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the form's own start-up step has run
        ((EditFieldsBinding) Screens.binding(Screens.find(screen.get().getSupportFragmentManager(), CreatePersonalFragment.class).getView())).birthTypeView.performClick();
        Me.dialog(screen.get().getSupportFragmentManager(), BirthTypeDialog2.class, 2000);
        // recreate stands for the rotation, and the idle lets the new activity's fragments attach
        // before the sheet's absence is checked.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(Screens.find(screen.get().getSupportFragmentManager(), BirthTypeDialog2.class));
        // After recreate the controller hands back the new activity, so every view reference is
        // taken from here on.
        AppCompatActivity create = screen.get();
        View container = create.findViewById(com.evveren.user.shift.R.id.fragment_container2);
        // The container's bottom must equal its parent's height, so no view is laid out below the
        // form.
        assertEquals("the form takes the rest of the window", ((View) container.getParent()).getHeight(), container.getBottom());
        CreatePersonalFragment fragment = Screens.find(create.getSupportFragmentManager(), CreatePersonalFragment.class);
        EditFieldsBinding f = Screens.binding(fragment.getView());
        assertEquals(create.getString(com.evveren.user.shift.R.string.title_birthday_badge), f.toggleSwitch.getText().toString());
        // The binding names don't match the field meanings; the saved card shows that editSixteen
        // holds the mobile number, and the preferences check shows that editFive holds the email.
        f.editEighteen.setText("Template 2");
        f.editTwelve.setText("사진 선택 안 함");
        f.editSixteen.setText("010-1234-5678");
        f.editThree.setText("1990-05-01");
        // The entered birth-type text is expected to come back as birthType "solar" on the saved
        // card.
        f.birthTypeView.setText("양력");
        f.editFive.setText("hong@mail.example");
        // Without a name the form says so and sends nothing.
        f.submitButton.performClick();
        // A nameless submit must show the product_7 toast and start no activity within 500 ms.
        assertEquals(create.getString(com.evveren.user.shift.R.string.product_7), ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(500));
        f.editThirteen.setText("홍길동");
        f.submitButton.performClick();

        // By the time the preview intent appears, the draft must already be in the store with toss
        // "prev" and the entered name.
        Intent previewIntent = Screens.next(5000);
        assertNotNull("preview opened", previewIntent);
        assertEquals(CreatePersonalKorPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        Map<String, String> draft = Backend.store().cards.get(uid + "_P");
        assertEquals("prev", draft.get("toss"));
        assertEquals("홍길동", draft.get("name"));

        AppCompatActivity preview = (AppCompatActivity) Screens.open(previewIntent);
        CreatePreviewBinding p = Screens.binding(preview);
        // Tapping titleText confirms the card, and the await below polls the store until toss
        // becomes "compl".
        p.titleText.performClick();
        Screens.await("card saved", () -> "compl".equals(Backend.store().cards.get(uid + "_P").get("toss")), 5000);
        // Saving to the backend and the local sync are separate steps, so each one is awaited
        // before any field is read.
        Screens.await("card synced", () -> PrefHelper.getBoolean(PrefHelper.personalExistsKey, false), 5000);
        Map<String, String> card = Backend.store().cards.get(uid + "_P");
        assertEquals("010-1234-5678", card.get("mobileNumber"));
        assertEquals("solar", card.get("birthType"));
        assertEquals("ko", card.get("language"));
        // The email is checked inside the "card_info_personal" preferences entry rather than in
        // the backend card.
        assertTrue(Me.app().getSharedPreferences("card_info_personal", 0).getString("card_info_personal", "").contains("hong@mail.example"));
        // A fresh main screen is built so that the personal info tab shows what was synced, not
        // the state of the first screen.
        app.databinding.MapDetailBinding listed = Screens.binding(Me.personalInfoTab(Robolectric.buildActivity(MainActivity.class).setup().get()).getView());
        assertEquals("010-1234-5678", listed.phoneText.getText().toString());
        assertEquals("hong@mail.example", listed.emailText.getText().toString());
        // The preview waits 1.9 s on the device's clock before it shows the completion sheet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Me.dialog(preview.getSupportFragmentManager(), SendCardCompleteDialog.class, 5000);

        // The template settings fail (an answer that is not JSON) after the editor is left, as its half-second start-up step runs: nothing happens.
        Backend.store().seedPage("templateSetting.php", "<html></html>");
        // The controller is only created, started and resumed. The lambda reads templateStatus
        // from the activity's ShiftViewModel and holds once that value is "Finish".
        ActivityController<CreatePersonalKorActivity> left = Robolectric.buildActivity(CreatePersonalKorActivity.class, form).create().start().resume();
        Screens.leaveOnceLoaded(left, () -> "Finish".equals(new androidx.lifecycle.ViewModelProvider(left.get()).get(app.preview.ShiftViewModel.class).templateStatus.getValue()));
    }

    @Test
    public void foreignCardIsSavedInTheChosenLanguage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PersonalCardFragment tab = Screens.find(main.getSupportFragmentManager(), PersonalCardFragment.class);
        ViewPagerTabBinding tabBinding = Screens.binding(tab.getView());
        tabBinding.addCardButton.performClick();
        CreateCardDialog sheet = Me.dialog(tab.getChildFragmentManager(), CreateCardDialog.class, 3000);
        SpinnerBinding2 sheetBinding = Screens.binding(sheet.getView());
        // Position 2 of the type spinner opens the foreign form with language "vi".
        sheetBinding.spinner.setSelection(2);
        sheetBinding.button.performClick();
        Intent form = Screens.next(3000);
        assertEquals(CreatePersonalForeignActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("vi", form.getStringExtra("language"));

        AppCompatActivity create = (AppCompatActivity) Screens.open(form);
        View container = create.findViewById(com.evveren.user.shift.R.id.fragment_container2);
        assertEquals("the form takes the rest of the window", ((View) container.getParent()).getHeight(), container.getBottom());
        CreatePersonalForeignFragment fragment = Screens.find(create.getSupportFragmentManager(), CreatePersonalForeignFragment.class);
        FormEditBinding f = Screens.binding(fragment.getView());
        // With every field empty, save must show the product_1 toast, start nothing within 1000 ms
        // and write no draft.
        f.saveButton.performClick();
        assertEquals(create.getString(com.evveren.user.shift.R.string.product_1), ShadowToast.getTextOfLatestToast());
        assertNull("an empty form opens no preview", Screens.next(1000));
        assertTrue(Backend.store().cards.isEmpty());

        // Binding names don't follow content here either. confirmEdit holds the birth-type text,
        // emailEdit the street and nameEdit the line saved as "etc", as the assertions below show.
        f.codeEdit.setText("Template 3");
        f.addressEdit.setText("None Picture");
        f.nameInput.setText("Nguyen Van A");
        f.filterEdit.setText("090-123-4567");
        f.phoneEdit.setText("05/01");
        f.confirmEdit.setText("Solar calendar");
        f.emailEdit.setText("12 Le Loi");
        f.nameEdit.setText("Floor 3");
        f.cityEdit.setText("Da Nang");
        f.referralEdit.setText("Hai Chau");
        f.commentEdit.setText("550000");
        f.saveButton.performClick();
        Intent previewIntent = Screens.next(5000);
        assertEquals(CreatePersonalForeignPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        assertEquals("the draft keeps the street as street", "12 Le Loi", Backend.store().cards.get(uid + "_P").get("street"));

        AppCompatActivity preview = (AppCompatActivity) Screens.open(previewIntent);
        BaseMakePngBinding p = Screens.binding(preview);
        // The WebView loads asynchronously, so the test waits for a URL, then opens that URL
        // itself and reads it as UTF-8 to search the page text.
        Screens.await("preview page loaded", () -> shadowOf(p.previewWebView).getLastLoadedUrl() != null, 3000);
        String page = new String(new java.net.URL(shadowOf(p.previewWebView).getLastLoadedUrl()).openStream().readAllBytes(), "UTF-8");
        for (String field : new String[]{"Floor 3", "12 Le Loi", "Da Nang", "Hai Chau", "550000"})
            assertTrue("the card page shows " + field, page.contains(field));
        // completeButton is this preview's confirm step, and it turns toss to "compl" just as
        // titleText does in the Korean preview.
        p.completeButton.performClick();
        Screens.await("card saved", () -> "compl".equals(Backend.store().cards.get(uid + "_P").get("toss")), 5000);
        Map<String, String> card = Backend.store().cards.get(uid + "_P");
        assertEquals("Nguyen Van A", card.get("name"));
        assertEquals("vi", card.get("language"));
        assertEquals("090-123-4567", card.get("mobileNumber"));
        assertEquals("12 Le Loi", card.get("street"));
        assertEquals("Floor 3", card.get("etc"));
        Screens.await("card synced", () -> PrefHelper.getBoolean(PrefHelper.personalExistsKey, false), 5000);
        app.databinding.MapDetailBinding listed = Screens.binding(Me.personalInfoTab(Robolectric.buildActivity(MainActivity.class).setup().get()).getView());
        assertEquals("090-123-4567", listed.phoneText.getText().toString());

        // Leaving the form at once: its start-up step, half a second later, finds it gone and does nothing.
        Robolectric.buildActivity(CreatePersonalForeignActivity.class, form).setup().pause().stop().destroy();
        // Idling 1000 ms takes the clock past the form's half-second start-up step after the
        // activity has been destroyed.
        Screens.idle(1000);

        // Opened again while the server fails to answer the card: the form still sets itself up, as after a lost connection
        Backend.store().seedPage("card_info.php", null);
        // Seeding null for card_info.php makes that request fail. The reopened form must still put
        // "Solar calendar" into confirmEdit, the field that held the birth type.
        FormEditBinding failed = Screens.binding(Screens.find(((AppCompatActivity) Screens.open(form)).getSupportFragmentManager(), CreatePersonalForeignFragment.class).getView());
        Screens.await("form set up", () -> "Solar calendar".equals(failed.confirmEdit.getText().toString()), 5000);
    }
}
