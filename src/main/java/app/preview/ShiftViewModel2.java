/*
 * Holds a company card's values as string LiveData for a form. The constructor creates every field
 * with an empty value and exposes 21 of them again as editText1Text to editText21Text, which are
 * the same objects. fetchCompany asks the card API for the session user's "company" cards and
 * copies each card whose rotation and language equal its arguments into the fields. It then sets
 * status to "Finish". Observers can wait on status before reading the fields. The caller's
 * SharedPreferences editor receives a "Check_C_code" flag once a company code has been filled in.
 */
package app.preview;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;

import app.base.AppSession;
import app.base.Logger;

import app.api.CardInfo;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import java.net.UnknownHostException;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.converter.gson.GsonConverterFactory;

public class ShiftViewModel2 extends ViewModel {
    /**
     * Starts as "" and becomes "Finish" after a successful response or a failed call. A response
     * that is unsuccessful or has no body leaves it unchanged.
     */
    public MutableLiveData<String> status;
    /**
     * Each of these fields receives one CardInfo getter in fetchCompany, often under a different
     * name: address takes getCompanyName and phone takes getDepart. Check the setter list there
     * before relying on what a field holds.
     */
    public MutableLiveData<String> id, title, joinCode, code, companyName, startDate, endDate;
    public MutableLiveData<String> address, phone, email, fax, zipCode, homepage, description, logoUrl, ownerName, ownerPhone, ownerEmail, memo, creationDate, updateDate, region, district, city, bizNumber, representative, teamName, websiteUrl, category, industry;
    public MutableLiveData<String> calendarType;
    public MutableLiveData<String> openTime, closeTime, timezone,countryCode,language,currency;
    public MutableLiveData<String> bankName, accountNumber, taxId, headquarters, branchName,contactNote;

    // The 21 text fields that ShiftLayoutBinding binds: the fields above that fetchCompany fills,
    // under the names of the form's views (see the view names in EditFormBinding).
    public MutableLiveData<String> editText1Text, editText2Text, editText3Text, editText4Text, editText5Text, editText6Text, editText7Text,
            editText8Text, editText9Text, editText10Text, editText11Text, editText12Text, editText13Text, editText14Text,
            editText15Text, editText16Text, editText17Text, editText18Text, editText19Text, editText20Text, editText21Text;


    /**
     * Every field must exist and hold "" before the aliases below are made and before fetchCompany
     * runs. fetchCompany reads joinCode.getValue() and compares it with "", which needs a non-null
     * starting value.
     */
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

        // Starting at "" rather than null lets bound views show empty text. It also keeps the
        // joinCode test in fetchCompany false until a card sets a code.
        status.setValue("");
        id.setValue("");
        title.setValue("");
        joinCode.setValue("");
        code.setValue("");
        companyName.setValue("");
        startDate.setValue("");
        endDate.setValue("");
        address.setValue("");
        phone.setValue("");
        email.setValue("");
        fax.setValue("");
        zipCode.setValue("");
        homepage.setValue("");
        description.setValue("");
        logoUrl.setValue("");
        ownerName.setValue("");
        ownerPhone.setValue("");
        ownerEmail.setValue("");
        memo.setValue("");
        creationDate.setValue("");
        updateDate.setValue("");
        region.setValue("");
        district.setValue("");
        city.setValue("");
        bizNumber.setValue("");
        representative.setValue("");
        teamName.setValue("");
        websiteUrl.setValue("");
        category.setValue("");
        industry.setValue("");
        calendarType.setValue("");
        openTime.setValue("");
        closeTime.setValue("");
        timezone.setValue("");
        countryCode.setValue("");
        language.setValue("");
        currency.setValue("");
        bankName.setValue("");
        accountNumber.setValue("");
        taxId.setValue("");
        headquarters.setValue("");
        branchName.setValue("");
        contactNote.setValue("");

