/*
 * Reads a success flag and an email string from the same response.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class EmailVerifyResult {

    /**
     * A missing "success" key reads as false.
     */
    @SerializedName("success")
    public boolean success;

    @SerializedName("email")
    public String email;

    public String getEmail() {
        return email;
    }

    public boolean isSuccess(){
        return success;
    }
}
