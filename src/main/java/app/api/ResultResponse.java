/*
 * Reads a success flag and a result string.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class ResultResponse {

    /**
     * The public field and the getter give the same value; a missing key reads as false.
     */
    @SerializedName("success")
    public boolean success;

    @SerializedName("result")
    public String result;

    public String getResult() {
        return result;
    }

    public boolean isSuccess() {
        return success;
    }
}
