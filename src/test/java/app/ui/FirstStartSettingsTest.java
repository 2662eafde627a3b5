/*
 * Drives a first start of MainActivity for a signed-in e-mail account and checks what it leaves
 * behind: default switch values in the backend user's settings map, a non-empty UI language on
 * that user, a contacts permission request with code 20, and a permission popup whose acceptance
 * writes a preference. setUp must run first, since it resets the backend and auth, creates the
 * Firebase account and seeds a Store.User under the same uid. The test then opens MainActivity
 * again with those preferences kept and expects no resend, no popup and no permission request.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ScrollView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.launch.Screens;
import com.evveren.user.shift.mainactivity.MainActivity;
import com.evveren.user.shift.taccount.Steps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import app.permission.PermissionDialog;
import backend.Backend;
import backend.Store;

/**
 * On the first start of the main screen: the default notification and privacy switches are
 * stored and sent (NotificationSettings), the UI language is reported (UiLanguageUpdater), the
 * permission popup is shown once (PermissionPopup) and contacts access is asked (PermissionRequester).
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartSettingsTest {

    private Context app;
    private String uid;

    @Before
    public void setUp() throws Exception {
        Screens.prepareHost();
        Backend.reset();
        Steps.resetAuth();
        Screens.startProviders();
        app = RuntimeEnvironment.getApplication();
        // The uid returned for the created account becomes the key of the seeded user, so the
        // settings and language the screen sends land on this record.
        uid = Steps.createEmailAccount("jun@mail.example", "abcd123!");
        Store.User user = new Store.User();
        user.uid = uid;
        user.email = "jun@mail.example";
        user.name = "Jun";
        Backend.store().users.put(uid, user);
    }

    /**
     * Returns the first PermissionDialog that is still showing among all dialogs shown so far, or
     * null. Dismissed dialogs are skipped, so the second start is not mistaken for showing the
     * first start's popup again.
     */
    private static PermissionDialog shownPermissionDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof PermissionDialog && d.isShowing()) return (PermissionDialog) d;
        }
        return null;
    }

    @Test
    public void firstStartSendsDefaultsAsksPermissionsOnce() throws Exception {
        MainActivity main = (MainActivity) Screens.open(new Intent(app, MainActivity.class));
        // Keeps a reference to the user's settings map; the later clear and the second-start check
        // both act on this same map.
        Map<String, String> sent = Backend.store().users.get(uid).settings;
        // Polls until at least seven entries have arrived, because the values are sent
        // asynchronously; each key is then checked on its own.
        assertTrue("account/Setting.php did not get the seven defaults", Screens.idleUntil(() -> sent.size() >= 7, 8000));
        assertEquals("1", sent.get("my_birth"));
        assertEquals("1", sent.get("my_info"));
        assertEquals("1", sent.get("push_noti"));
        assertEquals("0", sent.get("night_noti"));
        assertEquals("1", sent.get("offer_recommand"));
        assertEquals("0", sent.get("share_third_person"));
        assertEquals("1", sent.get("ocr_send_message"));
        // The second start below is expected to send nothing while this stored value stays in
        // place.
        assertEquals("1", app.getSharedPreferences("switch", Context.MODE_PRIVATE).getString("setting_switch", ""));
        assertTrue("account/uiLanguage.php not reached",
                Screens.idleUntil(() -> !Backend.store().users.get(uid).uiLanguage.isEmpty(), 5000));

        // contacts access is asked (request code 20)
        assertEquals(20, shadowOf(main).getLastRequestedPermission().requestCode);
        assertTrue(Arrays.asList(shadowOf(main).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_CONTACTS));

        // the permission popup comes after a short delay; confirming stores it
        Screens.idleUntil(() -> shownPermissionDialog() != null, 3000);
        PermissionDialog popup = shownPermissionDialog();
        assertNotNull("no permission popup", popup);
        assertEquals(app.getString(R.string.permission_popup_camera),
                ((android.widget.TextView) popup.findViewById(R.id.cameraTv)).getText().toString());
        // it shows its texts in the window, and scrolled down, its OK whole
        assertTrue("title not shown", Screens.whole(popup.findViewById(R.id.titleTv)));
        ScrollView scroll = popup.findViewById(R.id.scrollView);
        // Scrolls by the full height of the scroll content, which brings its bottom, where the OK
        // button sits, into the window.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        assertTrue("OK not shown", Screens.whole(popup.findViewById(R.id.acceptBtn)));
        popup.findViewById(R.id.acceptBtn).performClick();
        assertFalse(popup.isShowing());
        assertEquals("true", app.getSharedPreferences("Permission_Popup", Context.MODE_PRIVATE).getString("Permission_Popup", ""));

        // the next start neither resends the defaults nor shows the popup again
        sent.clear();
        // Marks contacts as already handled before the second start, which is then expected to
        // request no permission at all.
        app.getSharedPreferences("contactsPref", Context.MODE_PRIVATE).edit().putBoolean("contactsPref", true).commit();
        MainActivity again = (MainActivity) Screens.open(new Intent(app, MainActivity.class));
        // Gives the popup delay and any settings call time to happen, so their absence afterwards
        // is meaningful.
        Steps.settle(1500);
        assertFalse(sent.containsKey("my_birth"));
        assertNull(shownPermissionDialog());
        assertNull("contacts asked again", shadowOf(again).getLastRequestedPermission());
    }
}
