/*
 * Shows one company's business card to a user and lets them confirm that card as theirs, after
 * finding the user's phone number from the device or from a manual entry dialog. With a number,
 * loadCompanyCards asks the card API who that number belongs to, then fetchCompanyCardsByUid saves
 * that uid's company cards to preferences and starts two more steps. fetchCompanyInfo fills the
 * company detail panel through applyCompanyInfo, and setCardFragment reloads the saved cards into
 * the pager through loadCachedCards. The phoneNumber, cardUid and companyCode fields carry state
 * between these asynchronous callbacks, so each step relies on the one before it having set them.
 * Confirming calls checkUserRegistered, which opens Intro on success, while every exit path ends
 * the whole app.
 */
package com.evveren.user.shift.dynamicactivity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.Html;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.api.CardInfo;
import app.api.CardInfoListResponse;
import app.api.CompanyCardApi;
import app.api.CompanyCheckList;
import app.api.SuccessOnlyResponse;
import app.api.UserContactInfo;

import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.CompanyRequests;
import app.base.DotIndicator;
import app.base.Logger;
import app.base.SharedToast;

import app.card.OtherCardFragment;

import app.databinding.CompanyServiceReceiveBinding;

import app.dialog.Button1Dialog;
import app.dialog.Button1EnableDialog;
import app.dialog.CompanyInfoDialog2;
import app.dialog.CompanyPromotionDialog;
import app.dialog.PhoneInputDialog;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Intro;
import com.evveren.user.shift.mainactivity.friends.cardview.PersonalCardInfo;
import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

import com.android.volley.toolbox.Volley;

/**
 * Most card* String fields below are only written by fetchCompanyCardsByUid; the screen itself is
 * built from the saved JSON, not from these fields.
 */
public class Company_Service_Receive_Activity extends AppCompatActivity {
    private CompanyServiceReceiveBinding binding;
    /**
     * Chosen in onCreate by API level, and read again in onRequestPermissionsResult so that the
     * same permission is checked there.
     */
    private String phonePermission;
    private TelephonyManager telephonyManager;
    /**
     * Empty until the device or PhoneInputDialog supplies a number; loadCompanyCards,
     * checkUserRegistered and the confirm button all read it, and an empty value at confirm time
     * leads to the exit dialog instead of a server call.
     */
    private String phoneNumber;

    /**
     * Backs CardPagerAdapter and is also passed to DotIndicator, so the pager pages and the
     * indicator dots always come from this one list.
     */
    private List<Fragment> cardFragments = new ArrayList<>();
    private CardPagerAdapter cardAdapter;
    /**
     * Set by loadCompanyCards from the first contact entry; staying empty after that call is what
     * triggers showCardNotice.
     */
    String cardUid = "";
    String cardMobileNumber = "";
    String contactEmail = "";
    /**
     * companyCode and companyName are filled by loadCompanyCards and later read by
     * fetchCompanyInfo and by the company info dialog opened from rightLayout.
     */
    String companyCode = "";
    String companyName = "";
    String contactLanguage;
    String contactRotation;
    String cardKey;
    String cardInfoUid;
    String cardCompanyCode;
    String cardLanguage;
    String cardRotation;
    String cardType;
    String cardName;
    String cardCompanyName;
    String cardDepart;
    String cardPosition;
    String cardMobileFlag;
    String cardMobileCountry;
    String cardMobile;
    String cardPhoneCountry;
    String cardPhoneNumber;
    String cardFaxCountry;
    String cardFax;
    String cardAddress;
    String cardAddressDetail;
    String cardZipCode;
    String cardState;
    String cardCity;
    String cardStreet;
    String cardEtc;
    String cardPostal;
    String cardLogo;
    String cardTemplate;
    String cardBackgroundColor;
    String cardFont;
    String cardEmail;
    String cardHomepage;
    String cardAboutMe;
    String cardSelfPhoto;
    String cardCertification;
    String cardHobby;
    String cardInstagram;
    String cardFacebook;
    String cardTwitter;
    String cardNaverBlog;
    String cardMakeDate;

    /**
     * Kept as fields so that the click listeners built around them can dismiss the same dialog
     * instance they belong to.
     */
    private Button1EnableDialog enableDialog;
    private Button1Dialog noticeDialog;
    /**
     * Holds the most recently built dialog button listener; it is replaced every time a new notice
     * dialog is created.
     */
    private View.OnClickListener pendingClickListener;

    /**
     * Company detail values filled by applyCompanyInfo; the intro and news click handlers read
     * them, and their listeners are only attached after applyCompanyInfo has run.
     */
    private String companyNameText;
    private String companyInfoContent;
    private String promotionTitle;
    private String promotionContent;
    private String promotionUrl;
    private String historyContent;
    private String firstIntroUrl;
    private String secondIntroUrl;
    private String thirdIntroUrl;
    private String fourthIntroUrl;
    private String firstNewsUrl;
    private String firstNewsTitle;
    private String secondNewsTitle;
    private String secondNewsUrl;
    private String thirdNewsTitle;
    private String thirdNewsUrl;
    private String fourthNewsUrl;
    private String fourthNewsTitle;
    private String fifthNewsTitle;
    private String fifthNewsUrl;

