package app.api;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 백엔드 API 인터페이스
 */
public interface CompanyCardApi {

    /** 로그인 */
    @FormUrlEncoded
    @POST("account/Login.php")
    Call<SuccessOnlyResponse> emailLogin(
            @Field("userEmail") String userEmail);

    /** 회원 등록 */
    @FormUrlEncoded
    @POST("account/Register.php")
    Call<SuccessOnlyResponse> registerAccount(
            @Field("userUid") String userUid,
            @Field("Token") String token,
            @Field("userEmail") String userEmail,
            @Field("userName") String userName,
            @Field("userPassword") String userPassword,
            @Field("countryCode") String countryCode,
            @Field("userPhoneNumber") String userPhoneNumber);

    /** 설정 저장 */
    @FormUrlEncoded
    @POST("account/Setting.php")
    Call<SuccessOnlyResponse> updateSetting(
            @Field("userUid") String userUid,
            @Field("Token") String token,
            @Field("item") String item,
            @Field("value") String value);

    /** 계정 토큰 업데이트 */
    @FormUrlEncoded
    @POST("account/Token.php")
    Call<SuccessOnlyResponse> updatePushToken(
            @Field("userUid") String userUid,
            @Field("Token") String token);

    /** 계정 삭제 */
    @FormUrlEncoded
    @POST("account/Delete.php")
    Call<SuccessOnlyResponse> unregisterUser(
            @Field("userUid") String userUid);

    /** 이메일 확인 */
    @FormUrlEncoded
    @POST("account/find_email.php")
    Call<EmailVerifyResult> findEmail(
            @Field("userName") String userName,
            @Field("userPhoneNumber") String userPhoneNumber);

    /** 비밀번호 확인 */
    @FormUrlEncoded
    @POST("account/find_pwd.php")
    Call<SuccessOnlyResponse> findPassword(
            @Field("userName") String userName,
            @Field("userPhoneNumber") String userPhoneNumber,
            @Field("userEmail") String userEmail);

    /** UI 언어 업데이트 */
    @FormUrlEncoded
    @POST("account/uiLanguage.php")
    Call<SuccessOnlyResponse> updateLanguage(
            @Field("uid") String uid,
            @Field("language") String language);

    /** 그룹 카드 정보 가져오기 */
    @FormUrlEncoded
    @POST("Group/Group_card.php")
    Call<GroupCardList> getGroupCard(
            @Field("room_key") String roomKey,
            @Field("otherUid") String otherUid);

    /** 그룹 리스트 멤버 */
    @FormUrlEncoded
    @POST("Group/Group_members.php")
    Call<GroupListResponse> getGroupMembers(
            @Field("room_key") String roomKey,
            @Field("userUid") String userUid);

    /** PW가 걸려있는 그룹인경우 체크하기. */
    @FormUrlEncoded
    @POST("Group/Group_lock_check.php")
    Call<DelimiterResult> checkGroupLock(
            @Field("room_key") String roomKey,
            @Field("userUid") String userUid);

    /** 그룹이 만들어져 있는지 체크*/
    @FormUrlEncoded
    @POST("Group/Group.php")
    Call<GroupResponse> getGroup(
            @Field("room_key") String roomKey,
            @Field("userUid") String userUid,
            @Field("delimiter") String delimiter,
            @Field("password") String password,
            @Field("type") String type,
            @Field("date") String date);

    /** Friends_QR */
    @FormUrlEncoded
    @POST("friends/Friends_QR.php")
    Call<ResultResponse> getFriendsQr(
            @Field("A_Uid") String aUid,
            @Field("B_Uid") String bUid,
            @Field("trigger") String trigger,
            @Field("relation") String relation,
            @Field("division_B") String divisionB);

    /** 친구 삭제하기 */
    @FormUrlEncoded
    @POST("friends/Friends_delete.php")
    Call<SuccessOnlyResponse> deleteFriend(
            @Field("userUid") String userUid,
            @Field("otherUid") String otherUid);

