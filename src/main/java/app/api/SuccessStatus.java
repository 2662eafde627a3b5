/*
 * Reads one success flag; an absent key reads as false.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class SuccessStatus {

    @SerializedName("success")
    boolean success;

    public boolean isSuccess() {
        return success;
    }
}
