package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * Null when the reply has no "companyLogo".
 */
public class CompanyLogoInfo {

    @SerializedName("companyLogo")
    public String companyLogo;

}
