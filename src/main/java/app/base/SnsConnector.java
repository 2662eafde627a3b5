package app.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the SNS pages of a card (Instagram, Facebook, Twitter, Naver blog) in the installed app
 * or the browser. A value that is already a URL is opened as is; otherwise it is taken as the
 * account id. Empty values are ignored.
 *
 * The card pages show the four SNS links in this fixed order, and several screens name the four
 * slots generically (first..fourth link/contact, phone/email/fax/extra button); those methods open
 * the slot's SNS page.
 */
public class SnsConnector {

    private final Context context;

    public SnsConnector(Context context) {
        this.context = context;
    }

    private void open(Context context, String baseUrl, String value) {
        // A null context argument falls back to the constructor's context. If both are null,
        // nothing opens.
        Context target = context != null ? context : this.context;
        // Values that are only whitespace count as empty and are ignored.
        if (target == null || value == null || value.trim().equals("")) return;
        String id = value.trim();
        String url = id.startsWith("http://") || id.startsWith("https://") ? id : baseUrl + id;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity.
        if (!(target instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            target.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.log("no app for " + url);
        }
    }

    public void openInstagram(Context context, String id) {
        open(context, "https://www.instagram.com/", id);
    }

    public void openFacebook(Context context, String id) {
        open(context, "https://www.facebook.com/", id);
    }

    public void openTwitter(Context context, String id) {
        open(context, "https://twitter.com/", id);
    }

    public void openNaverBlog(Context context, String id) {
        open(context, "https://blog.naver.com/", id);
    }

    /**
     * This is an alias of openNaverBlog. The connect methods below are likewise plain aliases of
     * the open methods.
     */
    public void openNaver(Context context, String id) {
        openNaverBlog(context, id);
    }

    public void connectInstagram(Context context, String id) {
        openInstagram(context, id);
    }

    public void connectFacebook(Context context, String id) {
        openFacebook(context, id);
    }

    public void connectTwitter(Context context, String id) {
        openTwitter(context, id);
    }

    public void connectNaverBlog(Context context, String id) {
        openNaverBlog(context, id);
    }

    // Slot names used by the card pages (Instagram, Facebook, Twitter, Naver blog in that order).

    public void openPhoneNumber(Context context, String id) {
        // Slot one of the fixed order, so this opens Instagram. openFirstLink and openFirstContact
        // open it too.
        openInstagram(context, id);
    }

    public void openEmailAddress(Context context, String id) {
        openFacebook(context, id);
    }

    public void openFaxNumber(Context context, String id) {
        openTwitter(context, id);
    }

    public void openExtraLabel(Context context, String id) {
        openNaverBlog(context, id);
    }

    public void openFirstLink(Context context, String id) {
        openInstagram(context, id);
    }

    public void openSecondLink(Context context, String id) {
        openFacebook(context, id);
    }

    public void openThirdLink(Context context, String id) {
        openTwitter(context, id);
    }

    public void openFourthLink(Context context, String id) {
        openNaverBlog(context, id);
    }

    public void openFirstContact(Context context, String id) {
        openInstagram(context, id);
    }

    public void openSecondContact(Context context, String id) {
        openFacebook(context, id);
    }

    public void openThirdContact(Context context, String id) {
        openTwitter(context, id);
    }

    public void openFourthContact(Context context, String id) {
        openNaverBlog(context, id);
    }
}