    /** 친구 요청에 응답하기 */
    @FormUrlEncoded
    @POST("friends/Friends_reaction.php")
    Call<SuccessOnlyResponse> reactFriend(
            @Field("userUid") String userUid,
            @Field("otherUid") String otherUid,
            @Field("trigger") String trigger);

    /** 친구목록 LV 가져오기 */
    @FormUrlEncoded
    @POST("friends/friendDivision.php")
    Call<DivisionInfo> getFriendDivision(
            @Field("userUid") String userUid,
            @Field("otherUid") String otherUid);

    /** 그룹정보 가져오기 */
    @FormUrlEncoded
    @POST("friends/Grouping_name_select.php")
    Call<GroupingNameResponse> getGroupingNames(
            @Field("userUid") String userUid,
            @Field("otherUid") String otherUid);

    /** 친구 리스트 가져오기 */
    @FormUrlEncoded
    @POST("friends/Friends_list.php")
    Call<CardDetailList> getFriendsList(
            @Field("userUid") String userUid);

    /** 요청 리스트 가져오기 */
    @FormUrlEncoded
    @POST("companyService/request_list.php")
    Call<UserWorkInfoList> getRequestList(
            @Field("userUid") String userUid);

    /** 친구 추가를 위한 정보 가져오기 */
    @FormUrlEncoded
    @POST("friends/Friends_request_info.php")
    Call<OtherUserInfo> getFriendRequestInfo(
            @Field("otherUid") String otherUid);

    /** 친구 요청 보내기 */
    @FormUrlEncoded
    @POST("friends/Friends_request.php")
    Call<SuccessOnlyResponse> requestConnection(
            @Field("userUid") String userUid,
            @Field("otherUid") String otherUid,
            @Field("requestType") String requestType,
            @Field("greetings") String greetings);

    /** 숨긴 친구 리스트 가져오기 */
    @FormUrlEncoded
    @POST("friends/Friends_hide_list.php")
    Call<HiddenItemList> getHiddenFriendsList(
            @Field("userUid") String userUid);

    /** 친구 그룹 업데이트 */
    @FormUrlEncoded
    @POST("friends/Grouping_members.php")
    Call<GroupingListResponse> getGroupingMembers(
            @Field("userUid") String userUid,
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
            @Field("group15") String group15);

    /** 친구 그룹 명 업데이트 */
    @FormUrlEncoded
    @POST("friends/Grouping_name.php")
    Call<SuccessOnlyResponse> updateGroupingName(
            @Field("userUid") String userUid,
            @Field("grouping_number") String groupingNumber,
            @Field("grouping_name") String groupingName);

    /** 친구 복원하기 */
    @FormUrlEncoded
    @POST("friends/Friends_change_restore.php")
    Call<SuccessOnlyResponse> restoreFriend(
            @Field("userUid") String userUid,
            @Field("otherUid") String otherUid);

    /** 친구 리스트에서 숨기기 */
    @FormUrlEncoded
    @POST("friends/Friends_change_hide.php")
    Call<SuccessOnlyResponse> changeFriendHide(
            @Field("userUid") String userUid,
            @Field("otherUid") String otherUid);

    /** 차단 리스트 조회 */
    @FormUrlEncoded
    @POST("friends/Friends_block_list.php")
    Call<BlockedFriendList> getBlockedFriendList(
            @Field("uid") String uid);

    /** 메인 화면 진입 */
    @FormUrlEncoded
    @POST("mainThrough.php")
    Call<CompanyValues> getMainThrough(
            @Field("uid") String uid,
            @Field("Version") String version,
            @Field("model") String model,
            @Field("OSversion") String osVersion);

    /** 메인 체크 */
    @FormUrlEncoded
    @POST("Notification/MainCheck.php")
    Call<BadgeFlag> getNotificationBadge(
            @Field("userUid") String userUid);

