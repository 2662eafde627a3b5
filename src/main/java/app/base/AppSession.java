/*
 * Application class that starts the default Firebase app from string resources when none exists
 * yet. It also carries the signed-in user's Firebase uid in a field, and other code creates
 * instances with new AppSession() just to read that uid. initPreferences opens the completion
 * preference files by name in private mode.
 */
package app.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.evveren.user.shift.R;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.FirebaseAuth;

public class AppSession extends Application {
    /**
     * Read once when the object is built; FirebaseAuth returns null here when no user is signed
     * in.
     */
    public String userId = FirebaseAuth.getInstance().getUid();

    // Opens each of the completion preference files.
    public static void initPreferences(Context context) {
        // Nine files in three groups (single, plain and add), each with a base, an english and a
        // vietnam variant; the returned objects are not kept.
        SharedPreferences completePref = context.getSharedPreferences("complete_single_sfName", MODE_PRIVATE);
        SharedPreferences completeEnglishPref = context.getSharedPreferences("complete_single_english_sfName", MODE_PRIVATE);
        SharedPreferences completeVietnamPref = context.getSharedPreferences("complete_single_vietnam_sfName", MODE_PRIVATE);
        SharedPreferences completeBothPref = context.getSharedPreferences("complete_sfName", MODE_PRIVATE);
        SharedPreferences completeBothEnglishPref = context.getSharedPreferences("complete_english_sfName", MODE_PRIVATE);
        SharedPreferences completeBothVietnamPref = context.getSharedPreferences("complete_vietnam_sfName", MODE_PRIVATE);
        SharedPreferences completeAddPref = context.getSharedPreferences("complete_add_sfName", MODE_PRIVATE);
        SharedPreferences completeAddEnglishPref = context.getSharedPreferences("complete_add_english_sfName", MODE_PRIVATE);
        SharedPreferences completeAddVietnamPref = context.getSharedPreferences("complete_add_vietnam_sfName", MODE_PRIVATE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The Firebase libraries (messaging, instance id, dynamic links, analytics) need the
        // default FirebaseApp; without the google-services init provider it is started here from
        // the google-services values (res/values/start.xml).
        if (FirebaseApp.getApps(this).isEmpty()) {
            // Every option comes from a string resource, so pointing at another Firebase project
            // means changing those resources, not this code.
            FirebaseOptions options = new FirebaseOptions.Builder()
                    .setApplicationId(getString(R.string.google_app_id))
                    .setApiKey(getString(R.string.google_api_key))
                    .setGcmSenderId(getString(R.string.gcm_defaultSenderId))
                    .setProjectId(getString(R.string.project_id))
                    .build();
            // Runs only when no app exists yet, because initializeApp throws if the default app is
            // already registered.
            FirebaseApp.initializeApp(this, options);
        }
    }
}
