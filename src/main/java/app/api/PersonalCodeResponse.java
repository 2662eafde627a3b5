/*
 * Reads a success flag and a personal code string into public fields that have no getters.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class PersonalCodeResponse {

    @SerializedName("success")
    public boolean success;

    @SerializedName("personalCode")
    public String personalCode;
}
