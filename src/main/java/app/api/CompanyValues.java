/*
 * Two strings read from company_value and additional_value; either is null when its key is
 * missing.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class CompanyValues {

    @SerializedName("company_value")
    public String companyValue;

    @SerializedName("additional_value")
    public String additionalValue;
}
