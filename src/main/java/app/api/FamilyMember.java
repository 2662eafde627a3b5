package app.api;

/**
 * Every annotation string here carries a B_ prefix, unlike the plain names in UserSummary.
 */
public class FamilyMember {

    @hd.c_2("B_key")
    String key;

    @hd.c_2("B_userName")
    String userName;

    @hd.c_2("B_userUid")
    String userUid;

    /**
     * The phone number is kept as a String, so leading zeros and symbols are preserved.
     */
    @hd.c_2("B_userPhoneNumber")
    String userPhoneNumber;

    @hd.c_2("B_companyName")
    String companyName;

    @hd.c_2("B_position")
    String position;

    @hd.c_2("B_depart")
    String department;

    public String getCompanyName() {
        return companyName;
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

    public String getUserPhoneNumber() {
        return userPhoneNumber;
    }

    public String getUserUid() {
        return userUid;
    }
}
