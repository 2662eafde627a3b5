/*
 * Reads a user's uid, mobile number, email, language, rotation, company code and company name.
 * Each is a package-private string with a plain getter.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class UserContactInfo {

    @SerializedName("uid")
    String uid;

    @SerializedName("mobileNumber")
    String mobileNumber;

    @SerializedName("email")
    String email;

    /**
     * Language and rotation are kept as raw strings, and nothing here validates them.
     */
    @SerializedName("language")
    String language;

    @SerializedName("rotation")
    String rotation;

    /**
     * Company keys are camelCase here, as in SearchRequest.
     */
    @SerializedName("companyCode")
    String companyCode;

    @SerializedName("companyName")
    String companyName;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEmail() {
        return email;
    }

    public String getLanguage() {
        return language;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getRotation() {
        return rotation;
    }

    public String getUid() {
        return uid;
    }
}
