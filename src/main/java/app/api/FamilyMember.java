/*
 * Gson holder for one member, read from B_-prefixed keys. Each field has a getter, and five fields
 * also have a second getter under another name. email has only getEmail.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class FamilyMember {

    /**
     * Every key carries the B_ prefix, so a key without it leaves the field null.
     */
    @SerializedName("B_key")
    String key;

    @SerializedName("B_userName")
    String userName;

    @SerializedName("B_userUid")
    String userUid;

    @SerializedName("B_userPhoneNumber")
    String userPhoneNumber;

    @SerializedName("B_companyName")
    String companyName;

    @SerializedName("B_position")
    String position;

    @SerializedName("B_depart")
    String department;

    @SerializedName("B_email")
    String email;

    public String getCompanyName() {
        return companyName;
    }

    public String getDepartment() {
        return department;
    }

    /**
     * key and companyName have no second getter.
     */
    public String getKey() {
        return key;
    }

    public String getPosition() {
        return position;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public String getUserUid() {
        return userUid;
    }

    // Names the member-selection list reads the same fields under.

    public String getUid() {
        return userUid;
    }

    public String getName() {
        return userName;
    }

    /**
     * getJob returns position and getLocate returns department, so these names differ from the
     * fields behind them.
     */
    public String getJob() {
        return position;
    }

    public String getLocate() {
        return department;
    }

    public String getPhone() {
        return userPhoneNumber;
    }

    /**
     * email has no getter above, so this is its only accessor.
     */
    public String getEmail() {
        return email;
    }
}
