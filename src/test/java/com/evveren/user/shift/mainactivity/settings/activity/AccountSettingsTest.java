/*
 * Covers the settings screen and the screens it opens on the Robolectric host. setUp resets the
 * backend and the auth state, creates an e-mail account and stores a matching logged-in user plus
 * a personal card under uid_P, so each test starts signed in. openSettings opens
 * Fragment_5_Setting and drains the intents started while it opens, so Steps.nextStarted
 * afterwards returns only intents caused by clicks. sheet settles and returns the two-button
 * confirmation. Each test checks local preferences, the backend store and the next screen, polling
 * wherever the server call is asynchronous.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Email_Join;
import com.evveren.user.shift.intro_to_main.Email_Login;
import com.evveren.user.shift.intro_to_main.First_Choice;
import com.evveren.user.shift.intro_to_main.Intro;
import com.evveren.user.shift.intro_to_main.Main_Login;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.taccount.Steps;
import com.google.firebase.auth.FirebaseAuth;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.Map;

import app.dialog.Button2Dialog;
import backend.Backend;
import backend.Store;

/**
 * Log out, delete my account, change the app language and the notification and
 * privacy switches and the permissions screen, from the settings screen (Fragment_5_Setting).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn, so the tab labels' room at 320 x 470 dp is real
public class AccountSettingsTest {

    private Context app;
    /**
     * Firebase uid of the account created in setUp; the store's user and card are keyed by it.
     */
    private String uid;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        // Clears the auth session first, so createEmailAccount starts with no signed-in user.
        Steps.resetAuth();
        Screens.startProviders();
        app = RuntimeEnvironment.getApplication();
        // The store user and card below reuse this uid so the app finds them for the signed-in
        // account.
        uid = Steps.createEmailAccount("sora@mail.example", "abcd123!");
        Store.User user = new Store.User();
        user.uid = uid;
        user.email = "sora@mail.example";
        user.name = "Han Sora";
        user.loggedIn = true;
        Backend.store().users.put(uid, user);
        // A LinkedHashMap keeps the card fields in the order they are put.
        Map<String, String> card = new java.util.LinkedHashMap<>();
        card.put("key", uid + "_P");
        card.put("uid", uid);
        card.put("type", "personal");
        card.put("name", "Han Sora");
        Backend.store().cards.put(uid + "_P", card);
    }

    /** The settings tab (Fragment5) opens Fragment_5_Setting with a plain intent. */
    private Fragment_5_Setting openSettings() {
        Fragment_5_Setting s = Steps.open(Fragment_5_Setting.class, new Intent(app, Fragment_5_Setting.class));
        // Draining here means a later null from nextStarted shows that a click started nothing.
        Steps.drainStarted();
        return s;
    }

    private static Button2Dialog sheet(AppCompatActivity a) throws Exception {
        // Settles 200 ms first, since the sheet is added by a fragment transaction after the
        // click.
        Steps.settle(200);
        Button2Dialog d = (Button2Dialog) a.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2");
        assertNotNull("no confirmation sheet", d);
        return d;
    }

    private Map<String, String> settings() {
        // The stored user's settings map, filled by account/Setting.php; calling it after the user
        // was removed would throw a NullPointerException.
        return Backend.store().users.get(uid).settings;
    }

    @Test
    public void logOutEndsTheSessionAndClearsLocalData() throws Exception {
        // Seeded local data that logging out must remove.
        app.getSharedPreferences("card_info", Context.MODE_PRIVATE).edit().putString("personal", "[{}]").commit();
        app.getSharedPreferences("Company_Service", Context.MODE_PRIVATE).edit().putString("C_code", "C1").commit();
        Fragment_5_Setting s = openSettings();
        assertEquals("sora@mail.example", ((TextView) s.findViewById(R.id.loginIdTv)).getText().toString());

        // "no" keeps everything
        s.findViewById(R.id.logout_layout).performClick();
        sheet(s).requireView().findViewById(R.id.cancel_btn).performClick();
        assertEquals(uid, FirebaseAuth.getInstance().getUid());
        // Cancel must start no screen and keep the Firebase session.
        assertNull(Steps.nextStarted());

        s.findViewById(R.id.logout_layout).performClick();
        sheet(s).requireView().findViewById(R.id.accept_btn).performClick();
        Intent next = Steps.nextStarted();
        assertEquals(Main_Login.class.getName(), next.getComponent().getClassName());
        // A second null proves the login screen was started exactly once.
        assertNull("the login screen opened twice", Steps.nextStarted());
        assertNull("Firebase still signed in", FirebaseAuth.getInstance().getUid());
        assertTrue(s.isFinishing());
        assertFalse(app.getSharedPreferences("card_info", Context.MODE_PRIVATE).contains("personal"));
        assertFalse(app.getSharedPreferences("Company_Service", Context.MODE_PRIVATE).contains("C_code"));
        // The logout call runs in the background, so loggedIn is polled for up to 5000 ms.
        assertTrue("account/logout.php not reached",
                Screens.idleUntil(() -> !Backend.store().users.get(uid).loggedIn, 5000));
    }

    @Test
    public void deleteAccountNeedsAllChecksThenRemovesEverything() throws Exception {
        // A stored switch that account deletion must clear.
        app.getSharedPreferences("switch", Context.MODE_PRIVATE).edit().putBoolean("night_switch", true).commit();
        Fragment_5_Setting s = openSettings();
        s.findViewById(R.id.service_out_layout).performClick();
        Intent toOut = Steps.nextStarted();
        assertEquals(Fragment_5_Setting_Service_Out.class.getName(), toOut.getComponent().getClassName());
        Fragment_5_Setting_Service_Out out = Steps.open(Fragment_5_Setting_Service_Out.class, toOut);

        // not all boxes checked: refused
        ((CheckBox) out.findViewById(R.id.checkbox)).setChecked(true);
        ((CheckBox) out.findViewById(R.id.checkbox2)).setChecked(true);
        // Two of three boxes leave checkbox_all unticked; the button then only toasts and no sheet
        // appears.
        assertFalse(((CheckBox) out.findViewById(R.id.checkbox_all)).isChecked());
        out.findViewById(R.id.service_out_btn).performClick();
        Steps.settle(200);
        assertEquals(out.getString(R.string.service_out_check), ShadowToast.getTextOfLatestToast());
        assertNull(out.getSupportFragmentManager().findFragmentByTag("BSDialogBtn2"));

        ((CheckBox) out.findViewById(R.id.checkbox3)).setChecked(true);
        assertTrue("the three boxes tick the last one", ((CheckBox) out.findViewById(R.id.checkbox_all)).isChecked());
        out.findViewById(R.id.service_out_btn).performClick();
        // Drains starts from the button click, so awaitNext below sees the screen started after
        // deletion.
        Steps.drainStarted();
        sheet(out).requireView().findViewById(R.id.accept_btn).performClick();

        // Allows 8000 ms for the delete call and sign-out before the next screen starts.
        Intent next = Screens.awaitNext(8000);
        assertNotNull("no screen after deleting", next);
        assertEquals(First_Choice.class.getName(), next.getComponent().getClassName());
        // The CLEAR_TASK bit is tested by mask, since other flags may be set too.
        assertTrue("the deleted account's screens stay under First_Choice", (next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertFalse("account/Delete.php did not remove the user", Backend.store().users.containsKey(uid));
        assertFalse(Backend.store().cards.containsKey(uid + "_P"));
        assertNull(FirebaseAuth.getInstance().getUid());
        assertFalse(app.getSharedPreferences("switch", Context.MODE_PRIVATE).contains("night_switch"));

        // the old password no longer signs in, and the e-mail joins again as a new member
        Email_Login login = Steps.open(Email_Login.class, new Intent(app, Email_Login.class));
        ((EditText) login.findViewById(R.id.editText_email)).setText("sora@mail.example");
        ((EditText) login.findViewById(R.id.editText_password)).setText("abcd123!");
        login.findViewById(R.id.email_login_button).performClick();
        // Polls for the Incorrect toast because the sign-in attempt answers asynchronously.
        Screens.await("log-in refused", () -> login.getString(R.string.Incorrect).equals(ShadowToast.getTextOfLatestToast()), 5000);
        Email_Join join = Steps.open(Email_Join.class, new Intent(app, Email_Join.class));
        Intent joined = Steps.submitJoinForm(join, "Han Sora", "sora@mail.example", "abcd123!", "01012345678");
        assertNotNull("no screen after joining again", joined);
        assertEquals(Email_Login.class.getName(), joined.getComponent().getClassName());
        assertTrue(Backend.store().users.containsKey(FirebaseAuth.getInstance().getUid()));
        // Joining again yields a different uid, so the deleted account was not revived.
        assertFalse(uid.equals(FirebaseAuth.getInstance().getUid()));
    }

    @Test
    public void changeLanguageTellsServerAndRestartsIntro() throws Exception {
        Fragment_5_Setting s = openSettings();
        s.findViewById(R.id.language_layout).performClick();
        Intent toLanguage = Steps.nextStarted();
        assertEquals(Fragment_5_Setting_Language.class.getName(), toLanguage.getComponent().getClassName());
        Fragment_5_Setting_Language lang = Steps.open(Fragment_5_Setting_Language.class, toLanguage);
        // Both rows must share one parent view, checked by reference.
        assertTrue("the language rows sit inside one another",
                lang.findViewById(R.id.english_layout).getParent() == lang.findViewById(R.id.korean_layout).getParent());
        assertEquals("English", ((TextView) ((android.view.ViewGroup) lang.findViewById(R.id.english_layout)).getChildAt(0)).getText().toString());

        lang.findViewById(R.id.english_layout).performClick();
        Intent next = Steps.nextStarted();
        assertEquals(Intro.class.getName(), next.getComponent().getClassName());
        // CLEAR_TOP on the Intro intent restarts the app from Intro.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(lang.isFinishing());
        assertEquals("English", app.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", ""));
        // Choosing English applies Locale.US to the screen's configuration at once.
        assertEquals(Locale.US, lang.getResources().getConfiguration().locale);
        assertTrue("account/uiLanguage.php not reached",
                Screens.idleUntil(() -> "en".equals(Backend.store().users.get(uid).uiLanguage), 5000));

        // the settings screen shows the stored choice
        Fragment_5_Setting again = openSettings();
        assertEquals("English", ((TextView) again.findViewById(R.id.language_tv)).getText().toString());

        // The finishing language screen is reused for every later choice; each click still stores
        // the choice and sends it to the server.
        lang.findViewById(R.id.korean_layout).performClick();
        // Local preferences keep a display name such as 한국어, Vietnam or Japan, while the server
        // receives a code such as ko, vi or ja.
        assertEquals("한국어", app.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", ""));
        assertTrue(Screens.idleUntil(() -> "ko".equals(Backend.store().users.get(uid).uiLanguage), 5000));

        // the Vietnamese and Japanese rows each store and apply their own language
        lang.findViewById(R.id.vietnam_layout).performClick();
        assertEquals("Vietnam", app.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", ""));
        assertEquals("vi", lang.getResources().getConfiguration().locale.getLanguage());
        assertTrue(Screens.idleUntil(() -> "vi".equals(Backend.store().users.get(uid).uiLanguage), 5000));
        lang.findViewById(R.id.japaneseLayout).performClick();
        assertEquals("Japan", app.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", ""));
        assertEquals("ja", lang.getResources().getConfiguration().locale.getLanguage());
        assertTrue(Screens.idleUntil(() -> "ja".equals(Backend.store().users.get(uid).uiLanguage), 5000));

        // the restarted screens read the chosen language's texts, and English again after English
        assertEquals("ログアウト", ((TextView) openSettings().findViewById(R.id.id_logout)).getText().toString());
        lang.findViewById(R.id.english_layout).performClick();
        assertEquals("Log out", ((TextView) openSettings().findViewById(R.id.id_logout)).getText().toString());

        // in each language the main screen's tab labels show whole in their tabs
        for (int row : new int[]{R.id.english_layout, R.id.korean_layout, R.id.japaneseLayout, R.id.vietnam_layout, R.id.chineseLayout}) {
            lang.findViewById(row).performClick();
            // Opens MainActivity anew after each choice, so its tabs are built with that
            // language's texts.
            android.view.ViewGroup tabs = Screens.open(new Intent(app, MainActivity.class)).findViewById(R.id.linearLayout);
            for (int i = 0; i < 5; i++) {
                // Each of the five tab children holds its label as child 1.
                TextView label = (TextView) ((android.view.ViewGroup) tabs.getChildAt(i)).getChildAt(1);
                android.text.Layout l = label.getLayout();
                // Passes only if the last line has no ellipsis and the laid-out text fits inside
                // the view minus its padding; e.g. a 100 px label with 8 px top and bottom padding
                // allows at most 84 px of text.
                assertTrue(label.getText() + " cut", l.getEllipsisCount(l.getLineCount() - 1) == 0
                        && l.getHeight() <= label.getHeight() - label.getTotalPaddingTop() - label.getTotalPaddingBottom());
            }
        }
    }

    @Test
    public void storedLanguageIsAppliedWhenTheAppStarts() throws Exception {
        // A stored Japan choice must give the launch screen the ja locale.
        app.getSharedPreferences("language", Context.MODE_PRIVATE).edit().putString("language", "Japan").commit();
        android.app.Activity intro = Screens.open(Screens.launchIntent());
        assertEquals("ja", intro.getResources().getConfiguration().locale.getLanguage());

        // nothing chosen yet: the device's language is stored as the choice
        app.getSharedPreferences("language", Context.MODE_PRIVATE).edit().clear().commit();
        // The default locale is switched to Korea only for this call and restored in finally, so
        // later tests keep the host default.
        Locale device = Locale.getDefault();
        try {
            Locale.setDefault(Locale.KOREA);
            new app.base.LanguageUpdater().applyLanguage(intro);
        } finally {
            Locale.setDefault(device);
        }
        // With nothing stored, applyLanguage saved the device language under its display name.
        assertEquals("한국어", app.getSharedPreferences("language", Context.MODE_PRIVATE).getString("language", ""));
    }

    @Test
    public void switchesAreStoredAndSentToTheServer() throws Exception {
        Fragment_5_Setting s = openSettings();
        CompoundButton night = s.findViewById(R.id.night_switch);
        CompoundButton third = s.findViewById(R.id.person3_switch);
        assertFalse(night.isChecked());
        night.performClick();
        third.performClick();
        SharedPreferences sw = app.getSharedPreferences("switch", Context.MODE_PRIVATE);
        assertTrue(sw.getBoolean("night_switch", false));
        assertTrue(sw.getBoolean("person_3_switch", false));
        // The server stores switches as "1" or "0" strings, polled up to 5000 ms.
        assertTrue("account/Setting.php not reached", Screens.idleUntil(
                () -> "1".equals(settings().get("night_noti")) && "1".equals(settings().get("share_third_person")), 5000));
        night.performClick();
        assertFalse(sw.getBoolean("night_switch", true));
        assertTrue(Screens.idleUntil(() -> "0".equals(settings().get("night_noti")), 5000));

        // push cannot be on while receiving notifications is off
        CompoundButton receive = s.findViewById(R.id.receive_notifi_switch);
        CompoundButton push = s.findViewById(R.id.push_switch);
        receive.setChecked(false);
        push.setChecked(false);
        // With receive off, turning push on is undone at once.
        push.setChecked(true);
        assertFalse(push.isChecked());
        receive.setChecked(true);
        assertTrue("turning receive on turns push on", push.isChecked());
        receive.setChecked(false);
        // Clicking push while receive is off shows the permission_noti toast.
        push.performClick();
        assertEquals(s.getString(R.string.permission_noti), ShadowToast.getTextOfLatestToast());

        // turning friends off hides the friend settings and the phone switch
        CompoundButton friends = s.findViewById(R.id.myfriend_switch);
        friends.setChecked(true);
        assertEquals(View.VISIBLE, s.findViewById(R.id.disappear_layout).getVisibility());
        friends.setChecked(false);
        assertEquals(View.GONE, s.findViewById(R.id.disappear_layout).getVisibility());
        assertFalse(sw.getBoolean("myfriend_switch", true));
        // Only disappear_layout is hidden; these rows after it must stay visible.
        for (int row : new int[]{R.id.person3_switch, R.id.recommend_layout, R.id.language_layout, R.id.logout_layout, R.id.service_out_layout})
            assertTrue("hidden with the friend settings: " + s.getResources().getResourceEntryName(row), s.findViewById(row).isShown());
        assertEquals(s.getString(R.string.setting_row_logout), ((TextView) s.findViewById(R.id.id_logout)).getText().toString());
    }

    @Test
    public void contactsSwitchAsksPermissionAndHonoursARefusal() throws Exception {
        Fragment_5_Setting s = openSettings();
        CompoundButton phone = s.findViewById(R.id.phone_switch);
        phone.performClick();
        // The phone switch asks for two permissions under request code 1.
        String[] asked = shadowOf(s).getLastRequestedPermission().requestedPermissions;
        assertEquals(2, asked.length);
        assertEquals(1, shadowOf(s).getLastRequestedPermission().requestCode);
        Steps.drainStarted();
        // Feeds a denial of both permissions into the callback; the switch must end off, the
        // stored value false, and a dialog must open.
        s.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertFalse(phone.isChecked());
        assertFalse(app.getSharedPreferences("switch", Context.MODE_PRIVATE).getBoolean("phone_switch", true));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The neutral button leads to the app's system details page, addressed with a package:
        // URI.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        Steps.settle(100);
        Intent toSettings = Steps.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, toSettings.getAction());
        assertEquals("package:" + app.getPackageName(), toSettings.getDataString());
    }

    @Test
    public void contactUsersSyncTurnsOnOnceAccessIsGranted() throws Exception {
        Fragment_5_Setting s = openSettings();
        s.findViewById(R.id.contactsShiftUserSw).performClick();
        String[] asked = shadowOf(s).getLastRequestedPermission().requestedPermissions;
        // The contacts sync switch asks under request code 3.
        assertEquals(3, shadowOf(s).getLastRequestedPermission().requestCode);
        // Grants the permissions before the callback, so any check the screen makes afterwards
        // sees them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        s.onRequestPermissionsResult(3, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(app.getSharedPreferences("switch", Context.MODE_PRIVATE).getBoolean("contacts_shift_users", false));
        // the toast tells that access is now allowed, not asks for it
        assertEquals("Access to your contacts is allowed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionScreenShowsWhatIsGranted() throws Exception {
        // Camera is granted before the screen opens, so its switch starts on while the contacts
        // switch starts off.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Fragment_5_Setting s = openSettings();
        s.findViewById(R.id.permissionLayout).performClick();
        Intent toPermissions = Steps.nextStarted();
        assertEquals(Fragment_5_Permission.class.getName(), toPermissions.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<Fragment_5_Permission> screen =
                org.robolectric.Robolectric.buildActivity(Fragment_5_Permission.class, toPermissions).setup();
        Fragment_5_Permission p = screen.get();
        assertTrue(((CompoundButton) p.findViewById(R.id.cameraSw)).isChecked());
        assertFalse(((CompoundButton) p.findViewById(R.id.addressSw)).isChecked());

        p.findViewById(R.id.addressLayout).performClick();
        Intent toSettings = Steps.nextStarted();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, toSettings.getAction());

        // granted in the system settings: shown on return
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        // Pausing and resuming makes the screen read the permissions again, so the newly granted
        // contacts access turns its switch on.
        screen.pause().resume();
        assertTrue(((CompoundButton) p.findViewById(R.id.addressSw)).isChecked());
    }
}
