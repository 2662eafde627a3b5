/*
 * Turns one card's text fields and images into outgoing intents. cardText assembles the message
 * through join and appendLine, imageUri writes each bitmap to the cache and turns it into a
 * FileProvider content Uri, and share or send combine these into a chooser or an SMS intent. Both
 * start their activity with FLAG_ACTIVITY_NEW_TASK, so the stored Context need not be an Activity.
 * share writes the images on the calling thread each time it runs, overwriting the files of the
 * same names.
 */
package share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Hands a scanned paper card (OcrViewModel.shareCard / sendCard) to other apps: share() offers the
 * card text with the front/back images through the system chooser, send() opens a text message to
 * the card's mobile number with the card text.
 */
public class ShareCardIntent {
    private final Context context;
    private final String companyName;
    private final String name;
    private final String position;
    private final String mobileNumber;
    private final String phoneNumber;
    private final String email;
    private final Bitmap frontImage;
    private final Bitmap backImage;

    public ShareCardIntent(Context context, String companyName, String name, String position, String mobileNumber,
                           String phoneNumber, String email, Bitmap frontImage, Bitmap backImage) {
        this.context = context;
        this.companyName = companyName;
        this.name = name;
        this.position = position;
        this.mobileNumber = mobileNumber;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.frontImage = frontImage;
        this.backImage = backImage;
    }

    /** One line per non-empty field: name and position, company, mobile, phone, e-mail. */
    private String cardText() {
        // Example: name "N", position "P", company "C", empty mobile and phone, e-mail "E" gives
        // "N P\nC\nE".
        StringBuilder text = new StringBuilder();
        appendLine(text, join(name, position));
        appendLine(text, companyName);
        appendLine(text, mobileNumber);
        appendLine(text, phoneNumber);
        appendLine(text, email);
        return text.toString();
    }

    /**
     * Returns the other value when one is empty, so no stray space appears; with both empty it
     * returns second, which appendLine then drops.
     */
    private static String join(String first, String second) {
        if (TextUtils.isEmpty(first)) return second;
        if (TextUtils.isEmpty(second)) return first;
        return first + " " + second;
    }

    private static void appendLine(StringBuilder text, String value) {
        if (TextUtils.isEmpty(value)) return;
        // The newline goes before every value after the first, so the text never starts or ends
        // with a line break.
        if (text.length() > 0) text.append('\n');
        text.append(value);
    }

    /** Writes the bitmap to the cache folder and returns its content Uri, or null on failure. */
    private Uri imageUri(Bitmap bitmap, String fileName) {
        if (bitmap == null) return null;
        // A fixed "share" subfolder of the cache; its path must be covered by the FileProvider
        // paths, and the authority used below is the package name, so the provider must declare
        // that authority.
        File dir = new File(context.getCacheDir(), "share");
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Only an IOException from opening, writing or closing the stream leads to a null
            // result here.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return FileProvider.getUriForFile(context, context.getPackageName(), file);
    }

    public void share() {
        ArrayList<Uri> images = new ArrayList<>();
        // An absent or unwritable image is skipped, so share works with zero, one or two images.
        Uri front = imageUri(frontImage, "ocr_card_front.jpg");
        if (front != null) images.add(front);
        Uri back = imageUri(backImage, "ocr_card_back.jpg");
        if (back != null) images.add(back);

        Intent intent;
        // With no image the intent is plain text; otherwise SEND_MULTIPLE is used even for a
        // single image, and read permission on the content Uris goes to the receiving app.
        if (images.isEmpty()) {
            intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
        } else {
            intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            intent.setType("image/jpeg");
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, images);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra(Intent.EXTRA_TEXT, cardText());
        // A null title lets the system show its default chooser title.
        Intent chooser = Intent.createChooser(intent, null);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public void send() {
        // A null number becomes "smsto:" with no recipient, so the messaging app opens with only
        // the body filled in.
        String number = mobileNumber == null ? "" : mobileNumber;
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.putExtra("sms_body", cardText());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
