/*
 * Same success flag as SuccessResponse, but the field is public as well as exposed through
 * getSuccess.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class SuccessResult {

    @SerializedName("success")
    public boolean success;

    public boolean getSuccess(){
        return this.success;
    }
}
