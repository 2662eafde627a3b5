package app.api;

import java.util.ArrayList;

public class CompanyDetailList {

    /**
     * Starts as an empty list, so the getter returns an empty list rather than null by default.
     */
    @hd.c_2("json_company_info")
    ArrayList<CompanyDetail> companyDetails = new ArrayList<>();

    public ArrayList<CompanyDetail> getCompanyDetails() {
        return companyDetails;
    }
}
