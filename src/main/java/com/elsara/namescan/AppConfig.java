/*
 * Holds process-wide settings for the scanner screens: static ids for string and icon resources,
 * plus sizes that initSizes derives from the screen width. initSizes fills cacheDir, the thumbnail
 * sizes and the three text sizes only while they still hold their zero or null defaults, so the
 * first call fixes them for the life of the process. Views read these fields directly, so
 * initSizes must run before any view reads textMidSize, textMaxSize or textMinSize; until then
 * those read 0.
 */
package com.elsara.namescan;

import android.content.Context;
import android.content.res.Resources;

import java.util.Locale;

import com.evveren.user.shift.R;

public class AppConfig {

    /**
     * Mirrors the build type; ViewNCardResult uses it to gate its debug logging.
     */
    static final boolean DEBUG = BuildConfig.DEBUG;

    static int thumbPhotoSize = 0;
    static int thumbNcardSize = 0;
    static int textMaxSize = 0;
    static int textMidSize = 0;
    static int textMinSize = 0;
    static String cacheDir = null;

    static String currentLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /**
     * 문자열 리소스를 가져오는 함수
     */
    static String getStringRes(Context context, int strId) {
        // Fallback returned when context is null, so the caller gets a string instead of a failure
        // on the missing context.
        String result = "???";
        if (context != null) {
            Resources resources = context.getResources();
            result = resources.getString(strId);
        }
        return result;
    }

    static final int STRING_ID_H = R.string.stringIdH;

    static final int STRING_ID_I = R.string.stringIdI;

    static final int STRING_ID_J = R.string.stringIdJ;

    static final int STRING_ID_K = R.string.stringIdK;

    static final int STRING_ID_L = R.string.stringIdL;

    static final int STRING_ID_M = R.string.stringIdM;

    static final int STRING_ID_N = R.string.stringIdN;

    static final int STRING_ID_O = R.string.stringIdO;

    static final int STRING_ID_P = R.string.stringIdP;

    static final int STRING_ID_Q = R.string.stringIdQ;

    static final int STRING_ID_R = R.string.stringIdR;

    static final int STRING_ID_S = R.string.stringIdS;

    static final int STRING_ID_T = R.string.stringIdT;

    static final int STRING_ID_U = R.string.stringIdU;

    static final int STRING_ID_V = R.string.stringIdV;

    /**
     * Alias of STRING_ID_P, so both ids resolve to the same string.
     */
    static final int STRING_ID_W = STRING_ID_P;

    static final int STRING_ID_X = R.string.stringIdX;

    // Icon drawables of the scanner screens. toolBackIcon, captureIcon and actionIcon go to tool
    // bar cell 0, the capture button and the action button.
    static final int backIcon = R.drawable.icon_back;
    static final int toolBackIcon = R.drawable.icon_back;
    static final int captureIcon = R.drawable.icon_capture;
    static final int actionIcon = R.drawable.icon_action;
    static final int iconClose = R.drawable.icon_close;
    static final int iconAutoFocus = R.drawable.icon_auto_focus;
    static final int iconMacro = R.drawable.icon_macro;
    static final int iconRecapture = R.drawable.icon_recapture;
    static final int iconAlbum = R.drawable.icon_album;
    static final int iconFlashOn = R.drawable.icon_flash_on;
    static final int iconFlashOff = R.drawable.icon_flash_off;
    static final int iconCompany = R.drawable.icon_company;
    static final int iconPin = R.drawable.icon_pin;
    static final int phoneIcon = R.drawable.icon_phone;
    static final int textIcon = R.drawable.icon_text;
    static final int mailIcon = R.drawable.icon_mail;

    /**
     * 캐시경로, 썸네일 크기, 그리고 화면에 맞는 글자 크기 설정
     */
    static void initSizes(Context context, boolean smallScreen) {
        // The path is resolved only once, but FileUtil.createDirectory still runs on every call.
        if (cacheDir == null) {
            cacheDir = context.getCacheDir().getAbsolutePath();
            System.out.println("Cache Dir > " + cacheDir);
        }
        FileUtil.createDirectory(cacheDir);

        // Example: a 1080-pixel-wide screen gives 324, then 129 after the 0.4 factor, then 128
        // after rounding down to an even number; the photo and card thumbnails share that size.
        if ((thumbPhotoSize < 1) || (thumbNcardSize < 1)) {
            int screenWd = ScreenUtil.getScreenWidth(context);
            thumbPhotoSize = (int) (screenWd * 0.3f);
            thumbPhotoSize = (int) (thumbPhotoSize * 0.4f);
            thumbPhotoSize = (thumbPhotoSize / 2) * 2;
            thumbNcardSize = thumbPhotoSize;
            System.out.println("THUM SIZE INFO:: THUM_NORM_PHOTO=" + thumbPhotoSize + ", THUM_NORM_NCARD=" + thumbNcardSize);
        }

        // A textMaxSize of 0 means the sizes are not computed yet; all three are set together.
        if (textMaxSize == 0) {
            int base = 16;
            int screenWd = ScreenUtil.getScreenWidth(context);
            screenWd = (int) (screenWd * 0.1f);
            base = ScreenUtil.fitTextSize(context, base, screenWd, "홍길동");
            // base is what fitTextSize returns for a sample name within a tenth of the screen
            // width, capped at 30.
            base = Math.min(30, base);

            // Each size is a fraction of base with a floor. Example with base 30: small screens
            // get 26, 22 and 19, other screens 29, 25 and 21. With base 16 on a screen that is not
            // small, the floors win: 20, 16 and 13.
            if (smallScreen) {
                textMaxSize = Math.max(17, (int) (base * 0.88f));
                textMidSize = Math.max(14, (int) (base * 0.75f));
                textMinSize = Math.max(11, (int) (base * 0.65f));
            } else {
                textMaxSize = Math.max(20, (int) (base * 0.99f));
                textMidSize = Math.max(16, (int) (base * 0.85f));
                textMinSize = Math.max(13, (int) (base * 0.70f));
            }
            System.out.println("TextBASE=" + base + ", TEXT_MAX_VALUE=" + textMaxSize + ", TEXT_MID_VALUE=" + textMidSize + ", TEXT_MIN_VALUE=" + textMinSize);
        }
    }
}
