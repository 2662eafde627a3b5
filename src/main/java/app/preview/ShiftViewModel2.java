package app.preview;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import app.base.AppSession;
import base.Logger;

import app.api.CardInfo;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;

import wg.b_2;
import wg.d_2;
import wg.r_2;
import wg.s_2;

import java.net.UnknownHostException;
import java.util.List;

/**
 * Exposes one card's fields as LiveData; fetchCompany fills them from the company card list
 * filtered by rotation and language.
 */
public class ShiftViewModel2 extends ViewModel {
    public MutableLiveData<String> status;
    public MutableLiveData<String> id, title, joinCode, code, companyName, startDate, endDate;
    public MutableLiveData<String> address, phone, email, fax, zipCode, homepage, description, logoUrl, ownerName, ownerPhone, ownerEmail, memo, creationDate, updateDate, region, district, city, bizNumber, representative, teamName, websiteUrl, category, industry;
    public MutableLiveData<String> calendarType;
    public MutableLiveData<String> openTime, closeTime, timezone,countryCode,language,currency;
    public MutableLiveData<String> bankName, accountNumber, taxId, headquarters, branchName,contactNote;


    public ShiftViewModel2() {
        status = new MutableLiveData<>();
        id = new MutableLiveData<>();
        title = new MutableLiveData<>();
        joinCode = new MutableLiveData<>();
        code = new MutableLiveData<>();
        companyName = new MutableLiveData<>();
        startDate = new MutableLiveData<>();
        endDate = new MutableLiveData<>();
        address = new MutableLiveData<>();
        phone = new MutableLiveData<>();
        email = new MutableLiveData<>();
        fax = new MutableLiveData<>();
        zipCode = new MutableLiveData<>();
        homepage = new MutableLiveData<>();
        description = new MutableLiveData<>();
        logoUrl = new MutableLiveData<>();
        ownerName = new MutableLiveData<>();
        ownerPhone = new MutableLiveData<>();
        ownerEmail = new MutableLiveData<>();
        memo = new MutableLiveData<>();
        creationDate = new MutableLiveData<>();
        updateDate = new MutableLiveData<>();
        region = new MutableLiveData<>();
        district = new MutableLiveData<>();
        city = new MutableLiveData<>();
        bizNumber = new MutableLiveData<>();
        representative = new MutableLiveData<>();
        teamName = new MutableLiveData<>();
        websiteUrl = new MutableLiveData<>();
        category = new MutableLiveData<>();
        industry = new MutableLiveData<>();
        calendarType = new MutableLiveData<>();
        openTime = new MutableLiveData<>();
        closeTime = new MutableLiveData<>();
        timezone = new MutableLiveData<>();
        countryCode = new MutableLiveData<>();
        language = new MutableLiveData<>();
        currency = new MutableLiveData<>();
        bankName = new MutableLiveData<>();
        accountNumber = new MutableLiveData<>();
        taxId = new MutableLiveData<>();
        headquarters = new MutableLiveData<>();
        branchName = new MutableLiveData<>();
        contactNote = new MutableLiveData<>();

        // fetchCompany compares joinCode.getValue() with "" using equals, so every field, joinCode
        // included, must hold a non-null value before any response arrives.
        status.n("");
        id.n("");
        title.n("");
        joinCode.n("");
        code.n("");
        companyName.n("");
        startDate.n("");
        endDate.n("");
        address.n("");
        phone.n("");
        email.n("");
        fax.n("");
        zipCode.n("");
        homepage.n("");
        description.n("");
        logoUrl.n("");
        ownerName.n("");
        ownerPhone.n("");
        ownerEmail.n("");
        memo.n("");
        creationDate.n("");
        updateDate.n("");
        region.n("");
        district.n("");
        city.n("");
        bizNumber.n("");
        representative.n("");
        teamName.n("");
        websiteUrl.n("");
        category.n("");
        industry.n("");
        calendarType.n("");
        openTime.n("");
        closeTime.n("");
        timezone.n("");
        countryCode.n("");
        language.n("");
        currency.n("");
        bankName.n("");
        accountNumber.n("");
        taxId.n("");
        headquarters.n("");
        branchName.n("");
        contactNote.n("");
    }

