/*
 * Static wrapper over one SharedPreferences file named "SHIFT", together with the key names stored
 * in it. init opens the file and one shared editor, and it must run before any get or put, because
 * every other method uses the static fields it sets. Each put takes effect in memory at once and
 * writes to disk in the background. Many constants are second names holding the same string, so
 * reads and writes through either name reach the same entry.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefHelper {

    /**
     * Set only by init; a later init call replaces both, and every put goes through this one
     * shared editor.
     */
    private static SharedPreferences prefs;
    private static SharedPreferences.Editor prefsEditor;

    /**
     * The existence flags written by CardInfoRepository.syncCardInfo; the P_, C_ and A_ prefixes
     * mark personal, company and additional card keys throughout.
     */
    public static String personalExistsKey = "P_exists";
    public static String companyExistsKey = "C_exists";
    public static String additionalExistsKey = "A_exists";
    public static String personalDynamicLinkMode = "P_dynamicLink_Mode";
    public static String companyDynamicLinkMode = "C_dynamicLink_Mode";
    public static String additionalDynamicLinkMode = "A_dynamicLink_Mode";

    public static String kakaoShareMode = "KAKAO";
    public static String lineShareMode = "LINE";
    public static String smsShareMode = "SMS";
    public static String sheetShareMode = "SHEET";
    public static String qrShareMode = "QR";

    //  개인 카드.
    public static String personalNameKey = "P_name";
    public static String personalLanguageKey = "P_language";
    //  회사 카드.
    public static String companyNameKey = "C_name";
    public static String companyLanguageKey = "C_language";
    public static String companyCompanyNameKey = "C_companyName";
    public static String companyDepartKey = "C_depart";
    public static String companyPositionKey = "C_position";
    public static String companyCodeKey = "C_companyCode";
    public static String companyTemplateTypeKey = "C_templateType";
    public static String companyTemplateKey = "C_template";
    public static String companyLogoKey = "C_logo";
    public static String companyBackgroundColorKey = "C_backgroundColor";
    public static String companyFontKey = "C_font";
    //  추가 카드.
    public static String additionalNameKey = "A_name";
    public static String additionalLanguageKey = "A_language";
    public static String additionalCompanyNameKey = "A_companyName";
    public static String additionalDepartKey = "A_depart";
    public static String additionalPositionKey = "A_position";
    public static String additionalCompanyCodeKey = "A_companyCode";
    public static String additionalTemplateTypeKey = "A_templateType";
    public static String additionalTemplateKey = "A_template";
    public static String additionalLogoKey = "A_logo";
    public static String additionalBackgroundColorKey = "A_backgroundColor";
    public static String additionalFontKey = "A_font";

    /**
     * Shared by all card types; syncCardInfo keeps the last non-empty value found in any card.
     */
    public static String birthDayKey = "My_BirthDay";
    public static String birthTypeKey = "My_BirthType";

    //  Other names callers use for the same keys.
    public static final String PERSONAL_EXISTS_KEY = "P_exists";
    public static final String COMPANY_EXISTS_KEY = "C_exists";
    public static final String ADDITIONAL_EXISTS_KEY = "A_exists";
    public static final String HAS_PERSONAL_CARD = "P_exists";
    /**
     * Non-final aliases can be reassigned at runtime, after which that name would no longer reach
     * the same entry as its twin.
     */
    public static String companyExists = "C_exists";
    public static String companyCode = "C_companyCode";
    public static String sharedCompanyCodeKey = "C_companyCode";
    public static String companyDepart = "C_depart";
    public static String companyTemplateType = "C_templateType";
    public static String companyTemplate = "C_template";
    public static String companyLogo = "C_logo";
    public static String companyBackgroundColor = "C_backgroundColor";
    public static String companyFont = "C_font";
    public static String additionalName = "A_name";
    public static String additionalLanguage = "A_language";
    public static String additionalCompanyName = "A_companyName";
    public static String additionalDepart = "A_depart";
    public static String additionalPosition = "A_position";
    public static String additionalCompanyCode = "A_companyCode";

    /**
     * The saved-card flags, reset together on sign-out (personal, company, additional).
     */
    public static final String SESSION_FLAG = "P_exists";
    public static final String PROFILE_FLAG = "C_exists";
    public static final String ONBOARDING_FLAG = "A_exists";

    /**
     * The coach mark is only offered while none of the three cards has been made yet.
     */
    public static String step1Key = "P_exists";
    public static String step2Key = "C_exists";
    public static String step3Key = "A_exists";

    /**
     * Clears every entry in the SHIFT file, including the card flags and names and not only the
     * keys listed here; init must have run first.
     */
    public static void clearPrefs() {
        prefsEditor.clear().apply();
    }

    public static void init(Context context) {
        prefs = context.getSharedPreferences("SHIFT", Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
    }

    public static String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Returns defValue when the key is absent, for example false from
     * getBoolean(personalExistsKey, false) before any sync has run.
     */
    public static boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Takes a boxed Integer, so a null value throws a NullPointerException when it is unboxed for
     * the editor.
     */
    public static void putInt(String key, Integer value) {
        prefsEditor.putInt(key, value).apply();
    }

    /**
     * Because apply() is used, getString returns the new value at once, before the disk write
     * finishes.
     */
    public static void putString(String key, String value) {
        prefsEditor.putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        prefsEditor.putBoolean(key, value).apply();
    }

    /**
     * Every put is already applied; this writes the file synchronously as well.
     */
    public static void commit() {
        prefsEditor.commit();
    }

}
