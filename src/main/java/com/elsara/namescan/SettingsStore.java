/*
 * Wraps the app's default SharedPreferences behind one lazily created instance. Every getInstance
 * call checks whether the "login_auto_flag" key exists and, if it does not, loads defaults from
 * the ncard_settings XML. This applies the defaults before first use without overwriting saved
 * values. Reads return false or an empty string for absent keys, and putBoolean writes through an
 * editor.
 */
package com.elsara.namescan;

import com.evveren.user.shift.R;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

// this class is singleton that shares preference data
class SettingsStore {
    private static SharedPreferences prefs = null;
    private static SettingsStore instance = null;

    private SettingsStore(Context context) {
        // prefs is static, so the first context given decides which preference file every later
        // read uses.
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    private void loadDefaults(Context context) {
        if (!contains("login_auto_flag")) {
            Log.i("PREF", "load Default Setting Data...");
            PreferenceManager.setDefaultValues(context, R.xml.ncard_settings, false);
        }
    }

    static synchronized SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore(context);
        }
        instance.loadDefaults(context);
        return instance;
    }

    boolean getBoolean(String fieldName) {
        if (prefs == null || !prefs.contains(fieldName)) return false;
        return prefs.getBoolean(fieldName, false);
    }


    String getString(String fieldName) {
        if (prefs == null || !prefs.contains(fieldName)) return "";
        return prefs.getString(fieldName, "");
    }

    boolean contains(String fieldName) {
        return prefs.contains(fieldName);
    }

    void putBoolean(String fieldName, boolean value) {
        if (prefs == null) return;
        SharedPreferences.Editor editor = prefs.edit();
        if (editor == null) return;
        editor.putBoolean(fieldName, value);
        // apply() updates memory at once and writes to disk asynchronously, with no success
        // result.
        editor.apply();
    }
}
