/*
 * Shows a permission explanation dialog to signed-in users. When the user confirms, it records
 * that choice, posts an "ON" StatusEvent on the default EventBus, and may open the first-run
 * guide. showIfNeeded must run before handleConfirm, because it creates the dialog and the click
 * listener that the confirm path uses. The "Permission_Popup" preference holds the flag that stops
 * the popup after confirmation.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.auth.FirebaseAuth;

import guide.ProductionGuideDialog;
import org.greenrobot.eventbus.EventBus;
import app.event.StatusEvent;
import app.permission.PermissionDialog;
import app.base.PrefHelper;

public class PermissionPopup {

    /**
     * Replaced on every showIfNeeded call, so handleConfirm dismisses whichever dialog was built
     * last.
     */
    PermissionDialog dialog;
    View.OnClickListener clickListener;

    private void handleConfirm(Context context, View view) {
        dialog.dismiss();

        // 한번은 뜨도록....
        SharedPreferences prefs = context.getSharedPreferences("Permission_Popup", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as the string "true", which is exactly what showIfNeeded compares against.
        editor.putString("Permission_Popup", "true");
        editor.apply();

        StatusEvent onEvent = new StatusEvent("ON");
        EventBus.getDefault().post(onEvent);

        SharedPreferences pref = context.getSharedPreferences("tutorialPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pref.edit();
        // The tutorial steps come from PrefHelper, while the guide flag lives in "tutorialPref";
        // the guide opens only when all four are false.
        boolean step1 = PrefHelper.getBoolean(PrefHelper.step1Key, false);
        boolean step2 = PrefHelper.getBoolean(PrefHelper.step2Key, false);
        boolean step3 = PrefHelper.getBoolean(PrefHelper.step3Key, false);
        boolean coach = pref.getBoolean("tutorialPref", false);
        if(!step1 && !step2 && !step3 && !coach) {
            ProductionGuideDialog coachMark = ProductionGuideDialog.newInstance();
            // The cast requires the context given to showIfNeeded to be an AppCompatActivity.
            coachMark.show(((AppCompatActivity) context).getSupportFragmentManager(), "");

            // Marking the guide as shown stops later confirmations from opening it again.
            edit.putBoolean("tutorialPref", true);
            edit.apply();
        }
    }

    private void showDialog() {
        dialog.show();
    }

    /**
     * The dialog is built every call, but it is shown only when all seven permissions are denied,
     * a signed-in user exists who is not anonymous, and the popup flag is not "true".
     */
    public void showIfNeeded(Context context) {
        clickListener = view -> handleConfirm(context, view);
        dialog = new PermissionDialog(context, clickListener);

        SharedPreferences prefs = context.getSharedPreferences("Permission_Popup",Context.MODE_PRIVATE);

        // Shown only while every listed permission is still denied and the popup was not confirmed yet.
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == -1 &&
            ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == -1 &&
            ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == -1 &&
            ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == -1 &&
            ContextCompat.checkSelfPermission(context, "android.permission.WRITE_CONTACTS") == -1 &&
            ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == -1 &&
            ContextCompat.checkSelfPermission(context, "android.permission.READ_CALL_LOG") == -1 &&
            FirebaseAuth.getInstance().getCurrentUser() != null &&
            !FirebaseAuth.getInstance().getCurrentUser().isAnonymous() &&
            !prefs.getString("Permission_Popup","").equals("true")) {
            // A value of -1 above is PackageManager.PERMISSION_DENIED. The no-argument Handler
            // binds to the calling thread's Looper, so showIfNeeded must run on a thread that has
            // one, such as the main thread; the dialog then appears after 400 ms.
            new Handler().postDelayed(() -> showDialog(), 400);
        }
    }
}
