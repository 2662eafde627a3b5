/*
 * Exercises the start-up popups that MainActivity shows: the event banner dialog, the contest
 * dialog fragment and the manual dialog. Each test seeds a popup record and a poster image into
 * the backend store, starts MainActivity and waits for the popup, either with showing or by
 * fragment tag. It checks the popup's layout and buttons, then starts MainActivity again to see
 * whether the choice to stop the popup was kept in SharedPreferences. ShadowDialog.reset between
 * starts clears the record of shown dialogs, so a later search finds only new ones. setUp signs in
 * a user, so every start runs as signed in.
 */
package com.evveren.user.shift.mainactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.BusinessCardCommissionedActivity;
import com.evveren.user.shift.mainactivity.noti.Notifi;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import app.base.EventDialog;
import app.base.ShiftDialogs;
import app.contest.ContestDialog;
import app.databinding.CheckBoxFormBinding;
import app.dialog.CreateCardDialog;
import backend.Backend;
import guide.ProductionGuideDialog;

/**
 * The main screen's start-up popups: the event banner (popup/Popup_Event.php), the contest popup
 * (popup/Popup_contest.php) and the manual tutorial that the production guide turns on; each can be
 * turned off for good.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LaidOutSpinner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the popups' room at 320 x 470 dp is real
public class EventPopupTest {

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        Me.signIn("Me");
    }

    private static MainActivity start() {
        // setup runs create, start and resume, so the popups' requests begin from here.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Polls up to millis for a showing dialog of the given type; when several match, the last in
     * the shown list wins.
     */
    private static <T extends Dialog> T showing(Class<T> type, long millis) throws InterruptedException {
        // A one-element array, so the lambda can store what it finds.
        Object[] found = {null};
        Screens.idleUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d) && d.isShowing()) found[0] = d;
            return found[0] != null;
        }, millis);
        // type.cast(null) returns null, so a time-out gives null and callers can assert that
        // nothing showed.
        return type.cast(found[0]);
    }

    private static SharedPreferences prefs(String name) {
        // Mode 0 is Context.MODE_PRIVATE, the same file the app reads under that name.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /** A 600 x 400 poster with a word on it, served by the backend; its address. */
    private static String poster(String name) throws Exception {
        // 600 x 400 gives the 3 : 2 proportion that posterAcross checks.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(600, 400, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, 60));
        g.drawString("Poster", 200, 220);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        Backend.store().seedFile("popup/" + name, png.toByteArray());
        // The returned address ends in the same popup/ path under which the image was seeded.
        return "https://files.example/app/release/files/popup/" + name;
    }

    /** Waits for the poster, then checks that it is drawn across its dialog's width at its own proportions (3 : 2). */
    private static void posterAcross(ImageView poster) throws InterruptedException {
        // Waits until the image is loaded and layout has finished, so the image matrix read below
        // is the final one.
        Screens.await("poster laid out", () -> poster.getDrawable() != null && !poster.isLayoutRequested() && poster.getHeight() > 0, 5000);
        android.graphics.RectF drawn = new android.graphics.RectF(poster.getDrawable().getBounds());
        // Maps the drawable's bounds through the image matrix to get the rectangle actually drawn
        // in the view.
        poster.getImageMatrix().mapRect(drawn);
        // The drawn width must exceed 95% of the parent's width; in a 300 px parent it must be
        // over 285 px.
        assertTrue(drawn.width() > 0.95f * ((View) poster.getParent()).getWidth());
        // The height must be the width times 2 / 3, within 1 px; a drawing 300 px wide must be 199
        // to 201 px high.
        assertEquals(drawn.width() * 2 / 3, drawn.height(), 1);
    }

    @Test
    public void eventBannerOpensItsScreensUntilTurnedOff() throws Exception {
        Map<String, String> event = new LinkedHashMap<>();
        event.put("event_name", "Spring");
        event.put("image_url", poster("spring.png"));
        // image_click and btn_click name the activity classes that the image and the request
        // button open.
        event.put("image_click", Notifi.class.getName());
        event.put("btn_click", BusinessCardCommissionedActivity.class.getName());
        // btn_visible 1 shows the request button, as the visibility check below requires.
        event.put("btn_visible", "1");
        Backend.store().seedPopup("Popup_Event", event);

        start();
        EventDialog banner = showing(EventDialog.class, 5000);
        assertNotNull("the banner shows to a signed-in user", banner);
        CheckBoxFormBinding b = DataBindingUtil.getBinding(((ViewGroup) banner.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(android.view.View.VISIBLE, b.requestButton.getVisibility());
        assertEquals(banner.getContext().getString(R.string.title_request_production), b.requestButton.getText().toString());
        assertEquals(banner.getContext().getString(R.string.title_close), b.closeButton.getText().toString());
        assertEquals(banner.getContext().getString(R.string.title_do_not_show_again), b.checkBox.getText().toString());
        posterAcross(b.eventImage);
        // the banner shows its image, its check box and both buttons whole in the window
        for (View v : new View[]{b.eventImage, b.checkBox, b.requestButton, b.closeButton}) assertTrue(Screens.whole(v));
        // Clears the recorded started screens so that awaitNext returns the one this click opens.
        Host.forgetStarted();
        b.eventImage.performClick();
        assertEquals(Notifi.class.getName(), Screens.awaitNext(2000).getComponent().getClassName());
        b.requestButton.performClick();
        Intent order = Screens.awaitNext(2000);
        assertEquals(BusinessCardCommissionedActivity.class.getName(), order.getComponent().getClassName());
        // The request button passes BK as the card division.
        assertEquals("BK", order.getStringExtra("BusinessCardDivision"));
        // The request button also closes the banner.
        assertFalse(banner.isShowing());

        // Closed without "do not show again": it comes back; with it, it stays away.
        ShadowDialog.reset();
        start();
        EventDialog again = showing(EventDialog.class, 5000);
        assertNotNull(again);
        CheckBoxFormBinding a = DataBindingUtil.getBinding(((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0));
        a.checkBox.setChecked(true);
        a.closeButton.performClick();
        // Ticking the box and closing stores the event's name under eventPref.
        assertEquals("Spring", prefs("eventPref").getString("eventPref", ""));
        ShadowDialog.reset();
        start();
        // No banner within 1.5 s counts as staying away.
        assertNull(showing(EventDialog.class, 1500));
    }

    @Test
    public void contestPopupShowsOnceTurnedOff() throws Exception {
        Map<String, String> contest = new LinkedHashMap<>();
        contest.put("event_name", "Card contest");
        contest.put("image_url", poster("contest.png"));
        Backend.store().seedPopup("Popup_contest", contest);

        MainActivity main = start();
        // idleUntil returns whether the condition came true in time, so a missing contest popup
        // fails here.
        assertTrue(Screens.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("DialogContest") != null, 5000));
        ContestDialog popup = (ContestDialog) main.getSupportFragmentManager().findFragmentByTag("DialogContest");
        posterAcross(popup.getView().findViewById(R.id.contentIv));
        // wide enough that "Do not show again" and CLOSE each show whole on one line
        for (int id : new int[]{R.id.checkbox, R.id.submitBtn}) {
            TextView t = popup.getView().findViewById(id);
            // Each must be fully inside the window and take exactly one line.
            assertTrue(Screens.whole(t) && t.getLineCount() == 1);
        }
        ((CheckBox) popup.getView().findViewById(R.id.checkbox)).setChecked(true);
        popup.getView().findViewById(R.id.submitBtn).performClick();
        // Ticking and closing stores the contest's event name under Contest.
        assertEquals("Card contest", prefs("Contest").getString("Contest", ""));

        MainActivity next = start();
        Screens.idle(1500);
        // No contest fragment after 1.5 s of idling.
        assertNull(next.getSupportFragmentManager().findFragmentByTag("DialogContest"));
    }

    /** The production guide: picking the personal card opens its creation and turns the manual on for the next start. */
    @Test
    public void productionGuideTurnsTheManualOnUntilConfirmed() throws Exception {
        MainActivity main = start();
        // No manual may show before the guide turns it on.
        assertNull(showing(ShiftDialogs.ManualDialog.class, 300));
        ProductionGuideDialog guide = ProductionGuideDialog.newInstance();
        guide.show(main.getSupportFragmentManager(), "guide");
        Screens.idle(200);
        // Picking the personal card must open the card-creation dialog under the tag
        // BSDialogCreateFront.
        guide.getView().findViewById(R.id.personalIv).performClick();
        assertTrue(Screens.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("BSDialogCreateFront") != null, 3000));
        CreateCardDialog create = (CreateCardDialog) main.getSupportFragmentManager().findFragmentByTag("BSDialogCreateFront");
        // cardType is private, so it is read by reflection.
        assertEquals("personal", readField(create, "cardType"));
        assertTrue(prefs("tutorialManualPref").getBoolean("tutorialManualPref", false));

        ShadowDialog.reset();
        start();
        // The next start shows the manual, because the preference is now on.
        ShiftDialogs.ManualDialog manual = showing(ShiftDialogs.ManualDialog.class, 3000);
        assertNotNull(manual);
        // Cleared so that awaitNext returns the screen the manual image opens.
        Host.forgetStarted();
        manual.findViewById(R.id.shift_manual_iv).performClick();
        // The image opens a screen whose data is the function page address.
        assertEquals("https://www.app.example/function.php", Screens.awaitNext(2000).getDataString());
        manual.findViewById(R.id.submit_btn).performClick();
        assertFalse(manual.isShowing());
        // Confirming must write false; the default true here tells a stored false apart from a
        // missing key.
        assertFalse(prefs("tutorialManualPref").getBoolean("tutorialManualPref", true));
    }

    private static Object readField(Object target, String name) throws Exception {
        // getDeclaredField looks only at the object's own runtime class and not its superclasses,
        // so the field must be declared there.
        java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
