/*
 * Shows the manual dialog only when the "tutorialManualPref" flag is true; the flag defaults to
 * false and this method never changes it.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.ShiftDialogs;

public class TutorialManualLauncher {
    public void showManualTutorial(Context context) {
        SharedPreferences pref = context.getSharedPreferences("tutorialManualPref", Context.MODE_PRIVATE);
        boolean show = pref.getBoolean("tutorialManualPref", false);
        if (show) {
            new ShiftDialogs().new ManualDialog(context).show();
        }
    }
}
