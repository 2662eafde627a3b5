package app.share;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.base.Logger;

/**
 * One card to share: the dynamic link plus the card fields the send dialogs pass on, in their
 * order (recipient number, name, company name, company code, department, position, card type,
 * user uid, language, rotation, random cache key). Builds the share text and loads the card image
 * that imageCreate.php renders for the card.
 */
abstract class CardShare {

    /**
     * The share text uses only name, companyName, depart, position and link. type, uid, language,
     * rotation and random build the image url and the cached file name.
     */
    protected final Context context;
    protected final String link;
    protected final String number;
    protected final String name;
    protected final String companyName;
    protected final String companyCode;
    protected final String depart;
    protected final String position;
    protected final String type;
    protected final String uid;
    protected final String language;
    protected final String rotation;
    protected final String random;

    CardShare(Context context, String link, String number, String name, String companyName,
              String companyCode, String depart, String position, String type, String uid,
              String language, String rotation, String random) {
        this.context = context;
        this.link = link;
        this.number = number;
        this.name = name;
        this.companyName = companyName;
        this.companyCode = companyCode;
        this.depart = depart;
        this.position = position;
        this.type = type;
        this.uid = uid;
        this.language = language;
        this.rotation = rotation;
        this.random = random;
    }

    /**
     * Name, then company, department and position on one line (empty parts left out), then the
     * link.
     */
    static String buildMessage(String name, String companyName, String depart, String position,
                               String link) {
        // Example: name "Lee", companyName "Foo", depart "" and position "Manager" with link L
        // give "Lee\nFoo Manager\nL".
        StringBuilder text = new StringBuilder();
        if (!isEmpty(name)) {
            text.append(name).append('\n');
        }
        StringBuilder job = new StringBuilder();
        for (String part : new String[]{companyName, depart, position}) {
            if (!isEmpty(part)) {
                // A space goes only between present parts, so the line never starts or ends with
                // one.
                if (job.length() > 0) job.append(' ');
                job.append(part);
            }
        }
        if (job.length() > 0) {
            text.append(job).append('\n');
        }
        // The link is always added last, with no newline after it.
        text.append(link);
        return text.toString();
    }

    String message() {
        return buildMessage(name, companyName, depart, position, link);
    }

    /**
     * Folder of the card files: the one-letter types P, B and E name the personal, company and
     * additional folders.
     */
    static String typeFolder(String type) {
        // Any other type passes through unchanged as the folder name.
        if ("P".equals(type)) return "personal";
        if ("B".equals(type)) return "company";
        if ("E".equals(type)) return "additional";
        return type;
    }

    /**
     * PNG of the card as rendered by imageCreate.php; the random value keeps a cached older image
     * from being used.
     */
    String cardImageUrl() {
        // Example: type "B", uid "u1", language "en", rotation "r" and random "123" give
        // ".../files/company/htmlIMG/u1_en_r.png?123".
        return "https://backend.example/app/release/files/" + typeFolder(type) + "/htmlIMG/"
                + uid + "_" + language + "_" + rotation + ".png?" + random;
    }

    interface ImageReady {
        /**
         * Called on the main thread with a content uri of the card image, or null when the image
         * could not be loaded or stored.
         */
        void onImage(@Nullable Uri image);
    }

    void loadCardImage(ImageReady ready) {
        Glide.with(context).asBitmap().load(cardImageUrl()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource,
                                        @Nullable Transition<? super Bitmap> transition) {
                // The PNG is written to disk on this callback's thread before ready is called.
                // ready gets null if storing fails.
                ready.onImage(storeImage(resource));
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // A failed load still calls ready with null, so the subclasses fall back to text
                // only.
                Logger.log("card image load failed :: " + cardImageUrl());
                ready.onImage(null);
            }

            // Nothing is held here to release, because the bitmap is already written to a file in
            // onResourceReady.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Writes the image to the app cache and returns its uri from the app's FileProvider (authority
     * = package name, as for the camera files), or null on failure.
     */
    @Nullable
    private Uri storeImage(Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "share");
        // mkdirs is tried only when the folder is missing. If it fails, null is returned instead
        // of an exception.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        // The name has no random part, so sharing the same card again overwrites the earlier file
        // instead of adding one.
        File file = new File(dir, "card_" + uid + "_" + language + "_" + rotation + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            Logger.log("card image store failed :: " + e);
            return null;
        }
        try {
            // The authority must match a FileProvider declared under this package name whose paths
            // cover cache/share. Otherwise getUriForFile throws IllegalArgumentException, which is
            // caught below.
            return FileProvider.getUriForFile(context, context.getPackageName(), file);
        } catch (IllegalArgumentException e) {
            Logger.log("card image uri failed :: " + e);
            return null;
        }
    }

    /**
     * Starts the intent; when no app takes it, the store page of the given package is opened
     * instead (none when appPackage is null).
     */
    static void start(Context context, Intent intent, @Nullable String appPackage) {
        // NEW_TASK lets a context that is not an activity start the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log("no app for share :: " + e);
            // A null appPackage, as the chooser and SMS shares pass, means no store fallback.
            if (appPackage != null) {
                Intent store = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackage));
                store.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // A market: uri needs a store app. Without one, the share simply does nothing.
                    context.startActivity(store);
                } catch (ActivityNotFoundException ignored) {
                    // no store app either
                }
            }
        }
    }

    /**
     * null and "" count as empty; whitespace does not.
     */
    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
