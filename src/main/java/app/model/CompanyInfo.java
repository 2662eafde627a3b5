/*
 * Gson target for one company page, each field bound to its JSON key by @SerializedName, so the
 * Java names can differ freely from the wire names. Every value stays a String as sent, with no
 * parsing or checks, and a key missing from the reply leaves its field null. Callers read the
 * fields directly; the class has no behaviour of its own.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One company's info page (companyService/company_info.php): texts, notices, five news
 * slots and four intro links, each as a raw String.
 */
public class CompanyInfo {

    /**
     * Code of the company this page describes.
     */
    @SerializedName("company_code")
    public String companyCode;

    @SerializedName("company_name")
    public String companyName;

    @SerializedName("company_info_content")
    public String infoContent;

    @SerializedName("company_info_history_content")
    public String historyContent;

    /**
     * Promotion block: title, body text and a link, each under its own key.
     */
    @SerializedName("company_info_promotion_title")
    public String promotionTitle;

    @SerializedName("company_info_promotion_content")
    public String promotionContent;

    @SerializedName("company_info_promotion_url")
    public String promotionUrl;

    /**
     * Notices come as three fixed slots, each a group of four keys: title, content, ori_file and
     * save_path; an unused slot leaves its fields null.
     */
    @SerializedName("company_notice_first_title")
    public String firstNoticeTitle;

    @SerializedName("company_notice_first_content")
    public String firstNoticeContent;

    @SerializedName("company_notice_first_ori_file")
    public String firstNoticeOriFile;

    @SerializedName("company_notice_first_save_path")
    public String firstNoticeSavePath;

    @SerializedName("company_notice_second_title")
    public String secondNoticeTitle;

    @SerializedName("company_notice_second_content")
    public String secondNoticeContent;

    @SerializedName("company_notice_second_ori_file")
    public String secondNoticeOriFile;

    @SerializedName("company_notice_second_save_path")
    public String secondNoticeSavePath;

    @SerializedName("company_notice_third_title")
    public String thirdNoticeTitle;

    @SerializedName("company_notice_third_content")
    public String thirdNoticeContent;

    @SerializedName("company_notice_third_ori_file")
    public String thirdNoticeOriFile;

    @SerializedName("company_notice_third_save_path")
    public String thirdNoticeSavePath;

    /**
     * News also uses fixed slots, five of them, each with title, content, file and url keys.
     */
    @SerializedName("company_info_first_news_title")
    public String firstNewsTitle;

    @SerializedName("company_info_first_news_content")
    public String firstNewsContent;

    @SerializedName("company_info_first_news_file")
    public String firstNewsFile;

    @SerializedName("company_info_first_news_url")
    public String firstNewsUrl;

    @SerializedName("company_info_second_news_title")
    public String secondNewsTitle;

    @SerializedName("company_info_second_news_content")
    public String secondNewsContent;

    @SerializedName("company_info_second_news_file")
    public String secondNewsFile;

    @SerializedName("company_info_second_news_url")
    public String secondNewsUrl;

    @SerializedName("company_info_third_news_title")
    public String thirdNewsTitle;

    @SerializedName("company_info_third_news_content")
    public String thirdNewsContent;

    @SerializedName("company_info_third_news_file")
    public String thirdNewsFile;

    @SerializedName("company_info_third_news_url")
    public String thirdNewsUrl;

    @SerializedName("company_info_fourth_news_title")
    public String fourthNewsTitle;

    @SerializedName("company_info_fourth_news_content")
    public String fourthNewsContent;

    @SerializedName("company_info_fourth_news_file")
    public String fourthNewsFile;

    @SerializedName("company_info_fourth_news_url")
    public String fourthNewsUrl;

    @SerializedName("company_info_Fifth_news_title")
    public String fifthNewsTitle;

    @SerializedName("company_info_Fifth_news_content")
    public String fifthNewsContent;

    @SerializedName("company_info_Fifth_news_file")
    public String fifthNewsFile;

    @SerializedName("company_info_Fifth_news_url")
    public String fifthNewsUrl;

    /**
     * The four intro links have a url key only, with no title or content.
     */
    @SerializedName("company_info_first_intro_url")
    public String firstIntroUrl;

    @SerializedName("company_info_second_intro_url")
    public String secondIntroUrl;

    @SerializedName("company_info_third_intro_url")
    public String thirdIntroUrl;

    @SerializedName("company_info_fourth_intro_url")
    public String fourthIntroUrl;
}
