/*
 * Gson target for the company info reply; the list starts empty rather than null.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Reply of companyService/company_info.php.
 */
public class CompanyInfoResponse {

    @SerializedName("json_company_info")
    public ArrayList<CompanyInfo> companyInfoList = new ArrayList<>();
}
