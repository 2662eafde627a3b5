/*
 * Backs HostInfoParser and ResponseParser. Finds the first occurrence of key and returns the rest
 * of that line, without carriage returns and trimmed.
 */
package com.brivilin.NCRLib;

final class KeyValueText {
    private KeyValueText() {
    }

    static String valueOf(String text, String key) {
        if (text == null || key == null) return "";
        int start = text.indexOf(key);
        if (start < 0) return "";
        start += key.length();
        int end = text.indexOf('\n', start);
        String value = end < 0 ? text.substring(start) : text.substring(start, end);
        return value.replace("\r", "").trim();
    }
}
