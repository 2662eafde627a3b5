/*
 * Reads a short user record of uid, company, position, department, name and key. All are public
 * strings with getters.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class UserSummary {

    @SerializedName("userUid")
    public String userUid;

    /**
     * The key is "company", not "companyName" as in other holders, so the value arrives only under
     * that name.
     */
    @SerializedName("company")
    public String company;

    @SerializedName("position")
    public String position;

    /**
     * The "depart" key fills department.
     */
    @SerializedName("depart")
    public String department;

    @SerializedName("userName")
    public String userName;

    @SerializedName("key")
    public String key;

    public String getCompany() {
        return company;
    }

    public String getDepartment() {
        return department;
    }

    public String getKey() {
        return key;
    }

    public String getPosition() {
        return position;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUid() {
        return userUid;
    }
}