    /** 스케줄 추가하기 */
    @FormUrlEncoded
    @POST("Schedule/ScheduleSharing.php")
    Call<SuccessOnlyResponse> shareSchedule(
            @Field("C_code") String cCode,
            @Field("userUid") String userUid,
            @Field("title") String title,
            @Field("division") String division,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("alarm") String alarm,
            @Field("sharing_history") String sharingHistory,
            @Field("sharing_company") String sharingCompany,
            @Field("attendee") String attendee,
            @Field("checkRepeat") String checkRepeat);

    /** 공유하기 */
    @FormUrlEncoded
    @POST("Sharing/Sharing.php")
    Call<SuccessResponse2> shareContent(
            @Field("C_code") String cCode,
            @Field("sharingUid") String sharingUid,
            @Field("sharedUid") String sharedUid,
            @Field("sharedDiv") String sharedDiv);

    /** 스케줄 조회하기 */
    @FormUrlEncoded
    @POST("Schedule/ScheduleDate.php")
    Call<DateList> getScheduleDates(
            @Field("C_code") String cCode,
            @Field("userUid") String userUid,
            @Field("Division") String division);

    /** 스케줄 수정 하기 */
    @FormUrlEncoded
    @POST("Schedule/ScheduleUpdate.php")
    Call<SuccessOnlyResponse> updateSchedule(
            @Field("number") String number,
            @Field("C_code") String cCode,
            @Field("userUid") String userUid,
            @Field("title") String title,
            @Field("division") String division,
            @Field("start_date") String startDate,
            @Field("end_date") String endDate,
            @Field("alarm") String alarm,
            @Field("sharing_history") String sharingHistory,
            @Field("sharing_company") String sharingCompany,
            @Field("attendee") String attendee,
            @Field("checkRepeat") String checkRepeat);

    /** 스케줄 삭제 하기 */
    @FormUrlEncoded
    @POST("Schedule/ScheduleDelete.php")
    Call<SuccessOnlyResponse> deleteSchedule(
            @Field("number") String number,
            @Field("userUid") String userUid);

    /** 선택한 날짜에 스케줄 모두 가져오기. */
    @FormUrlEncoded
    @POST("Schedule/SelectedDaySchedule.php")
    Call<ScheduleList> getSelectedDaySchedule(
            @Field("C_code") String cCode,
            @Field("userUid") String userUid,
            @Field("Division") String division,
            @Field("SelectedDay") String selectedDay);

    /** 결제 정보 저장 */
    @FormUrlEncoded
    @POST("Payment/Payment.php")
    Call<SuccessOnlyResponse> recordPayment(
            @Field("userUid") String userUid,
            @Field("item") String item,
            @Field("type") String type,
            @Field("orderId") String orderId,
            @Field("packageName") String packageName,
            @Field("productId") String productId,
            @Field("purchaseTime") String purchaseTime,
            @Field("purchaseState") String purchaseState,
            @Field("purchaseToken") String purchaseToken,
            @Field("autoRenewing") String autoRenewing,
            @Field("acknowledged") String acknowledged);

    /** 커리어 목록 */
    @FormUrlEncoded
    @POST("MemoryConnections/careerList.php")
    Call<CareerListResponse> getCareerList(
            @Field("userUid") String userUid);

    /** 커리어 멤버 리스트 */
    @FormUrlEncoded
    @POST("MemoryConnections/careerMemberList.php")
    Call<CareerMemberList> getCareerMemberList(
            @Field("userUid") String userUid,
            @Field("No") String no);

    /** COMPANY Company_Name List 요청 */
    @FormUrlEncoded
    @POST("companyService/company_name_list.php")
    Call<CompanyNameList> getCompanyNameList(
            @Field("type") String type,
            @Field("language") String language,
            @Field("rotation") String rotation);

