package app.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Offers the card image with the link text to any app through the system chooser (mode SHEET of
 * the share link). Without the image, only the text is offered.
 */
public class ChooserImageShare extends CardShare {

    public ChooserImageShare(Context context, String link, String number, String name,
                             String companyName, String companyCode, String depart,
                             String position, String type, String uid, String language,
                             String rotation, String random) {
        super(context, link, number, name, companyName, companyCode, depart, position, type, uid,
                language, rotation, random);
    }

    public void loadAndShare() {
        // Sharing starts only after the image load ends, and image may be null.
        loadCardImage(this::share);
    }

    private void share(Uri image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The text is sent in both cases, so the link still reaches apps that drop the image.
        intent.putExtra(Intent.EXTRA_TEXT, message());
        if (image != null) {
            intent.setType("image/png");
            intent.putExtra(Intent.EXTRA_STREAM, image);
            // This flag lets the chosen app read the FileProvider uri, which it could not open
            // otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        // A null title gives the system's default chooser title.
        start(context, Intent.createChooser(intent, null), null);
    }
}
