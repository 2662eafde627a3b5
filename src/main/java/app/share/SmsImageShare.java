/*
 * Loads the card image through CardShare.loadCardImage, then chooses the intent in the callback.
 * With an image, a PNG send with the text goes to the default SMS app. With no image, an smsto:
 * intent carries only the text.
 */
package app.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Telephony;

/**
 * Sends the card image with the link text as a message (mode SMS of the share link), to the
 * given number when there is one. Without the image, a text message is sent.
 */
public class SmsImageShare extends CardShare {

    public SmsImageShare(Context context, String link, String number, String name,
                         String companyName, String companyCode, String depart, String position,
                         String type, String uid, String language, String rotation,
                         String random) {
        super(context, link, number, name, companyName, companyCode, depart, position, type, uid,
                language, rotation, random);
    }

    public void loadAndShare() {
        loadCardImage(this::share);
    }

    private void share(Uri image) {
        String text = message();
        Intent intent;
        if (image != null) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, image);
            intent.putExtra(Intent.EXTRA_TEXT, text);
            // The text is sent both as EXTRA_TEXT and as the sms_body extra read by messaging
            // apps. The address extra is added only for a non-empty number.
            intent.putExtra("sms_body", text);
            if (!isEmpty(number)) {
                intent.putExtra("address", number);
            }
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // getDefaultSmsPackage returns null when there is no default SMS app; the intent then
            // stays open to any app.
            String smsApp = Telephony.Sms.getDefaultSmsPackage(context);
            if (smsApp != null) {
                intent.setPackage(smsApp);
            }
        } else {
            // A null number gives an empty smsto: target, leaving the recipient to the user.
            intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + (number == null ? "" : number)));
            intent.putExtra("sms_body", text);
        }
        start(context, intent, null);
    }
}
