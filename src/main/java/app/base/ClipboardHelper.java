/*
 * Holds no state of its own. The copy methods trim the value, place it on the system clipboard
 * under a label and build a toast. The dial, SMS and mail methods create a short-lived
 * CallEmailSmsHelper and pass it the same context. A null or blank value is ignored without
 * feedback on both paths.
 */
package app.base;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.evveren.user.shift.R;

/**
 * Static card actions: copy a value to the clipboard (with a toast), or open the dialer, the
 * SMS app or the mail app for it.
 */
public class ClipboardHelper {

    /**
     * The private constructor prevents instances; the class is used only through its static
     * methods.
     */
    private ClipboardHelper() {
    }

    private static void copy(Context context, String label, String value) {
        // The trimmed text is what lands on the clipboard; for example, " 010 " is copied as
        // "010".
        if (value == null || value.trim().equals("")) return;
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // getSystemService can return null; in that case nothing is copied and no toast is built.
        if (clipboard == null) return;
        clipboard.setPrimaryClip(ClipData.newPlainText(label, value.trim()));
        // Reached only after the clip is set, so a skipped copy gives no message.
        new SharedToast(context, context.getString(R.string.copied_to_clipboard));
    }

    public static void copyPhone(Context context, String phone) {
        copy(context, "phone", phone);
    }

    public static void copyEmail(Context context, String email) {
        copy(context, "email", email);
    }

    public static void copyTitle(Context context, String title) {
        copy(context, "title", title);
    }

    public static void dial(Context context, String number) {
        new CallEmailSmsHelper(context).makeCall(context, number);
    }

    public static void callPhone(Context context, String number) {
        dial(context, number);
    }

    public static void callNumber(Context context, String number) {
        dial(context, number);
    }

    public static void sendSms(Context context, String number) {
        new CallEmailSmsHelper(context).sendSms(context, number);
    }

    public static void sendMail(Context context, String email) {
        new CallEmailSmsHelper(context).sendEmail(context, email);
    }
}
