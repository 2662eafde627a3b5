package app.permission;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission checks. Each method only reports whether the permission is already granted;
 * asking for it (and handling the answer) is left to the calling screen. The Activity argument is
 * kept for the callers' convenience and is not used.
 */
public class PermissionChecker {

    private PermissionChecker() {
    }

    /**
     * True only if every listed permission is granted; it stops at the first missing one, and with
     * no arguments it returns true.
     */
    private static boolean granted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasCameraPermission(Context context, Activity activity) {
        return granted(context, Manifest.permission.CAMERA);
    }

    /**
     * Read and write access to external storage, as the callers ask for it.
     */
    public static boolean hasStoragePermission(Context context, Activity activity) {
        // Both must be granted; holding only the read permission still returns false.
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Reading the device's own phone number.
     */
    public static boolean hasPhonePermission(Context context, Activity activity) {
        // READ_PHONE_NUMBERS exists only from API 26, so older versions check READ_PHONE_STATE
        // alone.
        if (Build.VERSION.SDK_INT >= 26) {
            return granted(context, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        }
        return granted(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasPhoneStatePermission(Context context, Activity activity) {
        return granted(context, Manifest.permission.READ_PHONE_STATE);
    }

    public static boolean hasLocationPermission(Context context, Activity activity) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    public static boolean hasContactsPermission(Context context, Activity activity) {
        return granted(context, Manifest.permission.READ_CONTACTS);
    }

    public static boolean hasSmsPermission(Context context, Activity activity) {
        return granted(context, Manifest.permission.SEND_SMS);
    }

    public static boolean hasNotificationPermission(Context context, Activity activity) {
        // Reads whether notifications are enabled for the app instead of checking a manifest
        // permission.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Whether one of this app's accessibility services is enabled in the system settings.
     */
    public static boolean hasAccessibilityPermission(Context context, Activity activity) {
        // The setting holds flattened component names joined by colons, for example "a/.S:b/.T";
        // null or empty means no service is enabled.
        String enabled = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(enabled)) {
            return false;
        }
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(enabled);
        while (splitter.hasNext()) {
            // Entries that fail to parse give null and are skipped. Any service of this package
            // counts, not one specific class.
            ComponentName name = ComponentName.unflattenFromString(splitter.next());
            if (name != null && name.getPackageName().equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the app is exempt from battery optimization (background work is not deferred).
     */
    public static boolean hasBatteryPermission(Context context) {
        // Battery optimization starts at API 23, so older versions have nothing to be exempt from.
        if (Build.VERSION.SDK_INT < 23) {
            return true;
        }
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager is treated as not exempt.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    /**
     * True while battery optimization still applies to the app.
     */
    public static boolean isBatteryOptimizationOn(Context context, Activity activity) {
        return !hasBatteryPermission(context);
    }

    /**
     * Storage access, needed before saving or sharing card images.
     */
    public static boolean hasPermissions(Context context, Activity activity) {
        return hasStoragePermission(context, activity);
    }

    /**
     * Read and write access to the phone contacts.
     */
    public static boolean hasPermission(Context context, Activity activity) {
        // Both contact permissions are required; read access alone returns false.
        return granted(context, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    /**
     * This and the storage, camera and phone-state aliases below only delegate, so changing the
     * has* method changes every alias with it.
     */
    public static boolean isGranted(Context context, Activity activity) {
        return hasStoragePermission(context, activity);
    }

    public static boolean checkCameraPermission(Context context, Activity activity) {
        return hasCameraPermission(context, activity);
    }

    public static boolean checkStoragePermission(Context context, Activity activity) {
        return hasStoragePermission(context, activity);
    }

    public static boolean checkPhoneStatePermission(Context context, Activity activity) {
        return hasPhoneStatePermission(context, activity);
    }

    public static boolean isCameraAllowed(Context context, Activity activity) {
        return hasCameraPermission(context, activity);
    }

    public static boolean isStorageAllowed(Context context, Activity activity) {
        return hasStoragePermission(context, activity);
    }

    public static boolean isPhoneStateAllowed(Context context, Activity activity) {
        return hasPhoneStatePermission(context, activity);
    }
}
