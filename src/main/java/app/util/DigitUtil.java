package app.util;

/**
 * Phone-number text helpers.
 */
public class DigitUtil {

    private DigitUtil() {
    }

    /**
     * Removes every character that is not a digit ("010-1234 5678" becomes "01012345678"); ""
     * for null.
     */
    public static String keepDigits(String value) {
        if (value == null) {
            return "";
        }
        // "+" is dropped as well, so "+82 10-1" becomes "82101".
        return value.replaceAll("[^0-9]", "");
    }
}
