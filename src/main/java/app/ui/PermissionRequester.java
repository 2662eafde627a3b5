/*
 * Requests contacts read and write access with request code 20 when PermissionChecker reports no
 * permission and the "contactsPref" flag is false; the result arrives in the activity's
 * onRequestPermissionsResult.
 */
package app.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.permission.PermissionChecker;

public class PermissionRequester {
    public void requestContactsPermission(Context context, Activity activity){
        SharedPreferences pref = context.getSharedPreferences("contactsPref", Context.MODE_PRIVATE);
        if( !PermissionChecker.hasPermission(context, activity) && !pref.getBoolean("contactsPref", false ) ) {
            androidx.core.app.ActivityCompat.requestPermissions(activity, new String[] { Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS}, 20);
        }
    }
}
