/*
 * Opens each web-backed settings screen and checks the exact URL its WebView loaded, and that this
 * URL answered with status 200. The value under "language" in the "language" preferences picks
 * between two URL sets for three screens. The third test opens tab 5 of MainActivity and checks
 * that every visible text of each row fits the window on one line. It then follows the licence and
 * Settings entries. There is no shared setup, so each test prepares the host itself.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.mainactivity.settings.news.NewsBoardActivity;
import com.evveren.user.shift.tcards.Me;
import com.evveren.user.shift.tcompany.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Each help, legal and news screen loads its page (served by the stand-in) in its WebView; the language picks the page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the rows' room at 320 x 470 dp is real
public class HelpPagesTest {

    /**
     * The status is asserted before the URL is returned, so a page that failed to load fails here
     * with "page served" rather than at the URL comparison.
     */
    private static String open(Class<? extends Activity> screen) throws Exception {
        Activity a = Screens.open(new Intent(RuntimeEnvironment.getApplication(), screen));
        assertEquals("page served", 200, Host.status(Host.loadedUrl(a)));
        return Host.loadedUrl(a);
    }

    /**
     * commit() writes synchronously, unlike apply(), so the next screen opened already reads the
     * new language.
     */
    private static void setLanguage(String language) {
        RuntimeEnvironment.getApplication().getSharedPreferences("language", Context.MODE_PRIVATE)
                .edit().putString("language", language).commit();
    }

    @Test
    public void eachPageLoadsItsUrl() throws Exception {
        Screens.prepareHost();
        assertEquals("https://app.example/borderFaq.html", open(Fragment_5_FAQ_WebView.class));
        assertEquals("https://app.example/borderNotice.html", open(Fragment_5_Notice_WebView.class));
        assertEquals("https://app.example/service/public/android_license.html", open(Fragment_5_OpenSourceLicense.class));
        assertEquals("https://app.example/app/release/api/dailyNotice/index.php", open(NewsBoardActivity.class));
        assertEquals("https://service-host.example/term/term_1.html", open(Fragment_5_SHIFT_Terms_1.class));
        assertEquals("https://service-host.example/term/term_2.html", open(Fragment_5_SHIFT_Terms_2.class));
        assertEquals("https://service-host.example/term/term_3.html", open(Fragment_5_SHIFT_Terms_3.class));
        assertEquals("https://service-host.example/term/term_4.html", open(Fragment_5_SHIFT_Terms_4.class));
        assertEquals("https://service-host.example/term/term_5.html", open(Fragment_5_SHIFT_Terms_5.class));
        // The menus that lead to these pages open without a page of their own.
        Screens.open(new Intent(RuntimeEnvironment.getApplication(), Fragment_5_FAQ.class));
        Screens.open(new Intent(RuntimeEnvironment.getApplication(), Fragment_5_Notice.class));
        Screens.open(new Intent(RuntimeEnvironment.getApplication(), Fragment_5_SHIFT_OutLine.class));
    }

    @Test
    public void onlyKoreanPicksTheKoreanPages() throws Exception {
        Screens.prepareHost();
        // English is the only other value tried, and it selects the second set of pages.
        setLanguage("한국어");
        assertEquals("https://www.service.example/event.php", open(Fragment_5_Events.class));
        assertEquals("https://www.service-host.example/function.php", open(Fragment_5_SHIFT_Function_Explain.class));
        // For Korean this screen loads the bare host with no path.
        assertEquals("https://www.service-host.example", open(Fragment_5_SHIFT_Function_WebView.class));
        setLanguage("English");
        assertEquals("https://www.service.example/event_eng.php", open(Fragment_5_Events.class));
        assertEquals("https://www.service-host.example/function_eng.php", open(Fragment_5_SHIFT_Function_Explain.class));
        assertEquals("https://www.service-host.example/index_eng.php", open(Fragment_5_SHIFT_Function_WebView.class));
    }

    /** Tab 5 in the default window: each entry shows whole on a row of its own; the licence entry opens its page; so do Settings' rows. */
    @Test
    public void tabFiveEntriesShowWholeAndOpenTheLicencePage() throws Exception {
        Screens.prepareHost();
        Me.signIn("Me");
        MainActivity main = (MainActivity) Screens.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The idle that follows lets the tab's fragment show before its rows are measured.
        main.findViewById(R.id.bt_tab5).performClick();
        Screens.idle(500);
        // The parent of setting_layout is the container whose direct children are the rows
        // checked.
        assertRowsWhole((ViewGroup) main.findViewById(R.id.setting_layout).getParent());
        // Clears the recorded starts, so awaitNext returns the licence screen's intent and not one
        // left from opening MainActivity.
        Host.forgetStarted();
        main.findViewById(R.id.openLicenseLayout).performClick();
        Intent licence = Screens.awaitNext(2000);
        assertEquals(Fragment_5_OpenSourceLicense.class.getName(), licence.getComponent().getClassName());
        assertEquals(200, Host.status(Host.loadedUrl(Screens.open(licence))));
        main.findViewById(R.id.setting).performClick();
        Activity settings = Screens.open(Screens.awaitNext(2000));
        // In Settings the rows are the children of birth_on_off's parent.
        assertRowsWhole((ViewGroup) settings.findViewById(R.id.birth_on_off).getParent());
    }

    /** Scrolls to each row of the list and checks that each shown word of it is inside the window, on one line. */
    private static void assertRowsWhole(ViewGroup list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // With immediate true the enclosing scroll view jumps to show the row; idling the main
            // looper applies the scroll before the texts are checked.
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
            assertTextsWhole(row);
        }
    }

    private static void assertTextsWhole(View v) {
        // Hidden views and everything under them are skipped, as are empty TextViews.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) assertTextsWhole(((ViewGroup) v).getChildAt(i));
        } else if (v instanceof TextView && ((TextView) v).length() > 0) {
            TextView t = (TextView) v;
            assertTrue(t.getText() + " whole in the window", Screens.whole(t));
            // With native graphics the text widths are real, so a label too wide for the 320 dp
            // window wraps to a second line and fails here.
            assertEquals(t.getText() + " on one line", 1, t.getLineCount());
        }
    }
}
