package app.preview;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.u_2;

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

import yg.a_2;

/**
 * Holds one observable string per displayed field, plus loadStatus, which a caller can watch to
 * learn when a load has finished.
 */
public class ShiftViewModel extends AndroidViewModel {

    public u_2<String> loadStatus = new u_2<>();

    public u_2<String> shiftName = new u_2<>();
    public u_2<String> shiftDate = new u_2<>();
    public u_2<String> shiftTime = new u_2<>();
    public u_2<String> shiftWeekday = new u_2<>();
    public u_2<String> shiftStatus = new u_2<>();
    public u_2<String> shiftPlace = new u_2<>();
    public u_2<String> shiftNote = new u_2<>();
    public u_2<String> shiftCode = new u_2<>();
    public u_2<String> shiftOwner = new u_2<>();
    public u_2<String> shiftStart = new u_2<>();
    public u_2<String> shiftEnd = new u_2<>();
    public u_2<String> shiftBreak = new u_2<>();
    public u_2<String> shiftOvertime = new u_2<>();
    public u_2<String> shiftAllowance = new u_2<>();
    public u_2<String> shiftFee = new u_2<>();
    public u_2<String> shiftTag = new u_2<>();
    public u_2<String> shiftCategory = new u_2<>();
    public u_2<String> shiftRegion = new u_2<>();
    public u_2<String> shiftTeam = new u_2<>();
    public u_2<String> shiftRoom = new u_2<>();
    public u_2<String> shiftPhone = new u_2<>();
    public u_2<String> shiftEmail = new u_2<>();
    public u_2<String> shiftLink = new u_2<>();
    public u_2<String> shiftImage = new u_2<>();
    public u_2<String> shiftLevel = new u_2<>();
    public u_2<String> shiftGroup = new u_2<>();
    public u_2<String> shiftRank = new u_2<>();
    public u_2<String> shiftUnit = new u_2<>();
    public u_2<String> shiftSection = new u_2<>();
    public u_2<String> shiftNumber = new u_2<>();
    public u_2<String> calendarType = new u_2<>();
    public u_2<String> shiftMemo = new u_2<>();
    public u_2<String> shiftHost = new u_2<>();
    public u_2<String> shiftLocation = new u_2<>();
    public u_2<String> shiftId = new u_2<>();
    public u_2<String> shiftKind = new u_2<>();
    public u_2<String> shiftSource = new u_2<>();
    public u_2<String> shiftTarget = new u_2<>();
    public u_2<String> shiftReason = new u_2<>();
    public u_2<String> shiftResult = new u_2<>();
    public u_2<String> shiftRemark = new u_2<>();
    public u_2<String> shiftDetail = new u_2<>();
    public u_2<String> shiftExtra = new u_2<>();

    public ShiftViewModel(Application application) {
        super(application);

        // Every field starts as "", so observers never see null before the first load.
        loadStatus.n("");

        shiftName.n("");
        shiftDate.n("");
        shiftTime.n("");
        shiftWeekday.n("");
        shiftStatus.n("");
        shiftPlace.n("");
        shiftNote.n("");
        shiftCode.n("");
        shiftOwner.n("");
        shiftStart.n("");
        shiftEnd.n("");
        shiftBreak.n("");
        shiftOvertime.n("");
        shiftAllowance.n("");
        shiftFee.n("");
        shiftTag.n("");
        shiftCategory.n("");
        shiftRegion.n("");
        shiftTeam.n("");
        shiftRoom.n("");
        shiftPhone.n("");
        shiftEmail.n("");
        shiftLink.n("");
        shiftImage.n("");
        shiftLevel.n("");
        shiftGroup.n("");
        shiftRank.n("");
        shiftUnit.n("");
        shiftSection.n("");
        shiftNumber.n("");
        calendarType.n("");
        shiftMemo.n("");
        shiftHost.n("");
        shiftLocation.n("");
        shiftId.n("");
        shiftKind.n("");
        shiftSource.n("");
        shiftTarget.n("");
        shiftReason.n("");
        shiftResult.n("");
        shiftRemark.n("");
        shiftDetail.n("");
        shiftExtra.n("");
    }

