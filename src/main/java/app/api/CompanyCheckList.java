/*
 * Wraps the company_check_view array of UserContactInfo entries; it starts empty, so a missing key
 * leaves an empty list rather than null.
 */
package app.api;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

public class CompanyCheckList {

    @SerializedName("company_check_view")
    public List<UserContactInfo> companyCheckView = new ArrayList<>();

    public List<UserContactInfo> getCompanyCheckView(){
        return this.companyCheckView;
    }
}
