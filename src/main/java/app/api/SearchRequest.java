package app.api;

/**
 * Mixes search inputs (keyword, type, userUid) with company fields. The intro URL annotation
 * strings match CompanyDetail, but only three of its four are present.
 */
public class SearchRequest {

    @hd.c_2("keyword")
    String keyword;

    @hd.c_2("type")
    String type;

    @hd.c_2("userUid")
    String userUid;


    @hd.c_2("company_info_first_intro_url")
    String firstIntroUrl;

    @hd.c_2("company_info_second_intro_url")
    String secondIntroUrl;

    @hd.c_2("company_info_third_intro_url")
    String thirdIntroUrl;
    @hd.c_2("companyCode")
    String companyCode;
    @hd.c_2("companyName")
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