    /**
     * Fetches the user's "personal" cards and copies into the fields the card whose rotation
     * equals shiftKey and whose language equals name. Many fields receive differently named card
     * values, for example shiftDate gets the uid.
     */
    public void loadShift(String shiftKey, String name) {

        // logging
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies.
        loggingInterceptor.e(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://cardorders.example/app/release/api/")
                .b(a_2.f())
                .g(builder.build())
                .build();

        CompanyCardApi api = retrofit.create(CompanyCardApi.class);

        // The user id is read from a newly created AppSession, not from one passed in.
        AppSession session = new AppSession();
        String userId = session.userId;

        String type = "personal";

        Call<CardInfoListResponse> call2 = api.getCardInfo(userId, type);

        call2.enqueue(new Callback<CardInfoListResponse>() {
            @Override
            public void onFailure(Call<CardInfoListResponse> call, Throwable t) {

                // Failures are only logged. loadStatus is never set, so observers waiting for
                // "Finish" are not notified.
                Logger.log("t :: " + t.toString());
                // Handle the error response.
                if (t instanceof UnknownHostException) {
                    // No internet connection.

                }
            }

            @Override
            public void onResponse(Call<CardInfoListResponse> call, Response<CardInfoListResponse> response) {
                // Handle the successful response.
                CardInfoListResponse cardInfoListResponse = response.body();

                if (cardInfoListResponse != null && response.isSuccessful()) {
                    List<CardInfo> cards = cardInfoListResponse.getCardInfo();
                    // When several cards match, the last match wins because each overwrites the
                    // fields. When none match, the fields keep their earlier values, but "Finish"
                    // is still posted.
                    for (int i = 0; i < cards.size(); i++) {
                        CardInfo cardInfo = cards.get(i);
                        // getRotation() or getLanguage() returning null throws
                        // NullPointerException here, and so does a null card list on the line
                        // above.
                        if (cardInfo.getRotation().equals(shiftKey) && cardInfo.getLanguage().equals(name)) {
                            shiftName.n(cardInfo.getKey());
                            shiftDate.n(cardInfo.getUid());
                            shiftTime.n(cardInfo.getCompanyCode());
                            shiftWeekday.n(cardInfo.getLanguage());
                            shiftStatus.n(cardInfo.getRotation());
                            shiftPlace.n(cardInfo.getType());
                            shiftNote.n(cardInfo.getName());
                            shiftCode.n(cardInfo.getCompanyName());
                            shiftOwner.n(cardInfo.getDepart());
                            shiftStart.n(cardInfo.getPosition());
                            shiftEnd.n(cardInfo.getMobileFlag());
                            shiftBreak.n(cardInfo.getMobileCountry());
                            shiftOvertime.n(cardInfo.getMobileNumber());
                            shiftAllowance.n(cardInfo.getPhoneCountry());
                            shiftFee.n(cardInfo.getPhoneNumber());
                            shiftTag.n(cardInfo.getFaxCountry());
                            shiftCategory.n(cardInfo.getFaxNumber());
                            shiftRegion.n(cardInfo.getAddress());
                            shiftTeam.n(cardInfo.getAddressDetail());
                            shiftRoom.n(cardInfo.getCountry());
                            shiftPhone.n(cardInfo.getState());
                            shiftEmail.n(cardInfo.getCity());
                            shiftLink.n(cardInfo.getStreet());
                            shiftImage.n(cardInfo.getEtc());
                            shiftLevel.n(cardInfo.getPostal());
                            shiftGroup.n(cardInfo.getLogo());
                            shiftRank.n(cardInfo.getTemplate());
                            shiftUnit.n(cardInfo.getBackgroundColor());
                            shiftSection.n(cardInfo.getFont());
                            shiftNumber.n(cardInfo.getBirthDay());
                            // The raw birth type is set first and then replaced: "" or "solar"
                            // becomes the first label and "lunar" the second. Any other value
                            // stays as received.
                            calendarType.n(cardInfo.getBirthType());
                            if (cardInfo.getBirthType().equals("") || cardInfo.getBirthType().equals("solar")) {
                                calendarType.n("양력");
                            } else if (cardInfo.getBirthType().equals("lunar")) {
                                calendarType.n("음력");
                            }

                            shiftMemo.n(cardInfo.getBirthFlag());
                            shiftHost.n(cardInfo.getEmail());
                            shiftLocation.n(cardInfo.getHomepage());
                            shiftId.n(cardInfo.getAboutMe());
                            shiftKind.n(cardInfo.getSelfPhoto());
                            shiftSource.n(cardInfo.getCertification());
                            shiftTarget.n(cardInfo.getHobby());
                            shiftReason.n(cardInfo.getInstagram());
                            shiftResult.n(cardInfo.getFacebook());
                            shiftRemark.n(cardInfo.getTwitter());
                            shiftDetail.n(cardInfo.getNaverblog());
                            shiftExtra.n(cardInfo.getMakeDate());
                        }

                    }
                    // Set only after a successful, non-empty-body response, once every card has
                    // been scanned.
                    loadStatus.n("Finish");

                }
            }
        });
    }


}
