/*
 * Checks and requests Android runtime permissions for fixed groups: camera, storage, and contacts
 * with accounts. requestPermissions returns true only when every permission is already held, or
 * when the API level predates runtime permissions. Otherwise it starts the system request and
 * returns false, and the answer arrives in the activity's permission-result callback, where
 * verifyGrantResults can test the grant array.
 */
package com.elsara.namescan;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

public class PermissionUtil {
    static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};
    static final String[] STORAGE_PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    static final String[] CONTACT_PERMISSIONS = {Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.GET_ACCOUNTS};

    static boolean requestPermissions(Activity activity, int requestType, String[] permissions) {
        // Below Marshmallow, permissions are granted at install, so there is nothing to ask.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }

        if (activity == null) {
            return false;
        }

        boolean granted = false;
        if (activity.isFinishing()) {
            return granted;
        }

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
            return granted;
        }

        if (granted = hasAllPermissions(activity, permissions)) {
            return granted;
        } else {
            // requestType becomes the request code that comes back with the results.
            ActivityCompat.requestPermissions(activity, permissions, requestType);
            return granted;
        }
    }

    @TargetApi(23)
    private static boolean hasAllPermissions(Activity activity, String[] permissions) {
        // An empty permissions array passes as fully granted.
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                return false;
            }
        }

        return true;
    }

    @TargetApi(23)
    static boolean verifyGrantResults(int[] grantResults) {
        // A null array counts as granted; an empty one means the request was cancelled.
        if (grantResults == null) {
            return true;
        }
        if (grantResults.length == 0) {
            return false;
        }

        // One denied entry is enough to fail the whole request.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    @TargetApi(23)
    private static boolean hasPermission(Activity activity, String permission) {
        return activity.checkCallingOrSelfPermission(permission) ==
                PackageManager.PERMISSION_GRANTED;
    }
}
