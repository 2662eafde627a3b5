/*
 * Covers deleting and editing my personal card, editing my company card including the back side's
 * language, and editing my additional card, each started from its Info tab in MainActivity under
 * Robolectric. setUp resets the backend, signs Kim in, seeds a personal card with certificate and
 * Instagram fields, syncs and builds the activity, and keeps the binding of the card tabs. Tests
 * that need another card type seed it and build their own activity. An edit goes through
 * CardSideDialog, the form activity, its preview activity and a click on the preview title. Saving
 * is checked on the store row keyed by uid plus _P, _B or _E, and on the synced shared
 * preferences.
 */
package app.card2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalKorActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalKorPreviewActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyKorActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyKorPreviewActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalKorActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalKorPreviewActivity;
import com.evveren.user.shift.tcards.LaidOutSpinner;
import com.evveren.user.shift.tcards.Me;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Map;

import app.databinding.CreateCompanyPreviewBinding;
import app.databinding.CreatePreviewBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.EditFieldsBinding;
import app.databinding.EditFormBinding;
import app.databinding.FormBinding;
import app.databinding.KorPreviewBinding;
import app.databinding.MapCardBinding;
import app.databinding.MapDetailBinding;
import app.databinding.MapFabBinding;
import app.databinding.SettingsCardEditBaseBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.ViewPagerTabBinding;
import app.dialog.Button2Dialog;
import app.dialog.CardSideDialog;
import app.preview.AdditionalKorCardFragment;
import app.preview.CreateCompanyKorFragment;
import app.preview.CreatePersonalFragment;
import app.preview.PreviewAboutFragment;
import app.ui.MainViewModel;
import backend.Backend;

