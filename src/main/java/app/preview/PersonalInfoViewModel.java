package app.preview;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.CardInfo;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;
import app.base.AppSession;
import base.Logger;

import wg.b_2;
import wg.d_2;
import wg.r_2;
import wg.s_2;

import java.net.UnknownHostException;
import java.util.List;

/**
 * Exposes one LiveData string per card field for the personal card preview. Every field starts as
 * an empty string, so observers see "" rather than null before a load finishes.
 */
public class PersonalInfoViewModel extends AndroidViewModel {
    //region Variables

    public MutableLiveData<String> result;
    public MutableLiveData<String> eventName = new MutableLiveData<>();
    public MutableLiveData<String> eventSubtitle = new MutableLiveData<>();
    public MutableLiveData<String> eventNote = new MutableLiveData<>();
    public MutableLiveData<String> eventDate = new MutableLiveData<>();
    public MutableLiveData<String> eventKind = new MutableLiveData<>();
    public MutableLiveData<String> eventTime = new MutableLiveData<>();
    public MutableLiveData<String> eventLocation = new MutableLiveData<>();
    public MutableLiveData<String> eventTag = new MutableLiveData<>();
    public MutableLiveData<String> eventImage = new MutableLiveData<>();
    public MutableLiveData<String> eventRemark = new MutableLiveData<>();
    public MutableLiveData<String> eventHost = new MutableLiveData<>();

    public MutableLiveData<String> eventStart = new MutableLiveData<>();
    public MutableLiveData<String> eventEnd = new MutableLiveData<>();
    public MutableLiveData<String> eventSummary = new MutableLiveData<>();
    public MutableLiveData<String> eventDetail = new MutableLiveData<>();
    public MutableLiveData<String> eventCode = new MutableLiveData<>();
    public MutableLiveData<String> eventStatus = new MutableLiveData<>();
    public MutableLiveData<String> eventOwner = new MutableLiveData<>();
    public MutableLiveData<String> eventCount = new MutableLiveData<>();
    public MutableLiveData<String> eventLevel = new MutableLiveData<>();
    public MutableLiveData<String> eventOrder = new MutableLiveData<>();
    public MutableLiveData<String> eventSource = new MutableLiveData<>();
    public MutableLiveData<String> eventLink = new MutableLiveData<>();
    public MutableLiveData<String> eventMemo = new MutableLiveData<>();
    public MutableLiveData<String> eventTheme = new MutableLiveData<>();
    public MutableLiveData<String> eventRegion = new MutableLiveData<>();
    public MutableLiveData<String> eventGroup = new MutableLiveData<>();
    public MutableLiveData<String> eventPhone = new MutableLiveData<>();
    public MutableLiveData<String> eventEmail = new MutableLiveData<>();
    public MutableLiveData<String> eventFee = new MutableLiveData<>();

    public MutableLiveData<String> calendarType = new MutableLiveData<>();
    public MutableLiveData<String> eventUnit = new MutableLiveData<>();
    public MutableLiveData<String> eventWeight = new MutableLiveData<>();
    public MutableLiveData<String> eventPriority = new MutableLiveData<>();
    public MutableLiveData<String> eventCreator = new MutableLiveData<>();
    public MutableLiveData<String> eventBadge = new MutableLiveData<>();
    public MutableLiveData<String> eventColor = new MutableLiveData<>();
    public MutableLiveData<String> eventScope = new MutableLiveData<>();
    public MutableLiveData<String> eventFlag = new MutableLiveData<>();
    public MutableLiveData<String> eventRank = new MutableLiveData<>();
    public MutableLiveData<String> eventRound = new MutableLiveData<>();
    public MutableLiveData<String> eventPeriod = new MutableLiveData<>();
    public MutableLiveData<String> eventKey = new MutableLiveData<>();

    //endregion

    public PersonalInfoViewModel(Application application){
        super(application);
        result = new MutableLiveData<>();
        // result stays "" until a successful response with a body has been scanned. After that it
        // becomes "Finish".
        result.n("");
        eventName.n("");
        eventSubtitle.n("");
        eventNote.n("");
        eventDate.n("");
        eventKind.n("");
        eventTime.n("");
        eventLocation.n("");
        eventTag.n("");
        eventImage.n("");
        eventRemark.n("");
        eventHost.n("");

        eventStart.n("");
        eventEnd.n("");
        eventSummary.n("");
        eventDetail.n("");
        eventCode.n("");
        eventStatus.n("");
        eventOwner.n("");
        eventCount.n("");
        eventLevel.n("");
        eventOrder.n("");
        eventSource.n("");
        eventLink.n("");
        eventMemo.n("");
        eventTheme.n("");
        eventRegion.n("");
        eventGroup.n("");
        eventPhone.n("");
        eventEmail.n("");
        eventFee.n("");

        calendarType.n("");
        eventUnit.n("");
        eventWeight.n("");
        eventPriority.n("");
        eventCreator.n("");
        eventBadge.n("");
        eventColor.n("");
        eventScope.n("");
        eventFlag.n("");
        eventRank.n("");
        eventRound.n("");
        eventPeriod.n("");
        eventKey.n("");
    }

