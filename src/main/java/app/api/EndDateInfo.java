/*
 * Reads two end dates, one from "endDate_company" and one from "endDate_additional". Both are
 * plain strings, with no date parsing or comparison.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class EndDateInfo {

    @SerializedName("endDate_company")
    public String companyEndDate;

    @SerializedName("endDate_additional")
    public String additionalEndDate;


    public String getAdditionalEndDate() {
        return additionalEndDate;
    }

    public String getCompanyEndDate() {
        return companyEndDate;
    }
}
