/*
 * Reads only a success flag; a missing key leaves it false.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class SuccessOnlyResponse {

    @SerializedName("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }
}
