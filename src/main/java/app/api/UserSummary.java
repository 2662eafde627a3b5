package app.api;

/**
 * Here the company annotation string holds the company name, unlike UserWorkInfo, which has
 * separate companyCode and companyName fields.
 */
public class UserSummary {

    @hd.c_2("userUid")
    public String userUid;

    @hd.c_2("company")
    public String company;

    @hd.c_2("position")
    public String position;

    /**
     * The field is named department, but its annotation string is depart.
     */
    @hd.c_2("depart")
    public String department;

    @hd.c_2("userName")
    public String userName;

    @hd.c_2("key")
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