    /**
     * Lays out the screen and the pager, then gets a phone number from the device if the phone
     * permission is already granted, or requests it first. A device number calls loadCompanyCards
     * at once, while an empty number or a failed read opens PhoneInputDialog, which continues the
     * same way. When no number is known, confirming shows a notice whose button exits the app.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding gets a reference to this activity so the layout's bound views can reach it.
        binding = (CompanyServiceReceiveBinding) DataBindingUtil.setContentView(this, R.layout.company_service_receive_activity);
        binding.bindActivity(this);

        // Starts empty so the confirm button sees "no number" until one of the lookup paths below
        // supplies one.
        phoneNumber = "";

        // The adapter has to be attached before any card fragments are added, because
        // setCardFragment only calls notifyDataSetChanged on it.
        cardAdapter = new CardPagerAdapter(getSupportFragmentManager());
        binding.recyclerAdapter.setAdapter(cardAdapter);

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // READ_PHONE_NUMBERS only exists from API 26 (O); older devices need READ_PHONE_STATE to
        // call getLine1Number.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            phonePermission = Manifest.permission.READ_PHONE_NUMBERS;
            Logger.log("SDK_INT >= Build.VERSION_CODES.O");
        } else {
            phonePermission = Manifest.permission.READ_PHONE_STATE;
            Logger.log("SDK_INT < 26");
        }

        // Request code 1 ties this request to the branch handled in onRequestPermissionsResult,
        // which repeats the number lookup once the user answers.
        if (ContextCompat.checkSelfPermission(Company_Service_Receive_Activity.this, phonePermission) == PackageManager.PERMISSION_DENIED) {
            Logger.log("PERMISSION DENIED");
            ActivityCompat.requestPermissions(Company_Service_Receive_Activity.this, new String[]{phonePermission}, 1);
        } else {
            Logger.log("PERMISSION GRANTED");

            try {
                // getLine1Number can return null or an empty string when the SIM does not expose
                // the number, and that case falls through to manual entry.
                phoneNumber = telephonyManager.getLine1Number();
                if (phoneNumber == null || phoneNumber.equals("")) {
                    Logger.log("1");
                    PhoneInputDialog newDialog = new PhoneInputDialog();
                    newDialog.setPhoneNumberListener(new PhoneInputDialog.PhoneNumberButtonListener() {
                        @Override
                        public void onPhoneNumberSettingDone(String number) {
                            phoneNumber = number;

                            // An empty entry in the dialog leaves no way to look up a card, so the
                            // user only gets a notice whose button closes the app through
                            // onBackPressed.
                            if (phoneNumber == null || phoneNumber.equals("")) {
                                pendingClickListener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        enableDialog.dismiss();
                                        onBackPressed();
                                    }
                                };
                                enableDialog = new Button1EnableDialog(Company_Service_Receive_Activity.this, getString(R.string.Dialog_Notice), getString(R.string.company_service_receive_businesscard), pendingClickListener);
                                enableDialog.show(getSupportFragmentManager(), "BSDialogBtn1Enable");
                            } else {
                                loadCompanyCards();
                            }
                        }
                    });

                    newDialog.show(getSupportFragmentManager(), "BSDialogInputPhoneNumber");
                } else {
                    // 전화번호를 얻은경우
                    loadCompanyCards();
                    Logger.log("2");
                }
            } catch (Exception e) {
                // Any exception from reading the line number, for example a SecurityException, is
                // handled the same way as an empty number: the user types it in.
                Logger.log("3");
                PhoneInputDialog newDialog = new PhoneInputDialog();
                newDialog.setPhoneNumberListener(new PhoneInputDialog.PhoneNumberButtonListener() {
                    @Override
                    public void onPhoneNumberSettingDone(String number) {
                        phoneNumber = number;

                        if (phoneNumber == null || phoneNumber.equals("")) {
                            pendingClickListener = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    enableDialog.dismiss();
                                    onBackPressed();
                                }
                            };
                            enableDialog = new Button1EnableDialog(Company_Service_Receive_Activity.this, getString(R.string.Dialog_Notice), getString(R.string.company_service_receive_businesscard), pendingClickListener);
                            enableDialog.show(getSupportFragmentManager(), "BSDialogBtn1Enable");
                        } else {
                            loadCompanyCards();
                        }
                    }
                });

                newDialog.show(getSupportFragmentManager(), "BSDialogInputPhoneNumber");
            }
        }

        binding.recyclerAdapter.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Redraws the page dots with the newly selected index so the highlighted dot
                // follows the visible card.
                new DotIndicator(Company_Service_Receive_Activity.this, binding.detailLayout, cardFragments, i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Confirms the shown card as the user's; without a phone number there is nothing to
        // register, so the notice leads to exit instead.
        binding.confirmButton.setOnClickListener(v -> {
            if (phoneNumber == null || phoneNumber.equals("")) {
                pendingClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        enableDialog.dismiss();
                        onBackPressed();
                    }
                };
                enableDialog = new Button1EnableDialog(Company_Service_Receive_Activity.this, getString(R.string.Dialog_Notice), getString(R.string.message_friends_failed), pendingClickListener);
                enableDialog.show(getSupportFragmentManager(), "BSDialogBtn1Enable");
            } else {
                // Only reached with a non-empty phoneNumber, which checkUserRegistered sends to
                // the server.
                checkUserRegistered();
            }
        });

        // Cancelling does not just leave this screen: onBackPressed below closes every activity in
        // the task and ends the process.
        binding.cancelButton.setOnClickListener(v -> onBackPressed());

        // 해당 고객사의 상세정보를 다이얼로그 형식으로 보여줌
        binding.rightLayout.setOnClickListener(view -> {
            // Uses companyCode and companyName from loadCompanyCards; tapped before that call
            // returns, both are still empty strings.
            CompanyInfoDialog2 dialog = new CompanyInfoDialog2(companyCode, companyName);
            dialog.show(getSupportFragmentManager(), "BSDialogCompanyInfo");
        });
    }

    /**
     * Overridden so that back, cancel and every notice dialog end the whole app: finishAffinity
     * closes all activities in this task and System.exit stops the process.
     */
    @Override
    public void onBackPressed() {
        ActivityCompat.finishAffinity(this);
        System.exit(0);
    }

