package app.api;

public class UserWorkInfo {

    /**
     * my_key and key are separate values on the same record, so one must not be swapped for the
     * other.
     */
    @hd.c_2("my_key")
    String myKey;

    @hd.c_2("key")
    String key;

    /**
     * The delimiter is stored as given and is not applied to any field in this class.
     */
    @hd.c_2("delimiter")
    String delimiter;

    @hd.c_2("userName")
    String userName;

    @hd.c_2("userUid")
    String userUid;

    @hd.c_2("companyCode")
    String companyCode;

    @hd.c_2("companyName")
    String companyName;

    @hd.c_2("position")
    String position;

    /**
     * The field name department differs from its annotation string depart, so keep the string as
     * it is when renaming.
     */
    @hd.c_2("depart")
    String department;

    /**
     * Here too, the field name workDescription differs from its annotation string whatWork.
     */
    @hd.c_2("whatWork")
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