/** Edit or delete my card from the Info tab menu. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaidOutSpinner.class)
public class MyCardActionsTest {
    /**
     * Store card rows are keyed by this uid plus a type suffix: _P for personal, _B for company,
     * _E for additional.
     */
    private String uid;
    private MainActivity main;
    /**
     * Binding of PersonalCardFragment's view; the delete test reads its add button and card pager
     * after the card is gone.
     */
    private ViewPagerTabBinding tabs;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        uid = Me.signIn("Kim");
        // Seeded before syncCards and the activity build, so the Info tab opens with this card.
        Me.seedCard(uid, "personal", "name", "Kim", "mobileNumber", "010-1111-2222", "birthDay", "1990-05-01", "birthType", "solar",
                "template", "Template 2", "logo", "사진 선택 안 함", "certification", "CPA", "instagram", "kim.insta");
        Me.syncCards();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tabs = Screens.binding(Screens.find(main.getSupportFragmentManager(), PersonalCardFragment.class).getView());
    }

    /**
     * Waits for a Button2Dialog other than before, because the cancelled question can still be
     * found in the manager and must not be returned for the second delete click.
     */
    private DialogButtonsBinding question(PersonalCardFragment3 info, Button2Dialog before) throws InterruptedException {
        Button2Dialog[] d = {null};
        Screens.await("question shown", () -> (d[0] = Screens.find(info.getChildFragmentManager(), Button2Dialog.class)) != null
                && d[0] != before && d[0].getView() != null, 2000);
        return Screens.binding(d[0].getView());
    }

    /** The editor that the Info tab's CardSideDialog opens for the front side. */
    private static AppCompatActivity openFrontEditor(androidx.fragment.app.FragmentManager fm, Class<?> editor) throws Exception {
        // The side sheet's cancelButton picks the front side, as the rotation extra asserted below
        // shows; the company test uses confirmButton for the back side.
        CardSideDialog side = Me.dialog(fm, CardSideDialog.class, 2000);
        ((FormBinding) Screens.binding(side.getView())).cancelButton.performClick();
        Intent edit = Screens.next(2000);
        assertEquals(editor.getName(), edit.getComponent().getClassName());
        assertEquals("front", edit.getStringExtra("rotation"));
        assertEquals("ko", edit.getStringExtra("language"));
        // Screens.open starts the intent's activity, and the result is used as the form.
        return (AppCompatActivity) Screens.open(edit);
    }

    /** Destroys the screen as the system does when it is turned or reclaimed: after onDestroy, the windows it left open are closed. */
    private static void destroyWithItsWindows(ActivityController<?> screen) throws Exception {
        // The token is read while the activity still exists. After the pause, stop and destroy
        // steps, it is passed by reflection to WindowManagerGlobal.closeAll together with the
        // class name and the word Activity, so windows left open by that activity are closed.
        IBinder token = ReflectionHelpers.callInstanceMethod(Activity.class, screen.get(), "getActivityToken");
        screen.pause().stop().destroy();
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance"), "closeAll",
                ClassParameter.from(IBinder.class, token), ClassParameter.from(String.class, screen.get().getClass().getName()),
                ClassParameter.from(String.class, "Activity"));
    }

    @Test
    public void deletingAsksAndRemovesTheCardOnlyAfterYes() throws Exception {
        PersonalCardFragment3 info = Me.personalInfoTab(main);
        MapDetailBinding b = Screens.binding(info.getView());
        b.deleteFab.performClick();
        // leftButton cancels; after a short idle the card row must still be in the store.
        question(info, null).leftButton.performClick();
        Screens.idle(500);
        assertNotNull("cancel keeps the card", Backend.store().cards.get(uid + "_P"));

        // Kept so that question() waits for the next dialog rather than this one.
        Button2Dialog first = Screens.find(info.getChildFragmentManager(), Button2Dialog.class);
        b.deleteFab.performClick();
        // rightButton confirms. The wait ends when the store no longer has the _P row, and the
        // card page then shows its add button instead of the pager.
        question(info, first).rightButton.performClick();
        Screens.await("card deleted", () -> !Backend.store().cards.containsKey(uid + "_P"), 5000);
        assertEquals(View.VISIBLE, tabs.addCardButton.getVisibility());
        assertEquals(View.GONE, tabs.cardPager.getVisibility());
    }

    @Test
    public void editingShowsMyCardAndSavesTheChange() throws Exception {
        PersonalCardFragment3 info = Me.personalInfoTab(main);
        ((MapDetailBinding) Screens.binding(info.getView())).editFab.performClick();
        AppCompatActivity form = openFrontEditor(info.getChildFragmentManager(), CreatePersonalKorActivity.class);
        EditFieldsBinding e = Screens.binding(Screens.find(form.getSupportFragmentManager(), CreatePersonalFragment.class).getView());
        // Waits up to 8 s for the form to fill from my card; the other fields are then checked at
        // once.
        Screens.await("my card shown", () -> "Kim".equals(e.editThirteen.getText().toString()), 8000);
        assertEquals("010-1111-2222", e.editSixteen.getText().toString());
        assertEquals("1990-05-01", e.editThree.getText().toString());
        assertEquals("Template 2", e.editEighteen.getText().toString());

        e.editThirteen.setText("Kim Minsu");
        e.submitButton.performClick();
        Intent preview = Screens.next(5000);
        assertEquals(CreatePersonalKorPreviewActivity.class.getName(), preview.getComponent().getClassName());
        AppCompatActivity shown = (AppCompatActivity) Screens.open(preview);
        CreatePreviewBinding p = Screens.binding(shown);
        // The preview's About tab: the certificate row and the one SNS account the card has.
        p.viewPager.setCurrentItem(2);
        Screens.idle(600);
        View about = Screens.find(shown.getSupportFragmentManager(), PreviewAboutFragment.class).getView();
        assertEquals("CPA", ((TextView) about.findViewById(R.id.license_tv)).getText().toString());
        assertEquals(View.VISIBLE, about.findViewById(R.id.license_layout).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.instargram_icon).getVisibility());
        // Only instagram is seeded, so the Facebook icon stays hidden.
        assertEquals(View.GONE, about.findViewById(R.id.facebook_icon).getVisibility());
        // Clicking the preview title saves. The wait ends only when the row's toss is compl and
        // its name is the new one.
        p.titleText.performClick();
        Map<String, String>[] card = new Map[1];
        Screens.await("change saved", () -> "compl".equals((card[0] = Backend.store().cards.get(uid + "_P")).get("toss"))
                && "Kim Minsu".equals(card[0].get("name")), 5000);
        // A field left unchanged keeps its value in the saved row.
        assertEquals("010-1111-2222", card[0].get("mobileNumber"));

        // The sync writes the card_info_personal preference, which must then contain the new name.
        Screens.await("cards synced", () -> Me.app().getSharedPreferences("card_info_personal", 0).getString("card_info_personal", "").contains("Kim Minsu"), 5000);

        // Opened again while the server fails to answer the card: the form still sets itself up, as after a lost connection
        Backend.store().seedPage("card_info.php", null);
        ((MapDetailBinding) Screens.binding(info.getView())).editFab.performClick();
        // card_info.php now answers null, so this editor has to set itself up without the card
        // from the server.
        AppCompatActivity failed = openFrontEditor(info.getChildFragmentManager(), CreatePersonalKorActivity.class);
        EditFieldsBinding f = Screens.binding(Screens.find(failed.getSupportFragmentManager(), CreatePersonalFragment.class).getView());
        // The wait passes once the birth-type field shows its label, which is the sign that setup
        // ran.
        Screens.await("form set up", () -> "양력".equals(f.birthTypeView.getText().toString()), 5000);
    }

    @Test
    public void editingMyCompanyCardShowsItAndSavesTheChange() throws Exception {
        // The company's design (the app copies its templet into the card's template), Korean front only
        var acme = Backend.store().seedCompany("C100", "Acme");
        acme.templet = "Template 5";
        // ko:1 is the Korean-front-only design; it is changed later to ko:2,en:2 before the back
        // side is opened.
        acme.templateType = "ko:1";
        // The card's companyCode C100 ties it to the seeded company Acme.
        Me.seedCard(uid, "company", "name", "Kim", "companyCode", "C100", "companyName", "Acme", "depart", "Sales", "position", "Manager",
                "mobileNumber", "010-1111-2222", "phoneNumber", "02-555-1234", "zipCode", "06236", "address", "Seoul", "email", "kim@acme.example",
                "birthDay", "1990-05-01", "birthType", "solar", "template", "Template 5", "logo", "C100_logo.png");
        Me.syncCards();
        MainActivity withCompany = Robolectric.buildActivity(MainActivity.class).setup().get();
        CompanyCardFragment info = Me.companyInfoTab(withCompany);
        ((MapFabBinding) Screens.binding(info.getView())).fabSecond.performClick();
        AppCompatActivity form = openFrontEditor(info.getChildFragmentManager(), CreateCompanyKorActivity.class);
        EditFormBinding e = Screens.binding(Screens.find(form.getSupportFragmentManager(), CreateCompanyKorFragment.class).getView());
        // The department text appearing shows that the form has loaded my company card.
        Screens.await("my company card shown", () -> "Sales".equals(e.departText.getText().toString()), 8000);
        assertEquals("Kim", e.nameText.getText().toString());
        assertEquals("Acme", e.companyNameText.getText().toString());
        assertEquals("06236", e.zipCodeText.getText().toString());
        assertEquals("kim@acme.example", e.emailText.getText().toString());

        e.departText.setText("Marketing");
        // nextButton leads to the company preview, where a click on the title saves.
        e.nextButton.performClick();
        Intent preview = Screens.next(5000);
        assertEquals(CreateCompanyKorPreviewActivity.class.getName(), preview.getComponent().getClassName());
        ((CreateCompanyPreviewBinding) Screens.binding(Screens.open(preview))).titleText.performClick();
        Map<String, String>[] card = new Map[1];
        Screens.await("change saved", () -> "compl".equals((card[0] = Backend.store().cards.get(uid + "_B")).get("toss"))
                && "Marketing".equals(card[0].get("depart")), 5000);
        // The position was not edited and must still read Manager after the save.
        assertEquals("Manager", card[0].get("position"));

        Screens.await("cards synced", () -> Me.app().getSharedPreferences("card_info_company", 0).getString("card_info_company", "").contains("Marketing"), 5000);

        // The design gets Korean and English backs; with the app in Vietnamese the back side opens on the list's first language
        acme.templateType = "ko:2,en:2";
        // Synced again so the app sees the new templateType; the language preference is then set
        // to Vietnam.
        Me.syncCards();
        Me.app().getSharedPreferences("language", 0).edit().putString("language", "Vietnam").commit();
        ((MapFabBinding) Screens.binding(info.getView())).fabSecond.performClick();
        CardSideDialog side = Me.dialog(info.getChildFragmentManager(), CardSideDialog.class, 2000);
        ((FormBinding) Screens.binding(side.getView())).confirmButton.performClick();
        Intent back = Screens.next(2000);
        assertEquals(CreateCompanyKorActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("back", back.getStringExtra("rotation"));
        assertEquals("ko", back.getStringExtra("language"));
    }

    @Test
    public void editingMyAdditionalCardShowsItAndSavesTheChange() throws Exception {
        Me.seedCard(uid, "additional", "name", "Kim", "companyName", "Side Studio", "depart", "Design", "position", "Owner",
                "mobileNumber", "010-3333-4444", "email", "kim@side.example", "birthDay", "1990-05-01", "birthType", "solar",
                "aboutMe", "Hello", "template", "Template 3", "logo", "사진 선택 안 함", "faxNumber", "02-3333-0001", "zipCode", "06236",
                "address", "Seoul Teheran-ro 1", "addressDetail", "Room 7", "certification", "CPA", "hobby", "Golf", "instagram", "kim.insta");
        Me.syncCards();
        MainActivity withAdditional = Robolectric.buildActivity(MainActivity.class).setup().get();
        // This state brings up the additional page; pager item 1 is its Info tab and item 2 its
        // About tab.
        ModelStateHolder.getInstance().setState("Tab1_Additional_Untact");
        MainPageFragment[] page = {null};
        Screens.await("additional page", () -> (page[0] = Screens.find(withAdditional.getSupportFragmentManager(), MainPageFragment.class)) != null
                && page[0].getView() != null, 3000);
        ((TabPagerBinding3) Screens.binding(page[0].getView())).pager.setCurrentItem(1);
        AdditionalCardFragment2[] info = {null};
        Screens.await("additional info tab", () -> (info[0] = Screens.find(page[0].getChildFragmentManager(), AdditionalCardFragment2.class)) != null
                && info[0].getView() != null, 3000);
        // The Info tab and the About tab show each field of the card in its own row.
        View shown = info[0].getView();
        // Each seeded field lands in its own row: zipCode in company_address, and address and
        // addressDetail in the two detail rows.
        assertEquals("010-3333-4444", ((TextView) shown.findViewById(R.id.main_phone_number)).getText().toString());
        assertEquals("02-3333-0001", ((TextView) shown.findViewById(R.id.preview_fax)).getText().toString());
        assertEquals("06236", ((TextView) shown.findViewById(R.id.company_address)).getText().toString());
        assertEquals("Seoul Teheran-ro 1", ((TextView) shown.findViewById(R.id.company_detail_address)).getText().toString());
        assertEquals("Room 7", ((TextView) shown.findViewById(R.id.company_detail_address2)).getText().toString());
        ((TabPagerBinding3) Screens.binding(page[0].getView())).pager.setCurrentItem(2);
        AdditionalCardFragment3[] about = {null};
        Screens.await("additional about tab", () -> (about[0] = Screens.find(page[0].getChildFragmentManager(), AdditionalCardFragment3.class)) != null
                && about[0].getView() != null, 3000);
        View aboutView = about[0].getView();
        assertEquals("Hello", ((TextView) aboutView.findViewById(R.id.note_tv)).getText().toString());
        assertEquals("CPA", ((TextView) aboutView.findViewById(R.id.license_tv)).getText().toString());
        assertEquals("Golf", ((TextView) aboutView.findViewById(R.id.hobby_tv)).getText().toString());
        assertEquals(View.VISIBLE, aboutView.findViewById(R.id.instargram_icon).getVisibility());
        // Only instagram is seeded, so the Twitter icon is hidden.
        assertEquals(View.GONE, aboutView.findViewById(R.id.twitter_icon).getVisibility());
        ((TabPagerBinding3) Screens.binding(page[0].getView())).pager.setCurrentItem(1);
        ((MapCardBinding) Screens.binding(info[0].getView())).fabSms.performClick();
        // Back on item 1, the Info tab's fabSms opens the side sheet for editing.
        AppCompatActivity form = openFrontEditor(info[0].getChildFragmentManager(), CreateAdditionalKorActivity.class);
        SettingsCardEditBaseBinding e = Screens.binding(Screens.find(form.getSupportFragmentManager(), AdditionalKorCardFragment.class).getView());
        Screens.await("my additional card shown", () -> "Design".equals(e.departText.getText().toString()), 8000);
        assertEquals("Kim", e.nameText.getText().toString());
        assertEquals("Side Studio", e.companyNameText.getText().toString());
        assertEquals("010-3333-4444", e.mobileNumberText.getText().toString());
        assertEquals("kim@side.example", e.emailText.getText().toString());
        assertEquals("1990-05-01", e.birthDayText.getText().toString());
        assertEquals("Hello", e.aboutMeText.getText().toString());
        assertEquals("Template 3", e.templateText.getText().toString());
        assertEquals("사진 선택 안 함", e.logoText.getText().toString());

        e.departText.setText("Branding");
        e.previewButton.performClick();
        Intent preview = Screens.next(5000);
        assertEquals(CreateAdditionalKorPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // Built with a controller instead of Screens.open, so the test can destroy it itself
        // later.
        ActivityController<CreateAdditionalKorPreviewActivity> previewScreen =
                Robolectric.buildActivity(CreateAdditionalKorPreviewActivity.class, preview).setup();
        ((KorPreviewBinding) Screens.binding(previewScreen.get())).titleText.performClick();
        Map<String, String>[] card = new Map[1];
        // _E is the additional card row; fields left unchanged (position, aboutMe, birthDay) must
        // survive the save.
        Screens.await("change saved", () -> "compl".equals((card[0] = Backend.store().cards.get(uid + "_E")).get("toss"))
                && "Branding".equals(card[0].get("depart")), 5000);
        assertEquals("Owner", card[0].get("position"));
        assertEquals("Hello", card[0].get("aboutMe"));
        assertEquals("1990-05-01", card[0].get("birthDay"));
        // The screen is destroyed (turned, or reclaimed) before the completion sheet's 1.9 s are up: nothing breaks.
        destroyWithItsWindows(previewScreen);
        // Idling 2.5 s outlasts the 1.9 s completion sheet after the destruction; the test passes
        // as long as nothing throws.
        Screens.idle(2500);

        // The Info tab taken away while the screen lives on: the card index's next change no longer reaches it
        info[0].getParentFragmentManager().beginTransaction().remove(info[0]).commitNow();
        ((TextView) shown.findViewById(R.id.main_phone_number)).setText("");
        // After the Info tab is removed and its phone row cleared, a new additionalCardIndex value
        // is set. The row stays empty, so the removed fragment no longer updates its view.
        new ViewModelProvider(withAdditional).get(MainViewModel.class).additionalCardIndex.setValue(0);
        assertEquals("", ((TextView) shown.findViewById(R.id.main_phone_number)).getText().toString());
    }
}
