/*
 * Checks company card creation under a certified company for both the Korean and the foreign form.
 * Set-up seeds two companies, only the first with a design and a second intro link. Both tests
 * share helpers that search the certification screen, tap the single match and enter a code in the
 * sheet. A right code closes the screen, stores the company in preferences and fills and locks the
 * form's design fields. A completed form stores a draft marked "prev" and opens a preview, and the
 * preview's save action marks the same card "compl". The later steps check the saved card where it
 * is shown again and check that the forms cope with failing or unreadable server answers.
 */
package com.evveren.user.shift.mainactivity.mynamecard.createcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.launch.Screens;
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

import app.databinding.BaseSearchBarBinding;
import app.databinding.CoordinatorFormBinding;
import app.databinding.CreateCompanyPreviewBinding;
import app.databinding.EditFormBinding;
import app.databinding.FormLayoutBinding;
import app.databinding.WebPreviewBinding;
import app.dialog.CompanyServiceCodeDialog;
import app.preview.CreateCompanyForeignFragment;
import app.preview.CreateCompanyKorFragment;
import backend.Backend;
import backend.Store;

/** Company cards (Korean and foreign) made under a certified company (company search and code check), previewed and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaidOutSpinner.class)
public class CreateCompanyCardTest {
    /**
     * Set in setUp from sign-in. Cards are keyed by this uid plus "_B".
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        uid = Me.signIn("홍길동");
        Me.syncCards();
        // Only the first company gets a template, paper, font, logo and second intro link, which
        // the form and preview checks below expect.
        Store.Company c = Backend.store().seedCompany("C100", "Evveren Corp");
        c.templet = "Template 5";
        c.paper = "#FFFFFF";
        c.font = "NanumGothic";
        c.logoName = "C100_logo.png";
        c.set("company_info_second_intro_url", "https://evveren.example/products.html");
        // The second company's name does not contain "evv" in any case, so the search in
        // showCodeSheet matches exactly one row.
        Backend.store().seedCompany("C200", "Other Trading");
    }

    @Test
    public void certifiedCompanyCardIsSavedThroughPreview() throws Exception {
        // The form as CreateCardDialog opens it for a Korean company card.
        Intent form = new Intent(Me.app(), CreateCompanyKorActivity.class);
        form.putExtra("rotation", "front");
        form.putExtra("language", "ko");
        AppCompatActivity create = (AppCompatActivity) Screens.open(form);
        View container = create.findViewById(com.evveren.user.shift.R.id.fragment_container2);
        // The container's bottom equals its parent's height, so the form fills the space left
        // below the top content.
        assertEquals("the form takes the rest of the window", ((View) container.getParent()).getHeight(), container.getBottom());
        CreateCompanyKorFragment fragment = Screens.find(create.getSupportFragmentManager(), CreateCompanyKorFragment.class);
        EditFormBinding f = Screens.binding(fragment.getView());

        // An incomplete form sends nothing.
        f.nextButton.performClick();
        // A null within 500 ms means no preview intent was started. The empty card store confirms
        // that nothing was sent.
        assertNull("an empty form opens no preview", Screens.next(500));
        assertTrue(Backend.store().cards.isEmpty());

        f.certifiedServiceButton.performClick();
        Intent search = Screens.next(3000);
        assertEquals(CompanyServiceCertifiedActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("company", search.getStringExtra("type"));
        AppCompatActivity certify = (AppCompatActivity) Screens.open(search);
        // A wrong code for the chosen company is refused and the screen stays.
        enterCode(certify, "WRONG");
        Screens.await("wrong code refused", () -> Me.app().getString(com.evveren.user.shift.R.string.company_service_code_failed)
                .equals(ShadowToast.getTextOfLatestToast()), 5000);
        // After the refusal toast the certification screen must still be open, so the second code
        // can be entered on it.
        assertFalse(certify.isFinishing());
        enterCode(certify, "C100");
        Screens.await("certified screen closed", certify::isFinishing, 5000);
        SharedPreferences service = Me.app().getSharedPreferences("Company_Service", 0);
        assertEquals("C100", service.getString("company_code", ""));
        // The right code stores the company code and a "Join" marker in the Company_Service
        // preferences.
        assertEquals("Join", service.getString("Check_C_code", ""));
        // The company's card settings are filled in and locked on the form.
        assertEquals("Template 5", f.templateText.getText().toString());
        assertEquals("Evveren Corp", f.companyNameText.getText().toString());
        // The company's template is fixed, so the form disables the template button.
        assertFalse(f.templateButton.isEnabled());

        f.nameText.setText("홍길동");
        f.mobileNumberText.setText("010-1234-5678");
        f.departText.setText("개발팀");
        f.positionText.setText("과장");
        f.zipCodeText.setText("06236");
        f.addressText.setText("서울 강남구 테헤란로 1");
        f.phoneNumberText.setText("02-555-1234");
        f.birthDayText.setText("1990-05-01");
        f.birthTypeText.setText("양력");
        // Without an e-mail the form says so and sends nothing.
        f.nextButton.performClick();
        // Every other field is filled, so the missing e-mail alone triggers this toast and blocks
        // the preview.
        assertEquals(create.getString(com.evveren.user.shift.R.string.product_20), ShadowToast.getTextOfLatestToast());
        assertNull(Screens.next(500));
        f.emailText.setText("hong@evveren.example");
        f.nextButton.performClick();

        // Up to 15 s is allowed: the preview opens only after the draft is sent.
        Intent previewIntent = Screens.next(15000);
        assertNotNull("preview opened", previewIntent);
        assertEquals(CreateCompanyKorPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        Map<String, String> draft = Backend.store().cards.get(uid + "_B");
        // The draft is stored before the preview opens and is marked "prev" until the preview
        // saves it.
        assertEquals("prev", draft.get("toss"));
        assertEquals("C100", draft.get("companyCode"));

        AppCompatActivity preview = (AppCompatActivity) Screens.open(previewIntent);
        CreateCompanyPreviewBinding p = Screens.binding(preview);
        // The company tab shows each intro link by its own URL: the second one set, the third not.
        p.viewPager.setCurrentItem(4);
        Screens.idle(100);
        View coInfo = Screens.find(preview.getSupportFragmentManager(), app.preview.CompanyInfoFragment.class).requireView();
        // The corporate row turning GONE marks that the intro links have loaded, so the two
        // product rows can be checked.
        Screens.await("intro links", () -> coInfo.findViewById(com.evveren.user.shift.R.id.corporateLayout).getVisibility() == View.GONE, 5000);
        assertEquals(View.VISIBLE, coInfo.findViewById(com.evveren.user.shift.R.id.product1Layout).getVisibility());
        assertEquals(View.GONE, coInfo.findViewById(com.evveren.user.shift.R.id.product2Layout).getVisibility());
        // Tapping the title saves the card, which changes its mark from "prev" to "compl".
        p.titleText.performClick();
        Screens.await("card saved", () -> "compl".equals(Backend.store().cards.get(uid + "_B").get("toss")), 5000);
        Map<String, String> card = Backend.store().cards.get(uid + "_B");
        assertEquals("company", card.get("type"));
        assertEquals("Evveren Corp", card.get("companyName"));
        assertEquals("Template 5", card.get("template"));
        assertEquals("개발팀", card.get("depart"));

        // Synced again so that the saved card reaches the preferences that the main screen's
        // company tab reads.
        Me.syncCards();
        String shown = Me.app().getSharedPreferences("card_info_company", 0).getString("card_info_company", "");
        assertTrue(shown, shown.contains("hong@evveren.example"));
        app.databinding.MapFabBinding listed = Screens.binding(Me.companyInfoTab(
                org.robolectric.Robolectric.buildActivity(com.evveren.user.shift.mainactivity.MainActivity.class).setup().get()).getView());
        assertEquals("010-1234-5678", listed.textTenth.getText().toString());
        assertEquals("02-555-1234", listed.textEighth.getText().toString());
        assertEquals("hong@evveren.example", listed.textNinth.getText().toString());

        // The template settings fail (an answer that is not JSON) after the editor is left: nothing happens.
        Backend.store().seedPage("templateSetting.php", "<html></html>");
        ActivityController<CreateCompanyKorActivity> left = Robolectric.buildActivity(CreateCompanyKorActivity.class, form).create().start().resume();
        Screens.leaveOnceLoaded(left, () -> "Finish".equals(new androidx.lifecycle.ViewModelProvider(left.get()).get(app.preview.CreateCardViewModel.class).loadState.getValue()));
    }

    @Test
    public void foreignCompanyCardTakesTheCertifiedCompanyDesign() throws Exception {
        Intent form = new Intent(Me.app(), CreateCompanyForeignActivity.class);
        form.putExtra("rotation", "front");
        form.putExtra("language", "en");
        AppCompatActivity create = (AppCompatActivity) Screens.open(form);
        View container = create.findViewById(com.evveren.user.shift.R.id.fragment_container2);
        assertEquals("the form takes the rest of the window", ((View) container.getParent()).getHeight(), container.getBottom());
        CreateCompanyForeignFragment fragment = Screens.find(create.getSupportFragmentManager(), CreateCompanyForeignFragment.class);
        FormLayoutBinding f = Screens.binding(fragment.getView());

        f.titleText.performClick();
        Intent search = Screens.next(3000);
        assertEquals(CompanyServiceCertifiedActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("en", search.getStringExtra("language"));
        // Kept as a controller so that the screen can be recreated while the code sheet shows.
        ActivityController<CompanyServiceCertifiedActivity> rotated = Robolectric.buildActivity(CompanyServiceCertifiedActivity.class, search).setup();
        // A rotation while the code sheet shows closes it, as the company it was for is not kept; the company is tapped again.
        showCodeSheet(rotated.get());
        rotated.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation no code sheet is left. The company must be tapped again, and enterCode
        // does that.
        assertNull(Screens.find(rotated.get().getSupportFragmentManager(), CompanyServiceCodeDialog.class));
        AppCompatActivity certify = rotated.get();
        enterCode(certify, "C100");
        Screens.await("certified screen closed", certify::isFinishing, 5000);
        assertEquals("Template 5", f.referenceInput.getText().toString());
        // On the foreign form the binding's referenceInput shows the company's template and
        // phoneInput shows its logo file name.
        assertEquals("C100_logo.png", f.phoneInput.getText().toString());
        assertFalse(f.backButton.isEnabled());

        // The binding names do not match the entries. The checks below show that the saved card
        // takes codeInput as state, firstNameInput as street, searchInput as etc and zipInput as
        // email.
        f.ageInput.setText("Gil-dong Hong");
        f.cityInput.setText("Evveren Corp");
        f.emailInput.setText("R&D");
        f.endDateInput.setText("Manager");
        f.startDateInput.setText("010-1234-5678");
        f.stateInput.setText("02-555-1234");
        f.codeInput.setText("Seoul");
        f.addressInput.setText("Gangnam-gu");
        f.firstNameInput.setText("Teheran-ro 1");
        f.searchInput.setText("5F");
        f.postalInput.setText("06236");
        f.zipInput.setText("hong@evveren.example");
        f.lastNameInput.setText("05/01");
        f.rateInput.setText("Solar calendar");
        // Turning this switch on is what sets birth_flag to "1" in the draft.
        f.enabledSwitch.setChecked(true);
        f.submitButton.performClick();

        Intent previewIntent = Screens.next(15000);
        assertNotNull("preview opened", previewIntent);
        assertEquals(CreateCompanyForeignPreviewActivity.class.getName(), previewIntent.getComponent().getClassName());
        assertEquals("the birthday switch just turned on", "1", Backend.store().cards.get(uid + "_B").get("birth_flag"));
        assertEquals("the draft keeps the street as street", "Teheran-ro 1", Backend.store().cards.get(uid + "_B").get("street"));
        AppCompatActivity preview = (AppCompatActivity) Screens.open(previewIntent);
        WebPreviewBinding p = Screens.binding(preview);
        p.completeButton.performClick();
        Screens.await("card saved", () -> "compl".equals(Backend.store().cards.get(uid + "_B").get("toss")), 5000);
        Map<String, String> card = Backend.store().cards.get(uid + "_B");
        assertEquals("en", card.get("language"));
        assertEquals("C100", card.get("companyCode"));
        assertEquals("Template 5", card.get("template"));
        assertEquals("Seoul", card.get("state"));
        assertEquals("Teheran-ro 1", card.get("street"));
        assertEquals("5F", card.get("etc"));
        assertEquals("hong@evveren.example", card.get("email"));

        // The editor (the same form, as CardSideDialog opens it) shows the saved card.
        AppCompatActivity edit = (AppCompatActivity) Screens.open(form);
        FormLayoutBinding e = Screens.binding(Screens.find(edit.getSupportFragmentManager(), CreateCompanyForeignFragment.class).getView());
        Screens.await("saved card shown", () -> "Gil-dong Hong".equals(e.ageInput.getText().toString()), 8000);
        assertEquals("Evveren Corp", e.cityInput.getText().toString());
        assertEquals("Teheran-ro 1", e.firstNameInput.getText().toString());
        assertEquals("5F", e.searchInput.getText().toString());
        assertEquals("hong@evveren.example", e.zipInput.getText().toString());

        // The template settings fail (an answer that is not JSON) after the editor is left: nothing happens.
        Backend.store().seedPage("templateSetting.php", "<html></html>");
        ActivityController<CreateCompanyForeignActivity> left = Robolectric.buildActivity(CreateCompanyForeignActivity.class, form).create().start().resume();
        Screens.leaveOnceLoaded(left, () -> "Finish".equals(new androidx.lifecycle.ViewModelProvider(left.get()).get(app.preview.CompanyInfoViewModel.class).companyStatus.getValue()));

        // Opened again while the server fails to answer the card: the form still sets itself up, as after a lost connection
        Backend.store().seedPage("card_info.php", null);
        FormLayoutBinding failed = Screens.binding(Screens.find(((AppCompatActivity) Screens.open(form)).getSupportFragmentManager(), CreateCompanyForeignFragment.class).getView());
        Screens.await("form set up", () -> "Solar calendar".equals(failed.rateInput.getText().toString()), 5000);
    }

    /** Finds the company by part of its name on the certification screen, taps it and enters the code. */
    private static void enterCode(AppCompatActivity certify, String companyCode) throws Exception {
        // Needs the sheet's view to exist, which showCodeSheet waits for before it returns.
        CoordinatorFormBinding code = Screens.binding(showCodeSheet(certify).getView());
        code.inputField.setText(companyCode);
        code.saveButton.performClick();
    }

    /** Finds the company by part of its name on the certification screen and taps it; returns the code sheet. */
    private static CompanyServiceCodeDialog showCodeSheet(AppCompatActivity certify) throws Exception {
        BaseSearchBarBinding s = Screens.binding(certify);
        RecyclerView list = s.resultList;
        // Names arrive from company_name_list.php; the filter is case-insensitive.
        Screens.await("company found", () -> {
            // Clearing and then setting the text on each poll reruns the filter. Names that arrive
            // from the server after an earlier filter pass are then matched too.
            s.searchInput.setText("");
            s.searchInput.setText("evv");
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        }, 5000);
        Screens.idle(100);
        // Takes the sheet present before the tap, if any, so that the wait below accepts only a
        // newly shown sheet and never one left from an earlier code attempt.
        CompanyServiceCodeDialog shown = Screens.find(certify.getSupportFragmentManager(), CompanyServiceCodeDialog.class);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A one-slot array lets the lambda store the sheet it found, since the captured local must
        // be effectively final.
        CompanyServiceCodeDialog[] sheet = {null};
        Screens.await("code sheet", () -> (sheet[0] = Screens.find(certify.getSupportFragmentManager(), CompanyServiceCodeDialog.class)) != null
                && sheet[0] != shown && sheet[0].getView() != null, 3000);
        return sheet[0];
    }
}
