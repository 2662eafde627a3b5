package app.api;

import java.util.ArrayList;
import java.util.List;

public class CompanyNameList {

    /**
     * Starts as an empty list, so callers can iterate it directly.
     */
    @hd.c_2("json_company_name_list")
            public List<CompanyName> companyNames = new ArrayList<>();

    public List<CompanyName> getCompanyNames() {
        return companyNames;
    }
}