    /**
     * Handles the answer to the request made in onCreate. It checks the permission again rather
     * than reading grantResults, then runs the same lookup as onCreate: device number, else manual
     * entry. On denial it shows a dialog that can open this app's settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        /*
         * 폰번호 권한 요청 결과를 처리하는 부분
         * */
        if (requestCode == 1) {
            if (ContextCompat.checkSelfPermission(Company_Service_Receive_Activity.this, phonePermission) == PackageManager.PERMISSION_GRANTED) {
                try {
                    // Same fallback order as onCreate: a null or empty device number, or any
                    // exception, opens PhoneInputDialog.
                    phoneNumber = telephonyManager.getLine1Number();
                    if (phoneNumber == null || phoneNumber.equals("")) {
                        Logger.log("4");
                        PhoneInputDialog newDialog = new PhoneInputDialog();
                        newDialog.setPhoneNumberListener(new PhoneInputDialog.PhoneNumberButtonListener() {
                            @Override
                            public void onPhoneNumberSettingDone(String number) {
                                phoneNumber = number;

                                if (phoneNumber == null || phoneNumber.equals("")) {
                                    pendingClickListener = new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            enableDialog.dismiss();
                                            onBackPressed();
                                        }
                                    };
                                    enableDialog = new Button1EnableDialog(Company_Service_Receive_Activity.this, getString(R.string.Dialog_Notice), getString(R.string.company_service_receive_businesscard), pendingClickListener);
                                    enableDialog.show(getSupportFragmentManager(), "BSDialogBtn1Enable");
                                } else {
                                    // 전화번호를 얻은경우
                                    loadCompanyCards();
                                }
                            }
                        });

                        newDialog.show(getSupportFragmentManager(), "BSDialogInputPhoneNumber");
                    } else {
                        // 전화번호를 얻은경우
                        Logger.log("5");
                        loadCompanyCards();
                    }
                } catch (Exception e) {
                    Logger.log("6");
                    PhoneInputDialog newDialog = new PhoneInputDialog();
                    newDialog.setPhoneNumberListener(new PhoneInputDialog.PhoneNumberButtonListener() {
                        @Override
                        public void onPhoneNumberSettingDone(String number) {
                            phoneNumber = number;

                            if (phoneNumber == null || phoneNumber.equals("")) {
                                pendingClickListener = new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        enableDialog.dismiss();
                                        onBackPressed();
                                    }
                                };
                                enableDialog = new Button1EnableDialog(Company_Service_Receive_Activity.this, getString(R.string.Dialog_Notice), getString(R.string.company_service_receive_businesscard), pendingClickListener);
                                enableDialog.show(getSupportFragmentManager(), "BSDialogBtn1Enable");
                            } else {
                                loadCompanyCards();
                            }
                        }
                    });

                    newDialog.show(getSupportFragmentManager(), "BSDialogInputPhoneNumber");
                }
            } else {
                // Permission denied: the alert cannot be cancelled, so the user must choose
                // settings or dismiss it, and no card lookup is started in either case.
                AlertDialog.Builder alert = new AlertDialog.Builder(Company_Service_Receive_Activity.this);
                alert.setTitle(getString(R.string.Notification))
                        .setMessage(getString(R.string.receive_card_phone_permission))
                        .setNeutralButton(getString(R.string.Settings), (dialog, which) -> {
                            // Opens this app's system detail page, identified by the "package:"
                            // URI, where the user can grant the permission by hand.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + getPackageName()));
                            startActivity(intent);
                        })
                        .setPositiveButton(getString(R.string.Submit), (dialog, which) -> {
                            dialog.dismiss();
                        }).setCancelable(false).create().show();
            }
        }
    }

    // 전화번호로 회사 사용자 정보를 등록하고, 성공하면 인트로 화면으로 이동하는 부분
    private void checkUserRegistered() {
        // Registers the entered phone number against the current session user id; the Retrofit
        // client is built fresh on each call.
        CompanyCardApi object = new Retrofit.Builder()
                .baseUrl("https://cards.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);
        Call<SuccessOnlyResponse> model = object.overwriteCompanyUser(phoneNumber, new AppSession().userId);
        model.enqueue(new Callback<SuccessOnlyResponse>() {

            @Override
            public void onFailure(Call<SuccessOnlyResponse> call, Throwable t) {
                // Only an unknown-host failure shows a toast; any other transport failure ends
                // without feedback.
                if (t instanceof UnknownHostException) {
                    new SharedToast(Company_Service_Receive_Activity.this, getString(R.string.network_is_not_connected));
                    return;
                }
            }

            @Override
            public void onResponse(Call<SuccessOnlyResponse> call, Response<SuccessOnlyResponse> response) {
                SuccessOnlyResponse model = response.body();
                // A null body or a non-2xx status shows the "already exists or does not exist"
                // toast, while a 2xx body whose isSuccess is false does nothing at all.
                if (model != null && response.isSuccessful()) {
                    // On success Intro is started, and this activity is left in the back stack.
                    if (model.isSuccess()) {
                        Intent intent = new Intent(Company_Service_Receive_Activity.this, Intro.class);
                        startActivity(intent);
                    }
                } else {
                    new SharedToast(Company_Service_Receive_Activity.this, getString(R.string.already_exists_or_no_exists));
                    return;
                }
            }
        });
    }

    // 저장된 회사 명함 정보를 불러오는 부분
    private void loadCachedCards() {
        // Both static lists are emptied first, so a parse failure below leaves them empty or only
        // partly filled rather than holding stale cards.
        CardInfoRepository.friendsCompanyCards.clear();
        CardInfoRepository.friendsFavoriteCards.clear();

        CardInfoRepository info_shared = new CardInfoRepository(this);
        // The string written by fetchCompanyCardsByUid has the form
        // {"friends_card_info_company":[...]}; when nothing was saved the default "" makes new
        // JSONObject throw, and the method returns with no cards.
        String companyJson = info_shared.friendsCompanyPrefs.getString("friends_card_info_company", "");
        try {
            JSONObject object = new JSONObject(companyJson);
            JSONArray companyArray = object.getJSONArray("friends_card_info_company");
            for (int j = 0; j < companyArray.length(); j++) {
                JSONObject info = companyArray.getJSONObject(j);

                // The keys read here must match the field names Gson wrote for CardInfo when the
                // list was saved; one missing key throws and stops the loop, keeping only the
                // entries added before it.
                CardInfoRepository.friendsCompanyCards.add(new PersonalCardInfo("", info.getString("key"), info.getString("uid"), info.getString("companyCode"), info.getString("language"),
                        info.getString("rotation"), info.getString("type"), info.getString("name"), info.getString("companyName"), info.getString("depart"),
                        info.getString("position"), info.getString("mobile_flag"), info.getString("mobileCountry"), info.getString("mobileNumber"), info.getString("phoneCountry"), info.getString("phoneNumber"),
                        info.getString("faxCountry"), info.getString("faxNumber"), info.getString("address"), info.getString("addressDetail"), info.getString("zipCode"),
                        info.getString("state"), info.getString("city"), info.getString("street"), info.getString("etc"), info.getString("postal"),
                        info.getString("logo"), info.getString("template"), info.getString("backgroundColor"), info.getString("font"), info.getString("email"),
                        info.getString("homepage"), info.getString("aboutMe"), info.getString("selfPhoto"), info.getString("certification"), info.getString("hobby"),
                        info.getString("instagram"), info.getString("facebook"), info.getString("twitter"), info.getString("naverblog"), info.getString("make_date")));
            }
        } catch (JSONException e) {
            return;
        }
    }

    // 명함 uid 값을 받지 못했을 때 안내 다이얼로그를 보여주는 부분
    private void showCardNotice() {
        // Shown when the phone lookup gave no card uid; it cannot be cancelled, so the only way on
        // is the button, which reopens phone entry through onCardNoticeConfirmed.
        Logger.log("7");
        pendingClickListener = view -> onCardNoticeConfirmed(view);
        noticeDialog = new Button1Dialog(this, getString(R.string.Dialog_Notice), getString(R.string.company_service_receive_businesscard), pendingClickListener);
        noticeDialog.setCancelable(false);
        noticeDialog.show(getSupportFragmentManager(), "BSDialogBtn1");
    }

    // 회사 프로모션 다이얼로그를 보여주는 부분
    private void showPromotionDialog(View view) {
        // Passes the promotion title, content and url loaded by applyCompanyInfo; before that they
        // are null.
        CompanyPromotionDialog dialog = new CompanyPromotionDialog(this, promotionTitle, promotionContent, promotionUrl);
        dialog.show(getSupportFragmentManager(), "BSDialogCompanyPromotion");
    }

    // 첫번째 소개 부분을 눌렀을 때 해당 소개 url로 넘어가는 부분
    private void openFirstIntro(View view) {
        // The four openXIntro methods are the same except for which intro url field they read; an
        // empty url does nothing.
        String url = firstIntroUrl;
        if (!url.equals("")) {
            try {
                URL u = new URL(url);
                company_service_news_url(u.toString());        // 해당 URL 열기
            } catch (MalformedURLException e) {

            }
        }
    }

    // 두번째 소개 부분을 눌렀을 때 해당 소개 url로 넘어가는 부분
    private void openSecondIntro(View view) {
        String url = secondIntroUrl;
        if (!url.equals("")) {
            try {
                URL u = new URL(url);
                company_service_news_url(u.toString());        // 해당 URL 열기
            } catch (MalformedURLException e) {

            }
        }
    }

    // 세번째 소개 부분을 눌렀을 때 해당 소개 url로 넘어가는 부분
    private void openThirdIntro(View view) {
        String url = thirdIntroUrl;
        if (!url.equals("")) {
            try {
                URL u = new URL(url);
                company_service_news_url(u.toString());        // 해당 URL 열기

            } catch (MalformedURLException e) {

            }
        }
    }

    // 네번째 소개 부분을 눌렀을 때 해당 소개 url로 넘어가는 부분
    private void openFourthIntro(View view) {
        String url = fourthIntroUrl;
        if (!url.equals("")) {
            try {
                URL u = new URL(url);
                company_service_news_url(u.toString());        // 해당 URL 열기

            } catch (MalformedURLException e) {

            }
        }
    }

    // 해당 url을 외부 브라우저 등으로 여는 부분
    private void company_service_news_url(String url) {
        // Hands the url to whatever app handles ACTION_VIEW, usually a browser.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        Company_Service_Receive_Activity.this.startActivity(intent);
    }

    // 첫번째 뉴스 제목을 눌렀을 때 해당 뉴스 url로 넘어가는 부분
    private void openFirstNews(View view) {
        // The five openXNews methods check the title rather than the url, because an empty title
        // is also what hides the matching text view in applyCompanyInfo.
        if (!firstNewsTitle.equals("")) {
            try {
                // A malformed url is swallowed, so tapping such a title does nothing.
                URL u = new URL(firstNewsUrl);
                company_service_news_url(u.toString());        // 해당 뉴스 URL 열기

            } catch (MalformedURLException e) {

            }
        }
    }

    // 두번째 뉴스 제목을 눌렀을 때 해당 뉴스 url로 넘어가는 부분
    private void openSecondNews(View view) {
        if (!secondNewsTitle.equals("")) {
            try {
                URL u = new URL(secondNewsUrl);
                company_service_news_url(u.toString());        // 해당 뉴스 URL 열기

            } catch (MalformedURLException e) {

            }

        }
    }

    // 세번째 뉴스 제목을 눌렀을 때 해당 뉴스 url로 넘어가는 부분
    private void openThirdNews(View view) {
        if (!thirdNewsTitle.equals("")) {
            try {
                URL u = new URL(thirdNewsUrl);
                company_service_news_url(u.toString());        // 해당 뉴스 URL 열기

            } catch (MalformedURLException e) {

            }
        }
    }

    // 네번째 뉴스 제목을 눌렀을 때 해당 뉴스 url로 넘어가는 부분
    private void openFourthNews(View view) {
        if (!fourthNewsTitle.equals("")) {
            try {
                URL u = new URL(fourthNewsUrl);
                company_service_news_url(u.toString());        // 해당 뉴스 URL 열기

            } catch (MalformedURLException e) {

            }
        }
    }

    // 다섯번째 뉴스 제목을 눌렀을 때 해당 뉴스 url로 넘어가는 부분
    private void openFifthNews(View view) {
        if (!fifthNewsTitle.equals("")) {
            try {
                URL u = new URL(fifthNewsUrl);
                company_service_news_url(u.toString());        // 해당 뉴스 URL 열기

            } catch (MalformedURLException e) {

            }
        }
    }

    // 고객사 정보를 파싱해서 title, content, url 등을 화면에 뿌려줌
    private void applyCompanyInfo(String rsJson) {
        // Parses the company info response and fills the detail panel, hiding each section whose
        // source text is empty. If parsing throws part way, the remaining views keep their layout
        // state, but the click listeners at the end are attached in every case.
        try {
            JSONObject json = new JSONObject(rsJson);
            JSONArray companyInfo = json.getJSONArray("json_company_info");
            // Every element writes the same fields, so with several entries the last one wins; an
            // empty array leaves every field null and the setText calls below show "null".
            for (int i = 0; i < companyInfo.length(); ++i) {
                JSONObject co = companyInfo.getJSONObject(i);

                companyNameText = co.getString("company_name");
                companyInfoContent = co.getString("company_info_content");
                promotionTitle = co.getString("company_info_promotion_title");
                promotionContent = co.getString("company_info_promotion_content");
                promotionUrl = co.getString("company_info_promotion_url");
                historyContent = co.getString("company_info_history_content");
                firstIntroUrl = co.getString("company_info_first_intro_url");
                secondIntroUrl = co.getString("company_info_second_intro_url");
                thirdIntroUrl = co.getString("company_info_third_intro_url");
                fourthIntroUrl = co.getString("company_info_fourth_intro_url");
                firstNewsTitle = co.getString("company_info_first_news_title");
                firstNewsUrl = co.getString("company_info_first_news_url");
                secondNewsTitle = co.getString("company_info_second_news_title");
                secondNewsUrl = co.getString("company_info_second_news_url");
                thirdNewsTitle = co.getString("company_info_third_news_title");
                thirdNewsUrl = co.getString("company_info_third_news_url");
                fourthNewsTitle = co.getString("company_info_fourth_news_title");
                fourthNewsUrl = co.getString("company_info_fourth_news_url");
                fifthNewsTitle = co.getString("company_info_Fifth_news_title");
                fifthNewsUrl = co.getString("company_info_Fifth_news_url");
            }
            // Views are filled once, after the loop, from the final values of the fields.
            binding.titleText.setText(companyNameText);
            binding.rowTwoText.setText(companyInfoContent);
            binding.rowText.setText(historyContent);
            // Promotion and news titles are wrapped in <u> tags and rendered through Html.fromHtml
            // so they appear underlined as links; a title of "A&B" is parsed as HTML too.
            binding.footerText.setText(Html.fromHtml("<u>" + promotionTitle + "</u>"));
            binding.countText.setText(Html.fromHtml("<u>" + firstNewsTitle + "</u>"));
            binding.noteText.setText(Html.fromHtml("<u>" + secondNewsTitle + "</u>"));
            binding.timeText.setText(Html.fromHtml("<u>" + thirdNewsTitle + "</u>"));
            binding.placeText.setText(Html.fromHtml("<u>" + fourthNewsTitle + "</u>"));
            binding.nameText.setText(Html.fromHtml("<u>" + fifthNewsTitle + "</u>"));

            // Each section is hidden when its text is empty; these branches only ever set GONE, so
            // a later call with text will not show those sections again.
            if (promotionTitle.equals("")) {
                binding.leftLayout.setVisibility(View.GONE);
            }
            // Emptiness is checked on the view text just set, so an empty info content hides
            // rowThreeLayout and an empty history hides rowTwoLayout.
            if (binding.rowTwoText.getText().toString().equals("")) {
                binding.rowThreeLayout.setVisibility(View.GONE);
            }
            if (binding.rowText.getText().toString().equals("")) {
                binding.rowTwoLayout.setVisibility(View.GONE);
            }
            // The intro block is shown only if at least one of the four urls is non-empty; each
            // intro row is then shown or hidden on its own url.
            if (firstIntroUrl.equals("") && secondIntroUrl.equals("") && thirdIntroUrl.equals("") && fourthIntroUrl.equals("")) {
                binding.rowLayout.setVisibility(View.GONE);
            } else {
                binding.rowLayout.setVisibility(View.VISIBLE);

                if (firstIntroUrl.equals("")) {
                    binding.headerLayout.setVisibility(View.GONE);
                } else {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                }

                if (secondIntroUrl.equals("")) {
                    binding.contentLayout.setVisibility(View.GONE);
                } else {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }

                if (thirdIntroUrl.equals("")) {
                    binding.bottomLayout.setVisibility(View.GONE);
                } else {
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                }

                if (fourthIntroUrl.equals("")) {
                    binding.footerLayout.setVisibility(View.GONE);
                } else {
                    binding.footerLayout.setVisibility(View.VISIBLE);
                }
            }

            // With all five news titles empty the whole news block is hidden; otherwise only the
            // empty titles are hidden one by one.
            if (firstNewsTitle.equals("") && secondNewsTitle.equals("") && thirdNewsTitle.equals("") && fourthNewsTitle.equals("") && fifthNewsTitle.equals("")) {
                binding.actionLayout.setVisibility(View.GONE);
            }

            if (firstNewsTitle.equals("")) {
                binding.countText.setVisibility(View.GONE);
            }

            if (secondNewsTitle.equals("")) {
                binding.noteText.setVisibility(View.GONE);
            }

            if (thirdNewsTitle.equals("")) {
                binding.timeText.setVisibility(View.GONE);
            }

            if (fourthNewsTitle.equals("")) {
                binding.placeText.setVisibility(View.GONE);
            }

            if (fifthNewsTitle.equals("")) {
                binding.nameText.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Listeners are attached here, after the url and title fields exist, so the open methods
        // do not run on fields that are still unset.
        binding.footerText.setOnClickListener(v -> showPromotionDialog(v));
        binding.headerLayout.setOnClickListener(v -> openFirstIntro(v));
        binding.contentLayout.setOnClickListener(v -> openSecondIntro(v));
        binding.bottomLayout.setOnClickListener(v -> openThirdIntro(v));
        binding.footerLayout.setOnClickListener(v -> openFourthIntro(v));
        binding.countText.setOnClickListener(v -> openFirstNews(v));
        binding.noteText.setOnClickListener(v -> openSecondNews(v));
        binding.timeText.setOnClickListener(v -> openThirdNews(v));
        binding.placeText.setOnClickListener(v -> openFourthNews(v));
        binding.nameText.setOnClickListener(v -> openFifthNews(v));
    }

    // 회원의 휴대전화번호로 명함 uid 등 기본 정보를 가져오고, fetchCompanyCardsByUid 부분에 연결되서 명함 정보를 가져옴
    private void loadCompanyCards() {
        // Looks up the contact record for the session user and phone number, fills the header,
        // then chains to fetchCompanyCardsByUid; with no uid it shows showCardNotice instead.
        CompanyCardApi object = new Retrofit.Builder()
                .baseUrl("https://cards.example/app/release/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CompanyCardApi.class);
        Call<CompanyCheckList> model = object.getCompanyCheckView(new AppSession().userId, phoneNumber);
        // Logs the number in the default locale's phone format; the request itself sends
        // phoneNumber as entered.
        Logger.log("phoneNumber :: " + PhoneNumberUtils.formatNumber(phoneNumber));
        model.enqueue(new Callback<CompanyCheckList>() {

            @Override
            public void onFailure(Call<CompanyCheckList> call, Throwable t) {
                if (t instanceof UnknownHostException) {
                    new SharedToast(Company_Service_Receive_Activity.this, getString(R.string.network_is_not_connected));
                    return;
                }
            }

            @Override
            public void onResponse(Call<CompanyCheckList> call, Response<CompanyCheckList> response) {
                CompanyCheckList model = response.body();

                if (model != null && response.isSuccessful()) {
                    final List<UserContactInfo> list = model.getCompanyCheckView();
                    // An empty or null list skips straight to the uid check below, where the
                    // still-empty cardUid leads to showCardNotice.
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // Every pass reads entry 0, so these fields always hold the first
                            // contact's values however long the list is.
                            contactLanguage = list.get(0).getLanguage();
                            contactRotation = list.get(0).getRotation();
                            cardUid = list.get(0).getUid();
                            cardMobileNumber = list.get(0).getMobileNumber();
                            contactEmail = list.get(0).getEmail();
                            companyCode = list.get(0).getCompanyCode();
                            companyName = list.get(0).getCompanyName();
                        }

                        // The stored UI language decides which of the two views holds the company
                        // name and which holds the fixed caption string.
                        String language = getSharedPreferences("language", MODE_PRIVATE).getString("language", "");
                        if (language.equals("\ud55c\uad6d\uc5b4")) {
                            binding.subtitleText.setText(companyName);
                            binding.dateText.setText(getString(R.string.co_service_card1));
                        } else {
                            binding.dateText.setText(companyName);
                            binding.subtitleText.setText(getString(R.string.co_service_card2));
                        }
                        binding.mobileNumberText.setText(cardMobileNumber);
                        binding.emailText.setText(contactEmail);

                        // Started even if the uid is empty; the notice below is shown as well in
                        // that case.
                        fetchCompanyCardsByUid(cardUid);
                    }

                    // UID 값을 받아오지 못했다면
                    if (cardUid == null || cardUid.equals("")) {
                        // Reached only for a successful response, so network failures never show
                        // this notice.
                        showCardNotice();
                    }
                }
            }
        });
    }

    // uid로 명함 정보를 받아와 회사 명함 정보를 저장하고 화면을 구성하는 부분
    public void fetchCompanyCardsByUid(String uid) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // A new OkHttp client and Retrofit instance are built on every call, and nothing is cached
        // between calls.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://cards.example/app/release/api/").addConverterFactory(GsonConverterFactory.create()).client(builder.build()).build();
        final CompanyCardApi service = retrofit.create(CompanyCardApi.class);

        // Requests the "company" type cards for the uid found by loadCompanyCards.
        Call<CardInfoListResponse> model = service.getCardInfo(uid, "company");
        model.enqueue(new Callback<CardInfoListResponse>() {

            @Override
            public void onFailure(Call<CardInfoListResponse> call, Throwable t) {
                Logger.log("t :: " + t.toString());
            }

            @Override
            public void onResponse(Call<CardInfoListResponse> call, Response<CardInfoListResponse> response) {
                CardInfoListResponse model = response.body();

                // 카드 정보를 불러왔을 경우
                if (model != null && response.isSuccessful()) {
                    // On success all three saved card stores are wiped before the new company list
                    // is written, so only this uid's company cards remain saved.
                    ArrayList<CardInfo> data = model.getCardInfo();
                    ArrayList<CardInfo> companyCardInfo = new ArrayList<CardInfo>();

                    // 이전에 저장된 명함정보를 삭제한다.
                    new CardInfoRepository(Company_Service_Receive_Activity.this).friendsPersonalEditor.clear().apply();
                    new CardInfoRepository(Company_Service_Receive_Activity.this).friendsCompanyEditor.clear().apply();
                    new CardInfoRepository(Company_Service_Receive_Activity.this).friendsAdditionalEditor.clear().apply();

                    // Resetting the shared search and filter text stops the friends list from
                    // reopening with an old filter.
                    CardInfoRepository.friendSearchText = "";
                    CardInfoRepository.friendFilterText = "";

                    // Only company cards with a non-empty key are kept at first; the card* fields
                    // end up holding the last card in the list.
                    for (int i = 0; i < data.size(); i++) {
                        CardInfo info = data.get(i);

                        cardKey = info.getKey();
                        cardInfoUid = info.getUid();
                        cardCompanyCode = info.getCompanyCode();
                        cardLanguage = info.getLanguage();
                        cardRotation = info.getRotation();
                        cardType = info.getType();
                        cardName = info.getName();
                        cardCompanyName = info.getCompanyName();
                        cardDepart = info.getDepart();
                        cardPosition = info.getPosition();
                        cardMobileFlag = info.getMobileFlag();
                        cardMobileCountry = info.getMobileCountry();
                        cardMobile = info.getMobileNumber();
                        cardPhoneCountry = info.getPhoneCountry();
                        cardPhoneNumber = info.getPhoneNumber();
                        cardFaxCountry = info.getFaxCountry();
                        cardFax = info.getFaxNumber();
                        cardAddress = info.getAddress();
                        cardAddressDetail = info.getAddressDetail();
                        cardZipCode = info.getZipCode();
                        cardState = info.getState();
                        cardCity = info.getCity();
                        cardStreet = info.getStreet();
                        cardEtc = info.getEtc();
                        cardPostal = info.getPostal();
                        cardLogo = info.getLogo();
                        cardTemplate = info.getTemplate();
                        cardBackgroundColor = info.getBackgroundColor();
                        cardFont = info.getFont();
                        cardEmail = info.getEmail();
                        cardHomepage = info.getHomepage();
                        cardAboutMe = info.getAboutMe();
                        cardSelfPhoto = info.getSelfPhoto();
                        cardCertification = info.getCertification();
                        cardHobby = info.getHobby();
                        cardInstagram = info.getInstagram();
                        cardFacebook = info.getFacebook();
                        cardTwitter = info.getTwitter();
                        cardNaverBlog = info.getNaverblog();
                        cardMakeDate = info.getMakeDate();

                        if (data.get(i).getType().equals("company") && !data.get(i).getKey().equals("")) {
                            companyCardInfo.add(data.get(i));
                        }
                    }

                    // key가 있는 회사 명함이 없으면 모든 회사 명함을 추가한다.
                    if (companyCardInfo.size() == 0) {
                        // Fallback: when no company card has a key, every company-type card is
                        // kept. For example, three company cards all with key "" are all saved.
                        for (int i = 0; i < data.size(); i++) {
                            if ((data.get(i).getType()).equals("company")) {
                                companyCardInfo.add(data.get(i));
                            }
                        }
                    }

                    CardInfoRepository info_shared = new CardInfoRepository(Company_Service_Receive_Activity.this);
                    // Saved in the wrapper format that loadCachedCards expects, with the list
                    // under the key "friends_card_info_company".
                    info_shared.friendsCompanyEditor.putString("friends_card_info_company", "{\"friends_card_info_company\":" + new Gson().toJson(companyCardInfo) + "}").apply();
                }

                // For this one fixed uid the shared sort setting is switched to "B".
                if ("GBRPeW4u6yZTxq3mFSFBspbAPmA3".equals(uid)) {
                    CardInfoRepository.friendSortText = "B";
                }

                // 고객사 정보를 받아오는 부분
                fetchCompanyInfo();

                // Runs even after a failed or empty response, in which case the pager is built
                // from whatever was saved before this call.
                setCardFragment();
            }
        });
    }

    // 회사 코드로 고객사 정보를 요청하는 부분
    private void fetchCompanyInfo() {
        // Volley delivers the response on the main thread, so applyCompanyInfo can update the
        // views directly.
        com.android.volley.Response.Listener<String> listener = s -> applyCompanyInfo(s);
        // Depends on companyCode set by loadCompanyCards; the request is built with whatever that
        // field holds now.
        CompanyRequests.CompanyInfoRequest request = new CompanyRequests().new CompanyInfoRequest(companyCode, listener);
        // A new request queue is created for each call, on the application context so that it does
        // not keep a reference to this activity.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }

    // 다이얼로그를 닫고 화면을 종료하는 부분
    private void onDialogExitConfirmed(View view) {
        // Used when no phone number was given: closes the notice and then ends the app through
        // onBackPressed.
        enableDialog.dismiss();
        onBackPressed();
    }

    // 입력받은 전화번호로 명함 정보를 다시 조회하는 부분
    private void onPhoneNumberCollected(String number) {
        phoneNumber = number;

        // 전화번호를 입력받지 못했다면
        if (phoneNumber == null || phoneNumber.equals("")) {
            // Without a number there is nothing to look up, so the only way out is the exit
            // dialog.
            pendingClickListener = view -> onDialogExitConfirmed(view);
            enableDialog = new Button1EnableDialog(this, getString(R.string.Dialog_Notice), getString(R.string.company_service_receive_businesscard), pendingClickListener);
            enableDialog.show(getSupportFragmentManager(), "BSDialogBtn1Enable");
        } else {
            // 전화번호를 얻은경우
            loadCompanyCards();
        }
    }

    // 명함이 없다는 안내의 확인 버튼을 눌렀을 때 전화번호를 다시 입력받는 부분
    private void onCardNoticeConfirmed(View view) {
        // Closes the "no card" notice, then asks for the number again; a non-empty entry runs
        // loadCompanyCards again, so the notice and the prompt repeat until a uid is found or the
        // user exits.
        noticeDialog.dismiss();
        PhoneInputDialog newDialog = new PhoneInputDialog();
        // The lambda parameter shadows the phoneNumber field; onPhoneNumberCollected is what
        // stores it.
        newDialog.setPhoneNumberListener(phoneNumber -> onPhoneNumberCollected(phoneNumber));
        newDialog.show(getSupportFragmentManager(), "BSDialogInputPhoneNumber");
    }

    // 명함 프래그먼트들을 보여주는 페이저 어댑터
    public class CardPagerAdapter extends FragmentPagerAdapter {
        /**
         * Pages come straight from the outer cardFragments list; addFragment inserts into it and
         * the caller must then call notifyDataSetChanged.
         */
        public CardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * List.add(index, element) needs 0 <= position <= size, otherwise it throws
         * IndexOutOfBoundsException; setCardFragment always passes increasing positions starting
         * at 0.
         */
        public void addFragment(Fragment fragment, int position) {
            cardFragments.add(position, fragment);
        }

        @Override
        public Fragment getItem(int position) {
            return cardFragments.get(position);
        }

        @Override
        public int getCount() {
            return cardFragments.size();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager treat every page as changed when notifyDataSetChanged
            // runs, so it rebuilds the pages from the list.
            return POSITION_NONE;
        }
    }

    // 저장된 회사 명함으로 명함 프래그먼트를 구성하는 부분
    private void setCardFragment() {
        // Reads the cards just saved by fetchCompanyCardsByUid into
        // CardInfoRepository.friendsCompanyCards, and each card then becomes one page.
        loadCachedCards();

        for (int i = 0; i < CardInfoRepository.friendsCompanyCards.size(); i++) {
            // Each page fragment gets only the card's uid, rotation, language and type.
            cardAdapter.addFragment(OtherCardFragment.newInstance(CardInfoRepository.friendsCompanyCards.get(i).getUid(), CardInfoRepository.friendsCompanyCards.get(i).getRotation(), CardInfoRepository.friendsCompanyCards.get(i).getLanguage(),
                    CardInfoRepository.friendsCompanyCards.get(i).getType()), i);
        }

        // Without this call the attached pager would not see the fragments added above.
        cardAdapter.notifyDataSetChanged();

        // Draws the dots for the current page count with the first page selected, because the
        // pager starts there.
        new DotIndicator(this, binding.detailLayout, cardFragments, 0);
    }

}
