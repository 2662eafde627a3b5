/*
 * Holds the fields of a personal card as string LiveData for data binding and fills them from the
 * server. Every field starts as "". loadCalendarInfo then requests the session user's personal
 * cards with Retrofit, copies each card whose rotation and language match its arguments into these
 * fields, and finally sets result to "Finish". The short-named fields below are not separate
 * values but the same LiveData objects as certain event fields, so a write through either name
 * shows through both. registrationStatus is likewise the same object as result.
 */
package app.preview;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.CardInfo;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;
import app.base.AppSession;
import app.base.Logger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.net.UnknownHostException;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

public class PersonalInfoViewModel extends AndroidViewModel {
    //region Variables

    public MutableLiveData<String> result;
    /** The form's name for result. */
    public final MutableLiveData<String> registrationStatus;
    /**
     * Each event field receives a card property that its name does not suggest. For example,
     * eventLocation holds the card's name and eventDetail its phone number, so check the copy list
     * in onResponse before binding one.
     */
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

    // The names TemplateSettingsBinding reads: the event field holding the card value that
    // CreatePersonalForeignFragment reads from the view of that name.
    public MutableLiveData<String> badge = eventBadge;
    /**
     * Each alias copies a field declared above it when the instance is built, so they share one
     * object. Moving an alias above its target is rejected as an illegal forward reference.
     */
    public MutableLiveData<String> code = eventGroup; // template
    public MutableLiveData<String> detail = eventDetail;
    public MutableLiveData<String> email = eventEmail;
    public MutableLiveData<String> end = eventEnd;
    public MutableLiveData<String> fee = eventFee;
    public MutableLiveData<String> link = eventLink;
    public MutableLiveData<String> location = eventLocation;
    public MutableLiveData<String> memo = eventMemo;
    public MutableLiveData<String> name = eventCreator; // aboutMe
    public MutableLiveData<String> order = eventOrder;
    public MutableLiveData<String> phone = eventPhone;
    public MutableLiveData<String> priority = eventPriority;
    public MutableLiveData<String> region = eventRegion;
    public MutableLiveData<String> scope = eventScope;
    public MutableLiveData<String> source = eventSource;
    public MutableLiveData<String> status = eventStatus;
    public MutableLiveData<String> theme = eventTheme;
    public MutableLiveData<String> weight = eventWeight;
    public MutableLiveData<String> password = eventColor; // certification
    /**
     * These last three fields are filled like the others but have no short-name alias.
     */
    public MutableLiveData<String> eventRound = new MutableLiveData<>();
    public MutableLiveData<String> eventPeriod = new MutableLiveData<>();
    public MutableLiveData<String> eventKey = new MutableLiveData<>();

    //endregion

    public PersonalInfoViewModel(Application application){
        super(application);
        result = new MutableLiveData<>();
        // registrationStatus is final and can only be assigned here; pointing it at result means
        // both names observe the same value.
        registrationStatus = result;
        // result stays "" until the response has been handled or the request has failed. After
        // that it becomes "Finish".
        result.setValue("");
        // Starting every field at "" lets bound views show empty text before the load. setValue
        // requires the main thread, so the view model must be created there.
        eventName.setValue("");
        eventSubtitle.setValue("");
        eventNote.setValue("");
        eventDate.setValue("");
        eventKind.setValue("");
        eventTime.setValue("");
        eventLocation.setValue("");
        eventTag.setValue("");
        eventImage.setValue("");
        eventRemark.setValue("");
        eventHost.setValue("");

        eventStart.setValue("");
        eventEnd.setValue("");
        eventSummary.setValue("");
        eventDetail.setValue("");
        eventCode.setValue("");
        eventStatus.setValue("");
        eventOwner.setValue("");
        eventCount.setValue("");
        eventLevel.setValue("");
        eventOrder.setValue("");
        eventSource.setValue("");
        eventLink.setValue("");
        eventMemo.setValue("");
        eventTheme.setValue("");
        eventRegion.setValue("");
        eventGroup.setValue("");
        eventPhone.setValue("");
        eventEmail.setValue("");
        eventFee.setValue("");

        calendarType.setValue("");
        eventUnit.setValue("");
        eventWeight.setValue("");
        eventPriority.setValue("");
        eventCreator.setValue("");
        eventBadge.setValue("");
        eventColor.setValue("");
        eventScope.setValue("");
        eventFlag.setValue("");
        eventRank.setValue("");
        eventRound.setValue("");
        eventPeriod.setValue("");
        eventKey.setValue("");
    }

