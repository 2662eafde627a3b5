/*
 * Stores one company's profile, notices, intro links and news entries as strings in Android shared
 * preferences. Callers get the single shared instance through getInstance. They pass a category
 * string, and saveCompany uses it to pick the preference file it writes to, so the two categories
 * keep separate copies of the same key set. Only the first entry of the given list is written, and
 * all keys are committed together by one apply.
 */
package app.card2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

import app.model.CompanyInfo;

public class CompanyPrefs {

    /**
     * Holder idiom: the JVM initializes this nested class, and so creates INSTANCE, once and only
     * when getInstance first touches it, which gives lazy creation without explicit locking.
     */
    private static class SingletonHolder {
        private static final CompanyPrefs INSTANCE = new CompanyPrefs();
    }

    public static CompanyPrefs getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Preconditions: item must be non-null because equals is called on it, and companyList must
     * hold at least one element or get(0) throws IndexOutOfBoundsException; elements after the
     * first are ignored. Each write replaces whatever value that key held before in the chosen
     * file.
     */
    public void saveCompany(Context context, String item, ArrayList<CompanyInfo> companyList) {
        // "company" selects the Company_Service file and "additional" selects Add_Company_Service,
        // so both categories can use identical key names without overwriting each other.
        String preferenceName = (item.equals("company") ? "Company_Service" :
                (item.equals("additional") ? "Add_Company_Service" :
                        ""
                ));

        // Mode 0 is Context.MODE_PRIVATE, so the file is readable only by this app.
        SharedPreferences prefs = context.getSharedPreferences(preferenceName, 0);
        SharedPreferences.Editor edit = prefs.edit();

        // putString with a null value removes the key, so a null field clears any earlier value
        // instead of storing text.
        edit.putString("company_name", companyList.get(0).companyName);
        edit.putString("company_code", companyList.get(0).companyCode);
        edit.putString("company_notice_first_title", companyList.get(0).firstNoticeTitle);
        edit.putString("company_notice_first_content", companyList.get(0).firstNoticeContent);
        edit.putString("company_notice_first_ori_file", companyList.get(0).firstNoticeOriFile);
        edit.putString("company_notice_first_file_save_path", companyList.get(0).firstNoticeSavePath);
        edit.putString("company_notice_second_title", companyList.get(0).secondNoticeTitle);
        edit.putString("company_notice_second_content", companyList.get(0).secondNoticeContent);
        edit.putString("company_notice_second_ori_file", companyList.get(0).secondNoticeOriFile);
        edit.putString("company_notice_second_save_path", companyList.get(0).secondNoticeSavePath);
        edit.putString("company_notice_third_title", companyList.get(0).thirdNoticeTitle);
        edit.putString("company_notice_third_content", companyList.get(0).thirdNoticeContent);
        edit.putString("company_notice_third_ori_file", companyList.get(0).thirdNoticeOriFile);
        edit.putString("company_notice_third_save_path", companyList.get(0).thirdNoticeSavePath);
        edit.putString("company_info_content", companyList.get(0).infoContent);
        edit.putString("company_info_promotion_title", companyList.get(0).promotionTitle);
        edit.putString("company_info_promotion_content", companyList.get(0).promotionContent);
        edit.putString("company_info_promotion_url", companyList.get(0).promotionUrl);
        edit.putString("company_info_history_content", companyList.get(0).historyContent);
        edit.putString("company_info_first_intro_url", companyList.get(0).firstIntroUrl);
        edit.putString("company_info_second_intro_url", companyList.get(0).secondIntroUrl);
        edit.putString("company_info_third_intro_url", companyList.get(0).thirdIntroUrl);
        edit.putString("company_info_fourth_intro_url", companyList.get(0).fourthIntroUrl);
        edit.putString("company_info_first_news_title", companyList.get(0).firstNewsTitle);
        edit.putString("company_info_first_news_url", companyList.get(0).firstNewsUrl);
        edit.putString("company_info_first_news_content", companyList.get(0).firstNewsContent);
        edit.putString("company_info_first_news_file", companyList.get(0).firstNewsFile);
        edit.putString("company_info_second_news_title", companyList.get(0).secondNewsTitle);
        edit.putString("company_info_second_news_url", companyList.get(0).secondNewsUrl);
        edit.putString("company_info_second_news_content", companyList.get(0).secondNewsContent);
        edit.putString("company_info_second_news_file", companyList.get(0).secondNewsFile);
        edit.putString("company_info_third_news_title", companyList.get(0).thirdNewsTitle);
        edit.putString("company_info_third_news_url", companyList.get(0).thirdNewsUrl);
        edit.putString("company_info_third_news_content", companyList.get(0).thirdNewsContent);
        edit.putString("company_info_third_news_file", companyList.get(0).thirdNewsFile);
        edit.putString("company_info_fourth_news_title", companyList.get(0).fourthNewsTitle);
        edit.putString("company_info_fourth_news_url", companyList.get(0).fourthNewsUrl);
        edit.putString("company_info_fourth_news_content", companyList.get(0).fourthNewsContent);
        edit.putString("company_info_fourth_news_file", companyList.get(0).fourthNewsFile);
        edit.putString("company_info_Fifth_news_title", companyList.get(0).fifthNewsTitle);
        edit.putString("company_info_Fifth_news_url", companyList.get(0).fifthNewsUrl);
        edit.putString("company_info_Fifth_news_content", companyList.get(0).fifthNewsContent);
        edit.putString("company_info_Fifth_news_file", companyList.get(0).fifthNewsFile);

        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting errors, so readers in this process see all fields together right after
        // this call.
        edit.apply();
    }
}
