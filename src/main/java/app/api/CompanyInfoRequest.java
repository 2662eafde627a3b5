package app.api;

/**
 * The company_* annotation strings repeat those in CompanyDetail, but this class adds requestType
 * and greetings and has no notices, news content or news files.
 */
public class CompanyInfoRequest {

    /**
     * The requestType value is passed through as text and never checked here.
     */
    @hd.c_2("requestType")
    String requestType;

    @hd.c_2("company_name")
    String companyName;

    @hd.c_2("company_code")
    String companyCode;

    @hd.c_2("greetings")
    String greetings;

    @hd.c_2("company_info_content")
    String content;

    @hd.c_2("company_info_promotion_title")
    String promotionTitle;

    @hd.c_2("company_info_promotion_content")
    String promotionContent;

    @hd.c_2("company_info_promotion_url")
    String promotionUrl;

    @hd.c_2("company_info_history_content")
    String historyContent;

    @hd.c_2("company_info_first_news_title")
    String firstNewsTitle;

    @hd.c_2("company_info_first_news_url")
    String firstNewsUrl;

    @hd.c_2("company_info_second_news_title")
    String secondNewsTitle;

    @hd.c_2("company_info_second_news_url")
    String secondNewsUrl;

    @hd.c_2("company_info_third_news_title")
    String thirdNewsTitle;

    @hd.c_2("company_info_third_news_url")
    String thirdNewsUrl;

    @hd.c_2("company_info_fourth_news_title")
    String fourthNewsTitle;

    @hd.c_2("company_info_fourth_news_url")
    String fourthNewsUrl;

    /**
     * The capital F in Fifth matches CompanyDetail and must stay exactly as written.
     */
    @hd.c_2("company_info_Fifth_news_title")
    String fifthNewsTitle;

    @hd.c_2("company_info_Fifth_news_url")
    String fifthNewsUrl;

    @hd.c_2("company_info_first_intro_url")
    String firstIntroUrl;

    @hd.c_2("company_info_second_intro_url")
    String secondIntroUrl;

    @hd.c_2("company_info_third_intro_url")
    String thirdIntroUrl;

    @hd.c_2("company_info_fourth_intro_url")
    String fourthIntroUrl;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getFifthNewsTitle() {
        return fifthNewsTitle;
    }

    public String getFifthNewsUrl() {
        return fifthNewsUrl;
    }

    public String getContent() {
        return content;
    }

    public String getFirstIntroUrl() {
        return firstIntroUrl;
    }

    public String getFirstNewsTitle() {
        return firstNewsTitle;
    }

    public String getFirstNewsUrl() {
        return firstNewsUrl;
    }

    public String getFourthIntroUrl() {
        return fourthIntroUrl;
    }

    public String getFourthNewsTitle() {
        return fourthNewsTitle;
    }

    public String getFourthNewsUrl() {
        return fourthNewsUrl;
    }

    public String getHistoryContent() {
        return historyContent;
    }

    public String getPromotionContent() {
        return promotionContent;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public String getPromotionUrl() {
        return promotionUrl;
    }

    public String getSecondIntroUrl() {
        return secondIntroUrl;
    }

    public String getSecondNewsTitle() {
        return secondNewsTitle;
    }

    public String getSecondNewsUrl() {
        return secondNewsUrl;
    }

    public String getThirdIntroUrl() {
        return thirdIntroUrl;
    }

    public String getThirdNewsTitle() {
        return thirdNewsTitle;
    }

    public String getThirdNewsUrl() {
        return thirdNewsUrl;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getGreetings() {
        return greetings;
    }

    public String getRequestType() {
        return requestType;
    }
}
