package app.api;

public class OtherUserInfo {

    @hd.c_2("otherUid")
    String otherUid;

    @hd.c_2("userName")
    String userName;

    /**
     * The annotation string C_code matches the one in ScheduleItem.
     */
    @hd.c_2("C_code")
    String companyCode;

    @hd.c_2("division")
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
