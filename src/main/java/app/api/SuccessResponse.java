/*
 * Reads the success key into a boolean that stays false when the key is missing.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class SuccessResponse {

    @SerializedName("success")
    boolean success;

    public boolean getSuccess(){
        return success;
    }
}
