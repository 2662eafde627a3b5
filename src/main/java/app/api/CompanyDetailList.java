/*
 * Wraps the "json_company_info" array of CompanyDetail entries.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CompanyDetailList {

    /**
     * The empty default survives a missing key; only an explicit JSON null replaces it with null.
     */
    @SerializedName("json_company_info")
    ArrayList<CompanyDetail> companyDetails = new ArrayList<>();

    public ArrayList<CompanyDetail> getCompanyDetails() {
        return companyDetails;
    }
}
