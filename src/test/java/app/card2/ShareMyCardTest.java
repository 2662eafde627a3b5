/*
 * Tests sharing the signed-in user's card from the main screen's first tab under Robolectric: the
 * QR tabs' short links and the send sheet's SMS, chooser, KakaoTalk and LINE modes. Each test
 * resets the backend, signs in, seeds a personal card, then starts MainActivity through a
 * controller that tearDown destroys. Link assertions compare the link the app saved in PrefHelper
 * or sent in an intent with the code the backend store recorded, which shortLinkTo finds by the
 * deep link's ending. qrText decodes the shown code with ZXing. sendSheet and shownSheet return
 * the SendCardDialog's binding once its view exists, so tests can click its four images.
 */
package app.card2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.evveren.user.shift.dynamicactivity.Company_Service_Receive_Activity;
import com.evveren.user.shift.dynamicactivity.DeepLink_Activitiy;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.ModelStateHolder;
import com.evveren.user.shift.tcards.Me;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.base.PrefHelper;
import app.databinding.FabWebBinding;
import app.databinding.FabWebViewBinding;
import app.databinding.ImagesBinding;
import app.dialog.QrSaveDialog;
import app.dialog.SendCardDialog;
import backend.Backend;
import backend.Store;

/** Share my card from tab 1: the QR tabs' short links, and the send sheet's SMS, chooser, KakaoTalk and LINE modes. */
@RunWith(RobolectricTestRunner.class)
public class ShareMyCardTest {
    /**
     * Prefix of every short link; shortLinkTo puts it before a stored code, and the
     * additional-card test strips it off because that card's QR text carries only the code.
     */
    private static final String SHORT = "https://links.example/";
    private String uid;
    private MainActivity main;
    /**
     * Kept so tests can recreate the activity to mimic a rotation and tearDown can destroy it; it
     * stays null only if a test fails before starting main.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        // The reset comes before sign-in and seeding, so the seeded card and the short links
        // searched later belong to this test alone.
        Backend.reset();
        uid = Me.signIn("Kim");
        Me.seedCard(uid, "personal", "name", "Kim", "mobileNumber", "010-1111-2222");
    }

    /** Ends the main screen, so that its commands observer (ModelStateHolder is process-wide) leaves with it. */
    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private MainActivity startMain() {
        // setup() runs the activity through create, start and resume, so its fragments exist once
        // this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /** The personal page's QR tab once its share link is made. */
    private PersonalCardFragment2 personalQrTab() throws Exception {
        // Cards are synced before main starts, so the QR tab has a card to make a link for.
        Me.syncCards();
        main = startMain();
        PersonalCardFragment2 qr = Screens.find(main.getSupportFragmentManager(), PersonalCardFragment2.class);
        // The fragment exists before its link does, so this polls for up to 8000 ms until the
        // saved personal link is non-empty.
        Screens.await("share link made", () -> !PrefHelper.getString(PrefHelper.personalDynamicLinkMode, "").isEmpty(), 8000);
        return qr;
    }

    /** The short link the service made for the deep link ending so. */
    private static String shortLinkTo(String deepLinkEnd) {
        // Scans the store's recorded links in iteration order and returns the first whose deep
        // link ends as given; for example "&Mode=KAKAO" matches any card's KAKAO link. Returns
        // null when none matches, which tests assert against.
        for (Map.Entry<String, String> e : Backend.store().shortLinks.entrySet()) {
            if (e.getValue().endsWith(deepLinkEnd)) return SHORT + e.getKey();
        }
        return null;
    }

    private static String qrText(ImageView view) throws Exception {
        // The cast holds only while the view shows a BitmapDrawable; otherwise this throws
        // ClassCastException.
        Bitmap b = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        // Reads width × height ARGB pixels row by row (stride = width); a 300×300 code fills
        // 90,000 ints.
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // PURE_BARCODE tells the reader the image holds only the code with no background; if
        // nothing decodes, decode throws and the test fails.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /** The send sheet that the QR tab's send button opens. */
    private ImagesBinding sendSheet(PersonalCardFragment2 qr) throws InterruptedException {
        ((FabWebBinding) Screens.binding(qr.getView())).fab.performClick();
        return shownSheet();
    }

    private ImagesBinding shownSheet() throws InterruptedException {
        // Waits up to 3000 ms for the dialog, then up to 2000 ms for its view, because the binding
        // is read from the inflated view.
        SendCardDialog sheet = Me.dialog(main.getSupportFragmentManager(), SendCardDialog.class, 3000);
        Screens.await("sheet shown", () -> sheet.getView() != null, 2000);
        return Screens.binding(sheet.getView());
    }

    @Test
    public void theQrTabShowsMyNewShortLinkWhichOpensTheApp() throws Exception {
        FabWebBinding b = Screens.binding(personalQrTab().getView());
        String link = PrefHelper.getString(PrefHelper.personalDynamicLinkMode, "");
        assertEquals(link, shortLinkTo("/share?Uid=" + uid + "_P&Division=P&Mode=QR"));
        String qr = qrText(b.icon);
        assertTrue(qr, qr.startsWith("https://cards.example/service/release/api/cardImageInsert.php?uid=" + uid + "&type=personal"));
        // The personal QR ends with the full short link, prefix included.
        assertTrue(qr, qr.endsWith("&link=" + link));
        // The code's save sheet, which a rotation leaves without the code's picture, closes.
        b.icon.performClick();
        Me.dialog(main.getSupportFragmentManager(), QrSaveDialog.class, 3000);
        // After recreate, controller.get() returns the new activity, so the lookup below reads the
        // new fragment manager.
        controller.recreate();
        Screens.idle(100);
        assertNull(Screens.find(controller.get().getSupportFragmentManager(), QrSaveDialog.class));

        // The link, opened on a phone with the app, lands in the app: a signed-in user goes to the company service screen.
        Me.clearStarted();
        Screens.open(new Intent(Me.app(), DeepLink_Activitiy.class).setData(Uri.parse(link)));
        Intent next = Screens.next(5000);
        assertEquals(Company_Service_Receive_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theAdditionalCardsQrTabShowsItsOwnShortLink() throws Exception {
        Me.seedCard(uid, "additional", "name", "Kim", "companyName", "Acme");
        Me.syncCards();
        main = startMain();
        // Sets the process-wide command state that the main screen's observer handles.
        ModelStateHolder.getInstance().setState("Tab1_Additional_Untact");
        // A one-element array lets the polling lambda store the fragment it finds.
        AdditionalCardFragment[] qr = {null};
        // The && short-circuits, so the preference is checked only once the fragment exists.
        Screens.await("additional share link made", () -> (qr[0] = Screens.find(main.getSupportFragmentManager(), AdditionalCardFragment.class)) != null
                && !PrefHelper.getString(PrefHelper.additionalDynamicLinkMode, "").isEmpty(), 8000);
        String link = PrefHelper.getString(PrefHelper.additionalDynamicLinkMode, "");
        assertEquals(link, shortLinkTo("/share?Uid=" + uid + "_E&Division=E"));
        MyCardsTest.codeWhole(qr[0].getView());
        String text = qrText(((FabWebViewBinding) Screens.binding(qr[0].getView())).cardImage);
        assertTrue(text, text.startsWith("https://cards.example/app/release/api/cardImageInsert.php?uid=" + uid + "&type=additional"));
        // Unlike the personal code, this QR carries the code without the SHORT prefix.
        assertTrue(text, text.endsWith("&link=" + link.substring(SHORT.length())));
    }

    @Test
    public void theAdditionalCardsLinkIsAskedForAFewTimesOnlyWhileTheServiceFails() throws Exception {
        // The short-link service answers each request with a server error; the additional card's requests are counted.
        AtomicInteger asked = new AtomicInteger();
        // Swaps the store's map by reflection for one whose put always throws, so every link
        // request fails; only requests for the additional card, found by the "_E&Division=E"
        // ending, are counted.
        Field links = Store.class.getField("shortLinks");
        links.setAccessible(true);
        links.set(Backend.store(), new LinkedHashMap<String, String>() {
            @Override
            public String put(String code, String link) {
                if (link.endsWith("_E&Division=E")) asked.incrementAndGet();
                throw new IllegalStateException("short-link service down");
            }
        });
        Me.seedCard(uid, "additional", "name", "Kim", "companyName", "Acme");
        Me.syncCards();
        main = startMain();
        ModelStateHolder.getInstance().setState("Tab1_Additional_Untact");
        Screens.await("link asked for and retried", () -> asked.get() >= 3, 8000);
        // The extra 1500 ms idle would expose any fourth request beyond the three awaited.
        Screens.idle(1500);
        assertEquals("the first request and two retries, then no more", 3, asked.get());
        // With every request failing, no additional link is saved.
        assertEquals("", PrefHelper.getString(PrefHelper.additionalDynamicLinkMode, ""));
    }

    @Test
    public void theSendSheetTextsMyCardWithItsShortLink() throws Exception {
        sendSheet(personalQrTab());
        // A rotation closes the sheet, which has lost the card it sends; it opens again.
        controller.recreate();
        // The recreated activity replaces main, so later lookups use its fragment manager.
        main = controller.get();
        Screens.idle(100);
        assertNull(Screens.find(main.getSupportFragmentManager(), SendCardDialog.class));
        // The fourth image sends an SMS; the sheet must be reopened from the new activity's QR
        // tab.
        sendSheet(Screens.find(main.getSupportFragmentManager(), PersonalCardFragment2.class)).fourthImage.performClick();
        Intent sms = Me.started(i -> i.getStringExtra("sms_body") != null, 10000);
        assertNotNull("message started", sms);
        String link = shortLinkTo("/share?Uid=" + uid + "_P&Division=P&Mode=SMS");
        assertNotNull(link);
        // The body is the card's name, a newline, then the SMS-mode short link.
        assertEquals("Kim\n" + link, sms.getStringExtra("sms_body"));
    }

    @Test
    public void theQuickMenusContactCommandOffersMyCardToAnyAppThroughTheChooser() throws Exception {
        personalQrTab();
        // This command opens the send sheet itself, with no FAB click, so shownSheet is used
        // directly.
        ModelStateHolder.getInstance().setState("Tab1_Personal_Contact");
        shownSheet().thirdImage.performClick();
        Intent share = Me.started(i -> Intent.ACTION_SEND.equals(i.getAction()), 10000);
        assertNotNull("chooser started", share);
        String link = shortLinkTo("/share?Uid=" + uid + "_P&Division=P&Mode=SHEET");
        assertNotNull(link);
        // The chooser's text has the same name-newline-link form, with the SHEET-mode link.
        assertEquals("Kim\n" + link, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutKakaoTalkOrLineTheirStorePageOpens() throws Exception {
        PersonalCardFragment2 qr = personalQrTab();
        // Only a store app is installed; an intent that no app takes fails as on a device.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager pm = shadowOf(Me.app().getPackageManager());
        // Registers a store activity whose only filter is VIEW on the market scheme, so only
        // market: intents resolve.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        pm.addActivityIfNotPresent(store);
        IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
        market.addCategory(Intent.CATEGORY_DEFAULT);
        market.addDataScheme("market");
        pm.addIntentFilterForActivity(store, market);

        sendSheet(qr).firstImage.performClick();
        Intent kakao = Me.started(i -> Intent.ACTION_VIEW.equals(i.getAction()), 10000);
        // KakaoTalk is absent, so its store page opens; a KAKAO-mode short link is still made.
        assertEquals("market://details?id=com.kakao.talk", String.valueOf(kakao.getData()));
        assertNotNull(shortLinkTo("&Mode=KAKAO"));

        sendSheet(qr).secondImage.performClick();
        Intent line = Me.started(i -> Intent.ACTION_VIEW.equals(i.getAction()), 10000);
        // The same holds for LINE, opened from a freshly reopened sheet.
        assertEquals("market://details?id=jp.naver.line.android", String.valueOf(line.getData()));
        assertNotNull(shortLinkTo("&Mode=LINE"));
    }
}
