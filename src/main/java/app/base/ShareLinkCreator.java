package app.base;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import app.callback.LinkCallback;

import java.util.Objects;

public class ShareLinkCreator {

    private String link;
    private Activity activity;
    private Context context;
    private String mode;
    private LinkCallback cb;

    public ShareLinkCreator(Activity activity, Context context, String mode) {
        this.activity = activity;
        this.context = context;
        this.mode = mode;
    }

    /**
     * A failed task retries with no limit; only the error listener delivers "" to the callback.
     */
    private void handleLinkResult(String uid, String division, s9.l_2 task) {
        if (task.t()) {
            tb.g_2 linkData = (tb.g_2) task.p();
            Objects.requireNonNull(linkData);
            Uri deepLink = linkData.T();
            if (deepLink != null) {
                link = deepLink.toString();
            }
            Logger.log("dynamicLink :: " + link);
            cb.onLinkCreated(link);
        } else {
            createLink(uid, division);
        }
    }

    private void handleLinkError(Exception e) {
        cb.onLinkCreated("");
    }

    public void createLink(String uid, String division) {
        // [START dynamicLink]
        tb.e_2.c().a()
                .f(Uri.parse("https://links.example/share?Uid=" + uid + "_" + division + "&Division=" + division + "&Mode=" + mode))
                .c("https://links.example").b(new tb.b_2.a_2(context.getPackageName())
                        .a())
                .e(new tb.d_2.a_2("com.example.mobile")
                        .a())
                .a()
                .c(activity, task -> handleLinkResult(uid, division, task))
                .h(e -> handleLinkError(e));
        // [END dynamicLink]
    }

    public void setCallback(LinkCallback callback) {
        this.cb = callback;
    }
}
