package app.preview;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.api.CardInfo;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;
import app.base.AppSession;
import app.base.Logger;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

import java.net.UnknownHostException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds one card's fields as LiveData strings. Every field starts as an empty string, so observers
 * never see null before a fetch fills it.
 */
public class CompanyViewModel extends AndroidViewModel {

    public MutableLiveData<String> finished = new MutableLiveData<>();

    public MutableLiveData<String> companyName = new MutableLiveData<>();

    public MutableLiveData<String> businessNumber = new MutableLiveData<>();
    public MutableLiveData<String> representative = new MutableLiveData<>();
    public MutableLiveData<String> ceoName = new MutableLiveData<>();

    public MutableLiveData<String> zipCode = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    public MutableLiveData<String> detailAddress = new MutableLiveData<>();
    public MutableLiveData<String> phone = new MutableLiveData<>();
    public MutableLiveData<String> fax = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> website = new MutableLiveData<>();
    public MutableLiveData<String> mobile = new MutableLiveData<>();
    public MutableLiveData<String> bankName = new MutableLiveData<>();
    public MutableLiveData<String> accountNumber = new MutableLiveData<>();
    public MutableLiveData<String> regNumber = new MutableLiveData<>();
    public MutableLiveData<String> userCode = new MutableLiveData<>();

    public MutableLiveData<String> industry = new MutableLiveData<>();
    public MutableLiveData<String> businessType = new MutableLiveData<>();

    public MutableLiveData<String> bizCategory = new MutableLiveData<>();
    public MutableLiveData<String> country = new MutableLiveData<>();
    public MutableLiveData<String> establishDate = new MutableLiveData<>();
    public MutableLiveData<String> description = new MutableLiveData<>();

    public MutableLiveData<String> logoUrl = new MutableLiveData<>();
    public MutableLiveData<String> stampImage = new MutableLiveData<>();
    public MutableLiveData<String> sealImage = new MutableLiveData<>();
    public MutableLiveData<String> companyCode = new MutableLiveData<>();
    public MutableLiveData<String> calendarKey = new MutableLiveData<>();

    public MutableLiveData<String> faxNumber = new MutableLiveData<>();
    public MutableLiveData<String> licenseNumber = new MutableLiveData<>();
    public MutableLiveData<String> bizFile = new MutableLiveData<>();
    public MutableLiveData<String> calendarType = new MutableLiveData<>();
    public MutableLiveData<String> birthDate = new MutableLiveData<>();
    public MutableLiveData<String> mailAddress = new MutableLiveData<>();
    public MutableLiveData<String> owner = new MutableLiveData<>();//homepage
    public MutableLiveData<String> registeredAt = new MutableLiveData<>();//aboutMe
    public MutableLiveData<String> nationCode = new MutableLiveData<>();//profileImage
    public MutableLiveData<String> status = new MutableLiveData<>();//certification
    public MutableLiveData<String> division = new MutableLiveData<>();//hobby
    public MutableLiveData<String> extra = new MutableLiveData<>();//instagram
    public MutableLiveData<String> memo = new MutableLiveData<>();//facebook
    public MutableLiveData<String> kind = new MutableLiveData<>();//twitter
    public MutableLiveData<String> taxCode = new MutableLiveData<>();//naverblog
    public MutableLiveData<String> tag = new MutableLiveData<>();//make date



