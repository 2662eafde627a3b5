/*
 * Holds a company business card's fields as LiveData strings for a form and fills them from a
 * card-info web request. The constructor sets every field to an empty string. loadCompanyInfo then
 * fetches all company cards of the session user and copies the entry whose rotation and language
 * match the caller's into the fields. It records a join flag in the given preferences editor when
 * a company code arrived, and finally sets loadStatus to "Finish". The second block of names are
 * aliases of the first block's objects, so both names of a field always hold the same value.
 */
package app.preview;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.CardInfo;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;
import app.base.AppSession;

import java.net.UnknownHostException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CompanyInfoViewModel extends AndroidViewModel {

    /**
     * Observers wait for this to become "Finish". Every normal exit of the load callbacks sets it,
     * whether data arrived or not; it starts as an empty string.
     */
    public MutableLiveData<String> loadStatus = new MutableLiveData<>();
    /** The form's name for loadStatus. */
    public final MutableLiveData<String> companyStatus = loadStatus;

    /**
     * All fields below start as empty strings, so reading getValue() before a load returns ""
     * rather than null.
     */
    public MutableLiveData<String> companyName = new MutableLiveData<>();
    public MutableLiveData<String> companyNameEn = new MutableLiveData<>();
    public MutableLiveData<String> companyPhone = new MutableLiveData<>();
    public MutableLiveData<String> companyEmail = new MutableLiveData<>();
    public MutableLiveData<String> companyField = new MutableLiveData<>();
    public MutableLiveData<String> companyAddress = new MutableLiveData<>();
    public MutableLiveData<String> companyWebsite = new MutableLiveData<>();
    public MutableLiveData<String> companyFax = new MutableLiveData<>();
    public MutableLiveData<String> companyMobile = new MutableLiveData<>();
    public MutableLiveData<String> companyRole = new MutableLiveData<>();
    public MutableLiveData<String> companyTitle = new MutableLiveData<>();
    public MutableLiveData<String> companyDepartment = new MutableLiveData<>();
    public MutableLiveData<String> companyPosition = new MutableLiveData<>();
    public MutableLiveData<String> companyLogo = new MutableLiveData<>();
    public MutableLiveData<String> companyBanner = new MutableLiveData<>();
    public MutableLiveData<String> companyIntro = new MutableLiveData<>();
    public MutableLiveData<String> companyHistory = new MutableLiveData<>();
    public MutableLiveData<String> companyCareer = new MutableLiveData<>();
    public MutableLiveData<String> companyEducation = new MutableLiveData<>();
    public MutableLiveData<String> companyBirthday = new MutableLiveData<>();
    public MutableLiveData<String> companyCalendarMemo = new MutableLiveData<>();
    public MutableLiveData<String> companyCountry = new MutableLiveData<>();
    public MutableLiveData<String> companyCity = new MutableLiveData<>();
    public MutableLiveData<String> companyZip = new MutableLiveData<>();
    public MutableLiveData<String> companyHobby = new MutableLiveData<>();
    public MutableLiveData<String> companyLanguage = new MutableLiveData<>();
    public MutableLiveData<String> companyCertification = new MutableLiveData<>();
    public MutableLiveData<String> companyAboutMe = new MutableLiveData<>();
    public MutableLiveData<String> companyInstagram = new MutableLiveData<>();
    public MutableLiveData<String> companyFacebook = new MutableLiveData<>();
    /**
     * Holds the birth calendar label derived from the birth type in loadCompanyInfo, not a raw
     * card value.
     */
    public MutableLiveData<String> calendarType = new MutableLiveData<>();
    public MutableLiveData<String> companyTwitter = new MutableLiveData<>();
    public MutableLiveData<String> companyNaverBlog = new MutableLiveData<>();
    public MutableLiveData<String> companyKakao = new MutableLiveData<>();
    public MutableLiveData<String> companyEtc = new MutableLiveData<>();

    public MutableLiveData<String> companyCategory = new MutableLiveData<>();
    public MutableLiveData<String> companyTel = new MutableLiveData<>();
    public MutableLiveData<String> companyMail2 = new MutableLiveData<>();
    public MutableLiveData<String> companyFax2 = new MutableLiveData<>();
    public MutableLiveData<String> companySns = new MutableLiveData<>();
    public MutableLiveData<String> companyMemo = new MutableLiveData<>();

    public MutableLiveData<String> companyExtra = new MutableLiveData<>();

    public MutableLiveData<String> companyLast = new MutableLiveData<>();

    // The names ShiftFormBinding reads: the field that loadCompanyInfo fills with the card value
    // that CreateCompanyForeignFragment reads from the view of that name.
    public MutableLiveData<String> address = companyCountry;      // city
    /**
     * Each name in this block is assigned the same LiveData object as the field on its right, not
     * a copy, so a value set through either name appears under both and one observer serves both.
     * The right-hand fields are declared, and so initialized, above this block; moving these lines
     * above them would make the aliases null.
     */
    public MutableLiveData<String> city = companyFax;             // companyName
    public MutableLiveData<String> country = companyHistory;      // faxNumber
    public MutableLiveData<String> zip = companyNaverBlog;        // email
    public MutableLiveData<String> extra = companyCategory;       // selfPhoto
    public MutableLiveData<String> email = companyMobile;         // depart
    public MutableLiveData<String> phone = companyLanguage;       // logo
    public MutableLiveData<String> company = companyInstagram;    // font
    public MutableLiveData<String> title = companyKakao;          // homepage
    public MutableLiveData<String> age = companyWebsite;          // name
    public MutableLiveData<String> amount = companyTel;           // certification
    public MutableLiveData<String> code = companyCalendarMemo;    // state
    public MutableLiveData<String> detail = companyHobby;         // postal
    public MutableLiveData<String> endDate = companyRole;         // position
    public MutableLiveData<String> firstName = companyCity;       // street
    public MutableLiveData<String> height = companyEtc;           // aboutMe
    public MutableLiveData<String> lastName = companyFacebook;    // birthDay
    public MutableLiveData<String> note = companyMail2;           // hobby
    public MutableLiveData<String> reference = companyCertification; // template
    public MutableLiveData<String> search = companyZip;           // etc
    public MutableLiveData<String> startDate = companyPosition;   // mobileNumber
    public MutableLiveData<String> state = companyBanner;         // phoneNumber
    public MutableLiveData<String> weight = companyAboutMe;       // backgroundColor

    /**
     * Only the primary fields are reset here; the alias names need no reset because they point to
     * these same objects.
     */
    public CompanyInfoViewModel(Application application) {
        super(application);

        loadStatus.setValue("");

        companyName.setValue("");
        companyNameEn.setValue("");
        companyPhone.setValue("");
        companyEmail.setValue("");
        companyField.setValue("");
        companyAddress.setValue("");
        companyWebsite.setValue("");

        companyFax.setValue("");
        companyMobile.setValue("");

        companyRole.setValue("");
        companyTitle.setValue("");
        companyDepartment.setValue("");
        companyPosition.setValue("");

        companyLogo.setValue("");
        companyBanner.setValue("");
        companyIntro.setValue("");
        companyHistory.setValue("");
        companyCareer.setValue("");
        companyEducation.setValue("");

        companyBirthday.setValue("");
        companyCalendarMemo.setValue("");

        companyCountry.setValue("");
        companyCity.setValue("");
        companyZip.setValue("");

        companyHobby.setValue("");
        companyLanguage.setValue("");
        companyCertification.setValue("");

        companyAboutMe.setValue("");
        companyInstagram.setValue("");

        companyFacebook.setValue("");
        calendarType.setValue("");

        companyTwitter.setValue("");
        companyNaverBlog.setValue("");
        companyKakao.setValue("");
        companyEtc.setValue("");

        // etc
        companyCategory.setValue("");
        companyTel.setValue("");

        companyMail2.setValue("");
        companyFax2.setValue("");
        companySns.setValue("");
        companyMemo.setValue("");

        companyExtra.setValue("");

        companyLast.setValue("");
    }

    /**
     * Runs asynchronously: it returns at once, and the fields change later on the main thread when
     * Retrofit delivers the callback. editor receives the join flag; isRotation and isLanguage
     * select which entry of the response is copied. A new client and service are built on every
     * call.
     */
    public void loadCompanyInfo(SharedPreferences.Editor editor, String isRotation, String isLanguage) {

            // The interceptor is created but not attached to the client
            new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // The base URL ends with a slash, which Retrofit requires so the service's relative
            // paths resolve under it.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl("https://cardapp.example/app/release/api/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(builder.build());

            // Obtain service
            CompanyCardApi cardService = retrofitBuilder.build()
                    .create(CompanyCardApi.class);

            // Start request with userID
            String userId = new AppSession().userId;
            // The second argument asks for company cards; the user id comes from a fresh
            // AppSession.
            Call<CardInfoListResponse> call = cardService.getCardInfo(userId, "company");
            // enqueue runs the call off the main thread but delivers onFailure and onResponse on
            // the main thread on Android, which is why the callbacks may call setValue directly.
            call.enqueue(new Callback<CardInfoListResponse>() {
                // Called when the request cannot complete, such as on a network error.
                // UnknownHostException, raised when the host name cannot be resolved, gets no
                // separate handling, so every failure ends the same way.
                @Override
                public void onFailure(Call<CardInfoListResponse> call, Throwable t) {
                    // 네트워크 단절
                    if (t instanceof UnknownHostException) {

                    }
                    // The fields stay empty; observers still see the load come to an end.
                    loadStatus.setValue("Finish");
                }

                @Override
                public void onResponse(Call<CardInfoListResponse> call, Response<CardInfoListResponse> response) {
                    // An empty body or an unsuccessful response returns early with the fields
                    // empty; observers still see the load come to an end, as after a failure.
                    CardInfoListResponse getBody = response.body();
                    // For an error status Retrofit leaves body() null, so most unsuccessful
                    // responses end here rather than in the isSuccessful check below.
                    if (getBody == null) {
                        loadStatus.setValue("Finish");
                        return;
                    }

                    // Reached only with a non-null body; an unsuccessful status that still carries
                    // a body ends the load without touching the fields.
                    if(response.isSuccessful()) {
                        // 응답 성공
                    } else {
                        // 서버 연결 실패
                        loadStatus.setValue("Finish");
                        return;
                    }


                    // The loop has no break: every entry matching both rotation and language is
                    // copied, so with two matches the later one's values overwrite the earlier
                    // one's. With no match the fields keep their previous values, which are empty
                    // strings on a first load.
                    List<CardInfo> getDataBody = getBody.getCardInfo();
                            for (int i = 0; i < getDataBody.size(); i++) {

                                CardInfo tempInfo = getDataBody.get(i);

                                // only if the fetched info has the same rotation and language as the card
                                if (tempInfo.getRotation().equals(isRotation) && tempInfo.getLanguage().equals(isLanguage))
                                {
                                    // Field names do not match what they receive; go by the
                                    // getter. For example, companyPhone receives the company code,
                                    // companyEmail the language and companyField the rotation, and
                                    // the join check after the loop reads companyPhone for that
                                    // reason.
                                    companyName.setValue(tempInfo.getKey());
                                    companyNameEn.setValue(tempInfo.getUid());
                                    companyPhone.setValue(tempInfo.getCompanyCode());
                                    companyEmail.setValue(tempInfo.getLanguage());
                                    companyField.setValue(tempInfo.getRotation());
                                    companyAddress.setValue(tempInfo.getType());
                                    companyWebsite.setValue(tempInfo.getName());
                                    companyFax.setValue(tempInfo.getCompanyName());
                                    companyMobile.setValue(tempInfo.getDepart());
                                    companyRole.setValue(tempInfo.getPosition());
                                    companyTitle.setValue(tempInfo.getMobileFlag());
                                    companyDepartment.setValue(tempInfo.getMobileCountry());
                                    companyPosition.setValue(tempInfo.getMobileNumber());
                                    companyLogo.setValue(tempInfo.getPhoneCountry());
                                    companyBanner.setValue(tempInfo.getPhoneNumber());
                                    companyIntro.setValue(tempInfo.getFaxCountry());
                                    companyHistory.setValue(tempInfo.getFaxNumber());
                                    companyCareer.setValue(tempInfo.getAddress());
                                    companyEducation.setValue(tempInfo.getAddressDetail());
                                    companyBirthday.setValue(tempInfo.getBirthday());
                                    companyCalendarMemo.setValue(tempInfo.getState());
                                    companyCountry.setValue(tempInfo.getCity());
                                    companyCity.setValue(tempInfo.getStreet());
                                    companyZip.setValue(tempInfo.getEtc());
                                    companyHobby.setValue(tempInfo.getPostal());
                                    companyLanguage.setValue(tempInfo.getLogo());
                                    companyCertification.setValue(tempInfo.getTemplate());
                                    companyAboutMe.setValue(tempInfo.getBackgroundColor());
                                    companyInstagram.setValue(tempInfo.getFont());
                                    // companyFacebook gets getBirthDay, a separate getter from
                                    // getBirthday, which is copied into companyBirthday above.
                                    companyFacebook.setValue(tempInfo.getBirthDay());

                                    // The raw birth type is stored first, then replaced by a
                                    // label: "" or "solar" becomes "Solar calendar", "lunar"
                                    // becomes "Lunar calendar", and any other value, such as "x",
                                    // stays as received.
                                    calendarType.setValue(tempInfo.getBirthType());
                                    if(tempInfo.getBirthType().equals("") || tempInfo.getBirthType().equals("solar")) {
                                        calendarType.setValue("Solar calendar");
                                    } else if(tempInfo.getBirthType().equals("lunar")) {
                                        calendarType.setValue("Lunar calendar");
                                    }

                                    companyTwitter.setValue(tempInfo.getBirthFlag());
                                    companyNaverBlog.setValue(tempInfo.getEmail());
                                    companyKakao.setValue(tempInfo.getHomepage());
                                    companyEtc.setValue(tempInfo.getAboutMe());

                                    // etc
                                    companyCategory.setValue(tempInfo.getSelfPhoto());
                                    companyTel.setValue(tempInfo.getCertification());

                                    companyMail2.setValue(tempInfo.getHobby());
                                    companyFax2.setValue(tempInfo.getInstagram());
                                    companySns.setValue(tempInfo.getFacebook());
                                    companyMemo.setValue(tempInfo.getTwitter());

                                    companyExtra.setValue(tempInfo.getNaverblog());

                                    companyLast.setValue(tempInfo.getMakeDate());
                                }
                            }

                    // companyPhone holds the company code here, so a non-empty code, from this or
                    // an earlier load, stores "Join" under Check_C_code, and apply() commits the
                    // edit asynchronously. An empty code writes nothing and leaves any earlier
                    // value in place.
                    if(!companyPhone.getValue().equals("")) {
                        editor.putString("Check_C_code", "Join");
                        editor.apply();
                    }

                    // Set last, after the fields and the preference edit, so an observer reacting
                    // to "Finish" sees the copied values.
                    loadStatus.setValue("Finish");

                }
            });
        }

}
