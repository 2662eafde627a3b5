package com.brivilin.NCRLib;

/**
 * Reads the host record returned by the native layer: lines of the form key + value + "\r\n",
 * e.g. "&lt;ADDR&gt;host\r\n&lt;PORT&gt;1234\r\n".
 */
class HostInfoParser {
    private final String text;

    HostInfoParser(String text) {
        // With null, every lookup returns "".
        this.text = text == null ? "" : text;
    }

    /** Returns the trimmed value after key up to the end of its line, or "" when absent. */
    String getValue(String key) {
        return KeyValueText.valueOf(text, key);
    }
}
