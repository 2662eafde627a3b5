package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;

import app.base.CountryCodeAdapter;
import app.base.Logger;

/**
 * The device's own phone line: its number as the SIM reports it (e.g. "+821012345678") and the
 * calling code of the SIM's country without "+" (e.g. "82"). Reading the number needs the phone
 * permission; without it, or without a SIM, "" is returned.
 */
public class PhoneInfo {

    private final TelephonyManager telephonyManager;

    public PhoneInfo(Context context) {
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * These annotations only silence lint. A missing permission still throws SecurityException,
     * which is caught below.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public String getMobileNumber() {
        // Without a telephony service, both getters return "".
        if (telephonyManager == null) {
            return "";
        }
        try {
            String number = telephonyManager.getLine1Number();
            // A number the SIM does not report becomes "", the same as no permission, so callers
            // cannot tell the two apart.
            return number == null ? "" : number;
        } catch (SecurityException e) {
            Logger.log("PhoneInfo getLine1Number e :: " + e.toString());
            return "";
        }
    }

    /**
     * Same result as getMobileNumber.
     */
    public String getPhoneNumber() {
        return getMobileNumber();
    }

    /**
     * Calling code of the SIM's country; "" when the country is unknown.
     */
    public String getMobileCountry() {
        if (telephonyManager == null) {
            return "";
        }
        String iso = telephonyManager.getSimCountryIso();
        // getSimCountryIso gives a lower-case ISO code such as "kr", or "" without a SIM.
        return CountryCodeAdapter.getCountryCode(CountryCodeAdapter.findPosition(iso));
    }

    public String getCountryCode() {
        return getMobileCountry();
    }
}
