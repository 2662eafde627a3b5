/*
 * Carries a search keyword and type with a user uid, plus a company code, a company name and three
 * intro links. All are package-private strings read through plain getters.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class SearchRequest {

    @SerializedName("keyword")
    String keyword;

    @SerializedName("type")
    String type;

    @SerializedName("userUid")
    String userUid;


    /**
     * These fields reuse CompanyInfoRequest's intro keys but stop at three, so a fourth intro key
     * in the JSON is ignored here.
     */
    @SerializedName("company_info_first_intro_url")
    String firstIntroUrl;

    @SerializedName("company_info_second_intro_url")
    String secondIntroUrl;

    @SerializedName("company_info_third_intro_url")
    String thirdIntroUrl;
    /**
     * Company code and name use camelCase keys here, unlike "company_code" and "company_name" in
     * CompanyInfoRequest.
     */
    @SerializedName("companyCode")
    String companyCode;
    @SerializedName("companyName")
    String companyName;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getFirstIntroUrl() {
        return firstIntroUrl;
    }

    public String getSecondIntroUrl() {
        return secondIntroUrl;
    }

    public String getThirdIntroUrl() {
        return thirdIntroUrl;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getType() {
        return type;
    }

    public String getUserUid() {
        return userUid;
    }
}
