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

import wg.b_2;
import wg.d_2;
import wg.r_2;
import wg.s_2;

public class VisitorCardViewModel extends AndroidViewModel {

    public MutableLiveData<String> status = new MutableLiveData<>();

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
     * Posts an empty string to every exposed field before any load runs.
     */
    public VisitorCardViewModel(Application application) {
        super(application);

        // Every field starts as an empty string rather than null, so observers and the visitorCode
        // check after each card can call equals on the value right away.
        status.n("");

        cardId.n("");
        companyName.n("");
        visitorCode.n("");
        userName.n("");
        cardType.n("");
        department.n("");
        title.n("");
        mobile.n("");
        fax.n("");
        address.n("");
        zipCode.n("");
        nationality.n("");
        birthday.n("");
        country.n("");
        city.n("");
        homepage.n("");
        email.n("");
        memo.n("");
        sns.n("");
        language.n("");
        position.n("");
        logoUrl.n("");
        qrUrl.n("");
        faceImage.n("");
        hobby.n("");
        gender.n("");
        ageGroup.n("");
        backgroundImage.n("");
        companyLogo.n("");
        birthdayType.n("");
        calendarType.n("");
        anniversary.n("");
        website.n("");
        tag.n("");
        creationDate.n("");
        updateDate.n("");
        cardImage.n("");
        shareUrl.n("");
        vcardUrl.n("");
        teamName.n("");
        officeNumber.n("");
        extension.n("");
        ownerId.n("");
    }

    /**
     * Fills the LiveData fields from the one card whose rotation equals getVisitor_seq and whose
     * language equals the given language, then posts "Finish" to status. On a failed call status
     * is left unchanged.
     */
    public void loadCardInfo(SharedPreferences.Editor check_c_code, String getVisitor_seq, String language) {

        og.a_2 interceptor = new og.a_2();
        interceptor.e(og.a_2.a_3.BODY);

        dg.x_2.b_2 builder = new dg.x_2.b_2();
        s_2 retrofit = new s_2.b_2()
                .d("https://namecards.example/service/release/api/")
                .b(yg.a_2.f())
                .g(builder.b())
                .e();

        CompanyCardApi cardApi = retrofit.b(CompanyCardApi.class);
        // The request always asks for the "additional" card list of the current session user;
        // getVisitor_seq and language only filter the result on the client.
        cardApi.getCardInfo(new AppSession().userId, "additional").A0(new d_2<CardInfoListResponse>() {
            @Override
            public void onResponse(b_2<CardInfoListResponse> call, r_2<CardInfoListResponse> response) {
                CardInfoListResponse model = response.a();

                // Both a parsed body and a successful response are required; an error response
                // with a body changes nothing, and status stays as it was.
                if (model != null && response.e()) {
                    List<CardInfo> cardInfoList = model.getCardInfo();

                    for (int i = 0; i < cardInfoList.size(); i++) {
                        CardInfo cardInfo = cardInfoList.get(i);

                        // equals is called on the card's own rotation and language, so a card with
                        // a null rotation, or a matching card with a null language, throws here.
                        if (cardInfo.getRotation().equals(getVisitor_seq)) {

                            if (cardInfo.getLanguage().equals(language)) {
                                // Each field is filled from the card getter listed beside it, and
                                // most pairings do not follow the names, such as title from
                                // getName and mobile from getCompanyName. Keep the pairs as
                                // written, since observers read these exact fields.
                                cardId.n(cardInfo.getKey());
                                companyName.n(cardInfo.getUid());
                                visitorCode.n(cardInfo.getCompanyCode());
                                userName.n(cardInfo.getLanguage());
                                cardType.n(cardInfo.getRotation());
                                department.n(cardInfo.getType());
                                title.n(cardInfo.getName());
                                mobile.n(cardInfo.getCompanyName());
                                fax.n(cardInfo.getDepart());
                                address.n(cardInfo.getPosition());
                                zipCode.n(cardInfo.getMobileFlag());
                                nationality.n(cardInfo.getMobileCountry());
                                birthday.n(cardInfo.getMobileNumber());
                                country.n(cardInfo.getPhoneCountry());
                                city.n(cardInfo.getPhoneNumber());
                                homepage.n(cardInfo.getFaxCountry());
                                email.n(cardInfo.getFaxNumber());
                                memo.n(cardInfo.getAddress());
                                sns.n(cardInfo.getAddressDetail());
                                // The qualified name is needed because the method parameter named
                                // language hides the field here.
                                VisitorCardViewModel.this.language.n(cardInfo.getCountry());
                                position.n(cardInfo.getState());
                                logoUrl.n(cardInfo.getCity());
                                qrUrl.n(cardInfo.getStreet());
                                faceImage.n(cardInfo.getEtc());
                                hobby.n(cardInfo.getPostal());
                                gender.n(cardInfo.getLogo());
                                ageGroup.n(cardInfo.getTemplate());
                                backgroundImage.n(cardInfo.getBackgroundColor());
                                companyLogo.n(cardInfo.getFont());
                                birthdayType.n(cardInfo.getBirthDay());
                                calendarType.n(cardInfo.getBirthType());

                                // An empty birth type counts as solar. Any value other than "",
                                // "solar" or "lunar" keeps the raw string set just above.
                                if (cardInfo.getBirthType().equals("") || cardInfo.getBirthType().equals("solar")) {
                                    calendarType.n("Solar calendar");
                                } else if (cardInfo.getBirthType().equals("lunar")) {
                                    calendarType.n("Lunar calendar");
                                }

                                anniversary.n(cardInfo.getBirthFlag());
                                website.n(cardInfo.getEmail());
                                tag.n(cardInfo.getHomepage());
                                creationDate.n(cardInfo.getAboutMe());
                                updateDate.n(cardInfo.getSelfPhoto());
                                cardImage.n(cardInfo.getCertification());
                                shareUrl.n(cardInfo.getHobby());
                                vcardUrl.n(cardInfo.getInstagram());
                                teamName.n(cardInfo.getFacebook());
                                officeNumber.n(cardInfo.getTwitter());
                                extension.n(cardInfo.getNaverblog());
                                ownerId.n(cardInfo.getMakeDate());
                            }
                        }

                        // This check sits inside the loop, so it runs once per card, even for
                        // cards that did not match. Once any card has filled visitorCode, the flag
                        // is written again on every later pass. visitorCode.f() must never be null
                        // here, and the constructor's empty string makes sure of that.
                        if (!visitorCode.f().equals("")) {
                            check_c_code.putString("Check_C_code", "Join");
                            check_c_code.apply();
                        }
                    }
                    // "Finish" is posted even when no card matched, so observers cannot tell a
                    // match from an empty result by this value alone.
                    status.n("Finish");
                }
            }

            @Override
            public void onFailure(b_2<CardInfoListResponse> call, Throwable t) {
                Logger.log("t :: " + t.toString());
                if (t instanceof UnknownHostException) {
                }
            }
        });
    }

}
