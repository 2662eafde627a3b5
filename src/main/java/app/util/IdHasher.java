package app.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Turns a phone number (or card key) into a stable id: the same input always gives the same id,
 * so repeated imports update a row instead of adding a duplicate.
 */
public class IdHasher {

    private IdHasher() {
    }

    /**
     * Returns the SHA-256 of the value as lower-case hex; "" for null.
     */
    public static String hash(String value) {
        // Every null input maps to the same "" id.
        if (value == null) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // UTF-8 is fixed, so the same text gives the same hash whatever the platform default
            // charset is.
            byte[] bytes = digest.digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                // b & 0xff gives 0..255, so each byte prints as exactly two hex digits. 32 bytes
                // give 64 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is always present on Android; keep the raw value as a fallback key.
            return value;
        }
    }
}
