package app.api;

/**
 * Every field is a String, including the dates, alarm, checkRepeat and number, so comparing or
 * sorting them needs parsing by the caller.
 */
public class ScheduleItem {

    @hd.c_2("number")
    public String number;

    @hd.c_2("userUid")
    public String userUid;

    @hd.c_2("title")
    public String title;

    @hd.c_2("division")
    public String division;

    /**
     * The start and end dates are separate strings, and nothing here checks that the start comes
     * before the end.
     */
    @hd.c_2("start_date")
    public String startDate;

    @hd.c_2("end_date")
    public String endDate;

    @hd.c_2("alarm")
    public String alarm;

    @hd.c_2("sharing_history")
    public String sharingHistory;

    @hd.c_2("sharing_company")
    public String sharingCompany;

    @hd.c_2("userName")
    public String userName;

    /**
     * The annotation string C_code differs from the field name companyCode. OtherUserInfo uses the
     * same string.
     */
    @hd.c_2("C_code")
    public String companyCode;

    @hd.c_2("depart")
    public String department;

    @hd.c_2("position")
    public String position;

    @hd.c_2("attendee")
    public String attendee;

    /**
     * checkRepeat is text, not a boolean, so test its exact contents rather than truthiness.
     */
    @hd.c_2("checkRepeat")
    public String checkRepeat;

    public String getAlarm() {
        return alarm;
    }

    public String getAttendee() {
        return attendee;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCheckRepeat() {
        return checkRepeat;
    }

    public String getDepartment() {
        return department;
    }

    public String getDivision() {
        return division;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getNumber() {
        return number;
    }

    public String getPosition() {
        return position;
    }

    public String getSharingCompany() {
        return sharingCompany;
    }

    public String getSharingHistory() {
        return sharingHistory;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserUid() {
        return userUid;
    }
}
