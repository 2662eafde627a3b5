/*
 * Reads a success value and a delimiter string.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class DelimiterResult {

    /**
     * Unlike the boolean success fields elsewhere, this one is a String and is returned exactly as
     * received.
     */
    @SerializedName("success")
    String success;

    @SerializedName("delimiter")
    String delimiter;

    public String getDelimiter() {
        return delimiter;
    }

    public String getSuccess() {
        return success;
    }
}
