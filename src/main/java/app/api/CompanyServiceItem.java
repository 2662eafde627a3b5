package app.api;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of companyService/company_code_check.php: the card design the company service
 * prescribes (template, paper colour, font and logo file).
 */
public class CompanyServiceItem {

    /**
     * The server's key is spelled "templet"; the annotation must match it exactly.
     */
    @SerializedName("templet")
    String templet;

    /**
     * All four fields stay null when their key is absent.
     */
    @SerializedName("paper")
    String paper;

    @SerializedName("font")
    String font;

    @SerializedName("logo_name")
    String logoName;

    public String getTemplet() {
        return templet;
    }

    public String getPaper() {
        return paper;
    }

    public String getFont() {
        return font;
    }

    public String getLogoName() {
        return logoName;
    }
}
