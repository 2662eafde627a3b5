package app.api;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;
import java.util.List;

/**
 * The JSON key "json_company" differs from the field name; keep the annotation when renaming.
 */
public class CompanyListResponse {

    @SerializedName("json_company")
    public List<CompanyServiceItem> companyList = new ArrayList<>();

    public List<CompanyServiceItem> getItems(){
        return this.companyList;
    }
}
