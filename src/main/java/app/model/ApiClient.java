/*
 * Wraps one Retrofit service in a lazily built singleton. getInstance creates the client on first
 * use, and the private constructor builds Retrofit with Gson and the RxJava 2 call adapter. Each
 * public method forwards its arguments unchanged to the matching Service method. The Service
 * annotations fix the relative path and the form field keys, so the Java parameter names mean
 * nothing to the server. No request is sent until a caller subscribes to the returned Single.
 */
package app.model;

import io.reactivex.Single;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Rx client of the form-encoded POST endpoints used by the MVVM screens (main screen, company
 * account, notifications, sharing). Every call returns a Single that the caller subscribes on a
 * background scheduler; all fields are sent as Strings.
 */
public class ApiClient {

    private static final String BASE_URL = "https://service.example/app/release/api/";

    /**
     * Set only inside getInstance under its lock; it stays null until the first call.
     */
    private static ApiClient instance;

    /**
     * One Service proxy is shared by all callers, so every request goes through the same
     * OkHttpClient and its connection pool.
     */
    private final Service service;

    private ApiClient() {
        // The default OkHttpClient has no interceptors, and Gson maps each body onto the declared
        // response type. RxJava2CallAdapterFactory.create() runs each call synchronously on the
        // subscribing thread, which is why callers must subscribe on a background scheduler.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(new OkHttpClient.Builder().build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        service = retrofit.create(Service.class);
    }

    /**
     * synchronized makes the null check and the assignment atomic, so two threads racing on first
     * use still end up with one instance; every later call still takes the lock.
     */
    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Each returned Single is cold: subscribing twice sends the request twice, and a non-2xx reply
     * arrives as an HttpException error rather than as a value.
     */
    public Single<CompanyEndDates> getCompanyCodes(String userUid) {
        return service.getCompanyCodes(userUid);
    }

    public Single<FamilyListResponse> getFamilyList(String userUid, String type, String cCode) {
        return service.getFamilyList(userUid, type, cCode);
    }

    public Single<CompanyInfoResponse> getCompanyInfo(String companyCode) {
        return service.getCompanyInfo(companyCode);
    }

    public Single<SequenceNumber> getSequenceNumber(String userUid) {
        return service.getSequenceNumber(userUid);
    }

    public Single<SuccessResponse> registerCompany(String loginId, String userPw, String companyCode, String answer) {
        return service.registerCompany(loginId, userPw, companyCode, answer);
    }

    public Single<BadgeResponse> getBadge(String userUid) {
        return service.getBadge(userUid);
    }

    public Single<PopupNotice> getPopupNotice(String date) {
        return service.getPopupNotice(date);
    }

    public Single<ShareListResponse> getShareList(String cCode, String division) {
        return service.getShareList(cCode, division);
    }

    public Single<OcrCardInfo> getOcrShareCard(String sharedUid) {
        return service.getOcrShareCard(sharedUid);
    }

    /**
     * The uid parameter is sent under the key userUid.
     */
    public Single<ShareResponse> downloadSharedCard(String uid, String sharedUid, String division, String type, String title) {
        return service.downloadSharedCard(uid, sharedUid, division, type, title);
    }

    public Single<SharedUserInfoResponse> getSharedUserInfo(String sharedUid, String cCode) {
        return service.getSharedUserInfo(sharedUid, cCode);
    }

    public Single<ShareResponse> stopSharing(String cCode, String sharedUid, String sharingUid, String sharedDiv) {
        return service.stopSharing(cCode, sharedUid, sharingUid, sharedDiv);
    }

    /**
     * The date argument goes out under the key H_date; the other seven arguments use keys equal to
     * their parameter names.
     */
    public Single<HistoryListResponse> saveHistory(String userUid, String otherUid, String delimiter, String date,
                                                   String content, String alarm, String crossroads, String check) {
        return service.saveHistory(userUid, otherUid, delimiter, date, content, alarm, crossroads, check);
    }

    public Single<ContentDates> getCompanyChangeDate(String cCode, String target) {
        return service.getCompanyChangeDate(cCode, target);
    }

    public Single<CareerListResponse> getCareerList(String userUid) {
        return service.getCareerList(userUid);
    }

    public Single<SchoolInfo> getSchoolList(String userUid) {
        return service.getSchoolList(userUid);
    }

    public Single<NotificationListResponse> getNotiList(String userUid) {
        return service.getNotiList(userUid);
    }

    public Single<RequestResponse> checkClearNotifications(String userUid) {
        return service.checkClearNotifications(userUid);
    }

    public Single<CardTypeResponse> findOtherCard(String otherUid) {
        return service.findOtherCard(otherUid);
    }

    /**
     * startSharing posts to friends/Friends_request.php and requestFriend posts to
     * Sharing/Sharing.php; the paths below decide the endpoint, not the method names.
     */
    public Single<RequestResponse> startSharing(String userUid, String otherUid, String requestType, String greetings) {
        return service.startSharing(userUid, otherUid, requestType, greetings);
    }

    public Single<ShareResponse> requestFriend(String cCode, String sharingUid, String sharedUid, String sharedDiv) {
        return service.requestFriend(cCode, sharingUid, sharedUid, sharedDiv);
    }

