/*
 * Declares the app's server calls for Retrofit. Each method names a path relative to the Retrofit
 * instance's base URL and sends its String arguments as a url-encoded form body, under the keys
 * written in its @Field annotations. It returns an unstarted Call, whose JSON reply the converter
 * configured on that Retrofit instance turns into the named ResponseModels type. Nothing is sent
 * until the caller runs execute() or enqueue() on the Call, and one Call object runs only once, so
 * a repeat request needs a new method call or clone(). Every parameter is a String, so the caller
 * formats numbers, coordinates, dates and flags before the call.
 */
package app.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @POST("phone_visible.php")
    @FormUrlEncoded
    Call<ResponseModels.TimeRange> getStartCheck(
            @Field("userUid") String userUid,
            @Field("BC_code") String bcCode,
            @Field("EC_code") String ecCode
    );

    /**
     * Retrofit sends the keys exactly as written, mixed case included (Token, userPassword), so
     * they must match the server's spelling character for character.
     */
    @POST("account/Register.php")
    @FormUrlEncoded
    Call<ResponseModels.SuccessFlagResponse> registerAccount(
            @Field("userUid") String userUid,
            @Field("Token") String token,
            @Field("userEmail") String userEmail,
            @Field("userName") String userName,
            @Field("userPassword") String password,
            @Field("countryCode") String countryCode,
            @Field("userPhoneNumber") String phoneNumber
    );

    @POST("enquire.php")
    @FormUrlEncoded
    Call<ResponseModels.EnquiryResponse> sendEnquiry(
            @Field("userUid") String userUid,
            @Field("email") String email,
            @Field("title") String title,
            @Field("content") String content,
            @Field("photoName") String photoName
    );

    @POST("friends/Friends_list.php")
    @FormUrlEncoded
    Call<ResponseModels.CardInfoResponse> getFriendsList(@Field("userUid") String userUid);

    @POST("friends/Grouping_setting_select.php")
    @FormUrlEncoded
    Call<ResponseModels.GroupInfo> selectGrouping(
            @Field("userUid") String userUid,
            @Field("otherUid") String otherUid
    );

    /**
     * The grouping for one userUid and otherUid pair goes as fifteen separate fields, group1
     * through group15. Any group passed as null is dropped from the body, so sending an unchanged
     * group means passing its current value, which selectGrouping reads for the same pair.
     */
    @POST("friends/Grouping_setting.php")
    @FormUrlEncoded
    Call<ResponseModels.SuccessFlagResponse> updateGrouping(
            @Field("userUid") String userUid,
            @Field("otherUid") String otherUid,
            @Field("group1") String group1,
            @Field("group2") String group2,
            @Field("group3") String group3,
            @Field("group4") String group4,
            @Field("group5") String group5,
            @Field("group6") String group6,
            @Field("group7") String group7,
            @Field("group8") String group8,
            @Field("group9") String group9,
            @Field("group10") String group10,
            @Field("group11") String group11,
            @Field("group12") String group12,
            @Field("group13") String group13,
            @Field("group14") String group14,
            @Field("group15") String group15
    );

    @POST("account/logout.php")
    @FormUrlEncoded
    Call<ResponseModels.EmptyModel> logout(@Field("userUid") String userUid);

    /**
     * All uids travel in the single userUids field, so the caller packs them into one String
     * before calling.
     */
    @POST("tokensArray.php")
    @FormUrlEncoded
    Call<ResponseModels.ResultList> getTokens(@Field("userUids") String userUids);

    @POST("recommand.php")
    @FormUrlEncoded
    Call<ResponseModels.RecommendedFriendsResponse> getRecommendations(@Field("userUid") String userUid);

    /**
     * The H_date key differs from the parameter name date. The alarm, crossroads and check values
     * are sent as plain text like the rest.
     */
    @POST("History.php")
    @FormUrlEncoded
    Call<ResponseModels.HistoryResponse> addHistory(
            @Field("userUid") String userUid,
            @Field("otherUid") String otherUid,
            @Field("delimiter") String delimiter,
            @Field("H_date") String date,
            @Field("content") String content,
            @Field("alarm") String alarm,
            @Field("crossroads") String crossroads,
            @Field("check") String check
    );

    /**
     * Latitude, longitude and distance go as Strings, so their decimal format and precision are
     * whatever the caller's conversion produced.
     */
    @POST("findLatiLongi.php")
    @FormUrlEncoded
    Call<ResponseModels.FriendMapsResponse> findNearbyUsers(
            @Field("userUid") String userUid,
            @Field("myLati") String myLati,
            @Field("myLong") String myLong,
            @Field("distance") String distance
    );

    @POST("searchedCompanyMembers.php")
    @FormUrlEncoded
    Call<ResponseModels.MemberListResponse> searchCompanyMembers(
            @Field("Type") String type,
            @Field("C_code") String cCode,
            @Field("companyName") String companyName
    );

    /**
     * searchUser and searchCompany post to the same path with the same two fields, and only the
     * declared return type differs. The JSON the server returns for a given searchType must
     * therefore fit the type of whichever method was called.
     */
    @POST("searchUserCompany.php")
    @FormUrlEncoded
    Call<ResponseModels.MemberSearchResponse> searchUser(
            @Field("searchType") String searchType,
            @Field("searchContent") String searchContent
    );

    /**
     * Parsed as SearchUserListResponse, unlike searchUser's MemberSearchResponse, from the same
     * endpoint and fields.
     */
    @POST("searchUserCompany.php")
    @FormUrlEncoded
    Call<ResponseModels.SearchUserListResponse> searchCompany(
            @Field("searchType") String searchType,
            @Field("searchContent") String searchContent
    );

    @POST("account/location.php")
    @FormUrlEncoded
    Call<ResponseModels.SuccessFlagResponse> updateLocation(
            @Field("userUid") String userUid,
            @Field("latitude") String latitude,
            @Field("longitude") String longitude
    );

    @POST("popup/Popup_Event.php")
    @FormUrlEncoded
    Call<ResponseModels.EventBanner> getPopupEvent(@Field("") String empty);

    @POST("companyService/company_change_date.php")
    @FormUrlEncoded
    Call<ResponseModels.DateInfo> changeCompanyDate(
            @Field("C_code") String cCode,
            @Field("target") String target
    );

    @POST("companyService/bgmPath.php")
    @FormUrlEncoded
    Call<ResponseModels.BgmPath> getBgmPath(@Field("C_code") String cCode);

    @POST("companyService/companyPromotionUrl.php")
    @FormUrlEncoded
    Call<ResponseModels.PromotionResponse> getCompanyPromotionUrl(@Field("C_code") String cCode);

    @POST("TokenValue.php")
    @FormUrlEncoded
    Call<ResponseModels.TokenResponse> getTokenValue(@Field("userUid") String userUid);

    @POST("account/share_third_person.php")
    @FormUrlEncoded
    Call<ResponseModels.SuccessFlagResponse> shareWithThirdPerson(@Field("userUid") String userUid);

    /**
     * The caller supplies the current time as the now field; this method does not stamp it.
     */
    @POST("join_event.php")
    @FormUrlEncoded
    Call<ResponseModels.MessageResponse> registerVisitor(
            @Field("seq") String seq,
            @Field("C_code") String cCode,
            @Field("userUid") String userUid,
            @Field("now") String now
    );

    @POST("templateSetting.php")
    @FormUrlEncoded
    Call<ResponseModels.TempletSelectInfo> getTemplateSetting(@Field("temNumber") String temNumber);
}