    /**
     * Requests the user's "personal" card list and copies every field of a card whose rotation
     * equals mygroup and whose language equals type. Note that type is compared against the card's
     * language, not its type.
     */
    public void loadCalendarInfo(String mygroup, String type){
        og.a_2 intercepter = new og.a_2();
        intercepter.e(og.a_2.a_3.BODY);
        dg.x_2.b_2 apiBuilder = new dg.x_2.b_2();

        s_2 retrofit = new s_2.b_2()
                .d("https://service.example/app/release/api/")
                .b(yg.a_2.f())
                .g(apiBuilder.b())
                .e();

        // The client is built again on every call, with a fixed base URL and the JSON converter.
        CompanyCardApi calendarApi = retrofit.b(CompanyCardApi.class);
        AppSession mAppSession = new AppSession();
        // The user id comes from a newly created AppSession, and the list kind is always
        // "personal" whatever arguments are passed.
        b_2<CardInfoListResponse> call = calendarApi.getCardInfoList(mAppSession.userId, "personal");
        call.A0(new d_2<CardInfoListResponse>() {
            @Override
            public void onResponse(b_2<CardInfoListResponse> call, r_2<CardInfoListResponse> response) {
                CardInfoListResponse res = response.a();
                // The body is checked before the success flag. If either check fails, nothing is
                // copied and result keeps its previous value, so observers waiting for "Finish"
                // get nothing.
                if (res != null) {
                    if (response.e()) {
                        List<CardInfo> arrCardInfo = res.getCardInfo();
                        // If several cards match, each one overwrites the fields in turn, so the
                        // last match wins. If none match, the fields keep their earlier values but
                        // result is still set to "Finish".
                        for(int i = 0 ; i < arrCardInfo.size() ; i++){
                            CardInfo item = arrCardInfo.get(i);
                            if(item.getRotation().equals(mygroup) && item.getLanguage().equals(type)){
                                eventName.n(item.getKey());
                                eventSubtitle.n(item.getUid());
                                eventNote.n(item.getCompanyCode());
                                eventDate.n(item.getLanguage());
                                eventKind.n(item.getRotation());
                                eventTime.n(item.getType());
                                eventLocation.n(item.getName());
                                eventTag.n(item.getCompanyName());
                                eventImage.n(item.getDepart());
                                eventRemark.n(item.getPosition());
                                eventHost.n(item.getMobileFlag());
                                eventStart.n(item.getMobileCountry());
                                eventEnd.n(item.getMobileNumber());
                                eventSummary.n(item.getPhoneCountry());
                                eventDetail.n(item.getPhoneNumber());
                                eventCode.n(item.getFaxCountry());
                                eventStatus.n(item.getFaxNumber());
                                eventOwner.n(item.getAddress());
                                eventCount.n(item.getAddressDetail());
                                eventLevel.n(item.getZipCode());
                                eventOrder.n(item.getState());
                                eventSource.n(item.getCity());
                                eventLink.n(item.getStreet());
                                eventMemo.n(item.getEtc());
                                eventTheme.n(item.getPostal());
                                eventRegion.n(item.getLogo());
                                eventGroup.n(item.getTemplate());
                                eventPhone.n(item.getBackgroundColor());
                                eventEmail.n(item.getFont());
                                eventFee.n(item.getBirthDay());
                                // The raw birth type is stored first and then replaced by a label
                                // when it is known. For example, "" and "solar" become "Solar
                                // calendar", "lunar" becomes "Lunar calendar", and any other value
                                // such as "x" stays as received.
                                calendarType.n(item.getBirthType());
                                if(item.getBirthType().equals("") || item.getBirthType().equals("solar"))
                                    calendarType.n("Solar calendar");
                                else if(item.getBirthType().equals("lunar"))
                                    calendarType.n("Lunar calendar");
                                eventUnit.n(item.getBirthFlag());
                                eventWeight.n(item.getEmail());
                                eventPriority.n(item.getHomepage());
                                eventCreator.n(item.getAboutMe());
                                eventBadge.n(item.getSelfPhoto());
                                eventColor.n(item.getCertification());
                                eventScope.n(item.getHobby());
                                eventFlag.n(item.getInstagram());
                                eventRank.n(item.getFacebook());
                                eventRound.n(item.getTwitter());
                                eventPeriod.n(item.getNaverblog());
                                eventKey.n(item.getMakeDate());
                            }
                        }
                        result.n("Finish");
                    }
                }
            }
            // A failed request is only logged. Both branches are empty, so result and all fields
            // keep their current values.
            @Override
            public void onFailure(b_2<CardInfoListResponse> call, Throwable t) {
                Logger.log("t :: " + t.toString());
                if (t instanceof UnknownHostException) {
                    //네트워크가 제대로 연결되지 않음
                } else {
                    //그외 나머지 오류
                }
            }
        });
    }
}
