/*
 * Builds the spinner rows once, in the constructor, from a static table of alternating ISO and
 * calling-code strings. Row i matches pair i, so the static lookups can map positions and ISO
 * codes without an instance. Country names come from Locale in the device's display language,
 * while codes come straight from the table. The lookups return "" or -1 instead of throwing for
 * out-of-range or unknown input, and the remaining same-signature methods forward to
 * getCountryCode or findPosition.
 */
package app.base;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.Locale;

/**
 * Spinner adapter of international calling codes, one row per country ("South Korea (+82)").
 * The static lookups work on the same fixed list, so a spinner position can be turned into its
 * calling code (without "+") and a SIM country ISO code into a position.
 */
public class CountryCodeAdapter extends ArrayAdapter<String> {

    /**
     * ISO 3166 country code and calling code pairs, sorted by ISO code.
     */
    private static final String[] COUNTRIES = {
            "AD", "376", "AE", "971", "AF", "93", "AG", "1268", "AI", "1264", "AL", "355",
            "AM", "374", "AO", "244", "AR", "54", "AS", "1684", "AT", "43", "AU", "61", "AW", "297",
            "AZ", "994", "BA", "387", "BB", "1246", "BD", "880", "BE", "32", "BF", "226",
            "BG", "359", "BH", "973", "BI", "257", "BJ", "229", "BM", "1441", "BN", "673",
            "BO", "591", "BR", "55", "BS", "1242", "BT", "975", "BW", "267", "BY", "375",
            "BZ", "501", "CA", "1", "CD", "243", "CF", "236", "CG", "242", "CH", "41", "CI", "225",
            "CK", "682", "CL", "56", "CM", "237", "CN", "86", "CO", "57", "CR", "506", "CU", "53",
            "CV", "238", "CY", "357", "CZ", "420", "DE", "49", "DJ", "253", "DK", "45",
            "DM", "1767", "DO", "1809", "DZ", "213", "EC", "593", "EE", "372", "EG", "20",
            "ER", "291", "ES", "34", "ET", "251", "FI", "358", "FJ", "679", "FM", "691", "FR", "33",
            "GA", "241", "GB", "44", "GD", "1473", "GE", "995", "GF", "594", "GH", "233",
            "GI", "350", "GL", "299", "GM", "220", "GN", "224", "GP", "590", "GQ", "240",
            "GR", "30", "GT", "502", "GU", "1671", "GW", "245", "GY", "592", "HK", "852",
            "HN", "504", "HR", "385", "HT", "509", "HU", "36", "ID", "62", "IE", "353", "IL", "972",
            "IN", "91", "IQ", "964", "IR", "98", "IS", "354", "IT", "39", "JM", "1876", "JO", "962",
            "JP", "81", "KE", "254", "KG", "996", "KH", "855", "KI", "686", "KM", "269",
            "KN", "1869", "KP", "850", "KR", "82", "KW", "965", "KY", "1345", "KZ", "7",
            "LA", "856", "LB", "961", "LC", "1758", "LI", "423", "LK", "94", "LR", "231",
            "LS", "266", "LT", "370", "LU", "352", "LV", "371", "LY", "218", "MA", "212",
            "MC", "377", "MD", "373", "ME", "382", "MG", "261", "MH", "692", "MK", "389",
            "ML", "223", "MM", "95", "MN", "976", "MO", "853", "MQ", "596", "MR", "222",
            "MS", "1664", "MT", "356", "MU", "230", "MV", "960", "MW", "265", "MX", "52",
            "MY", "60", "MZ", "258", "NA", "264", "NC", "687", "NE", "227", "NG", "234",
            "NI", "505", "NL", "31", "NO", "47", "NP", "977", "NR", "674", "NZ", "64", "OM", "968",
            "PA", "507", "PE", "51", "PF", "689", "PG", "675", "PH", "63", "PK", "92", "PL", "48",
            "PR", "1787", "PS", "970", "PT", "351", "PW", "680", "PY", "595", "QA", "974",
            "RE", "262", "RO", "40", "RS", "381", "RU", "7", "RW", "250", "SA", "966", "SB", "677",
            "SC", "248", "SD", "249", "SE", "46", "SG", "65", "SI", "386", "SK", "421", "SL", "232",
            "SM", "378", "SN", "221", "SO", "252", "SR", "597", "SS", "211", "ST", "239",
            "SV", "503", "SY", "963", "SZ", "268", "TC", "1649", "TD", "235", "TG", "228",
            "TH", "66", "TJ", "992", "TL", "670", "TM", "993", "TN", "216", "TO", "676", "TR", "90",
            "TT", "1868", "TV", "688", "TW", "886", "TZ", "255", "UA", "380", "UG", "256",
            "US", "1", "UY", "598", "UZ", "998", "VA", "39", "VC", "1784", "VE", "58", "VG", "1284",
            "VI", "1340", "VN", "84", "VU", "678", "WS", "685", "YE", "967", "ZA", "27",
            "ZM", "260", "ZW", "263"
    };

