package com.brivilin.NCRLib;

/**
 * Reads a request/response text made of lines key + value + "\r\n" (the scanner's command text,
 * e.g. "&lt;KIND&gt;NDC_NCARD\r\n").
 */
class ResponseParser {
    private final String text;

    ResponseParser(String text) {
        // With null, every field is "", so a missing field and an empty one look the same.
        this.text = text == null ? "" : text;
    }

    /** Returns the trimmed value after key up to the end of its line, or "" when absent. */
    String getField(String key) {
        return KeyValueText.valueOf(text, key);
    }
}
