/*
 * Turns the language name saved in the "language" preferences file into a two-letter locale code,
 * through a lazily created singleton.
 */
package app.base;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class LanguageApplication extends Application {
    private static class SingletonHolder {
        /**
         * Built with new rather than by the system, so it serves only as a holder for
         * getLanguageCode, which uses the caller's Context.
         */
        private static final LanguageApplication INSTANCE = new LanguageApplication();
    }

    public static LanguageApplication getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // Maps the saved language name to a locale code; English is the default.
    public String getLanguageCode(Context context) {
        SharedPreferences languagePrefs = context.getSharedPreferences("language", MODE_PRIVATE);
        String lang = languagePrefs.getString("language", "");
        String languageCode = "en";

        // Example: a saved "Japan" gives "ja"; a missing or unknown name keeps the default "en".
        if (lang.equals("English")) {
            languageCode = "en";
        } else if (lang.equals("한국어")) {
            languageCode = "ko";
        } else if (lang.equals("China")) {
            languageCode = "zh";
        } else if (lang.equals("Japan")) {
            languageCode = "ja";
        } else if (lang.equals("Vietnam")) {
            languageCode = "vi";
        }

        return languageCode;
    }
}
