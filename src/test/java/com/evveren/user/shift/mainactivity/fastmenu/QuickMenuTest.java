/*
 * Robolectric tests press the quick menu's buttons and check which screen each one starts and with
 * which extras, or which sheet, toast or main-screen tab state it leads to instead. Each test
 * seeds the in-memory backend with a signed-in user, cards and company records, then syncs the
 * cards. It then opens the menu through open(), which waits until the screen has set its
 * service-period field and clears the record of started screens. click() clears that record again
 * before each press, so the intent it returns is the one that press started, or null when nothing
 * starts within two seconds. The outcome follows the cards and company service the seeded user
 * has.
 */
package com.evveren.user.shift.mainactivity.fastmenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyChatActivity;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyServiceNotiActivity;
import com.evveren.user.shift.mainactivity.companyfamily.Schedule_Sharing;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.BusinessCardCommissionedActivity;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalKorActivity;
import com.evveren.user.shift.mainactivity.noti.Notifi;
import com.evveren.user.shift.mainactivity.searchmap.FriendsMapActivity;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Career;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Function_Explain;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Setting;
import com.evveren.user.shift.ocr.OCRActivity;
import com.evveren.user.shift.tcards.LaidOutSpinner;
import com.evveren.user.shift.tcards.Me;
import com.evveren.user.shift.tcompany.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.base.PrefHelper;
import app.databinding.CardAddDialogBinding;
import app.databinding.DialogButtonsBinding;
import app.databinding.FormBinding;
import app.databinding.QuickMenuBinding;
import app.databinding.SettingsRadioBinding;
import app.dialog.Button2Dialog;
import app.dialog.CardSideDialog;
import app.dialog.CompanyServiceTypeDialog;
import app.dialog.CreateCardDialog;
import app.dialog.QuickSelectCardDialog;
import app.dialog.SelectPromotionCardDialog;
import backend.Backend;

