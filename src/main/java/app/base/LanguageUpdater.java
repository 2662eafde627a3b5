/*
 * Reads the user's chosen language label from the language preferences and applies the matching
 * locale to the context's resources. Five labels map to fixed locales. A missing or unknown label
 * is replaced in preferences by one derived from the device's default language, and this call
 * keeps the current resource locale.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import java.util.Locale;

public class LanguageUpdater {

    public void applyLanguage(Context context) {
        // 언어 설정을 읽어온다.
        SharedPreferences sharedPref = context.getSharedPreferences("language", Context.MODE_PRIVATE);

        Configuration config = new Configuration();
        String lanState = sharedPref.getString("language", "");
        Logger.log("lanState :: " + " " + lanState);

        // English maps to the US locale and Korean to the Korea locale; Vietnam, China and Japan
        // map to bare language codes with no country.
        switch (lanState) {

            case "English":
                config.locale = Locale.US;
                break;

            case "한국어":
                config.locale = Locale.KOREA;
                break;


            case "Vietnam":
                config.locale = new Locale("vi");
                break;

            case "China":
                config.locale = new Locale("zh");
                break;

            case "Japan":
                config.locale = new Locale("ja");
                break;

            // Seeds the preference so that later calls hit a named case: a device language of "vi"
            // stores Vietnam, and an unlisted one such as "fr" stores English.
            default:
                SharedPreferences.Editor prefsEditor;
                prefsEditor = sharedPref.edit();
                String currentLanInfo = Locale.getDefault().getLanguage();

                if (currentLanInfo.equals("ko")) {
                    prefsEditor.putString("language", "한국어");
                    prefsEditor.apply();
                } else if (currentLanInfo.equals("en")) {
                    prefsEditor.putString("language", "English");
                    prefsEditor.apply();
                } else if (currentLanInfo.equals("vi")) {
                    prefsEditor.putString("language", "Vietnam");
                    prefsEditor.apply();
                } else if (currentLanInfo.equals("zh")) {
                    prefsEditor.putString("language", "China");
                    prefsEditor.apply();
                } else if (currentLanInfo.equals("ja")) {
                    prefsEditor.putString("language", "Japan");
                    prefsEditor.apply();
                } else {
                    prefsEditor.putString("language", "English");
                    prefsEditor.apply();
                }
                // This call applies the resources' current locale, not the label just stored; the
                // stored label takes effect on the next call.
                config.locale = context.getResources().getConfiguration().locale;
                break;
        }

        // Pushes the chosen locale into this context's Resources, so strings loaded from it
        // afterwards use that locale.
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
    }
}
