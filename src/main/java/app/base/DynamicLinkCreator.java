/*
 * Builds a short Firebase Dynamic Link that encodes a user id and division, stores the result in
 * preferences under a key chosen by division, and hands it to a callback. createLink starts the
 * asynchronous build. The completion listener, tied to the activity, routes to handleLinkResult,
 * which may call createLink again; the failure listener reports an empty string. setCallback has
 * to be called before createLink, because both handlers call cb directly.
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

public class DynamicLinkCreator {

    private Activity activity;
    private Context context;
    private String link;
    private LinkCallback cb;
    /**
     * Counts retries over the whole life of this instance and is never reset, so a later
     * createLink on the same instance after two retries gets none.
     */
    private int retries;

    public DynamicLinkCreator(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        // PrefHelper is initialised here so the putString calls in handleLinkResult come after it.
        PrefHelper.init(context);
    }

    /**
     * A failed task retries by calling createLink again, at most twice, so a persistent failure
     * ends; only the error listener reports "", once for each failed attempt.
     */
    private void handleLinkResult(String division, String uid, Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            ShortDynamicLink linkData = task.getResult();
            Objects.requireNonNull(linkData);
            Uri deepLink = linkData.getShortLink();
            // A null short link leaves link at its previous value (null on first use), and that
            // value is still stored and passed to the callback.
            if (deepLink != null) {
                link = deepLink.toString();
            }
            Logger.log("dynamicLink :: " + link);

            // "E", "P" and "B" each map to their own preference key; any other division skips
            // storing but still reaches the callback.
            switch (division) {
                case "E":
                    PrefHelper.putString(PrefHelper.additionalDynamicLinkMode, link);
                    break;

                case "P":
                    PrefHelper.putString(PrefHelper.personalDynamicLinkMode, link);
                    break;

                case "B":
                    PrefHelper.putString(PrefHelper.companyDynamicLinkMode, link);
                    break;
            }

            cb.onLinkCreated(link);
        } else if (retries++ < 2) {
            // The check compares the count before it is incremented: failures at counts 0 and 1
            // retry, and the failure at count 2 stops, giving three attempts at most.
            createLink(uid, division);
        }
    }

    private void handleLinkError(Exception e) {
        cb.onLinkCreated("");
    }

    /**
     * The Uid query value is uid and division joined by an underscore, and the Android parameters
     * point at this app's own package.
     */
    public void createLink(String uid, String division) {
        // [START dynamicLink]
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://links.example/share?Uid=" + uid + "_" + division + "&Division=" + division))
                .setDomainUriPrefix("https://links.example").setAndroidParameters(new DynamicLink.AndroidParameters.Builder(context.getPackageName())
                        .build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.mobile")
                        .build())
                .buildShortDynamicLink()
                .addOnCompleteListener(activity, task -> handleLinkResult(division, uid, task))
                .addOnFailureListener(e -> handleLinkError(e));
        // [END dynamicLink]
    }

    public void setCallback(LinkCallback callback) {
        this.cb = callback;
    }

}
