package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Company codes of the user and the end dates of the company / additional service.
 */
public class CompanyEndDates {

    @SerializedName("companyCode")
    public String companyCode;

    @SerializedName("codeAdditional")
    public String codeAdditional;

    /**
     * Both end dates are kept as sent; no parsing or format check happens here.
     */
    @SerializedName("endDate_company")
    public String endDateCompany;

    @SerializedName("endDate_additional")
    public String endDateAdditional;
}
