/*
 * Holds one schedule entry as Gson reads it. It covers the title, division, start and end, alarm,
 * sharing and repeat values and attendees. It also holds the owner's name, company code,
 * department and position. Every field is a public string with a plain getter, so dates, alarm and
 * repeat settings stay unparsed and callers must convert them.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class ScheduleItem {

    /**
     * number is a string, so any ordering by it is textual: "10" sorts before "9".
     */
    @SerializedName("number")
    public String number;

    @SerializedName("userUid")
    public String userUid;

    @SerializedName("title")
    public String title;

    @SerializedName("division")
    public String division;

    /**
     * Start and end come from snake_case keys, while the owner fields use camelCase. Each key name
     * must match exactly.
     */
    @SerializedName("start_date")
    public String startDate;

    @SerializedName("end_date")
    public String endDate;

    @SerializedName("alarm")
    public String alarm;

    @SerializedName("sharing_history")
    public String sharingHistory;

    @SerializedName("sharing_company")
    public String sharingCompany;

    @SerializedName("userName")
    public String userName;

    @SerializedName("C_code")
    public String companyCode;

    @SerializedName("depart")
    public String department;

    @SerializedName("position")
    public String position;

    /**
     * attendee is a single string, and nothing here splits it into separate people.
     */
    @SerializedName("attendee")
    public String attendee;

    @SerializedName("checkRepeat")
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
