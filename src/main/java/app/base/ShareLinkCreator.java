/*
 * Builds a short Firebase Dynamic Link carrying a user id, a division and the mode fixed at
 * construction, then passes it to a callback. createLink starts the asynchronous build. The
 * activity-scoped completion listener sends a successful result through handleLinkResult, and the
 * failure listener sends an empty string. Unlike DynamicLinkCreator, nothing is stored in
 * preferences and nothing is retried.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.callback.LinkCallback;

import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.Objects;

public class ShareLinkCreator {

    private String link;
    private Activity activity;
    private Context context;
    /**
     * Added as the Mode query value to every link this instance builds.
     */
    private String mode;
    private LinkCallback cb;

    public ShareLinkCreator(Activity activity, Context context, String mode) {
        this.activity = activity;
        this.context = context;
        this.mode = mode;
    }

    /**
     * A failed task is not retried; only the error listener delivers "" to the callback.
     */
    private void handleLinkResult(String uid, String division, Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            ShortDynamicLink linkData = task.getResult();
            Objects.requireNonNull(linkData);
            Uri deepLink = linkData.getShortLink();
            // A null short link leaves link at its previous value (null on the first call), and
            // that value is still passed to the callback.
            if (deepLink != null) {
                link = deepLink.toString();
            }
            Logger.log("dynamicLink :: " + link);
            cb.onLinkCreated(link);
        } else {
            Logger.log("dynamicLink :: creation failed");
        }
    }

    private void handleLinkError(Exception e) {
        cb.onLinkCreated("");
    }

    /**
     * setCallback must be called before this, because both handlers call cb directly. The Uid
     * value joins uid and division with an underscore: uid "abc" and division "P" give "abc_P".
     */
    public void createLink(String uid, String division) {
        // [START dynamicLink]
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://links.example/share?Uid=" + uid + "_" + division + "&Division=" + division + "&Mode=" + mode))
                .setDomainUriPrefix("https://links.example").setAndroidParameters(new DynamicLink.AndroidParameters.Builder(context.getPackageName())
                        .build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.mobile")
                        .build())
                .buildShortDynamicLink()
                .addOnCompleteListener(activity, task -> handleLinkResult(uid, division, task))
                .addOnFailureListener(e -> handleLinkError(e));
        // [END dynamicLink]
    }

    public void setCallback(LinkCallback callback) {
        this.cb = callback;
    }
}