/** Every entry of the quick menu opens its screen, following the cards and company service I have. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaidOutSpinner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // images decoded to their pixels, so the logo shown is the company's
public class QuickMenuTest {

    /**
     * Runs before each test so that each test starts from a freshly prepared host and a reset
     * backend, and seeds only the users, cards, companies and payments it needs.
     */
    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
    }

    /** The quick menu as the main screen opens it, once it knows the company service period. */
    private static QuickMenuActivity open() throws Exception {
        // Builds the menu from an explicit intent, runs it through create, start and resume with
        // setup(), and then waits on the result like any other controller.
        return open(Robolectric.buildActivity(QuickMenuActivity.class, new Intent(RuntimeEnvironment.getApplication(), QuickMenuActivity.class)).setup());
    }

    /** The same on a screen the test can rotate. */
    private static QuickMenuActivity open(ActivityController<QuickMenuActivity> screen) throws Exception {
        // Tests that need rotation pass their own controller here, so that they can call
        // recreate() on it later and open the rebuilt screen again.
        QuickMenuActivity menu = screen.get();
        // The service period is read by reflection because the activity offers no accessor. A null
        // value means it has not been set yet, and company entries pressed before then would not
        // yet reflect the service state.
        java.lang.reflect.Field period = QuickMenuActivity.class.getDeclaredField("bServicePeriodStatus");
        period.setAccessible(true);
        // Idles for up to 8000 ms until the field is non-null. assertTrue fails the test if it
        // never arrives, rather than letting later presses run against an unknown state.
        assertTrue(Screens.idleUntil(() -> {
            try {
                return period.get(menu) != null;
            } catch (IllegalAccessException e) {
                // The lambda can't throw a checked exception, so the reflective failure is
                // rethrown unchecked.
                throw new AssertionError(e);
            }
        }, 8000));
        // Forgets whatever loading the screen started, so the caller's first check sees only what
        // its own press starts.
        Host.forgetStarted();
        return menu;
    }

    /**
     * Returns the next intent started within 2000 ms, or null when the press starts nothing. Tests
     * for refused entries use assertNull on the result, for example when the service period has
     * ended.
     */
    private static Intent click(View button) throws InterruptedException {
        Host.forgetStarted();
        button.performClick();
        return Screens.awaitNext(2000);
    }

    /**
     * Names the expected screen in the failure message when nothing started. Otherwise it compares
     * the full class name of the intent's component.
     */
    private static void assertOpens(Class<?> screen, Intent started) {
        assertNotNull(screen.getSimpleName() + " not started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /**
     * Idles 100 ms first so that a sheet committed by the preceding press is attached before the
     * lookup by tag. A null result means no such sheet is shown, and the rotation checks rely on
     * that.
     */
    private static <T extends Fragment> T shown(QuickMenuActivity menu, String tag) throws InterruptedException {
        Screens.idle(100);
        @SuppressWarnings("unchecked") T f = (T) menu.getSupportFragmentManager().findFragmentByTag(tag);
        return f;
    }

    /**
     * The menu records here which main-screen tab to open, such as the contact or search tab,
     * before it finishes.
     */
    private static String state() {
        return ModelStateHolder.getInstance().getState().getValue();
    }

    @Test
    public void eachEntryOpensItsScreen() throws Exception {
        // One personal card and one company card in the same company. Having two cards is what
        // makes the contact entry ask which one to use.
        String me = Me.signIn("Me");
        Backend.store().seedCompany("C490", "Echo Corp");
        Host.card(me, "P", "", "", "Me", "");
        Host.card(me, "B", "C490", "Echo Corp", "Me", "Dev");
        Me.syncCards();
        QuickMenuActivity menu = open();
        QuickMenuBinding b = Screens.binding(menu);

        // The last rows lie below the default window: the rows scroll up to them, each whole.
        android.widget.ScrollView rows = Screens.find(b.getRoot(), android.widget.ScrollView.class);
        assertNotNull("the menu's rows don't scroll", rows);
        // Asks to scroll past the end by the content's full height. The ScrollView clamps this to
        // its largest offset, so the view lands at the bottom.
        rows.scrollTo(0, rows.getChildAt(0).getHeight());
        // Each of the last three rows must be fully inside the visible area after scrolling, not
        // cut off.
        for (View row : new View[]{b.accountButton, b.settingsButton, b.functionExplainButton}) assertTrue(Screens.whole(row));

        // These five entries open their screens with no company data attached.
        assertOpens(OCRActivity.class, click(b.ocrButton));
        assertOpens(FriendsMapActivity.class, click(b.friendsMapButton));
        assertOpens(Fragment_5_Career.class, click(b.careerButton));
        assertOpens(Fragment_5_Setting.class, click(b.settingsButton));
        assertOpens(Fragment_5_SHIFT_Function_Explain.class, click(b.functionExplainButton));

        // Company entries pass the company code and the division of the company card ("B") to the
        // screen they start.
        Intent schedule = click(b.scheduleSharingButton);
        assertOpens(Schedule_Sharing.class, schedule);
        assertEquals("C490", schedule.getStringExtra("C_code"));
        assertEquals("B", schedule.getStringExtra("Division"));
        Intent chat = click(b.companyChatButton);
        assertOpens(CompanyChatActivity.class, chat);
        assertEquals("C490", chat.getStringExtra("companyCode"));
        assertEquals("Echo Corp", chat.getStringExtra("companyName"));
        // The chat opens for the whole company, with "AllMembers" as its department.
        assertEquals("AllMembers", chat.getStringExtra("companyDepart"));
        assertEquals("B", chat.getStringExtra("companyType"));
        Intent notice = click(b.companyNoticeButton);
        assertOpens(CompanyServiceNotiActivity.class, notice);
        assertEquals("C490", notice.getStringExtra("C_code"));
        Intent account = click(b.accountButton);
        assertOpens(AccountActivity.class, account);
        assertEquals("C490", account.getStringExtra("C_Code"));
        assertEquals("B", account.getStringExtra("Division"));

        // Promotion: pick the personal card, then order printed cards for it.
        b.promotionCardButton.performClick();
        // The promotion entry shows a card-choice sheet instead of starting a screen. Checking the
        // personal card makes the order carry the division "PK".
        SelectPromotionCardDialog promo = shown(menu, "BSDialogSelectPromotionCard");
        app.databinding.BaseCompanyCardBinding pb = DataBindingUtil.getBinding(promo.getView());
        pb.personalCheckBox.setChecked(true);
        Intent order = click(pb.confirmButton);
        assertOpens(BusinessCardCommissionedActivity.class, order);
        assertEquals("PK", order.getStringExtra("BusinessCardDivision"));

        // My existing personal card opens its side editor; a rotation closes it, and it opens again. Before the main
        // screen has listed the card's sides, the front opens in Korean.
        ActivityController<QuickMenuActivity> sides = Robolectric.buildActivity(QuickMenuActivity.class).setup();
        ((QuickMenuBinding) Screens.binding(open(sides))).personalCardButton.performClick();
        // The rebuilt controller opens its own menu, and open() waits for its service period
        // before the press. After recreate() the side editor is not restored, so the lookup
        // returns null until the button is pressed again.
        assertNotNull(shown(sides.get(), "EditFrontBackBSDialog"));
        sides.recreate();
        assertNull(shown(sides.get(), "EditFrontBackBSDialog"));
        ((QuickMenuBinding) Screens.binding(sides.get())).personalCardButton.performClick();
        CardSideDialog side = shown(sides.get(), "EditFrontBackBSDialog");
        // With no card sides listed yet, the sheet's cancel button starts the front editor in
        // Korean ("ko").
        Intent front = click(((FormBinding) DataBindingUtil.getBinding(side.getView())).cancelButton);
        assertOpens(CreatePersonalKorActivity.class, front);
        assertEquals("front", front.getStringExtra("rotation"));
        assertEquals("ko", front.getStringExtra("language"));

        // Two cards: the contact entry asks which one, then the main screen opens its contact tab.
        b.contactButton.performClick();
        // With two cards the contact entry shows the picker. Choosing the second option and
        // confirming sets the contact tab state and finishes the menu.
        QuickSelectCardDialog pick = shown(menu, "BSDialogQuickSelectCard");
        SettingsRadioBinding pr = DataBindingUtil.getBinding(pick.getView());
        pr.secondRadio.setChecked(true);
        pr.firstButton.performClick();
        Screens.idle(100);
        assertEquals("Tab1_Company_Contact", state());
        assertTrue(menu.isFinishing());

        // The earlier menu has finished, so a fresh one is opened for the search entry.
        QuickMenuActivity again = open();
        QuickMenuBinding b2 = Screens.binding(again);
        b2.searchButton.performClick();
        Screens.idle(100);
        assertEquals("Tab3_Search", state());

        QuickMenuActivity third = open();
        // The notification entry starts its screen and also finishes the menu.
        assertOpens(Notifi.class, click(((QuickMenuBinding) Screens.binding(third)).notificationButton));
        assertTrue(third.isFinishing());
    }

    /** Company entries: no service offers the sign-up page, a closed service is refused, two services ask which one. */
    @Test
    public void companyEntriesFollowTheServiceState() throws Exception {
        // A user with no cards has no company service. Pressing a company entry shows a two-button
        // sheet whose title says so.
        Me.signIn("Newcomer");
        Me.syncCards();
        QuickMenuActivity none = open();
        ((QuickMenuBinding) Screens.binding(none)).scheduleSharingButton.performClick();
        Button2Dialog signUp = shown(none, "BSDialogBtn2");
        DialogButtonsBinding sb = DataBindingUtil.getBinding(signUp.getView());
        assertEquals(none.getString(R.string.You_are_not_sign_up_to_an_corporate_service), sb.titleText.getText().toString());
        // The sheet's right button starts a view intent for the corporate-service page, and the
        // host answers that page with status 200.
        Intent site = click(sb.rightButton);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://app-vendor.example/corporateServices.html", site.getDataString());
        assertEquals(200, Host.status(site.getDataString()));

        // The service period has ended: the check stays in force and nothing opens.
        String closed = Me.signIn("Closed");
        // An end date far in the past makes the service period over. Each company entry then
        // starts nothing, and the schedule press shows the period toast.
        Backend.store().seedCompany("C491", "Foxtrot").endDate = "2000-01-01";
        Host.card(closed, "B", "C491", "Foxtrot", "Closed", "Dev");
        Me.syncCards();
        QuickMenuActivity ended = open();
        QuickMenuBinding eb = Screens.binding(ended);
        assertNull(click(eb.scheduleSharingButton));
        assertEquals(ended.getString(R.string.co_service_period), ShadowToast.getTextOfLatestToast());
        assertNull(click(eb.accountButton));

        // A company card and an additional company card: the user chooses which service.
        String both = Me.signIn("Both");
        // A company card "B" in one company and an additional card "E" in another company give the
        // user two services.
        Backend.store().seedCompany("C492", "Golf");
        Backend.store().seedCompany("C493", "Hotel");
        Host.card(both, "B", "C492", "Golf", "Both", "Dev");
        Host.card(both, "E", "C493", "Hotel", "Both", "Ops");
        Me.syncCards();
        ActivityController<QuickMenuActivity> rotated = Robolectric.buildActivity(QuickMenuActivity.class).setup();
        QuickMenuActivity two = open(rotated);
        ((QuickMenuBinding) Screens.binding(two)).scheduleSharingButton.performClick();
        assertNotNull(shown(two, "BSDialogCompanyServiceType"));
        // A rotation while the choice shows brings it back with both services; the chosen one still opens.
        rotated.recreate();
        CompanyServiceTypeDialog type = shown(rotated.get(), "BSDialogCompanyServiceType");
        CardAddDialogBinding tb = DataBindingUtil.getBinding(type.getView());
        assertEquals(View.VISIBLE, tb.femaleLayout.getVisibility());
        assertEquals(View.VISIBLE, tb.maleLayout.getVisibility());
        // The second option's radio and button pick the additional card's service. The schedule
        // screen then gets that company's code "C493" and division "E".
        tb.maleRadio.performClick();
        Intent chosen = click(tb.maleButton);
        assertOpens(Schedule_Sharing.class, chosen);
        assertEquals("C493", chosen.getStringExtra("C_code"));
        assertEquals("E", chosen.getStringExtra("Division"));
    }

    /** Card entries: no card asks to make one first; an additional card needs its purchase first; the picker lists my cards. */
    @Test
    public void cardEntriesFollowTheCardsIHave() throws Exception {
        // With no cards, the scanner entry starts nothing and shows the product toast. The contact
        // entry asks for a card to be made first, and the personal entry shows the create sheet.
        String me = Me.signIn("Me");
        Me.syncCards();
        QuickMenuActivity menu = open();
        QuickMenuBinding b = Screens.binding(menu);
        assertNull(click(b.ocrButton));
        assertEquals(menu.getString(R.string.ProductTry), ShadowToast.getTextOfLatestToast());
        b.contactButton.performClick();
        assertEquals(menu.getString(R.string.Try_Create_Namecard), ShadowToast.getTextOfLatestToast());
        b.personalCardButton.performClick();
        assertNotNull(QuickMenuTest.<CreateCardDialog>shown(menu, "BSDialogCreateFront"));

        // Not yet bought: the additional card leads to the payment tab, not to the editor.
        b.additionalCardButton.performClick();
        // The purchase check takes a while, so the test waits up to 5000 ms for the payment-tab
        // state. The menu finishes once that state is set.
        assertTrue(Screens.idleUntil(() -> "Tab1_Additional_Payment".equals(state()), 5000));
        assertTrue(menu.isFinishing());

        // A payment of the "E_product" item recorded for this user's uid counts as the additional
        // card bought. After that, the same entry shows the create sheet instead.
        Map<String, String> paid = new java.util.LinkedHashMap<>();
        paid.put("userUid", me);
        paid.put("item", "E_product");
        Backend.store().payments.add(paid);
        QuickMenuActivity bought = open();
        ((QuickMenuBinding) Screens.binding(bought)).additionalCardButton.performClick();
        assertTrue(Screens.idleUntil(() -> bought.getSupportFragmentManager().findFragmentByTag("BSDialogCreateFront") != null, 5000));

        // A personal and an additional card: the picker shows exactly those two.
        Host.card(me, "P", "", "", "Me", "");
        Backend.store().seedCompany("C494", "India");
        Host.card(me, "E", "C494", "India", "Me", "Ops");
        Me.syncCards();
        ActivityController<QuickMenuActivity> picker = Robolectric.buildActivity(QuickMenuActivity.class).setup();
        QuickMenuActivity two = open(picker);
        ((QuickMenuBinding) Screens.binding(two)).untactButton.performClick();
        assertNotNull(shown(two, "BSDialogQuickSelectCard"));
        // A rotation closes the picker, which has lost what opens the chosen card; it opens again.
        picker.recreate();
        assertNull(shown(picker.get(), "BSDialogQuickSelectCard"));
        two = open(picker);
        ((QuickMenuBinding) Screens.binding(two)).untactButton.performClick();
        QuickSelectCardDialog pick = shown(two, "BSDialogQuickSelectCard");
        View root = pick.getView();
        // The personal and additional rows are shown and the company row is hidden, because the
        // user holds no "B" card.
        assertEquals(View.VISIBLE, root.findViewById(R.id.personal_layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.company_layout).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.add_layout).getVisibility());
        SettingsRadioBinding pr = DataBindingUtil.getBinding(root);
        // The second button closes the picker without choosing a card.
        pr.secondButton.performClick();
        Screens.idle(100);
        assertNull(two.getSupportFragmentManager().findFragmentByTag("BSDialogQuickSelectCard"));

        ((QuickMenuBinding) Screens.binding(two)).untactButton.performClick();
        SettingsRadioBinding again = DataBindingUtil.getBinding(QuickMenuTest.<QuickSelectCardDialog>shown(two, "BSDialogQuickSelectCard").getView());
        // Confirming with nothing checked only shows the select-card toast. After the personal
        // radio is checked, the same button sets the personal untact tab state.
        again.firstButton.performClick();
        assertEquals(two.getString(R.string.SelectBusinessCard), ShadowToast.getTextOfLatestToast());
        ((android.widget.RadioButton) again.getRoot().findViewById(R.id.personal_layout).findViewById(R.id.radioButton)).setChecked(true);
        again.firstButton.performClick();
        Screens.idle(100);
        assertEquals("Tab1_Personal_Untact", state());
    }

    /** A member of a company whose logo is a PNG sees it in the main header and the quick menu; after logging out the app's own logo is back. */
    @Test
    public void companyLogoShowsInTheHeaderAndTheQuickMenu() throws Exception {
        Screens.startProviders();
        // A 60 x 30 image filled with one colour plus a single red pixel, so that sameAs can't
        // match a plain fill or the app's logo.
        Bitmap logo = Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.rgb(0, 120, 200));
        logo.setPixel(5, 5, Color.RED);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // PNG is lossless, so decoding these bytes gives back the exact pixels. The quality value
        // of 100 has no effect on PNG.
        logo.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The company's logo field names the seeded file, and the header and menu must show that
        // file's image.
        Backend.store().seedFile("img/business/c495.png", png.toByteArray());
        Backend.store().seedCompany("C495", "Juliet").logo = "c495.png";
        String me = Me.signIn("Me");
        Host.card(me, "B", "C495", "Juliet", "Me", "Dev");
        // The expected image is decoded from the very bytes the backend serves. The comparison
        // therefore checks what the screens show against what decoding yields.
        Bitmap served = BitmapFactory.decodeByteArray(png.toByteArray(), 0, png.size());

        ActivityController<MainActivity> first = Screens.mainFromLauncher(null);
        MainActivity main = first.get();
        ImageView header = main.findViewById(R.id.shift_logo_iv);
        // Waits up to 8000 ms because the header gets the logo only after the company data has
        // loaded.
        Screens.await("the company's logo in the header", () -> Screens.bitmap(header) != null && Screens.bitmap(header).sameAs(served), 8000);
        Host.forgetStarted();
        // The fast-menu icon starts the quick menu. Screens.open launches the intent that press
        // started.
        main.findViewById(R.id.fastMenuIv).performClick();
        QuickMenuActivity menu = (QuickMenuActivity) Screens.open(Screens.awaitNext(2000));
        QuickMenuBinding b = Screens.binding(menu);
        assertTrue(Screens.bitmap(b.companyLogo).sameAs(served));

        Fragment_5_Setting settings = (Fragment_5_Setting) Screens.open(click(b.settingsButton));
        settings.findViewById(R.id.logout_layout).performClick();
        // Accepting the logout confirmation leads to the login screen.
        Me.dialog(settings.getSupportFragmentManager(), Button2Dialog.class, 2000).requireView().findViewById(R.id.accept_btn).performClick();
        assertEquals(com.evveren.user.shift.intro_to_main.Main_Login.class.getName(), Screens.awaitNext(2000).getComponent().getClassName());
        Host.forgetStarted();

        // Signed in again without a company: the header shows the app's own logo.
        Me.signIn("Me again");
        ActivityController<MainActivity> second = Screens.mainFromLauncher(null);
        ImageView again = second.get().findViewById(R.id.shift_logo_iv);
        // With no company, the header bitmap equals the app's logo drawable. The stored logo name
        // is emptied, and the "x" default makes a missing key fail the check.
        assertTrue(Screens.bitmap(again).sameAs(((BitmapDrawable) main.getDrawable(R.drawable.logo)).getBitmap()));
        assertEquals("", PrefHelper.getString("companyServiceLogo", "x"));
        // Closed, so that they don't take the next test's commands to the main screen.
        first.pause().stop().destroy();
        second.pause().stop().destroy();
    }
}
