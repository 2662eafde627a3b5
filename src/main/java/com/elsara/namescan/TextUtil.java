package com.elsara.namescan;

/**
 * Null-safe cleaning of text values read from server replies.
 */
final class TextUtil {
    private TextUtil() {
    }

    /** Returns "" for null or the JSON "null" literal, else the trimmed text. */
    static String sanitize(String text) {
        if (text == null) return "";
        String value = text.trim();
        // The check runs after trimming, so " null " and "NULL" also become "".
        if (value.equalsIgnoreCase("null")) return "";
        return value;
    }

    static String clean(String text) {
        // Same result as sanitize.
        return sanitize(text);
    }
}
