/*
 * Holds one card's fields as LiveData strings for data binding and fills them from the card
 * service. The constructor sets every field to the empty string; loadCardInfo then fetches the
 * session user's "additional" cards through Retrofit, copies the fields of the card whose rotation
 * equals the given visitor seq and whose language equals the given language, writes a
 * "Check_C_code" flag to the supplied preferences editor, and finally sets status to "Finish".
 * Several fields receive values their names do not describe, so the mapping in loadCardInfo is the
 * reference for what each holds.
 */
package app.preview;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.base.AppSession;
import app.base.Logger;

import java.net.UnknownHostException;
import java.util.List;

import app.api.CardInfo;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

public class VisitorCardViewModel extends AndroidViewModel {

    /**
     * formState refers to this same LiveData object, so observers of either see the same updates.
     * It becomes "Finish" only after a successful response has been processed; on failure it keeps
     * its previous value.
     */
    public MutableLiveData<String> status = new MutableLiveData<>();
    /** The form's name for status. */
    public final MutableLiveData<String> formState = status;

    /**
     * Field names and stored values differ in many places: for example companyName receives the
     * uid, mobile the company name and userName the language, as loadCardInfo assigns them.
     */
    public MutableLiveData<String> cardId = new MutableLiveData<>();
    public MutableLiveData<String> companyName = new MutableLiveData<>();
    public MutableLiveData<String> visitorCode = new MutableLiveData<>();
    public MutableLiveData<String> userName = new MutableLiveData<>();
    public MutableLiveData<String> cardType = new MutableLiveData<>();
    public MutableLiveData<String> department = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> mobile = new MutableLiveData<>();
    public MutableLiveData<String> fax = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    public MutableLiveData<String> zipCode = new MutableLiveData<>();
    public MutableLiveData<String> nationality = new MutableLiveData<>();
    public MutableLiveData<String> birthday = new MutableLiveData<>();
    public MutableLiveData<String> country = new MutableLiveData<>();
    public MutableLiveData<String> city = new MutableLiveData<>();
    public MutableLiveData<String> homepage = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> memo = new MutableLiveData<>();
    public MutableLiveData<String> sns = new MutableLiveData<>();
    public MutableLiveData<String> language = new MutableLiveData<>();
    public MutableLiveData<String> position = new MutableLiveData<>();
    public MutableLiveData<String> logoUrl = new MutableLiveData<>();
    public MutableLiveData<String> qrUrl = new MutableLiveData<>();
    public MutableLiveData<String> faceImage = new MutableLiveData<>();
    public MutableLiveData<String> hobby = new MutableLiveData<>();
    public MutableLiveData<String> gender = new MutableLiveData<>();
    public MutableLiveData<String> ageGroup = new MutableLiveData<>();
    public MutableLiveData<String> backgroundImage = new MutableLiveData<>();
    public MutableLiveData<String> companyLogo = new MutableLiveData<>();
    public MutableLiveData<String> birthdayType = new MutableLiveData<>();
    public MutableLiveData<String> calendarType = new MutableLiveData<>();
    public MutableLiveData<String> anniversary = new MutableLiveData<>();
    public MutableLiveData<String> website = new MutableLiveData<>();
    public MutableLiveData<String> tag = new MutableLiveData<>();
    public MutableLiveData<String> creationDate = new MutableLiveData<>();
    public MutableLiveData<String> updateDate = new MutableLiveData<>();
    public MutableLiveData<String> cardImage = new MutableLiveData<>();
    public MutableLiveData<String> shareUrl = new MutableLiveData<>();
    public MutableLiveData<String> vcardUrl = new MutableLiveData<>();
    public MutableLiveData<String> teamName = new MutableLiveData<>();
    public MutableLiveData<String> officeNumber = new MutableLiveData<>();
    public MutableLiveData<String> extension = new MutableLiveData<>();
    public MutableLiveData<String> ownerId = new MutableLiveData<>();


    /**
     * Setting every field to "" means getValue returns "" rather than null for each field until a
     * load replaces it. setValue must run on the main thread, as LiveData throws otherwise.
     */
    public VisitorCardViewModel(Application application) {
        super(application);

        status.setValue("");

        cardId.setValue("");
        companyName.setValue("");
        visitorCode.setValue("");
        userName.setValue("");
        cardType.setValue("");
        department.setValue("");
        title.setValue("");
        mobile.setValue("");
        fax.setValue("");
        address.setValue("");
        zipCode.setValue("");
        nationality.setValue("");
        birthday.setValue("");
        country.setValue("");
        city.setValue("");
        homepage.setValue("");
        email.setValue("");
        memo.setValue("");
        sns.setValue("");
        language.setValue("");
        position.setValue("");
        logoUrl.setValue("");
        qrUrl.setValue("");
        faceImage.setValue("");
        hobby.setValue("");
        gender.setValue("");
        ageGroup.setValue("");
        backgroundImage.setValue("");
        companyLogo.setValue("");
        birthdayType.setValue("");
        calendarType.setValue("");
        anniversary.setValue("");
        website.setValue("");
        tag.setValue("");
        creationDate.setValue("");
        updateDate.setValue("");
        cardImage.setValue("");
        shareUrl.setValue("");
        vcardUrl.setValue("");
        teamName.setValue("");
        officeNumber.setValue("");
        extension.setValue("");
        ownerId.setValue("");
    }

    /**
     * getVisitor_seq is matched against each card's rotation and language against its language;
     * check_c_code receives the flag. Only the session user's cards of type "additional" are
     * requested, whatever the arguments.
     */
    public void loadCardInfo(SharedPreferences.Editor check_c_code, String getVisitor_seq, String language) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://namecards.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();

