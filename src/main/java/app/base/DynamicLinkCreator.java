package app.base;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.callback.LinkCallback;

import java.util.Objects;

public class DynamicLinkCreator {

    private Activity activity;
    private Context context;
    private String link;
    private LinkCallback cb;

    public DynamicLinkCreator(Activity activity, Context context) {
        this.activity = activity;
        this.context = context;
        PrefHelper.init(context);
    }

    /**
     * A failed task retries by calling createLink again with no limit, so a persistent failure
     * loops; only the error listener reports "".
     */
    private void handleLinkResult(String division, String uid, s9.l_2 task) {
        if (task.t()) {
            tb.g_2 linkData = (tb.g_2) task.p();
            // A successful task is expected to carry a result; a null one throws here instead of
            // later.
            Objects.requireNonNull(linkData);
            Uri deepLink = linkData.T();
            if (deepLink != null) {
                // When the result has no deep link, the previous link value, possibly null, is
                // stored and returned.
                link = deepLink.toString();
            }
            Logger.log("dynamicLink :: " + link);

            // Division selects which stored preference slot keeps the link; any other code skips
            // storage but still calls back.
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
        } else {
            createLink(uid, division);
        }
    }

    private void handleLinkError(Exception e) {
        cb.onLinkCreated("");
    }

    /**
     * setCallback must come first, because both result paths call cb directly.
     */
    public void createLink(String uid, String division) {
        // [START dynamicLink]
        tb.e_2.c().a()
                .f(Uri.parse("https://links.example/share?Uid=" + uid + "_" + division + "&Division=" + division))
                .c("https://links.example").b(new tb.b_2.a_2(context.getPackageName())
                        .a())
                .e(new tb.d_2.a_2("com.example.mobile")
                        .a())
                .a()
                .c(activity, task -> handleLinkResult(division, uid, task))
                .h(e -> handleLinkError(e));
        // [END dynamicLink]
    }

    public void setCallback(LinkCallback callback) {
        this.cb = callback;
    }

}
