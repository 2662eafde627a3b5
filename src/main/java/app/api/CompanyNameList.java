/*
 * Wraps the "json_company_name_list" array of CompanyName entries.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CompanyNameList {

    /**
     * Starts empty, so a response that lacks the key still gives a list.
     */
    @SerializedName("json_company_name_list")
            public List<CompanyName> companyNames = new ArrayList<>();

    public List<CompanyName> getCompanyNames() {
        return companyNames;
    }
}
