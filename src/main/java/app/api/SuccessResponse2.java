/*
 * Reads only a public success flag, which is false when the key is missing.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class SuccessResponse2 {

    @SerializedName("success")
    public boolean success;

    public boolean isSuccess() {
        return success;
    }
}
