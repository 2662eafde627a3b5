/*
 * Logs analytics events tagged with the signed-in user's uid and a screen name, reusing one
 * caller-supplied Bundle for every event.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;

public class AnalyticsLogger {

    String userUid;
    FirebaseAnalytics analytics;
    Bundle params;

    public AnalyticsLogger(Context context, Bundle params) {
        this.params = params;
        // The uid is read once here, so each later event carries this value even if the signed-in
        // user changes.
        userUid = FirebaseAuth.getInstance().getUid();
        analytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Both keys are written into the shared Bundle, so anything else earlier callers put in it is
     * sent again.
     */
    public void logEvent(String eventAction, String screenName) {
        params.putString("userUid", userUid);
        params.putString("screen_name", screenName);
        // Log event
        analytics.logEvent(eventAction, params);
    }
}
