package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One career entry (MemoryConnections/careerList.php). "check" lists the card divisions
 * (P/B/E) the entry is shown on.
 */
public class CareerItem {

    @SerializedName("sequence")
    public String sequence;

    @SerializedName("companyName")
    public String companyName;

    /**
     * Join and leave dates stay raw strings; no date format is checked while parsing.
     */
    @SerializedName("join_date")
    public String joinDate;

    @SerializedName("leave_date")
    public String leaveDate;

    @SerializedName("mark")
    public String mark;

    /**
     * A plain String, so membership in a division is a letter test, not a parsed list.
     */
    @SerializedName("check")
    public String check;
}
