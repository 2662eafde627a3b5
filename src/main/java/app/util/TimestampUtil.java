package app.util;

/**
 * Time-based ids.
 */
public class TimestampUtil {

    private TimestampUtil() {
    }

    /**
     * The current time in milliseconds as a string, used as the id of a newly scanned card.
     */
    public static String currentTimestamp() {
        // Two calls within the same millisecond give the same id.
        return String.valueOf(System.currentTimeMillis());
    }
}
