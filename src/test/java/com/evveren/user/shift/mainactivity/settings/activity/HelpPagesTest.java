package com.evveren.user.shift.mainactivity.settings.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.settings.news.NewsBoardActivity;
import com.evveren.user.shift.tcompany.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J51: each help, legal and news screen loads its page (served by the stand-in) in its WebView; the language picks the page. */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {

    private static String open(Class<? extends Activity> screen) throws Exception {
        Activity a = Screens.open(new Intent(RuntimeEnvironment.getApplication(), screen));
        assertEquals("page served", 200, Host.status(Host.loadedUrl(a)));
        return Host.loadedUrl(a);
    }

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
        setLanguage("한국어");
        assertEquals("https://www.service.example/event.php", open(Fragment_5_Events.class));
        assertEquals("https://www.service-host.example/function.php", open(Fragment_5_SHIFT_Function_Explain.class));
        assertEquals("https://www.service-host.example", open(Fragment_5_SHIFT_Function_WebView.class));
        setLanguage("English");
        assertEquals("https://www.service.example/event_eng.php", open(Fragment_5_Events.class));
        assertEquals("https://www.service-host.example/function_eng.php", open(Fragment_5_SHIFT_Function_Explain.class));
        assertEquals("https://www.service-host.example/index_eng.php", open(Fragment_5_SHIFT_Function_WebView.class));
    }
}
