/*
 * Reads a uid, user name, company code and division from one JSON object.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class OtherUserInfo {

    @SerializedName("otherUid")
    String otherUid;

    @SerializedName("userName")
    String userName;

    /**
     * The "C_code" key fills companyCode. ScheduleItem reads the same key into a field of the same
     * name.
     */
    @SerializedName("C_code")
    String companyCode;

    @SerializedName("division")
    String division;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getDivision() {
        return division;
    }

    public String getOtherUid() {
        return otherUid;
    }

    public String getUserName() {
        return userName;
    }
}
