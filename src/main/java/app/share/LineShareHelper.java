/*
 * Sends a plain-text intent whose text is CardShare's message (name, job line and link) to the
 * LINE package only. No card image is loaded.
 */
package app.share;

import android.content.Context;
import android.content.Intent;

/**
 * Sends the card link and text to LINE (mode LINE of the share link).
 */
public class LineShareHelper extends CardShare {

    static final String LINE_PACKAGE = "jp.naver.line.android";

    public LineShareHelper(Context context, String link, String number, String name,
                           String companyName, String companyCode, String depart,
                           String position, String type, String uid, String language,
                           String rotation, String random) {
        super(context, link, number, name, companyName, companyCode, depart, position, type, uid,
                language, rotation, random);
    }

    public void shareViaLine() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message());
        // Pinning the package skips the chooser. When LINE is missing, the start fails and
        // CardShare.start opens LINE's store page instead.
        intent.setPackage(LINE_PACKAGE);
        start(context, intent, LINE_PACKAGE);
    }
}