    /** 커리어 정보 수정 */
    @FormUrlEncoded
    @POST("MemoryConnections/careerEdit.php")
    Call<SuccessResult> editCareer(
            @Field("whatWork") String whatWork,
            @Field("sequence") String sequence,
            @Field("userUid") String userUid,
            @Field("mark") String mark,
            @Field("companyName") String companyName,
            @Field("join_date") String joinDate,
            @Field("leave_date") String leaveDate);

    /** 커리어방 입장 */
    @FormUrlEncoded
    @POST("MemoryConnections/careerRoomEnter.php")
    Call<SuccessStatus> enterCareerRoom(
            @Field("userUid") String userUid,
            @Field("No") String no,
            @Field("card") String card);

    /** 커리어방 입장 가능 여부 */
    @FormUrlEncoded
    @POST("MemoryConnections/careerRoomCheck.php")
    Call<CardResult> checkCorporateRoom(
            @Field("userUid") String userUid,
            @Field("No") String no);

    /** 커리어방 리스트 가져오기 */
    @FormUrlEncoded
    @POST("MemoryConnections/careerRoomList.php")
    Call<CareerRoomList> getCareerRoomList(
            @Field("userUid") String userUid);

    /** 학교 목록 */
    @FormUrlEncoded
    @POST("MemoryConnections/schoolList.php")
    Call<EducationInfo2> getSchoolList(
            @Field("userUid") String userUid);

    /** 학교 멤버 리스트 */
    @FormUrlEncoded
    @POST("MemoryConnections/schoolMemberList.php")
    Call<SchoolMemberListResponse> getSchoolMemberList(
            @Field("userUid") String userUid,
            @Field("No") String no);

    /** 스쿨 방 리스트 가져오기 */
    @FormUrlEncoded
    @POST("MemoryConnections/schoolRoomList.php")
    Call<EducationInfo> getSchoolRoomList(
            @Field("userUid") String userUid);

    /** 학교 방이 참여가 가능한지? */
    @FormUrlEncoded
    @POST("MemoryConnections/schoolRoomCheck.php")
    Call<RoomCheckResponse> checkSchoolRoom(
            @Field("userUid") String userUid,
            @Field("No") String no);

    /** 스쿨 방입장하기. */
    @FormUrlEncoded
    @POST("MemoryConnections/schoolRoomEnter.php")
    Call<SuccessResponse> enterSchoolRoom(
            @Field("userUid") String userUid,
            @Field("No") String no,
            @Field("card") String card);

    /** 학력 정보들 서버에 저장함 */
    @FormUrlEncoded
    @POST("MemoryConnections/MCSave.php")
    Call<CareerResponse> updateCareer(
            @Field("userUid") String userUid,
            @Field("ele_name") String eleName,
            @Field("ele_address") String eleAddress,
            @Field("ele_graduation") String eleGraduation,
            @Field("ele_check") String eleCheck,
            @Field("mid_name") String midName,
            @Field("mid_address") String midAddress,
            @Field("mid_graduation") String midGraduation,
            @Field("mid_check") String midCheck,
            @Field("hig_name") String higName,
            @Field("hig_address") String higAddress,
            @Field("hig_graduation") String higGraduation,
            @Field("hig_check") String higCheck,
            @Field("uni_name") String uniName,
            @Field("uni_address") String uniAddress,
            @Field("uni_graduation") String uniGraduation,
            @Field("uni_check") String uniCheck,
            @Field("gra_name") String graName,
            @Field("gra_address") String graAddress,
            @Field("gra_graduation") String graGraduation,
            @Field("gra_check") String graCheck,
            @Field("check_school") String checkSchool,
            @Field("check_career") String checkCareer,
            @Field("sequence") String sequence);

    /** 회사 정보 가져오기 */
    @FormUrlEncoded
    @POST("companyService/company_info.php")
    Call<CompanyDetailList> getCompanyInfo(
            @Field("company_code") String companyCode);

