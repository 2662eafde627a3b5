/*
 * Holds one card's fields as LiveData strings for a form to observe and fills them from the card
 * service. The constructor sets every field to an empty string, so observers see "" rather than
 * null until data arrives. fetchCompanyInfo requests the user's "additional" cards and copies the
 * card whose rotation and language match its arguments into the fields. It may then mark the join
 * flag in the given preferences editor, and it sets finished to "Finish" so the form knows loading
 * is done. Field names do not describe their contents; the assignments in fetchCompanyInfo define
 * which card value each one carries.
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

public class CompanyViewModel extends AndroidViewModel {

    /**
     * Stays "" until a successful reply has been processed and then becomes "Finish"; a failed
     * request leaves it unchanged.
     */
    public MutableLiveData<String> finished = new MutableLiveData<>();
    /** The form's name for finished. */
    public final MutableLiveData<String> loadStatus = finished;

    /**
     * Receives the card's key, not its company name; the company name goes to zipCode.
     */
    public MutableLiveData<String> companyName = new MutableLiveData<>();

    public MutableLiveData<String> businessNumber = new MutableLiveData<>();
    /** The form's name for businessNumber, which holds the card's company (service) code. */
    public final MutableLiveData<String> companyServiceCode = businessNumber;
    public MutableLiveData<String> representative = new MutableLiveData<>();
    public MutableLiveData<String> ceoName = new MutableLiveData<>();

    public MutableLiveData<String> zipCode = new MutableLiveData<>();
    public MutableLiveData<String> address = new MutableLiveData<>();
    public MutableLiveData<String> detailAddress = new MutableLiveData<>();
    /**
     * The fields from phone through accountNumber receive the card's mobile flag, country codes
     * and phone, mobile and fax numbers, in the order assigned in fetchCompanyInfo, not what their
     * names say.
     */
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

    /**
     * logoUrl holds the postal code, while the logo itself goes to stampImage and the template to
     * sealImage.
     */
    public MutableLiveData<String> logoUrl = new MutableLiveData<>();
    public MutableLiveData<String> stampImage = new MutableLiveData<>();
    public MutableLiveData<String> sealImage = new MutableLiveData<>();
    /**
     * companyCode holds the card's rotation and userCode its language, so these two mirror the
     * values matched against ctype and language in fetchCompanyInfo.
     */
    public MutableLiveData<String> companyCode = new MutableLiveData<>();
    public MutableLiveData<String> calendarKey = new MutableLiveData<>();

    public MutableLiveData<String> faxNumber = new MutableLiveData<>();
    public MutableLiveData<String> licenseNumber = new MutableLiveData<>();
    public MutableLiveData<String> bizFile = new MutableLiveData<>();
    /**
     * Starts as the raw birth type and is replaced by a display label when the type is "", "solar"
     * or "lunar".
     */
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
     * Only a card whose rotation equals ctype and whose language equals language is copied, and
     * the request asks for "additional" cards whatever ctype is. The caller supplies the editor,
     * which is written only when a company code is present.
     */
    public void fetchCompanyInfo(SharedPreferences.Editor editor, String ctype, String language) {
        String baseUrls = "https://cardservice.example/service/release/api/";
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        CompanyCardApi apiClient = retrofitBuilder
                .baseUrl(baseUrls)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build().create(CompanyCardApi.class);

        // The user id is read from a new AppSession, and the card type sent is fixed as
        // "additional".
        Call<CardInfoListResponse> response = apiClient.getCardInfo(new AppSession().userId, "additional");
        response.enqueue(new Callback<CardInfoListResponse>() {
            @Override
            public void onFailure(Call<CardInfoListResponse> apiCall, Throwable throwable) {
                // Failures are only logged: no field changes and finished keeps its value, so an
                // observer waiting for "Finish" gets no signal.
                Logger.log("t :: "+throwable.toString());
                if (throwable instanceof UnknownHostException) {

                }
            }

            @Override
            public void onResponse(Call<CardInfoListResponse> apiCall, Response<CardInfoListResponse> response) {
                CardInfoListResponse cardInfoListResponse = response.body();
                // Retrofit delivers Android callbacks on the main thread, which is why setValue,
                // itself restricted to the main thread, is called directly here.
                if (cardInfoListResponse != null && response.isSuccessful()) {
                    List<CardInfo> cardInfo = cardInfoListResponse.getCardInfo();

                    // Every card is checked, and if several match, the later one's values
                    // overwrite the earlier ones.
                    for(int i = 0; i < cardInfo.size(); i++){
                        CardInfo  card = cardInfo.get(i);
                        // A card that fails either comparison leaves every field as it was.
                        if(card.getRotation().equals(ctype) && card.getLanguage().equals(language)){
                            companyName.setValue(card.getKey());
                            representative.setValue(card.getUid());                            //Uid
                            businessNumber.setValue(card.getCompanyCode());                            //회사코드
                            userCode.setValue(card.getLanguage());                       //Language
                            companyCode.setValue(card.getRotation());                     // rotation
                            calendarKey.setValue(card.getType());                        // type
                            ceoName.setValue(card.getName());
                            zipCode.setValue(card.getCompanyName());                         //회사명
                            address.setValue(card.getDepart());                           //부서명
                            detailAddress.setValue(card.getPosition());                     //직위
                            phone.setValue(card.getMobileFlag());                        //모바일플래그
                            fax.setValue(card.getMobileCountry());                         //국가
                            email.setValue(card.getMobileNumber());                       //전화번호
                            website.setValue(card.getPhoneCountry());                       //국가
                            mobile.setValue(card.getPhoneNumber());                         //전화번호
                            bankName.setValue(card.getFaxCountry());                      //국가
                            accountNumber.setValue(card.getFaxNumber());                    //팩스번호
                            regNumber.setValue(card.getAddress());
                            industry.setValue(card.getAddressDetail());                       //상세주소
                            businessType.setValue(card.getBusinessType());                    //업태
                            bizCategory.setValue(card.getState());
                            country.setValue(card.getCity());                            //시
                            establishDate.setValue(card.getStreet());                        //도로명
                            description.setValue(card.getEtc());                          //기타
                            logoUrl.setValue(card.getPostal());                            //우편번호
                            stampImage.setValue(card.getLogo());                          //로고
                            sealImage.setValue(card.getTemplate());
                            faxNumber.setValue(card.getBackgroundColor());                      //배경색상
                            licenseNumber.setValue(card.getFont());                    //폰트
                            bizFile.setValue(card.getBirthDay());                          //생일
                            calendarType.setValue(card.getBirthType());                   //생일타입
                            // An empty or "solar" type and a "lunar" type get display labels; any
                            // other value stays as the raw birth type set just above.
                            if(card.getBirthType().equals("") || card.getBirthType().equals("solar")){
                                calendarType.setValue("양력");
                            }else if(card.getBirthType().equals("lunar")){
                                calendarType.setValue("음력");
                            }
                            birthDate.setValue(card.getBirthFlag());
                            mailAddress.setValue(card.getEmail());                  //이메일
                            owner.setValue(card.getHomepage());                        //홈페이지
                            registeredAt.setValue(card.getAboutMe());                 //소개말
                            nationCode.setValue(card.getSelfPhoto());           //프로필사진
                            status.setValue(card.getCertification());                    //본인인증여부
                            division.setValue(card.getHobby());                         //취미
                            extra.setValue(card.getInstagram());                          //Instagram
                            memo.setValue(card.getFacebook());                        //Facebook
                            kind.setValue(card.getTwitter());                            //Twitter
                            taxCode.setValue(card.getNaverblog());                        //Naver_blog
                            tag.setValue(card.getMakeDate());
                        }

                        // This check runs once per card, matching or not, and reads the field's
                        // current value, so after one match every later pass repeats the write.
                        // Before any match the field holds what the constructor or an earlier
                        // fetch left, which on a first fetch is "", so nothing is written.
                        if(!businessNumber.getValue().equals("")){
                            // This is the same Check_C_code marker CompanyNameAdapter stores after
                            // a company code is accepted.
                            editor.putString("Check_C_code", "Join");
                            editor.apply();
                        }
                    }

                    // Set even when no card matched or the list was empty, so "Finish" means the
                    // reply was processed, not that a card was found.
                    finished.setValue("Finish");
                }


            }
        });
    }


    /**
     * Every field starts as "" so getValue does not return null before a fetch, which the equals
     * call on businessNumber in fetchCompanyInfo relies on.
     */
    public CompanyViewModel(Application application) {
        super(application);

        finished.setValue("");

        companyName.setValue("");
        representative.setValue("");
        businessNumber.setValue("");
        userCode.setValue("");
        companyCode.setValue("");
        calendarKey.setValue("");
        ceoName.setValue("");
        zipCode.setValue("");
        address.setValue("");
        detailAddress.setValue("");
        phone.setValue("");
        fax.setValue("");
        email.setValue("");
        website.setValue("");
        mobile.setValue("");
        bankName.setValue("");
        accountNumber.setValue("");
        regNumber.setValue("");
        industry.setValue("");
        businessType.setValue("");
        bizCategory.setValue("");
        country.setValue("");
        establishDate.setValue("");
        description.setValue("");
        logoUrl.setValue("");
        stampImage.setValue("");
        sealImage.setValue("");
        faxNumber.setValue("");
        licenseNumber.setValue("");
        bizFile.setValue("");
        calendarType.setValue("");
        birthDate.setValue("");
        mailAddress.setValue("");
        owner.setValue("");
        registeredAt.setValue("");
        nationCode.setValue("");
        status.setValue("");
        division.setValue("");
        extra.setValue("");
        memo.setValue("");
        kind.setValue("");
        taxCode.setValue("");
        tag.setValue("");
    }
}
