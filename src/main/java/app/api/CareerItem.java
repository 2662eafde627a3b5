/*
 * One career entry parsed from JSON, with a sequence, company, join and leave dates and a mark.
 * Only check has a setter, so it is the one field callers can change after parsing; the rest stay
 * as parsed.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class CareerItem {

    @SerializedName("sequence")
    String sequence;

    @SerializedName("companyName")
    String companyName;

    @SerializedName("join_date")
    String joinDate;

    @SerializedName("leave_date")
    String leaveDate;

    @SerializedName("mark")
    String mark;

    @SerializedName("check")
    String check;

    public String getCheck(){
        return check;
    }

    public void setCheck(String check){
        this.check = check;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public String getMark() {
        return mark;
    }

    public String getSequence() {
        return sequence;
    }
}