    /** 보냈던 내용 리스트 가져오기 */
    @FormUrlEncoded
    @POST("companyService/send_view.php")
    Call<SendViewList> getSendView(
            @Field("userUid") String userUid,
            @Field("otherUid") String otherUid);

    /** 받았던 내용 리스트 가져오기 */
    @FormUrlEncoded
    @POST("companyService/receive_view.php")
    Call<ReceiveViewList> getReceiveView(
            @Field("userUid") String userUid,
            @Field("otherUid") String otherUid);

    /** 갔던 회사의 리스트 가져오기. */
    @FormUrlEncoded
    @POST("companyService/company_codes.php")
    Call<EndDateInfo> getServiceEndDate(
            @Field("userUid") String userUid);

    /** 회사 기록 해당 유저 덮어쓰기 */
    @FormUrlEncoded
    @POST("companyService/overwrite.php")
    Call<SuccessOnlyResponse> overwriteCompanyUser(
            @Field("userPhoneNumber") String userPhoneNumber,
            @Field("userUid") String userUid);

    /** 회사의 로고, 이름 등 정보 가져오기 */
    @FormUrlEncoded
    @POST("companyService/companyLogo.php")
    Call<CompanyLogoInfo> getCompanyLogo(
            @Field("companyCode") String companyCode);

    /** 회사 코드 체크 및 정보 입력 */
    @FormUrlEncoded
    @POST("companyService/company_code_check.php")
    Call<CompanyListResponse> checkCompanyCode(
            @Field("Company_Name") String companyName,
            @Field("Company_Code") String companyCode);

    /** 회사 패밀리 리스트 가져오기 */
    @FormUrlEncoded
    @POST("companyService/company_family_list.php")
    Call<FamilyList> getCompanyFamilyList(
            @Field("userUid") String userUid,
            @Field("type") String type,
            @Field("C_code") String cCode);

    /** 회사 체크 정보 가져오기 */
    @FormUrlEncoded
    @POST("companyService/company_check_view.php")
    Call<CompanyCheckList> getCompanyCheckView(
            @Field("userUid") String userUid,
            @Field("userPhoneNumber") String userPhoneNumber);

    /** 검색어 조사하기 */
    @FormUrlEncoded
    @POST("companyService/keyword.php")
    Call<KeywordsResponse> searchKeyword(
            @Field("findThis") String findThis);

    /** 법인명으로 조회하기 */
    @FormUrlEncoded
    @POST("jsonreaderphp.php")
    Call<CorporateList> getCorporateJson(
            @Field("corporateName") String corporateName);

    /** 이미지 업로드하기 */
    @FormUrlEncoded
    @POST("upload_image.php")
    Call<SuccessOnlyResponse> uploadImage(
            @Field("toss") String toss,
            @Field("none_logo") String noneLogo,
            @Field("uid") String uid,
            @Field("type") String type,
            @Field("language") String language,
            @Field("rotation") String rotation,
            @Field("saveWhat") String saveWhat);

    /** OCR 사용자 확인 */
    @FormUrlEncoded
    @POST("OCR/checkUser.php")
    Call<UserCheck> checkUser(
            @Field("functionType") String functionType,
            @Field("key") String key,
            @Field("name") String name,
            @Field("companyName") String companyName,
            @Field("depart") String depart,
            @Field("position") String position,
            @Field("mobileNumber") String mobileNumber,
            @Field("phoneNumber") String phoneNumber,
            @Field("faxNumber") String faxNumber,
            @Field("email") String email,
            @Field("homepage") String homepage,
            @Field("zipCode") String zipCode,
            @Field("address") String address,
            @Field("addressDetail") String addressDetail,
            @Field("uid") String uid,
            @Field("imageFront") String imageFront,
            @Field("imageBack") String imageBack,
            @Field("timeStamp") String timeStamp);

    /** OCR 리스트로 가져오기 */
    @FormUrlEncoded
    @POST("OCR/Ocr_list.php")
    Call<OcrListResponse> getOcrList(
            @Field("uid") String uid);

