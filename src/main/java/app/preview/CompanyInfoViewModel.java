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

/**
 * Holds every company-card field as LiveData for binding; each starts empty and is filled from the
 * server.
 */
public class CompanyInfoViewModel extends AndroidViewModel {

    public MutableLiveData<String> loadStatus = new MutableLiveData<>();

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

    /**
     * Every field starts as an empty string rather than null, so later equals checks and bindings
     * never see null.
     */
    public CompanyInfoViewModel(Application application) {
        super(application);

        loadStatus.n("");

        companyName.n("");
        companyNameEn.n("");
        companyPhone.n("");
        companyEmail.n("");
        companyField.n("");
        companyAddress.n("");
        companyWebsite.n("");

        companyFax.n("");
        companyMobile.n("");

        companyRole.n("");
        companyTitle.n("");
        companyDepartment.n("");
        companyPosition.n("");

        companyLogo.n("");
        companyBanner.n("");
        companyIntro.n("");
        companyHistory.n("");
        companyCareer.n("");
        companyEducation.n("");

        companyBirthday.n("");
        companyCalendarMemo.n("");

        companyCountry.n("");
        companyCity.n("");
        companyZip.n("");

        companyHobby.n("");
        companyLanguage.n("");
        companyCertification.n("");

        companyAboutMe.n("");
        companyInstagram.n("");

        companyFacebook.n("");
        calendarType.n("");

        companyTwitter.n("");
        companyNaverBlog.n("");
        companyKakao.n("");
        companyEtc.n("");

        // etc
        companyCategory.n("");
        companyTel.n("");

        companyMail2.n("");
        companyFax2.n("");
        companySns.n("");
        companyMemo.n("");

        companyExtra.n("");

        companyLast.n("");
    }

    /**
     * Fetches the user's company cards and fills the fields from the card matching the given
     * rotation and language. The editor is written only when a company code came back.
     */
    public void loadCompanyInfo(SharedPreferences.Editor editor, String isRotation, String isLanguage) {

            // The interceptor is created but not attached to the client
            new HttpLoggingInterceptor().e(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl("https://cardapp.example/app/release/api/")
                    .b(yg.a_2.f())
                    .g(builder.build());

            // Obtain service
            CompanyCardApi cardService = retrofitBuilder.build()
                    .create(CompanyCardApi.class);

            // Start request with userID
            String userId = new AppSession().userId;
            // The company argument asks only for company-type cards for this user.
            Call<CardInfoListResponse> call = cardService.getCardInfo(userId, "company");
            call.enqueue(new Callback<CardInfoListResponse>() {
                @Override
                public void onFailure(Call<CardInfoListResponse> call, Throwable t) {
                    // 네트워크 단절
                    if (t instanceof UnknownHostException) {

                    }
                }

                @Override
                public void onResponse(Call<CardInfoListResponse> call, Response<CardInfoListResponse> response) {
                    // An empty body or an unsuccessful response returns early, leaving loadStatus
                    // unchanged, so observers never see Finish.
                    CardInfoListResponse getBody = response.body();
                    if (getBody == null) {
                        return;
                    }

                    if(response.isSuccessful()) {
                        // 응답 성공
                    } else {
                        // 서버 연결 실패
                        return;
                    }


                    List<CardInfo> getDataBody = getBody.getCardInfo();
                            // Every matching card overwrites the fields, so if several match, the
                            // last one in the list wins.
                            for (int i = 0; i < getDataBody.size(); i++) {

                                CardInfo tempInfo = getDataBody.get(i);

                                // only if the fetched info has the same rotation and language as the card
                                if (tempInfo.getRotation().equals(isRotation) && tempInfo.getLanguage().equals(isLanguage))
                                {
                                    // The field names do not follow the source getters; for
                                    // example companyPhone receives the company code. Bindings
                                    // must go by this mapping, not by the names.
                                    companyName.n(tempInfo.getKey());
                                    companyNameEn.n(tempInfo.getUid());
                                    companyPhone.n(tempInfo.getCompanyCode());
                                    companyEmail.n(tempInfo.getLanguage());
                                    companyField.n(tempInfo.getRotation());
                                    companyAddress.n(tempInfo.getType());
                                    companyWebsite.n(tempInfo.getName());
                                    companyFax.n(tempInfo.getCompanyName());
                                    companyMobile.n(tempInfo.getDepart());
                                    companyRole.n(tempInfo.getPosition());
                                    companyTitle.n(tempInfo.getMobileFlag());
                                    companyDepartment.n(tempInfo.getMobileCountry());
                                    companyPosition.n(tempInfo.getMobileNumber());
                                    companyLogo.n(tempInfo.getPhoneCountry());
                                    companyBanner.n(tempInfo.getPhoneNumber());
                                    companyIntro.n(tempInfo.getFaxCountry());
                                    companyHistory.n(tempInfo.getFaxNumber());
                                    companyCareer.n(tempInfo.getAddress());
                                    companyEducation.n(tempInfo.getAddressDetail());
                                    companyBirthday.n(tempInfo.getBirthday());
                                    companyCalendarMemo.n(tempInfo.getState());
                                    companyCountry.n(tempInfo.getCity());
                                    companyCity.n(tempInfo.getStreet());
                                    companyZip.n(tempInfo.getEtc());
                                    companyHobby.n(tempInfo.getPostal());
                                    companyLanguage.n(tempInfo.getLogo());
                                    companyCertification.n(tempInfo.getTemplate());
                                    companyAboutMe.n(tempInfo.getBackgroundColor());
                                    companyInstagram.n(tempInfo.getFont());
                                    companyFacebook.n(tempInfo.getBirthDay());

                                    calendarType.n(tempInfo.getBirthType());
                                    // Replaces the raw birth type with a label: empty or solar
                                    // gives Solar calendar, lunar gives Lunar calendar, and any
                                    // other value stays as received.
                                    if(tempInfo.getBirthType().equals("") || tempInfo.getBirthType().equals("solar")) {
                                        calendarType.n("Solar calendar");
                                    } else if(tempInfo.getBirthType().equals("lunar")) {
                                        calendarType.n("Lunar calendar");
                                    }

                                    companyTwitter.n(tempInfo.getBirthFlag());
                                    companyNaverBlog.n(tempInfo.getEmail());
                                    companyKakao.n(tempInfo.getHomepage());
                                    companyEtc.n(tempInfo.getAboutMe());

                                    // etc
                                    companyCategory.n(tempInfo.getSelfPhoto());
                                    companyTel.n(tempInfo.getCertification());

                                    companyMail2.n(tempInfo.getHobby());
                                    companyFax2.n(tempInfo.getInstagram());
                                    companySns.n(tempInfo.getFacebook());
                                    companyMemo.n(tempInfo.getTwitter());

                                    companyExtra.n(tempInfo.getNaverblog());

                                    companyLast.n(tempInfo.getMakeDate());
                                }
                            }

                    // companyPhone holds the company code, so a non-empty value records that the
                    // user belongs to a company.
                    if(!companyPhone.getValue().equals("")) {
                        editor.putString("Check_C_code", "Join");
                        editor.apply();
                    }

                    // Set only after the body is handled, so observers can read all fields once it
                    // reads Finish.
                    loadStatus.n("Finish");

                }
            });
        }

}
