/*
 * Holds the Gson models the API replies are parsed into, with one static nested class per reply
 * shape or list element. Gson builds each one through its implicit no-argument constructor and
 * fills only the fields whose @SerializedName key appears. List fields with an initializer
 * therefore stay empty when their key is missing, other fields stay null, and primitive success
 * flags stay false. Wrapper replies hold lists of the element classes declared beside them, such
 * as CardInfoResponse of CardInfo and MemberListResponse, MemberSearchResponse and
 * RecommendedFriendsResponse of MemberInfo. No class converts or checks a value, so callers parse
 * and null-check the Strings themselves.
 */
package app.api;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson reply models of the ApiService endpoints, kept together as static nested classes. Every
 * value is read as the raw String the server sends (null if the key is absent).
 */
public class ResponseModels {

    /** Background music of a company card (companyService/bgmPath.php). */
    public static class BgmPath {
        /**
         * Null when the reply lacks the key, so callers must check before using it as a path.
         */
        @SerializedName("bgm_save_path")
        String bgmSavePath;

        public String getBgmSavePath() {
            return bgmSavePath;
        }
    }

    /** One friend card of friends/Friends_list.php; "selected" is local UI state only. */
    public static class CardInfo {
        @SerializedName("userUid")
        String userUid;

        @SerializedName("userName")
        String userName;

        @SerializedName("userPhoneNumber")
        String userPhoneNumber;

        @SerializedName("companyName")
        String companyName;

        @SerializedName("position")
        String position;

        @SerializedName("phoneNumber")
        String phoneNumber;

        @SerializedName("email")
        String email;

        @SerializedName("division")
        String division;

        @SerializedName("key")
        String key;

        @SerializedName("cardUrl")
        String cardUrl;

        @SerializedName("cardImage")
        String cardImage;

        /**
         * Gson skips transient fields in both directions. Every parsed card therefore starts
         * unselected, and the flag never appears in serialized JSON; it lives only as long as this
         * object.
         */
        transient boolean selected;