    /** The endpoints behind the client; paths are relative to BASE_URL. */
    interface Service {

        @FormUrlEncoded
        @POST("companyService/company_codes.php")
        Single<CompanyEndDates> getCompanyCodes(@Field("userUid") String userUid);

        /**
         * C_code, with an underscore and a capital C, is the wire key for cCode in every method
         * that has it. Renaming the Java parameter changes nothing on the wire, but changing the
         * key string does.
         */
        @FormUrlEncoded
        @POST("companyService/company_family_list.php")
        Single<FamilyListResponse> getFamilyList(
                @Field("userUid") String userUid,
                @Field("type") String type,
                @Field("C_code") String cCode);

        @FormUrlEncoded
        @POST("companyService/company_info.php")
        Single<CompanyInfoResponse> getCompanyInfo(@Field("company_code") String companyCode);

        @FormUrlEncoded
        @POST("companyService/company_notice_number.php")
        Single<SequenceNumber> getSequenceNumber(@Field("userUid") String userUid);

        @FormUrlEncoded
        @POST("companyService/company_register.php")
        Single<SuccessResponse> registerCompany(
                @Field("login_id") String loginId,
                @Field("user_pw") String userPw,
                @Field("company_code") String companyCode,
                @Field("answer") String answer);

        @FormUrlEncoded
        @POST("Notification/MainCheck.php")
        Single<BadgeResponse> getBadge(@Field("userUid") String userUid);

        /**
         * The date goes out exactly as the caller formats it; nothing here checks or reformats it.
         */
        @FormUrlEncoded
        @POST("popup/Notification_3.php")
        Single<PopupNotice> getPopupNotice(@Field("date") String date);

        @FormUrlEncoded
        @POST("Sharing/SharingList.php")
        Single<ShareListResponse> getShareList(
                @Field("C_code") String cCode,
                @Field("division") String division);

        @FormUrlEncoded
        @POST("Sharing/SharingOcr.php")
        Single<OcrCardInfo> getOcrShareCard(@Field("sharedUid") String sharedUid);

        @FormUrlEncoded
        @POST("Sharing/SharingDownload.php")
        Single<ShareResponse> downloadSharedCard(
                @Field("userUid") String uid,
                @Field("sharedUid") String sharedUid,
                @Field("division") String division,
                @Field("type") String type,
                @Field("title") String title);

        @FormUrlEncoded
        @POST("Sharing/SharedUserInfo.php")
        Single<SharedUserInfoResponse> getSharedUserInfo(
                @Field("sharedUid") String sharedUid,
                @Field("C_code") String cCode);

        @FormUrlEncoded
        @POST("Sharing/SharingStop.php")
        Single<ShareResponse> stopSharing(
                @Field("C_code") String cCode,
                @Field("sharedUid") String sharedUid,
                @Field("sharingUid") String sharingUid,
                @Field("sharedDiv") String sharedDiv);

        /**
         * History.php sits directly under the base path, while the other endpoints are in
         * subfolders.
         */
        @FormUrlEncoded
        @POST("History.php")
        Single<HistoryListResponse> saveHistory(
                @Field("userUid") String userUid,
                @Field("otherUid") String otherUid,
                @Field("delimiter") String delimiter,
                @Field("H_date") String date,
                @Field("content") String content,
                @Field("alarm") String alarm,
                @Field("crossroads") String crossroads,
                @Field("check") String check);

        @FormUrlEncoded
        @POST("companyService/company_change_date.php")
        Single<ContentDates> getCompanyChangeDate(
                @Field("C_code") String cCode,
                @Field("target") String target);

        @FormUrlEncoded
        @POST("MemoryConnections/careerList.php")
        Single<CareerListResponse> getCareerList(@Field("userUid") String userUid);

        @FormUrlEncoded
        @POST("MemoryConnections/schoolList.php")
        Single<SchoolInfo> getSchoolList(@Field("userUid") String userUid);

        @FormUrlEncoded
        @POST("Notification/Notification_list.php")
        Single<NotificationListResponse> getNotiList(@Field("userUid") String userUid);

        @FormUrlEncoded
        @POST("Notification/Notification_check.php")
        Single<RequestResponse> checkClearNotifications(@Field("userUid") String userUid);

        @FormUrlEncoded
        @POST("friends/Friends_card_type.php")
        Single<CardTypeResponse> findOtherCard(@Field("otherUid") String otherUid);

        @FormUrlEncoded
        @POST("friends/Friends_request.php")
        Single<RequestResponse> startSharing(
                @Field("userUid") String userUid,
                @Field("otherUid") String otherUid,
                @Field("requestType") String requestType,
                @Field("greetings") String greetings);

        /**
         * sharingUid and sharedUid are separate keys of the same type, so swapping the two Java
         * arguments compiles but sends each value under the other's key.
         */
        @FormUrlEncoded
        @POST("Sharing/Sharing.php")
        Single<ShareResponse> requestFriend(
                @Field("C_code") String cCode,
                @Field("sharingUid") String sharingUid,
                @Field("sharedUid") String sharedUid,
                @Field("sharedDiv") String sharedDiv);
    }
}