        CompanyCardApi cardApi = retrofit.create(CompanyCardApi.class);
        cardApi.getCardInfo(new AppSession().userId, "additional").enqueue(new Callback<CardInfoListResponse>() {
            @Override
            public void onResponse(Call<CardInfoListResponse> call, Response<CardInfoListResponse> response) {
                CardInfoListResponse model = response.body();

                // A null body, as with an error status, or an unsuccessful status leaves every
                // field and status unchanged.
                if (model != null && response.isSuccessful()) {
                    // Every card in the returned list is visited; an empty list leaves the fields
                    // as they were but still sets status to "Finish".
                    List<CardInfo> cardInfoList = model.getCardInfo();

                    // The loop does not stop at a match, so when several cards match the last
                    // one's values win. For example, if cards 2 and 5 both match, the fields end
                    // with card 5's values.
                    for (int i = 0; i < cardInfoList.size(); i++) {
                        CardInfo cardInfo = cardInfoList.get(i);

                        // getRotation() must be non-null on every card, and getLanguage() on every
                        // card whose rotation matches, since equals is called on them.
                        if (cardInfo.getRotation().equals(getVisitor_seq)) {

                            if (cardInfo.getLanguage().equals(language)) {
                                // Values from an earlier load are overwritten only when a card
                                // matches; otherwise they remain.
                                cardId.setValue(cardInfo.getKey());
                                companyName.setValue(cardInfo.getUid());
                                visitorCode.setValue(cardInfo.getCompanyCode());
                                userName.setValue(cardInfo.getLanguage());
                                cardType.setValue(cardInfo.getRotation());
                                department.setValue(cardInfo.getType());
                                title.setValue(cardInfo.getName());
                                mobile.setValue(cardInfo.getCompanyName());
                                fax.setValue(cardInfo.getDepart());
                                address.setValue(cardInfo.getPosition());
                                zipCode.setValue(cardInfo.getMobileFlag());
                                nationality.setValue(cardInfo.getMobileCountry());
                                birthday.setValue(cardInfo.getMobileNumber());
                                country.setValue(cardInfo.getPhoneCountry());
                                city.setValue(cardInfo.getPhoneNumber());
                                homepage.setValue(cardInfo.getFaxCountry());
                                email.setValue(cardInfo.getFaxNumber());
                                memo.setValue(cardInfo.getAddress());
                                sns.setValue(cardInfo.getAddressDetail());
                                // The qualifier is needed because the parameter language shadows
                                // the field of the same name.
                                VisitorCardViewModel.this.language.setValue(cardInfo.getCountry());
                                position.setValue(cardInfo.getState());
                                logoUrl.setValue(cardInfo.getCity());
                                qrUrl.setValue(cardInfo.getStreet());
                                faceImage.setValue(cardInfo.getEtc());
                                hobby.setValue(cardInfo.getPostal());
                                gender.setValue(cardInfo.getLogo());
                                ageGroup.setValue(cardInfo.getTemplate());
                                backgroundImage.setValue(cardInfo.getBackgroundColor());
                                companyLogo.setValue(cardInfo.getFont());
                                birthdayType.setValue(cardInfo.getBirthDay());
                                // calendarType first takes the raw birth type, then is replaced by
                                // a label: "" or "solar" become "Solar calendar", "lunar" becomes
                                // "Lunar calendar", and any other value stays raw, so "x" stays
                                // "x". getBirthType() must be non-null.
                                calendarType.setValue(cardInfo.getBirthType());

                                if (cardInfo.getBirthType().equals("") || cardInfo.getBirthType().equals("solar")) {
                                    calendarType.setValue("Solar calendar");
                                } else if (cardInfo.getBirthType().equals("lunar")) {
                                    calendarType.setValue("Lunar calendar");
                                }

                                anniversary.setValue(cardInfo.getBirthFlag());
                                website.setValue(cardInfo.getEmail());
                                tag.setValue(cardInfo.getHomepage());
                                creationDate.setValue(cardInfo.getAboutMe());
                                updateDate.setValue(cardInfo.getSelfPhoto());
                                cardImage.setValue(cardInfo.getCertification());
                                shareUrl.setValue(cardInfo.getHobby());
                                vcardUrl.setValue(cardInfo.getInstagram());
                                teamName.setValue(cardInfo.getFacebook());
                                officeNumber.setValue(cardInfo.getTwitter());
                                extension.setValue(cardInfo.getNaverblog());
                                ownerId.setValue(cardInfo.getMakeDate());
                            }
                        }

                        // This check sits inside the loop, so it runs once per card, even for
                        // cards that did not match. Once any card has filled visitorCode, the flag
                        // is written again on every later pass. visitorCode.getValue() must never be null
                        // here, and the constructor's empty string makes sure of that.
                        if (!visitorCode.getValue().equals("")) {
                            // Because visitorCode can still hold a value from an earlier load, the
                            // flag can be written even when no card in this response matches.
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background.
                            check_c_code.putString("Check_C_code", "Join");
                            check_c_code.apply();
                        }
                    }
                    // Set after the loop whether or not any card matched, so status alone does not
                    // tell a match from no match.
                    status.setValue("Finish");
                }
            }

            @Override
            public void onFailure(Call<CardInfoListResponse> call, Throwable t) {
                // Failures are only logged; fields and status are left as they were.
                Logger.log("t :: " + t.toString());
                if (t instanceof UnknownHostException) {
                }
            }
        });
    }

}