    /** OCR 리스트에서 삭제 하기. */
    @FormUrlEncoded
    @POST("OCR/Ocr_delete.php")
    Call<SuccessOnlyResponse> deleteOcr(
            @Field("key") String key);

    /** 카드 만들기 */
    @FormUrlEncoded
    @POST("makeCard.php")
    Call<SuccessOnlyResponse> createCard(
            @Field("key") String key,
            @Field("uid") String uid,
            @Field("companyCode") String companyCode,
            @Field("language") String language,
            @Field("rotation") String rotation,
            @Field("type") String type,
            @Field("name") String name,
            @Field("companyName") String companyName,
            @Field("depart") String depart,
            @Field("position") String position,
            @Field("mobile_flag") String mobileFlag,
            @Field("mobileCountry") String mobileCountry,
            @Field("mobileNumber") String mobileNumber,
            @Field("phoneCountry") String phoneCountry,
            @Field("phoneNumber") String phoneNumber,
            @Field("faxCountry") String faxCountry,
            @Field("faxNumber") String faxNumber,
            @Field("address") String address,
            @Field("addressDetail") String addressDetail,
            @Field("zipCode") String zipCode,
            @Field("state") String state,
            @Field("city") String city,
            @Field("street") String street,
            @Field("etc") String etc,
            @Field("postal") String postal,
            @Field("logo") String logo,
            @Field("template") String template,
            @Field("backgroundColor") String backgroundColor,
            @Field("font") String font,
            @Field("birthDay") String birthDay,
            @Field("birthType") String birthType,
            @Field("birth_flag") String birthFlag,
            @Field("email") String email,
            @Field("homepage") String homepage,
            @Field("aboutMe") String aboutMe,
            @Field("selfPhoto") String selfPhoto,
            @Field("certification") String certification,
            @Field("hobby") String hobby,
            @Field("instagram") String instagram,
            @Field("facebook") String facebook,
            @Field("twitter") String twitter,
            @Field("naverblog") String naverblog,
            @Field("make_date") String makeDate,
            @Field("toss") String toss);

    /** 이벤트 콘테스트 정보 가져오기 */
    @FormUrlEncoded
    @POST("event/contest.php")
    Call<PersonalCodeResponse> getContest(
            @Field("whatWork") String whatWork,
            @Field("uid") String uid);

    /** 콘테스트 탭 정보 */
    @FormUrlEncoded
    @POST("event/contestTab.php")
    Call<TabInfo> getContestTab(
            @Field("uid") String uid);

    /** 팝업 알림 3 */
    @FormUrlEncoded
    @POST("popup/Notification_3.php")
    Call<Notification3Response> getNotification3(
            @Field("date") String date);

    /** 팝업 알림 2 */
    @FormUrlEncoded
    @POST("popup/Notification_2.php")
    Call<Notification2Response> getNotification2(@Field("") String content);

    /** 팝업 알림 */
    @FormUrlEncoded
    @POST("popup/Notification.php")
    Call<NotificationResponse> getNotification(@Field("") String content);

    /** 콘테스트 팝업 */
    @FormUrlEncoded
    @POST("popup/Popup_contest.php")
    Call<PopupEvent> getPopupContest(@Field("") String content);

    /** 사용자 카드정보 가져오기 */
    @FormUrlEncoded
    @POST("card_info.php")
    Call<CardInfoListResponse> getCardInfo(
            @Field("userUid") String userUid,
            @Field("type") String type);

    /** 친구정보 가져오기 */
    @FormUrlEncoded
    @POST("friendCard_info.php")
    Call<FriendCardList> getFriendCardInfo(
            @Field("otherUid") String otherUid,
            @Field("uid") String uid);

    /** 카드 삭제하기. */
    @FormUrlEncoded
    @POST("card_delete.php")
    Call<SuccessOnlyResponse> deleteCard(
            @Field("uid") String uid,
            @Field("type") String type);
}
