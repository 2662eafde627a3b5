/*
 * Keeps notification switch values in the "switch" preferences file and reports them to the
 * server. On API 23 and up, initSettings writes default values once, guarded by the
 * "setting_switch" marker, and then reports them. Below API 23 it reports the stored values on
 * every call and writes no defaults. syncSwitchesToServer sends seven switches as "1" or "0",
 * using the same defaults as initSettings when a key is missing.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import app.base.ShiftApiClient2;

public class NotificationSettings {

    Context context;
    /**
     * Opened once in the constructor and shared by both methods.
     */
    SharedPreferences prefs;

    public NotificationSettings(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("switch", Context.MODE_PRIVATE);
    }

    /**
     * Each switch maps to a server key; for example, recommend_switch maps to "offer_recommand"
     * and person_3_switch to "share_third_person". A new ShiftApiClient2 is created for each of
     * the seven requests.
     */
    private void syncSwitchesToServer() {
        if (prefs.getBoolean("birth_switch", true)) {
            new ShiftApiClient2().requestEvent(context, "my_birth", "1");
        } else {
            new ShiftApiClient2().requestEvent(context, "my_birth", "0");
        }
        if (prefs.getBoolean("mynotifi_switch", true)) {
            new ShiftApiClient2().requestEvent(context, "my_info", "1");
        } else {
            new ShiftApiClient2().requestEvent(context, "my_info", "0");
        }
        if (prefs.getBoolean("push_switch", true)) {
            new ShiftApiClient2().requestEvent(context, "push_noti", "1");
        } else {
            new ShiftApiClient2().requestEvent(context, "push_noti", "0");
        }
        if (prefs.getBoolean("night_switch", false)) {
            new ShiftApiClient2().requestEvent(context, "night_noti", "1");
        } else {
            new ShiftApiClient2().requestEvent(context, "night_noti", "0");
        }
        if (prefs.getBoolean("recommend_switch", true)) {
            new ShiftApiClient2().requestEvent(context, "offer_recommand", "1");
        } else {
            new ShiftApiClient2().requestEvent(context, "offer_recommand", "0");
        }
        if (prefs.getBoolean("person_3_switch", false)) {
            new ShiftApiClient2().requestEvent(context, "share_third_person", "1");
        } else {
            new ShiftApiClient2().requestEvent(context, "share_third_person", "0");
        }
        if (prefs.getBoolean("ocr_send_message_switch", true)) {
            new ShiftApiClient2().requestEvent(context, "ocr_send_message", "1");
        } else {
            new ShiftApiClient2().requestEvent(context, "ocr_send_message", "0");
        }
    }

    public void initSettings() {
        if (Build.VERSION.SDK_INT >= 23) {
            // An absent marker reads as an empty string, and the marker is written only on this
            // path, so defaults are applied once until the preferences are cleared.
            if (!prefs.getString("setting_switch", "").equals("1")) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("setting_switch", "1");
                editor.putBoolean("birth_switch", true);
                editor.putBoolean("mynotifi_switch", true);
                // receive_notifi_switch, myfriend_switch and other_switch get defaults here, but
                // syncSwitchesToServer does not report them.
                editor.putBoolean("receive_notifi_switch", true);
                editor.putBoolean("push_switch", true);
                editor.putBoolean("night_switch", false);
                editor.putBoolean("myfriend_switch", true);
                editor.putBoolean("person_3_switch", false);
                editor.putBoolean("recommend_switch", true);
                editor.putBoolean("other_switch", true);
                editor.putBoolean("ocr_send_message_switch", true);
                // apply updates the in-memory values at once, so the sync below already reads the
                // new defaults.
                editor.apply();

                syncSwitchesToServer();
            }
        } else {
            syncSwitchesToServer();
        }
    }
}