    /**
     * Fetches the user's "additional" cards and copies the one whose rotation equals ctype and
     * language equals language. If several match, the last match wins. "Finish" is posted only
     * after a successful, non-empty response body; on failure nothing is posted.
     */
    public void fetchCompanyInfo(SharedPreferences.Editor editor, String ctype, String language) {
        String baseUrls = "https://cardservice.example/service/release/api/";
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.e(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        CompanyCardApi apiClient = retrofitBuilder
                .baseUrl(baseUrls)
                .addConverterFactory(GsonConverterFactory.f())
                .g(builder.b())
                .e().create(CompanyCardApi.class);

        // The card type is fixed to "additional" here, whatever ctype is, and ctype only selects
        // among the returned cards.
        Call<CardInfoListResponse> response = apiClient.getCardInfo(new AppSession().userId, "additional");
        response.enqueue(new Callback<CardInfoListResponse>() {
            @Override
            public void onFailure(Call<CardInfoListResponse> apiCall, Throwable throwable) {
                Logger.log("t :: "+throwable.toString());
                // A missing host is singled out but handled the same as any other failure: only
                // the log line is written.
                if (throwable instanceof UnknownHostException) {

                }
            }

            @Override
            public void onResponse(Call<CardInfoListResponse> apiCall, Response<CardInfoListResponse> response) {
                CardInfoListResponse cardInfoListResponse = response.a();
                // Both a body and a success status are required; an error status or an empty body
                // leaves every field unchanged and finished stays "".
                if (cardInfoListResponse != null && response.e()) {
                    List<CardInfo> cardInfo = cardInfoListResponse.getCardInfo();

                    for(int i = 0; i < cardInfo.size(); i++){
                        CardInfo  card = cardInfo.get(i);
                        // Both getters are dereferenced, so a card with a null rotation or
                        // language throws here.
                        if(card.getRotation().equals(ctype) && card.getLanguage().equals(language)){
                            companyName.n(card.getKey());
                            representative.n(card.getUid());                            //Uid
                            businessNumber.n(card.getCompanyCode());                            //회사코드
                            userCode.n(card.getLanguage());                       //Language
                            companyCode.n(card.getRotation());                     // rotation
                            calendarKey.n(card.getType());                        // type
                            ceoName.n(card.getName());
                            zipCode.n(card.getCompanyName());                         //회사명
                            address.n(card.getDepart());                           //부서명
                            detailAddress.n(card.getPosition());                     //직위
                            phone.n(card.getMobileFlag());                        //모바일플래그
                            fax.n(card.getMobileCountry());                         //국가
                            email.n(card.getMobileNumber());                       //전화번호
                            website.n(card.getPhoneCountry());                       //국가
                            mobile.n(card.getPhoneNumber());                         //전화번호
                            bankName.n(card.getFaxCountry());                      //국가
                            accountNumber.n(card.getFaxNumber());                    //팩스번호
                            regNumber.n(card.getAddress());
                            industry.n(card.getAddressDetail());                       //상세주소
                            businessType.n(card.getBusinessType());                    //업태
                            bizCategory.n(card.getState());
                            country.n(card.getCity());                            //시
                            establishDate.n(card.getStreet());                        //도로명
                            description.n(card.getEtc());                          //기타
                            logoUrl.n(card.getPostal());                            //우편번호
                            stampImage.n(card.getLogo());                          //로고
                            sealImage.n(card.getTemplate());
                            faxNumber.n(card.getBackgroundColor());                      //배경색상
                            licenseNumber.n(card.getFont());                    //폰트
                            bizFile.n(card.getBirthDay());                          //생일
                            calendarType.n(card.getBirthType());                   //생일타입
                            // The raw birth type is replaced with a display label: "" or "solar"
                            // becomes 양력, "lunar" becomes 음력, and any other value stays as
                            // received.
                            if(card.getBirthType().equals("") || card.getBirthType().equals("solar")){
                                calendarType.n("양력");
                            }else if(card.getBirthType().equals("lunar")){
                                calendarType.n("음력");
                            }
                            birthDate.n(card.getBirthFlag());
                            mailAddress.n(card.getEmail());                  //이메일
                            owner.n(card.getHomepage());                        //홈페이지
                            registeredAt.n(card.getAboutMe());                 //소개말
                            nationCode.n(card.getSelfPhoto());           //프로필사진
                            status.n(card.getCertification());                    //본인인증여부
                            division.n(card.getHobby());                         //취미
                            extra.n(card.getInstagram());                          //Instagram
                            memo.n(card.getFacebook());                        //Facebook
                            kind.n(card.getTwitter());                            //Twitter
                            taxCode.n(card.getNaverblog());                        //Naver_blog
                            tag.n(card.getMakeDate());
                        }

                        // This runs inside the loop for every card, so once any earlier match has
                        // set a company code the flag is written again on each later iteration.
                        if(!businessNumber.f().equals("")){
                            editor.putString("Check_C_code", "Join");
                            editor.apply();
                        }
                    }

                    // Posted even when no card matched, so "Finish" means the request finished,
                    // not that data was found.
                    finished.n("Finish");
                }


            }
        });
    }


    /**
     * Every field is set to "" before any fetch, which the empty-string checks on businessNumber
     * rely on.
     */
    public CompanyViewModel(Application application) {
        super(application);

        finished.n("");

        companyName.n("");
        representative.n("");
        businessNumber.n("");
        userCode.n("");
        companyCode.n("");
        calendarKey.n("");
        ceoName.n("");
        zipCode.n("");
        address.n("");
        detailAddress.n("");
        phone.n("");
        fax.n("");
        email.n("");
        website.n("");
        mobile.n("");
        bankName.n("");
        accountNumber.n("");
        regNumber.n("");
        industry.n("");
        businessType.n("");
        bizCategory.n("");
        country.n("");
        establishDate.n("");
        description.n("");
        logoUrl.n("");
        stampImage.n("");
        sealImage.n("");
        faxNumber.n("");
        licenseNumber.n("");
        bizFile.n("");
        calendarType.n("");
        birthDate.n("");
        mailAddress.n("");
        owner.n("");
        registeredAt.n("");
        nationCode.n("");
        status.n("");
        division.n("");
        extra.n("");
        memo.n("");
        kind.n("");
        taxCode.n("");
        tag.n("");
    }
}
