/*
 * Gson target for the change dates of each part of a company page, one String per part, named
 * after the matching company info key plus _date. Dates stay raw strings; nothing here parses or
 * compares them.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Last change dates of the parts of a company page (companyService/company_change_date.php);
 * null when the part was never changed.
 */
public class ContentDates {

    @SerializedName("company_info_content_date")
    public String contentDate;

    @SerializedName("company_info_promotion_date")
    public String promotionDate;

    @SerializedName("company_info_history_content_date")
    public String historyContentDate;

    @SerializedName("company_info_first_news_date")
    public String firstNewsDate;

    @SerializedName("company_info_second_news_date")
    public String secondNewsDate;

    @SerializedName("company_info_third_news_date")
    public String thirdNewsDate;

    @SerializedName("company_info_fourth_news_date")
    public String fourthNewsDate;

    /**
     * Key uses a capital F, matching the fifth news key of the company info page; it must stay
     * exact for Gson to fill the field.
     */
    @SerializedName("company_info_Fifth_news_date")
    public String fifthNewsDate;

    @SerializedName("company_info_first_intro_date")
    public String firstIntroDate;

    @SerializedName("company_info_second_intro_date")
    public String secondIntroDate;

    @SerializedName("company_info_third_intro_date")
    public String thirdIntroDate;

    @SerializedName("company_info_fourth_intro_date")
    public String fourthIntroDate;
}
