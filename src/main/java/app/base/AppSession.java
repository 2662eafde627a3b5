package app.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.auth.FirebaseAuth;

public class AppSession extends Application {
    /**
     * Read once when the object is built; a later sign-in or sign-out does not update this field.
     */
    public String userId = FirebaseAuth.getInstance().g();

    // Opens each of the completion preference files.
    public static void initPreferences(Context context) {
        // The handles are local and unused, so the only effect is to open these nine preference
        // files by name.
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
    }
}
