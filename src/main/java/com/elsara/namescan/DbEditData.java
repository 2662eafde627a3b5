/*
 * Stores key/value pairs as plain text lines, each written as the key directly followed by the
 * value and CRLF, with no separator between them. A put appends only when the key is not already
 * found at the start of a line. getValue reads up to the next line break, and remove rebuilds the
 * whole line from getValue and deletes it. Keys are matched by prefix at a line start, so no key
 * should be a prefix of another. Access to the text is synchronized on the instance.
 */
package com.elsara.namescan;

// holds lines of the form key + value + "\r\n"

public class DbEditData {
    private String text;

    DbEditData() {
        this.text = "";
    }

    DbEditData(String data) {
        if (data == null) {
            this.text = "";
        } else
            this.text = data;
    }

    /**
     * Returns the position just past the key, or -1. For "A=1\r\nB=2\r\n" and key "B=", the match
     * at 5 follows '\n', so it returns 7. A match in the middle of a line is skipped by searching
     * again from idx + 1.
     */
    private int indexOfKey(String key) {
        if (text == null) return -1;
        int idx = text.indexOf(key);
        while (idx > 0 && text.charAt(idx - 1) != '\n') idx = text.indexOf(key, idx + 1);
        if (idx == -1) return -1;
        return idx + key.length();
    }

    private String valueBetween(int startPos, String endMarkText) {
        int endMarkPos = text.indexOf(endMarkText, startPos);
        // A line with no following '\n' reads as "", so the last line needs its line break.
        if (endMarkPos < 0) return "";
        String res = text.substring(startPos, endMarkPos).replace("\r", "");
        return res.replace("\n", "").trim();
    }

    synchronized int putInt(String key, int value) {
        // A duplicate key returns 0 and keeps the old value, and 1 means the line was appended.
        if (indexOfKey(key) != -1) return 0;
        text += key;
        text += value;
        text += "\r\n";
        return 1;
    }

    synchronized int putLong(String key, long value) {
        if (indexOfKey(key) != -1) return 0;
        text += key;
        text += value;
        text += "\r\n";
        return 1;
    }

    synchronized int put(String key, String value) {
        // A null value is refused with 0, and single quotes are stripped before storing.
        if (value == null) return 0;
        if (value.length() > 0) {
            value = value.replace("'", "");
        }
        if (indexOfKey(key) != -1) return 0;
        text += key + value + "\r\n";
        return 1;
    }


    synchronized void remove(String key) {
        if (text == null) return;
        String rmvText = key + getValue(key) + "\r\n";
        text = text.replace(rmvText, "");
    }


    synchronized String getData() {
        return text;
    }

    synchronized String getValue(String key) {
        int startPos = indexOfKey(key);
        if (startPos == -1) return "";
        String endMarkText = "\n";    // \n  or  \r\n
        return valueBetween(startPos, endMarkText);
    }

    /**
     * Unlike load, this stores null as given.
     */
    synchronized void setData(String text) {
        this.text = text;
    }

    synchronized void load(String data) {
        setData(data == null ? "" : data);
    }
}