    public CountryCodeAdapter(Context context) {
        super(context, android.R.layout.simple_spinner_item);
        // Dropdown rows use the platform dropdown layout, while the closed spinner shows the
        // simple item layout.
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // size() is half the table length, so with an odd-length table the last lone ISO entry
        // would be skipped rather than read past the end.
        for (int i = 0; i < size(); i++) {
            String iso = COUNTRIES[i * 2];
            // For example, the pair "KR","82" becomes "South Korea (+82)" in an English display
            // locale. The names follow the device language, but the positions do not change.
            add(new Locale("", iso).getDisplayCountry() + " (+" + COUNTRIES[i * 2 + 1] + ")");
        }
    }

    /**
     * Counts countries, not array elements; every index loop in the class depends on it.
     */
    private static int size() {
        return COUNTRIES.length / 2;
    }

    /**
     * Calling code of the country at the position, e.g. "82"; "" for a position outside the list.
     */
    public static String getCountryCode(int position) {
        // Guards both ends, so a spinner's INVALID_POSITION (-1) or a too-large index yields ""
        // instead of an ArrayIndexOutOfBoundsException.
        if (position < 0 || position >= size()) return "";
        // Position p reads element 2p+1; for example, position 1 reads index 3, "971". Several
        // countries share a code (CA and US both have "1"), so a code alone cannot be mapped back
        // to a row.
        return COUNTRIES[position * 2 + 1];
    }

    /**
     * Forwards unchanged to getCountryCode, with the same range handling.
     */
    public static String getDialCode(int position) {
        return getCountryCode(position);
    }

    public static String getSelectedPhone(int position) {
        return getCountryCode(position);
    }

    public static String getCallingCode(int position) {
        return getCountryCode(position);
    }

    public static String dialCodeAt(int position) {
        return getCountryCode(position);
    }

    /**
     * Position of the country with the ISO code (any case, e.g. the SIM's "kr"); -1 if it is not
     * in the list or the code is null.
     */
    public static int findPosition(String iso) {
        // Returns -1 for null before trim() could throw.
        if (iso == null) return -1;
        for (int i = 0; i < size(); i++) {
            // Only the argument is trimmed, and matching ignores case, so "kr", " KR" and "KR" all
            // find the same row. Each ISO code appears once, so the first match is the only one.
            if (COUNTRIES[i * 2].equalsIgnoreCase(iso.trim())) return i;
        }
        // Reached for any code with no pair in the table, for example "XX".
        return -1;
    }

    /**
     * Forwards to findPosition, with the same null and case handling.
     */
    public static int findCountryIndex(String iso) {
        return findPosition(iso);
    }

    public static int getPositionByIso(String iso) {
        return findPosition(iso);
    }

    public static int getIndexByIso(String iso) {
        return findPosition(iso);
    }

    public static int indexOfIso(String iso) {
        return findPosition(iso);
    }
}
