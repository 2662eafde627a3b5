package app.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the dialer, the SMS app or the mail app for a number or address from a card. Nothing is
 * sent or dialled by itself: the user confirms in the app that opens. Empty values are ignored.
 */
public class CallEmailSmsHelper {

    private final Context context;

    public CallEmailSmsHelper(Context context) {
        this.context = context;
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public void makeCall(Context context, String number) {
        // Whitespace-only input starts nothing. The number is trimmed but otherwise passed
        // unchanged, so any inner spaces or dashes stay.
        if (number == null || number.trim().equals("")) return;
        start(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number.trim())));
    }

    /**
     * call, callNumber and callPhone are aliases of makeCall with identical behaviour.
     */
    public void call(Context context, String number) {
        makeCall(context, number);
    }

    public void callNumber(Context context, String number) {
        makeCall(context, number);
    }

    public void callPhone(Context context, String number) {
        makeCall(context, number);
    }

    /**
     * Opens the SMS app addressed to the number.
     */
    public void sendSms(Context context, String number) {
        if (number == null || number.trim().equals("")) return;
        // Opens a conversation with the number and no message body.
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number.trim())));
    }

    /**
     * Opens the mail app addressed to the given address.
     */
    public void sendEmail(Context context, String email) {
        if (email == null || email.trim().equals("")) return;
        start(context, new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email.trim())));
    }

    /**
     * Opens the mail app addressed to several recipients, given as one ';'-separated string.
     */
    public void shareText(Context context, String emails) {
        if (emails == null || emails.trim().equals("")) return;
        // The mailto: URI carries no address, so the recipients travel in EXTRA_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        // Parts are not trimmed: "a@x; b@x" yields " b@x", and ";;" yields empty entries.
        intent.putExtra(Intent.EXTRA_EMAIL, emails.split(";"));
        start(context, intent);
    }

    /**
     * Starts the intent; a context that is not an Activity needs a new task.
     */
    static void start(Context context, Intent intent) {
        // A null context silently does nothing.
        if (context == null) return;
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context without this flag throws at
            // runtime.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log("no app for " + intent.getAction());
        }
    }
}