    /**
     * mygroup and type only filter the returned list; the request itself always asks for the
     * session user's "personal" cards.
     */
    public void loadCalendarInfo(String mygroup, String type){
        HttpLoggingInterceptor intercepter = new HttpLoggingInterceptor();
        intercepter.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder apiBuilder = new OkHttpClient.Builder();

        // A new Retrofit instance and HTTP client are built on each call. Retrofit requires the
        // base URL to end with a slash, as this one does.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://service.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(apiBuilder.build())
                .build();

        CompanyCardApi calendarApi = retrofit.create(CompanyCardApi.class);
        AppSession mAppSession = new AppSession();
        Call<CardInfoListResponse> call = calendarApi.getCardInfo(mAppSession.userId, "personal");
        // enqueue runs the request in the background. On Android, Retrofit delivers both callbacks
        // on the main thread, which setValue requires.
        call.enqueue(new Callback<CardInfoListResponse>() {
            @Override
            public void onResponse(Call<CardInfoListResponse> call, Response<CardInfoListResponse> response) {
                // Retrofit calls onResponse for any HTTP reply, error codes included. body() is
                // null for those replies, so they take the path that only sets "Finish".
                CardInfoListResponse res = response.body();
                // The body is checked before the success flag. If either check fails, nothing is
                // copied, but result still becomes "Finish", as after a failure.
                if (res != null) {
                    if (response.isSuccessful()) {
                        List<CardInfo> arrCardInfo = res.getCardInfo();
                        // Cards are scanned in list order and each match overwrites the fields, so
                        // when several match, the last one wins. With no match, the fields keep
                        // their earlier values.
                        for(int i = 0 ; i < arrCardInfo.size() ; i++){
                            CardInfo item = arrCardInfo.get(i);
                            // A card matches when its rotation equals mygroup and its language
                            // equals type. For example, loadCalendarInfo("r1", "en") copies only a
                            // card with rotation "r1" and language "en".
                            if(item.getRotation().equals(mygroup) && item.getLanguage().equals(type)){
                                // Fields that have an alias, such as eventGroup behind code and
                                // eventColor behind password, update both names with one setValue.
                                eventName.setValue(item.getKey());
                                eventSubtitle.setValue(item.getUid());
                                eventNote.setValue(item.getCompanyCode());
                                eventDate.setValue(item.getLanguage());
                                eventKind.setValue(item.getRotation());
                                eventTime.setValue(item.getType());
                                eventLocation.setValue(item.getName());
                                eventTag.setValue(item.getCompanyName());
                                eventImage.setValue(item.getDepart());
                                eventRemark.setValue(item.getPosition());
                                eventHost.setValue(item.getMobileFlag());
                                eventStart.setValue(item.getMobileCountry());
                                eventEnd.setValue(item.getMobileNumber());
                                eventSummary.setValue(item.getPhoneCountry());
                                eventDetail.setValue(item.getPhoneNumber());
                                eventCode.setValue(item.getFaxCountry());
                                eventStatus.setValue(item.getFaxNumber());
                                eventOwner.setValue(item.getAddress());
                                eventCount.setValue(item.getAddressDetail());
                                eventLevel.setValue(item.getZipCode());
                                eventOrder.setValue(item.getState());
                                eventSource.setValue(item.getCity());
                                eventLink.setValue(item.getStreet());
                                eventMemo.setValue(item.getEtc());
                                eventTheme.setValue(item.getPostal());
                                eventRegion.setValue(item.getLogo());
                                eventGroup.setValue(item.getTemplate());
                                eventPhone.setValue(item.getBackgroundColor());
                                eventEmail.setValue(item.getFont());
                                eventFee.setValue(item.getBirthDay());
                                // calendarType first takes the raw birth type. Then "" and "solar"
                                // become "Solar calendar", "lunar" becomes "Lunar calendar", and
                                // any other value, such as "other", stays as sent.
                                calendarType.setValue(item.getBirthType());
                                if(item.getBirthType().equals("") || item.getBirthType().equals("solar"))
                                    calendarType.setValue("Solar calendar");
                                else if(item.getBirthType().equals("lunar"))
                                    calendarType.setValue("Lunar calendar");
                                eventUnit.setValue(item.getBirthFlag());
                                eventWeight.setValue(item.getEmail());
                                eventPriority.setValue(item.getHomepage());
                                eventCreator.setValue(item.getAboutMe());
                                eventBadge.setValue(item.getSelfPhoto());
                                eventColor.setValue(item.getCertification());
                                eventScope.setValue(item.getHobby());
                                eventFlag.setValue(item.getInstagram());
                                eventRank.setValue(item.getFacebook());
                                eventRound.setValue(item.getTwitter());
                                eventPeriod.setValue(item.getNaverblog());
                                eventKey.setValue(item.getMakeDate());
                            }
                        }
                    }
                }
                result.setValue("Finish");
            }
            // A failed request is logged and all fields keep their current values; result still
            // becomes "Finish", so observers see the load come to an end.
            @Override
            public void onFailure(Call<CardInfoListResponse> call, Throwable t) {
                // Retrofit calls onFailure for network errors and for bodies the Gson converter
                // could not read.
                Logger.log("t :: " + t.toString());
                result.setValue("Finish");
                if (t instanceof UnknownHostException) {
                    //네트워크가 제대로 연결되지 않음
                } else {
                    //그외 나머지 오류
                }
            }
        });
    }
}