    /**
     * 회사 카드 목록을 조회하여 rotation/language가 일치하는 항목의 값을 각 LiveData에 설정한다.
     * 조회가 끝나면 status에 "Finish"를 설정한다.
     */
    public void fetchCompany(SharedPreferences.Editor edit, String rotation, String language)  {
        // Each fetchCompany call builds its own client and API instance; nothing here is reused
        // between calls.
        og.a_2 logging = new og.a_2();
        logging.e(og.a_2.a_3.BODY);
        dg.x_2.b_2 builder = new dg.x_2.b_2();
        s_2 retrofit = new s_2.b_2()
                .d("https://backend.example/service/release/api/")
                .b(yg.a_2.f())
                .g(builder.b())
                .e();
        CompanyCardApi callApi = retrofit.b(CompanyCardApi.class);
        // The user id comes from a new AppSession instance, read when the call is made.
        String user_id = new AppSession().userId;
        b_2<CardInfoListResponse> apiCall = callApi.getCardInfo(user_id,"company");

        apiCall.A0(new d_2<CardInfoListResponse>() {
            @Override
            public void onResponse(b_2<CardInfoListResponse> call, r_2<CardInfoListResponse> response) {
                // status becomes "Finish" only when this check passes; otherwise every field keeps
                // its previous value.
                final CardInfoListResponse responseBody = response.a();
                if (responseBody != null && response.e()) {
                    List<CardInfo> cardInfoList = responseBody.getCardInfo();
                    Logger.log("list :: " + new Gson().q(cardInfoList));

                    // A card is copied only when both rotation and language match. If several
                    // match, the last one wins because each match overwrites the fields. An empty
                    // list leaves all fields as they were and still reaches "Finish".
                    for (int i = 0; i < cardInfoList.size(); i++) {
                        CardInfo infoDB = cardInfoList.get(i);

                            if (infoDB.getRotation().equals(rotation)) {
                                if(infoDB.getLanguage().equals(language)) {
                                    // The source getter and target field names do not line up, for
                                    // example title gets getUid() and address gets
                                    // getCompanyName(). Views read these LiveData names, so change
                                    // both sides together.
                                    ShiftViewModel2.this.id.n(infoDB.getKey());
                                    ShiftViewModel2.this.title.n(infoDB.getUid());
                                    ShiftViewModel2.this.joinCode.n(infoDB.getCompanyCode());
                                    ShiftViewModel2.this.code.n(infoDB.getLanguage());
                                    ShiftViewModel2.this.companyName.n(infoDB.getRotation());
                                    ShiftViewModel2.this.startDate.n(infoDB.getType());
                                    ShiftViewModel2.this.endDate.n(infoDB.getName());
                                    ShiftViewModel2.this.address.n(infoDB.getCompanyName());
                                    ShiftViewModel2.this.phone.n(infoDB.getDepart());
                                    ShiftViewModel2.this.email.n(infoDB.getPosition());
                                    ShiftViewModel2.this.fax.n(infoDB.getMobileFlag());
                                    ShiftViewModel2.this.zipCode.n(infoDB.getMobileCountry());
                                    ShiftViewModel2.this.homepage.n(infoDB.getMobileNumber());
                                    ShiftViewModel2.this.description.n(infoDB.getPhoneCountry());
                                    ShiftViewModel2.this.logoUrl.n(infoDB.getPhoneNumber());
                                    ShiftViewModel2.this.ownerName.n(infoDB.getFaxCountry());
                                    ShiftViewModel2.this.ownerPhone.n(infoDB.getFaxNumber());
                                    ShiftViewModel2.this.ownerEmail.n(infoDB.getAddress());
                                    ShiftViewModel2.this.memo.n(infoDB.getAddressDetail());
                                    ShiftViewModel2.this.creationDate.n(infoDB.getCreationDate());
                                    ShiftViewModel2.this.updateDate.n(infoDB.getState());
                                    ShiftViewModel2.this.region.n(infoDB.getCity());
                                    ShiftViewModel2.this.district.n(infoDB.getStreet());
                                    ShiftViewModel2.this.city.n(infoDB.getEtc());
                                    ShiftViewModel2.this.bizNumber.n(infoDB.getPostal());
                                    ShiftViewModel2.this.representative.n(infoDB.getLogo());
                                    ShiftViewModel2.this.teamName.n(infoDB.getTemplate());
                                    ShiftViewModel2.this.websiteUrl.n(infoDB.getBackgroundColor());
                                    ShiftViewModel2.this.category.n(infoDB.getFont());
                                    ShiftViewModel2.this.industry.n(infoDB.getBirthDay());
                                    ShiftViewModel2.this.calendarType.n(infoDB.getBirthType());
                                    // Empty or "solar" becomes 양력 and "lunar" becomes 음력. Any
                                    // other value keeps the raw birth type set just above.
                                    if(infoDB.getBirthType().equals("") || infoDB.getBirthType().equals("solar")){
                                        ShiftViewModel2.this.calendarType.n("양력");
                                    }else if(infoDB.getBirthType().equals("lunar")){
                                        ShiftViewModel2.this.calendarType.n("음력");
                                    }
                                    ShiftViewModel2.this.openTime.n(infoDB.getBirthFlag());
                                    ShiftViewModel2.this.closeTime.n(infoDB.getEmail());
                                    ShiftViewModel2.this.timezone.n(infoDB.getHomepage());
                                    ShiftViewModel2.this.countryCode.n(infoDB.getAboutMe());
                                    ShiftViewModel2.this.language.n(infoDB.getSelfPhoto());
                                    ShiftViewModel2.this.currency.n(infoDB.getCertification());
                                    ShiftViewModel2.this.bankName.n(infoDB.getHobby());
                                    ShiftViewModel2.this.accountNumber.n(infoDB.getInstagram());
                                    ShiftViewModel2.this.taxId.n(infoDB.getFacebook());
                                    ShiftViewModel2.this.headquarters.n(infoDB.getTwitter());
                                    ShiftViewModel2.this.branchName.n(infoDB.getNaverblog());
                                    ShiftViewModel2.this.contactNote.n(infoDB.getMakeDate());
                                }
                            }

                        // This runs after every card, not only after a match. Once joinCode is
                        // non-empty, "Check_C_code" is written as "Join" again on each remaining
                        // iteration. A non-empty joinCode left from an earlier fetch also triggers
                        // it.
                        if(!joinCode.getValue().equals("")) {
                            edit.putString("Check_C_code", "Join");
                            edit.apply();
                        }
                    }
                    // Observers of status use "Finish" to know that this response has been
                    // processed. It is set even when no card matched.
                    ShiftViewModel2.this.status.n("Finish");
                }


            }

            @Override
            public void onFailure(b_2<CardInfoListResponse> call, Throwable throwable) {
                // Both branches are empty, so a failed call leaves status and every field
                // unchanged and never produces "Finish".
                if (throwable instanceof UnknownHostException) {
                    // 네트워크
                } else {
                    // 기타
                }
            }
        });
    }
}