        public String getUserUid() {
            return userUid;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhoneNumber() {
            return userPhoneNumber;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getPosition() {
            return position;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getEmail() {
            return email;
        }

        public String getDivision() {
            return division;
        }

        public String getKey() {
            return key;
        }

        public String getCardUrl() {
            return cardUrl;
        }

        public String getCardImage() {
            return cardImage;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Changes this object in place, so any list holding the same CardInfo sees the new state.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    /** Reply of friends/Friends_list.php. */
    public static class CardInfoResponse {
        /**
         * The initializer runs in the constructor Gson calls, so a reply without "jsonparse"
         * yields an empty list rather than null. An explicit JSON null for the key still replaces
         * the list with null.
         */
        @SerializedName("jsonparse")
        List<CardInfo> cards = new ArrayList<>();

        /**
         * Returns the held list itself, so changes made by the caller alter this reply's contents.
         */
        public List<CardInfo> getCards() {
            return cards;
        }
    }

    /** Last change dates of the parts of a company page (companyService/company_change_date.php). */
    public static class DateInfo {
        /**
         * Each date stays the server's String. Nothing here parses or compares the dates, so their
         * format is whatever the endpoint sends.
         */
        @SerializedName("company_notice_first_date")
        String noticeFirstDate;

        @SerializedName("company_notice_second_date")
        String noticeSecondDate;

        @SerializedName("company_notice_third_date")
        String noticeThirdDate;

        @SerializedName("company_info_content_date")
        String contentDate;

        @SerializedName("company_info_promotion_date")
        String promotionDate;

        @SerializedName("company_info_history_content_date")
        String historyContentDate;

        @SerializedName("company_info_first_news_date")
        String firstNewsDate;

        @SerializedName("company_info_second_news_date")
        String secondNewsDate;

        @SerializedName("company_info_third_news_date")
        String thirdNewsDate;

        @SerializedName("company_info_fourth_news_date")
        String fourthNewsDate;

        /**
         * Unlike its neighbours, this key has a capital F. Gson matches keys exactly, so the field
         * is filled only while that spelling is kept.
         */
        @SerializedName("company_info_Fifth_news_date")
        String fifthNewsDate;

        @SerializedName("company_info_video_date")
        String videoDate;

        @SerializedName("company_info_first_intro_date")
        String firstIntroDate;

        @SerializedName("company_info_second_intro_date")
        String secondIntroDate;

        @SerializedName("company_info_third_intro_date")
        String thirdIntroDate;

        @SerializedName("company_info_fourth_intro_date")
        String fourthIntroDate;

        public String getNoticeFirstDate() {
            return noticeFirstDate;
        }

        public String getNoticeSecondDate() {
            return noticeSecondDate;
        }

        public String getNoticeThirdDate() {
            return noticeThirdDate;
        }

        public String getContentDate() {
            return contentDate;
        }

        public String getPromotionDate() {
            return promotionDate;
        }

        public String getHistoryContentDate() {
            return historyContentDate;
        }

        public String getFirstNewsDate() {
            return firstNewsDate;
        }

        public String getSecondNewsDate() {
            return secondNewsDate;
        }

        public String getThirdNewsDate() {
            return thirdNewsDate;
        }

        public String getFourthNewsDate() {
            return fourthNewsDate;
        }

        public String getFifthNewsDate() {
            return fifthNewsDate;
        }

        public String getVideoDate() {
            return videoDate;
        }

        public String getFirstIntroDate() {
            return firstIntroDate;
        }

        public String getSecondIntroDate() {
            return secondIntroDate;
        }

        public String getThirdIntroDate() {
            return thirdIntroDate;
        }

        public String getFourthIntroDate() {
            return fourthIntroDate;
        }
    }

    /** Body of account/logout.php, which carries nothing the app reads. */
    public static class EmptyModel {
    }

    /** Reply of enquire.php. */
    public static class EnquiryResponse {
        /**
         * A primitive boolean: when "success" is absent or null, Gson leaves it at the default
         * false, so a missing flag reads the same as a failure.
         */
        @SerializedName("success")
        boolean success;

        public boolean getSuccess() {
            return success;
        }
    }

    /** Popup banner of popup/Popup_Event.php (same keys as PopupEvent plus btn_visible). */
    public static class EventBanner {
        /**
         * Gson ignores keys not declared in this class, so extra fields in the popup reply are
         * dropped unread.
         */
        @SerializedName("event_name")
        String eventName;

        @SerializedName("image_url")
        String imageUrl;

        @SerializedName("image_click")
        String imageClick;

        @SerializedName("btn_click")
        String btnClick;

        /**
         * Kept as raw text; this class does not decide which values mean visible.
         */
        @SerializedName("btn_visible")
        String btnVisible;

        /**
         * A String rather than a boolean; callers compare its text.
         */
        @SerializedName("check")
        String check;

        public String getEventName() {
            return eventName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getImageClick() {
            return imageClick;
        }

        public String getBtnClick() {
            return btnClick;
        }

        public String getBtnVisible() {
            return btnVisible;
        }

        public String getCheck() {
            return check;
        }
    }

    /** One friend on the map (findLatiLongi.php); coordinates and distance stay Strings. */
    public static class FriendMap {
        @SerializedName("friendsUid")
        String friendsUid;

        @SerializedName("friendName")
        String friendName;

        @SerializedName("companyName")
        String companyName;

        /**
         * Latitude and longitude arrive as Strings and must be parsed before they are placed on a
         * map. A null or non-numeric value is not handled here.
         */
        @SerializedName("latitude")
        String latitude;

        @SerializedName("longitude")
        String longitude;

        /**
         * Kept verbatim; no unit or number parsing is applied here.
         */
        @SerializedName("near")
        String near;

        public String getFriendsUid() {
            return friendsUid;
        }

        public String getFriendName() {
            return friendName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getNear() {
            return near;
        }
    }

    /** Reply of findLatiLongi.php. */
    public static class FriendMapsResponse {
        /**
         * Has no initializer, so a reply without "json_maps" leaves this null, unlike the lists
         * that start empty. Callers must check before iterating.
         */
        @SerializedName("json_maps")
        List<FriendMap> maps;

        public List<FriendMap> getMaps() {
            return maps;
        }
    }

    /** The fifteen grouping flags of one friend (friends/Grouping_setting_select.php). */
    public static class GroupInfo {
        /**
         * Also the base of GroupingNameResponse, which reads the same group1 to group15 keys.
         * Changing a key here changes both replies.
         */
        @SerializedName("group1")
        String group1;

        @SerializedName("group2")
        String group2;

        @SerializedName("group3")
        String group3;

        @SerializedName("group4")
        String group4;

        @SerializedName("group5")
        String group5;

        @SerializedName("group6")
        String group6;

        @SerializedName("group7")
        String group7;

        @SerializedName("group8")
        String group8;

        @SerializedName("group9")
        String group9;

        @SerializedName("group10")
        String group10;

        @SerializedName("group11")
        String group11;

        @SerializedName("group12")
        String group12;

        @SerializedName("group13")
        String group13;

        @SerializedName("group14")
        String group14;

        @SerializedName("group15")
        String group15;

        public String getGroup1() {
            return group1;
        }

        public String getGroup2() {
            return group2;
        }

        public String getGroup3() {
            return group3;
        }

        public String getGroup4() {
            return group4;
        }

        public String getGroup5() {
            return group5;
        }

        public String getGroup6() {
            return group6;
        }

        public String getGroup7() {
            return group7;
        }

        public String getGroup8() {
            return group8;
        }

        public String getGroup9() {
            return group9;
        }

        public String getGroup10() {
            return group10;
        }

        public String getGroup11() {
            return group11;
        }

        public String getGroup12() {
            return group12;
        }

        public String getGroup13() {
            return group13;
        }

        public String getGroup14() {
            return group14;
        }

        public String getGroup15() {
            return group15;
        }
    }

    /** One history line of History.php. */
    public static class HistoryItem {
        /**
         * The capitalised keys H_date and H_type must stay as written. Nothing here sorts the
         * history, so lines keep the order of the reply.
         */
        @SerializedName("H_date")
        String hDate;

        @SerializedName("H_type")
        String hType;

        @SerializedName("content")
        String content;

        @SerializedName("alarm")
        String alarm;

        public String getHDate() {
            return hDate;
        }

        public String getHType() {
            return hType;
        }

        public String getContent() {
            return content;
        }

        public String getAlarm() {
            return alarm;
        }
    }

    /** Reply of History.php. */
    public static class HistoryResponse {
        /**
         * Empty, not null, when "json_history" is absent.
         */
        @SerializedName("json_history")
        List<HistoryItem> history = new ArrayList<>();

        public List<HistoryItem> getHistory() {
            return history;
        }
    }

    /** One member found by searchUserCompany.php. */
    public static class MemberInfo {
        @SerializedName("userName")
        String userName;

        @SerializedName("companyName")
        String companyName;

        /**
         * The JSON key keeps its upper-case prefix, while the field is cCode and the getter is
         * getCCode.
         */
        @SerializedName("C_code")
        String cCode;

        @SerializedName("depart")
        String depart;

        @SerializedName("position")
        String position;

        @SerializedName("userUid")
        String userUid;

        @SerializedName("division")
        String division;

        @SerializedName("image")
        String image;

        @SerializedName("type")
        String type;

        public String getUserName() {
            return userName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getCCode() {
            return cCode;
        }

        public String getDepart() {
            return depart;
        }

        public String getPosition() {
            return position;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getDivision() {
            return division;
        }

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }
    }

    /** Reply of searchedCompanyMembers.php. */
    public static class MemberListResponse {
        /**
         * Starts empty, so an absent "json_members" gives an empty member list.
         */
        @SerializedName("json_members")
        List<MemberInfo> members = new ArrayList<>();

        public List<MemberInfo> getMembers() {
            return members;
        }
    }

    /** Reply of searchUserCompany.php read as members. */
    public static class MemberSearchResponse {
        /**
         * Reads the same "json_search" key as SearchUserListResponse, but into MemberInfo. With no
         * initializer, it is null when the key is absent.
         */
        @SerializedName("json_search")
        List<MemberInfo> searchMembers;

        public List<MemberInfo> getSearchMembers() {
            return searchMembers;
        }
    }

    /** Reply carrying a single message ("success", "already", ...). */
    public static class MessageResponse {
        /**
         * Null when the key is absent. Compare from the literal side, such as
         * "success".equals(getMessage()), to avoid a NullPointerException.
         */
        @SerializedName("message")
        String message;

        public String getMessage() {
            return message;
        }
    }

    /** Reply of companyService/companyPromotionUrl.php. */
    public static class PromotionResponse {
        @SerializedName("company_info_promotion_url")
        String promotionUrl;

        public String getPromotionUrl() {
            return promotionUrl;
        }
    }

    /** Reply of recommand.php. */
    public static class RecommendedFriendsResponse {
        /**
         * Starts empty when "json_recommand" is absent; the key must keep this spelling to match
         * the reply.
         */
        @SerializedName("json_recommand")
        List<MemberInfo> recommendations = new ArrayList<>();

        public List<MemberInfo> getRecommendations() {
            return recommendations;
        }
    }

    /** Reply of tokensArray.php: the push tokens of the given uids. */
    public static class ResultList {
        /**
         * Declared as ArrayList, so Gson fills a mutable ArrayList, and the getter returns that
         * same list.
         */
        @SerializedName("result")
        ArrayList<String> results = new ArrayList<>();

        public ArrayList<String> getResults() {
            return results;
        }
    }

    /** One company found by searchUserCompany.php; read through its public fields. */
    public static class SearchUser {
        /**
         * Has public fields and no getters. It uses the same keys as MemberInfo plus "keyword", so
         * one json_search element can be read as either class.
         */
        @SerializedName("userName")
        public String userName;

        @SerializedName("companyName")
        public String companyName;

        @SerializedName("C_code")
        public String cCode;

        @SerializedName("depart")
        public String depart;

        @SerializedName("position")
        public String position;

        @SerializedName("userUid")
        public String userUid;

        @SerializedName("division")
        public String division;

        @SerializedName("image")
        public String image;

        @SerializedName("type")
        public String type;

        /**
         * Present only in this class, so this value is lost when the same reply is read as
         * MemberInfo.
         */
        @SerializedName("keyword")
        public String keyword;
    }

    /** Reply of searchUserCompany.php read as companies. */
    public static class SearchUserListResponse {
        /**
         * Has no initializer, so it is null when "json_search" is absent.
         */
        @SerializedName("json_search")
        List<SearchUser> searchUsers;

        public List<SearchUser> getSearchUsers() {
            return searchUsers;
        }
    }

    /** Reply whose only content is the success flag; absent reads as false. */
    public static class SuccessFlagResponse {
        /**
         * A JSON null for the key also leaves this false, because Gson does not set a primitive
         * field from null.
         */
        @SerializedName("success")
        boolean success;

        public boolean getSuccess() {
            return success;
        }
    }

    /** Layout settings of one template (templateSetting.php). */
    public static class TempletSelectInfo {
        /**
         * Sizes and counts stay Strings. Callers must convert width, height and the logo
         * dimensions to numbers themselves; a null means the key was missing.
         */
        @SerializedName("status")
        String status;

        @SerializedName("width")
        String width;

        @SerializedName("height")
        String height;

        @SerializedName("logo_width")
        String logoWidth;

        @SerializedName("logo_height")
        String logoHeight;

        @SerializedName("greeting_size")
        String greetingSize;

        /**
         * Kept as text; this class does not interpret the flag.
         */
        @SerializedName("background_color_yn")
        String backgroundColorYn;

        @SerializedName("notice")
        String notice;

        public String getStatus() {
            return status;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }

        public String getLogoWidth() {
            return logoWidth;
        }

        public String getLogoHeight() {
            return logoHeight;
        }

        public String getGreetingSize() {
            return greetingSize;
        }

        public String getBackgroundColorYn() {
            return backgroundColorYn;
        }

        public String getNotice() {
            return notice;
        }
    }

    /** Begin/end flags of phone_visible.php ("Y" when that step is done). */
    public static class TimeRange {
        @SerializedName("BK")
        String beginKey;

        @SerializedName("BE")
        String beginEnd;

        @SerializedName("EK")
        String endKey;

        @SerializedName("EE")
        String endEnd;

        public String getBeginKey() {
            return beginKey;
        }

        public String getBeginEnd() {
            return beginEnd;
        }

        public String getEndKey() {
            return endKey;
        }

        public String getEndEnd() {
            return endEnd;
        }
    }

    /** Reply of TokenValue.php: the push token of a user. */
    public static class TokenResponse {
        /**
         * Null when the reply carries no token, so callers must check it before using it to
         * address a push.
         */
        @SerializedName("token")
        String token;

        public String getToken() {
            return token;
        }
    }
}
