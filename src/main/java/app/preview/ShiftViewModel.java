/*
 * Loads one business card from the card API and exposes its fields as string LiveData for a
 * data-bound form. The constructor sets every holder to "" so bindings start from empty text.
 * loadShift asks the API for the session user's "personal" cards and copies the fields of the card
 * whose rotation and language match its two arguments into the holders. It then sets loadStatus,
 * which templateStatus shares, to "Finish" whether the call failed or returned.
 */
package app.preview;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.base.AppSession;
import app.base.Logger;
import app.api.CardInfo;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public class ShiftViewModel extends AndroidViewModel {

    /**
     * Observers watch this for "Finish", set when a load attempt ends; templateStatus is the same
     * object, so a value set here is seen through both names.
     */
    public MutableLiveData<String> loadStatus = new MutableLiveData<>();
    /** The form's name for loadStatus. */
    public final MutableLiveData<String> templateStatus = loadStatus;

    /**
     * One text holder per card field. All start at "", but loadShift stores whatever the card
     * returns, including null.
     */
    public MutableLiveData<String> shiftName = new MutableLiveData<>();
    public MutableLiveData<String> shiftDate = new MutableLiveData<>();
    public MutableLiveData<String> shiftTime = new MutableLiveData<>();
    public MutableLiveData<String> shiftWeekday = new MutableLiveData<>();
    public MutableLiveData<String> shiftStatus = new MutableLiveData<>();
    public MutableLiveData<String> shiftPlace = new MutableLiveData<>();
    public MutableLiveData<String> shiftNote = new MutableLiveData<>();
    public MutableLiveData<String> shiftCode = new MutableLiveData<>();
    public MutableLiveData<String> shiftOwner = new MutableLiveData<>();
    public MutableLiveData<String> shiftStart = new MutableLiveData<>();
    public MutableLiveData<String> shiftEnd = new MutableLiveData<>();
    public MutableLiveData<String> shiftBreak = new MutableLiveData<>();
    public MutableLiveData<String> shiftOvertime = new MutableLiveData<>();
    public MutableLiveData<String> shiftAllowance = new MutableLiveData<>();
    public MutableLiveData<String> shiftFee = new MutableLiveData<>();
    public MutableLiveData<String> shiftTag = new MutableLiveData<>();
    public MutableLiveData<String> shiftCategory = new MutableLiveData<>();
    public MutableLiveData<String> shiftRegion = new MutableLiveData<>();
    public MutableLiveData<String> shiftTeam = new MutableLiveData<>();
    public MutableLiveData<String> shiftRoom = new MutableLiveData<>();
    public MutableLiveData<String> shiftPhone = new MutableLiveData<>();
    public MutableLiveData<String> shiftEmail = new MutableLiveData<>();
    public MutableLiveData<String> shiftLink = new MutableLiveData<>();
    public MutableLiveData<String> shiftImage = new MutableLiveData<>();
    public MutableLiveData<String> shiftLevel = new MutableLiveData<>();
    public MutableLiveData<String> shiftGroup = new MutableLiveData<>();
    public MutableLiveData<String> shiftRank = new MutableLiveData<>();
    public MutableLiveData<String> shiftUnit = new MutableLiveData<>();
    public MutableLiveData<String> shiftSection = new MutableLiveData<>();
    public MutableLiveData<String> shiftNumber = new MutableLiveData<>();
    public MutableLiveData<String> calendarType = new MutableLiveData<>();
    public MutableLiveData<String> shiftMemo = new MutableLiveData<>();
    public MutableLiveData<String> shiftHost = new MutableLiveData<>();
    public MutableLiveData<String> shiftLocation = new MutableLiveData<>();
    public MutableLiveData<String> shiftId = new MutableLiveData<>();
    public MutableLiveData<String> shiftKind = new MutableLiveData<>();
    public MutableLiveData<String> shiftSource = new MutableLiveData<>();
    public MutableLiveData<String> shiftTarget = new MutableLiveData<>();
    public MutableLiveData<String> shiftReason = new MutableLiveData<>();
    public MutableLiveData<String> shiftResult = new MutableLiveData<>();
    public MutableLiveData<String> shiftRemark = new MutableLiveData<>();
    public MutableLiveData<String> shiftDetail = new MutableLiveData<>();
    public MutableLiveData<String> shiftExtra = new MutableLiveData<>();

    /**
     * Every holder starts at "" rather than null, so bound views show empty text until a matching
     * card is loaded.
     */
    public ShiftViewModel(Application application) {
        super(application);

        loadStatus.setValue("");

        shiftName.setValue("");
        shiftDate.setValue("");
        shiftTime.setValue("");
        shiftWeekday.setValue("");
        shiftStatus.setValue("");
        shiftPlace.setValue("");
        shiftNote.setValue("");
        shiftCode.setValue("");
        shiftOwner.setValue("");
        shiftStart.setValue("");
        shiftEnd.setValue("");
        shiftBreak.setValue("");
        shiftOvertime.setValue("");
        shiftAllowance.setValue("");
        shiftFee.setValue("");
        shiftTag.setValue("");
        shiftCategory.setValue("");
        shiftRegion.setValue("");
        shiftTeam.setValue("");
        shiftRoom.setValue("");
        shiftPhone.setValue("");
        shiftEmail.setValue("");
        shiftLink.setValue("");
        shiftImage.setValue("");
        shiftLevel.setValue("");
        shiftGroup.setValue("");
        shiftRank.setValue("");
        shiftUnit.setValue("");
        shiftSection.setValue("");
        shiftNumber.setValue("");
        calendarType.setValue("");
        shiftMemo.setValue("");
        shiftHost.setValue("");
        shiftLocation.setValue("");
        shiftId.setValue("");
        shiftKind.setValue("");
        shiftSource.setValue("");
        shiftTarget.setValue("");
        shiftReason.setValue("");
        shiftResult.setValue("");
        shiftRemark.setValue("");
        shiftDetail.setValue("");
        shiftExtra.setValue("");
    }

    /**
     * shiftKey is matched against each card's rotation and name against its language. The call is
     * asynchronous: the method returns right away and the holders change later, when Retrofit
     * delivers the callback.
     */
    public void loadShift(String shiftKey, String name) {

        // logging
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // A new Retrofit client is built on every call; the base URL is what the api's relative
        // paths resolve against, and Gson turns the JSON body into CardInfoListResponse.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://cardorders.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        // The api instance is a Retrofit proxy built from CompanyCardApi's annotations.
        CompanyCardApi api = retrofit.create(CompanyCardApi.class);

        // The user id comes from a freshly created AppSession, and the request asks for the
        // "personal" card type.
        AppSession session = new AppSession();
        String userId = session.userId;

        String type = "personal";

        Call<CardInfoListResponse> call2 = api.getCardInfo(userId, type);

        // Retrofit on Android delivers both callbacks on the main thread, which is why setValue,
        // which must run there, can be called directly.
        call2.enqueue(new Callback<CardInfoListResponse>() {
            @Override
            public void onFailure(Call<CardInfoListResponse> call, Throwable t) {

                // Failures are logged, and "Finish" is still posted so observers waiting for it
                // are notified.
                Logger.log("t :: " + t.toString());
                loadStatus.setValue("Finish");
                // Handle the error response.
                if (t instanceof UnknownHostException) {
                    // No internet connection.

                }
            }

            // A response with no matching card leaves every holder at its previous value, so a
            // second load with unmatched keys still shows the first card.
            @Override
            public void onResponse(Call<CardInfoListResponse> call, Response<CardInfoListResponse> response) {
                // Handle the successful response.
                CardInfoListResponse cardInfoListResponse = response.body();

                // A non-null body with a 2xx status is required before the list is read. The list
                // itself and each card's rotation and language are expected to be non-null, since
                // size and equals are called on them.
                if (cardInfoListResponse != null && response.isSuccessful()) {
                    List<CardInfo> cards = cardInfoListResponse.getCardInfo();
                    for (int i = 0; i < cards.size(); i++) {
                        CardInfo cardInfo = cards.get(i);
                        // Both keys must match exactly and case-sensitively. Every matching card
                        // is copied, so with several matches the last one in the list wins:
                        // matches at positions 2 and 5 leave position 5's values.
                        if (cardInfo.getRotation().equals(shiftKey) && cardInfo.getLanguage().equals(name)) {
                            // The holder names do not follow the data: shiftName receives the key,
                            // shiftDate the uid, shiftWeekday the language, shiftStatus the
                            // rotation and shiftNote the name.
                            shiftName.setValue(cardInfo.getKey());
                            shiftDate.setValue(cardInfo.getUid());
                            shiftTime.setValue(cardInfo.getCompanyCode());
                            shiftWeekday.setValue(cardInfo.getLanguage());
                            shiftStatus.setValue(cardInfo.getRotation());
                            shiftPlace.setValue(cardInfo.getType());
                            shiftNote.setValue(cardInfo.getName());
                            shiftCode.setValue(cardInfo.getCompanyName());
                            shiftOwner.setValue(cardInfo.getDepart());
                            shiftStart.setValue(cardInfo.getPosition());
                            shiftEnd.setValue(cardInfo.getMobileFlag());
                            shiftBreak.setValue(cardInfo.getMobileCountry());
                            shiftOvertime.setValue(cardInfo.getMobileNumber());
                            shiftAllowance.setValue(cardInfo.getPhoneCountry());
                            shiftFee.setValue(cardInfo.getPhoneNumber());
                            shiftTag.setValue(cardInfo.getFaxCountry());
                            shiftCategory.setValue(cardInfo.getFaxNumber());
                            shiftRegion.setValue(cardInfo.getAddress());
                            shiftTeam.setValue(cardInfo.getAddressDetail());
                            shiftRoom.setValue(cardInfo.getCountry());
                            shiftPhone.setValue(cardInfo.getState());
                            shiftEmail.setValue(cardInfo.getCity());
                            shiftLink.setValue(cardInfo.getStreet());
                            shiftImage.setValue(cardInfo.getEtc());
                            shiftLevel.setValue(cardInfo.getPostal());
                            shiftGroup.setValue(cardInfo.getLogo());
                            shiftRank.setValue(cardInfo.getTemplate());
                            shiftUnit.setValue(cardInfo.getBackgroundColor());
                            shiftSection.setValue(cardInfo.getFont());
                            shiftNumber.setValue(cardInfo.getBirthDay());
                            // The raw birth type is set first and then replaced: "", "solar" or
                            // none becomes the first label and "lunar" the second. Any other
                            // value stays as received.
                            calendarType.setValue(cardInfo.getBirthType());
                            // For example, "lunar" becomes the second label, while "LUNAR" matches
                            // neither test and is kept raw.
                            if (cardInfo.getBirthType() == null || "".equals(cardInfo.getBirthType()) || "solar".equals(cardInfo.getBirthType())) {
                                calendarType.setValue("양력");
                            } else if ("lunar".equals(cardInfo.getBirthType())) {
                                calendarType.setValue("음력");
                            }

                            // shiftMemo holds the birth flag, separate from the calendar label
                            // above; shiftId holds the about-me text and shiftExtra the make date.
                            shiftMemo.setValue(cardInfo.getBirthFlag());
                            shiftHost.setValue(cardInfo.getEmail());
                            shiftLocation.setValue(cardInfo.getHomepage());
                            shiftId.setValue(cardInfo.getAboutMe());
                            shiftKind.setValue(cardInfo.getSelfPhoto());
                            shiftSource.setValue(cardInfo.getCertification());
                            shiftTarget.setValue(cardInfo.getHobby());
                            shiftReason.setValue(cardInfo.getInstagram());
                            shiftResult.setValue(cardInfo.getFacebook());
                            shiftRemark.setValue(cardInfo.getTwitter());
                            shiftDetail.setValue(cardInfo.getNaverblog());
                            shiftExtra.setValue(cardInfo.getMakeDate());
                        }

                    }
                }
                // Set once every card has been scanned, and also after an error status or an empty
                // body, as after a failure, so observers waiting for it are notified.
                loadStatus.setValue("Finish");
            }
        });
    }


}