        // Each editTextNText refers to the same LiveData object as the field on the right. A value
        // fetchCompany sets on industry therefore shows in the view bound to editText1Text, and
        // text written back through a two-way binding lands in industry. These lines must stay
        // after the objects are created above, or they would copy null. Each trailing name is the
        // CardInfo getter that fills the field: industry comes from getBirthDay, and address from
        // getCompanyName.
        editText1Text = industry;        // birthDay
        editText2Text = currency;        // certification
        editText3Text = websiteUrl;      // backgroundColor
        editText4Text = memo;            // addressDetail
        editText5Text = ownerEmail;      // address
        editText6Text = ownerPhone;      // faxNumber
        editText7Text = address;         // companyName
        editText8Text = creationDate;    // zipCode
        editText9Text = closeTime;       // email
        editText10Text = category;       // font
        editText11Text = bankName;       // hobby
        editText12Text = timezone;       // homepage
        editText13Text = countryCode;    // aboutMe
        editText14Text = language;       // selfPhoto
        editText15Text = email;          // position
        editText16Text = representative; // logo
        editText17Text = endDate;        // name
        editText18Text = phone;          // depart
        editText19Text = logoUrl;        // phoneNumber
        editText20Text = homepage;       // mobileNumber
        editText21Text = calendarType;   // birthType
    }

    /**
     * 회사 카드 목록을 조회하여 rotation/language가 일치하는 항목의 값을 각 LiveData에 설정한다.
     * 조회가 끝나면 status에 "Finish"를 설정한다.
     */
    public void fetchCompany(SharedPreferences.Editor edit, String rotation, String language)  {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A new Retrofit instance is built on every call. The Gson converter maps the response
        // JSON into CardInfoListResponse.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://backend.example/service/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build();
        CompanyCardApi callApi = retrofit.create(CompanyCardApi.class);
        // The session's user id and the literal "company" are the two arguments to getCardInfo.
        String user_id = new AppSession().userId;
        Call<CardInfoListResponse> apiCall = callApi.getCardInfo(user_id,"company");

        // enqueue returns at once and runs the callback later, so the fields still hold their old
        // values when fetchCompany returns. On Android, Retrofit delivers the callback on the main
        // thread, which LiveData.setValue requires.
        apiCall.enqueue(new Callback<CardInfoListResponse>() {
            @Override
            public void onResponse(Call<CardInfoListResponse> call, Response<CardInfoListResponse> response) {
                final CardInfoListResponse responseBody = response.body();
                // Both a non-null body and a successful HTTP status are needed. Otherwise no field
                // is updated and status is not set.
                if (responseBody != null && response.isSuccessful()) {
                    List<CardInfo> cardInfoList = responseBody.getCardInfo();
                    Logger.log("list :: " + new Gson().toJson(cardInfoList));

                    // Every card in the list is checked, and each match overwrites the fields. If
                    // two cards match rotation and language, the later one in the list wins. When
                    // no card matches, the fields keep their previous values, including values
                    // from an earlier fetch.
                    for (int i = 0; i < cardInfoList.size(); i++) {
                        CardInfo infoDB = cardInfoList.get(i);

                            // Rotation and language must both equal the arguments exactly, because
                            // String.equals is case-sensitive.
                            if (infoDB.getRotation().equals(rotation)) {
                                if(infoDB.getLanguage().equals(language)) {
                                    // Each setter copies one getter value unchanged, so a null
                                    // getter result becomes a null field value.
                                    ShiftViewModel2.this.id.setValue(infoDB.getKey());
                                    ShiftViewModel2.this.title.setValue(infoDB.getUid());
                                    ShiftViewModel2.this.joinCode.setValue(infoDB.getCompanyCode());
                                    ShiftViewModel2.this.code.setValue(infoDB.getLanguage());
                                    ShiftViewModel2.this.companyName.setValue(infoDB.getRotation());
                                    ShiftViewModel2.this.startDate.setValue(infoDB.getType());
                                    ShiftViewModel2.this.endDate.setValue(infoDB.getName());
                                    ShiftViewModel2.this.address.setValue(infoDB.getCompanyName());
                                    ShiftViewModel2.this.phone.setValue(infoDB.getDepart());
                                    ShiftViewModel2.this.email.setValue(infoDB.getPosition());
                                    ShiftViewModel2.this.fax.setValue(infoDB.getMobileFlag());
                                    ShiftViewModel2.this.zipCode.setValue(infoDB.getMobileCountry());
                                    ShiftViewModel2.this.homepage.setValue(infoDB.getMobileNumber());
                                    ShiftViewModel2.this.description.setValue(infoDB.getPhoneCountry());
                                    ShiftViewModel2.this.logoUrl.setValue(infoDB.getPhoneNumber());
                                    ShiftViewModel2.this.ownerName.setValue(infoDB.getFaxCountry());
                                    ShiftViewModel2.this.ownerPhone.setValue(infoDB.getFaxNumber());
                                    ShiftViewModel2.this.ownerEmail.setValue(infoDB.getAddress());
                                    ShiftViewModel2.this.memo.setValue(infoDB.getAddressDetail());
                                    ShiftViewModel2.this.creationDate.setValue(infoDB.getCreationDate());
                                    ShiftViewModel2.this.updateDate.setValue(infoDB.getState());
                                    ShiftViewModel2.this.region.setValue(infoDB.getCity());
                                    ShiftViewModel2.this.district.setValue(infoDB.getStreet());
                                    ShiftViewModel2.this.city.setValue(infoDB.getEtc());
                                    ShiftViewModel2.this.bizNumber.setValue(infoDB.getPostal());
                                    ShiftViewModel2.this.representative.setValue(infoDB.getLogo());
                                    ShiftViewModel2.this.teamName.setValue(infoDB.getTemplate());
                                    ShiftViewModel2.this.websiteUrl.setValue(infoDB.getBackgroundColor());
                                    ShiftViewModel2.this.category.setValue(infoDB.getFont());
                                    ShiftViewModel2.this.industry.setValue(infoDB.getBirthDay());
                                    ShiftViewModel2.this.calendarType.setValue(infoDB.getBirthType());
                                    // Empty, none or "solar" becomes 양력 and "lunar" becomes 음력.
                                    // Any other value keeps the raw birth type set just above.
                                    if(infoDB.getBirthType() == null || infoDB.getBirthType().equals("") || infoDB.getBirthType().equals("solar")){
                                        ShiftViewModel2.this.calendarType.setValue("양력");
                                    }else if(infoDB.getBirthType().equals("lunar")){
                                        ShiftViewModel2.this.calendarType.setValue("음력");
                                    }
                                    ShiftViewModel2.this.openTime.setValue(infoDB.getBirthFlag());
                                    ShiftViewModel2.this.closeTime.setValue(infoDB.getEmail());
                                    ShiftViewModel2.this.timezone.setValue(infoDB.getHomepage());
                                    ShiftViewModel2.this.countryCode.setValue(infoDB.getAboutMe());
                                    ShiftViewModel2.this.language.setValue(infoDB.getSelfPhoto());
                                    ShiftViewModel2.this.currency.setValue(infoDB.getCertification());
                                    ShiftViewModel2.this.bankName.setValue(infoDB.getHobby());
                                    ShiftViewModel2.this.accountNumber.setValue(infoDB.getInstagram());
                                    ShiftViewModel2.this.taxId.setValue(infoDB.getFacebook());
                                    ShiftViewModel2.this.headquarters.setValue(infoDB.getTwitter());
                                    ShiftViewModel2.this.branchName.setValue(infoDB.getNaverblog());
                                    ShiftViewModel2.this.contactNote.setValue(infoDB.getMakeDate());
                                }
                            }

                        // This check runs after every card, matched or not. The flag is written as
                        // soon as joinCode is non-empty and again for each later card. joinCode
                        // can also be non-empty from an earlier fetchCompany, so the flag is
                        // written even when no card matches this time.
                        if(!joinCode.getValue().equals("")) {
                            // apply saves the edit in the background, and the "Check_C_code" key
                            // then holds "Join".
                            edit.putString("Check_C_code", "Join");
                            edit.apply();
                        }
                    }
                    // Set after the loop, so observers see "Finish" only after all matching cards
                    // have been copied.
                    ShiftViewModel2.this.status.setValue("Finish");
                }


            }

            @Override
            public void onFailure(Call<CardInfoListResponse> call, Throwable throwable) {
                // A failed call leaves every field unchanged and still produces "Finish".
                if (throwable instanceof UnknownHostException) {
                    // 네트워크
                } else {
                    // 기타
                }
                ShiftViewModel2.this.status.setValue("Finish");
            }
        });
    }
}
