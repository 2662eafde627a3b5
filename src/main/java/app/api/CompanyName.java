/*
 * Reads one "company_name" value and serves as each element of CompanyNameList.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class CompanyName {

    @SerializedName("company_name")
            String companyName;

    public String getCompanyName() {
        return companyName;
    }
}
