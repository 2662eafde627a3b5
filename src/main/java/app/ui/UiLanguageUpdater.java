/*
 * Sends the UI language code to the server once for each value of
 * CardInfoRepository.defaultCardType. The "version" stored in "uiLanguage" is compared with that
 * value and updated to match after sending. The code comes from the stored language name, or else
 * from the device locale.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.CardInfoRepository;
import app.base.Logger;
import app.base.ShiftApiClient;

import java.util.Locale;

public class UiLanguageUpdater {
    public void applyUiLanguage(Context context) {
        SharedPreferences uiPrefs = context.getSharedPreferences("uiLanguage", Context.MODE_PRIVATE);
        // A missing version reads as 0, so the first run sends the code unless defaultCardType is
        // 0.
        int uiLanguage = uiPrefs.getInt("version", 0);

        if( uiLanguage != CardInfoRepository.defaultCardType ) {
            Logger.log("uiLanguage Execute");
            String language = "";
            SharedPreferences pref = context.getSharedPreferences("language", Context.MODE_PRIVATE);
            language = pref.getString("language", "");
            // Stays "en" when neither the stored name nor the device locale matches a supported
            // language, for example with a French locale and no stored choice.
            String sendLanguage = "en";
            switch ( language ) {
                case "한국어": sendLanguage = "ko"; break;
                case "English": sendLanguage = "en"; break;
                case "China": sendLanguage = "zh"; break;
                case "Japan": sendLanguage = "ja"; break;
                case "Vietnam": sendLanguage = "vi"; break;
                default: {
                    // No stored choice: fall back to the device locale.
                    switch( Locale.getDefault().getLanguage() ) {
                        case "ko": sendLanguage = "ko"; break;
                        case "en": sendLanguage = "en"; break;
                        case "zh": sendLanguage = "zh"; break;
                        case "ja": sendLanguage = "ja"; break;
                        case "vi": sendLanguage = "vi"; break;
                    }
                }
            }

            // The version is stored right after this call returns, whatever the request's outcome,
            // so this method does not send again for the same version.
            new ShiftApiClient().sendUiLanguage(context, sendLanguage);

            SharedPreferences.Editor editor = uiPrefs.edit();
            editor.putInt("version", CardInfoRepository.defaultCardType);
            editor.apply();
        } else {
            Logger.log("uiLanguage Not Execute");
        }
    }
}
