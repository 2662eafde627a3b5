/*
 * Reads one user's work record: two keys, a delimiter, name, uid, company code and name, position,
 * department and a work description. Each is a package-private string with a plain getter.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class UserWorkInfo {

    /**
     * myKey and key come from separate JSON keys and are stored independently; nothing here
     * compares them.
     */
    @SerializedName("my_key")
    String myKey;

    @SerializedName("key")
    String key;

    /**
     * delimiter is held as a string, matching the delimiter field in DelimiterResult.
     */
    @SerializedName("delimiter")
    String delimiter;

    @SerializedName("userName")
    String userName;

    @SerializedName("userUid")
    String userUid;

    @SerializedName("companyCode")
    String companyCode;

    @SerializedName("companyName")
    String companyName;

    @SerializedName("position")
    String position;

    @SerializedName("depart")
    String department;

    /**
     * The "whatWork" key fills workDescription.
     */
    @SerializedName("whatWork")
    String workDescription;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDelimiter() {
        return delimiter;
    }

    public String getDepartment() {
        return department;
    }

    public String getKey() {
        return key;
    }

    public String getMyKey() {
        return myKey;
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

    public String getWorkDescription() {
        return workDescription;
    }
}
