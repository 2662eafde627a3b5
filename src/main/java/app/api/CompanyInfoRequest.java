/*
 * Carries one company's profile content as Gson reads it: a request type, company name and code, a
 * greeting, body and history text, and one promotion with title, content and link. It also holds
 * five news title and link pairs and four intro links. Every field is a package-private string
 * with a plain getter and no setter, so code outside this package can read the values but not set
 * them. ReceiveViewList uses this type for each element of its array.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

public class CompanyInfoRequest {

    /**
     * requestType is kept as a raw string, and nothing here checks or restricts its value.
     */
    @SerializedName("requestType")
    String requestType;

    @SerializedName("company_name")
    String companyName;

    @SerializedName("company_code")
    String companyCode;

    @SerializedName("greetings")
    String greetings;

    /**
     * The "company_info_content" key fills the field named content, so its getter is getContent
     * rather than a name that matches the key.
     */
    @SerializedName("company_info_content")
    String content;

    @SerializedName("company_info_promotion_title")
    String promotionTitle;

    @SerializedName("company_info_promotion_content")
    String promotionContent;

    @SerializedName("company_info_promotion_url")
    String promotionUrl;

    @SerializedName("company_info_history_content")
    String historyContent;

    /**
     * News entries come as numbered title and URL pairs, one field each, rather than as a list.
     * Adding a sixth entry would need two new fields and two new getters.
     */
    @SerializedName("company_info_first_news_title")
    String firstNewsTitle;

    @SerializedName("company_info_first_news_url")
    String firstNewsUrl;

    @SerializedName("company_info_second_news_title")
    String secondNewsTitle;

    @SerializedName("company_info_second_news_url")
    String secondNewsUrl;

    @SerializedName("company_info_third_news_title")
    String thirdNewsTitle;

    @SerializedName("company_info_third_news_url")
    String thirdNewsUrl;

    @SerializedName("company_info_fourth_news_title")
    String fourthNewsTitle;

    @SerializedName("company_info_fourth_news_url")
    String fourthNewsUrl;

    /**
     * Gson matches key names case-sensitively. These two fields therefore fill only from keys
     * spelled with a capital F, unlike the other news keys.
     */
    @SerializedName("company_info_Fifth_news_title")
    String fifthNewsTitle;

    @SerializedName("company_info_Fifth_news_url")
    String fifthNewsUrl;

    /**
     * Intro links stop at four here. SearchRequest declares the same first three keys and no
     * fourth.
     */
    @SerializedName("company_info_first_intro_url")
    String firstIntroUrl;

    @SerializedName("company_info_second_intro_url")
    String secondIntroUrl;

    @SerializedName("company_info_third_intro_url")
    String thirdIntroUrl;

    @SerializedName("company_info_fourth_intro_url")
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
