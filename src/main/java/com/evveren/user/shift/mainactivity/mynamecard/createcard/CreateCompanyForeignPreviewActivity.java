/*
 * Shows a company card preview and, once confirmed, saves the card and opens the send-card dialog.
 * onCreate first copies the card fields from the launching intent. It then builds the preview page
 * address from the session user id, language and rotation, and 500 ms later sets up and loads the
 * preview WebView. The complete button uploads two images and asks CardRepository to create the
 * card. Only when its listener reports success does it request a short dynamic link, load the
 * image-creation page into a second WebView, and show SendCardCompleteDialog 1900 ms later.
 */
package com.evveren.user.shift.mainactivity.mynamecard.createcard;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import app.base.AppSession;
import app.base.NetworkStateHelper;
import app.base.PrefHelper;
import app.base.ShiftDialogs;
import app.databinding.WebPreviewBinding;
import app.dialog.SendCardCompleteDialog;
import app.preview.CardRepository;
import app.preview.CompanyPagerAdapter;
import app.preview.ContextBinderOne;
import app.preview.ImageUploader;

/**
 * 기업용 국영문 명함 미리보기. ViewPager 탭과 WebView로 미리보기를 보여주고, 인텐트로 받은 명함 정보를 저장한 뒤 명함 보내기 창을 띄움.
 */

public class CreateCompanyForeignPreviewActivity extends AppCompatActivity {

    // 뷰바인딩
    private WebPreviewBinding binding;

    //웹뷰
    private ProgressDialog progressDialog;
    /**
     * Assigned only inside the delayed runnable in onCreate, so it stays null for the first 500 ms
     * after creation.
     */
    private WebSettings webSettings;

    /**
     * Built once in onCreate; the trailing random number in the query makes each screen open
     * request a distinct address instead of a cached copy.
     */
    private String pageUrl;

    //로고 없음 이미지 정보
    private String noneLogo;
    /**
     * Both values come from intent extras and are uploaded on completion, this one as "selfPhoto"
     * and noneLogo as "logo".
     */
    private String introduceNoneLogo;

    //방문자 정보 저장
    private String visitorSeq;
    /**
     * These three visitor values are not used here except to be forwarded into
     * SendCardCompleteDialog.
     */
    private String visitorCode;
    private String visitorNow;

    /**
     * Creates a ShiftDialogs and keeps no reference to it, so any effect comes from its
     * constructor alone.
     */
    public CreateCompanyForeignPreviewActivity() {
        new ShiftDialogs();
    }


    /**
     * Set by readIntentExtras; language and rotation also select the preview page, the
     * image-creation page and the upload targets.
     */
    String companyCode;
    String language;
    String rotation;
    //나의 명함만들기 ~ 기업
    String cardType;

//     개인정보 intent text
    String name;
    /**
     * Every card field below is null when the launching intent lacks its key, and each is passed
     * unchanged to CardRepository.createCard.
     */
    String companyName;
    String depart;
    String position;
    String mobileFlag;
    String mobileCountry;
    String mobileNumber;
    String phoneCountry;
    String phoneNumber;
    String faxCountry;
    String faxNumber;


    String address;
    String addressDetail;
    String zipCode;
    String state;
    String city;
    String street;
    String etc;
    String postal;

    String logo;
    String template;
    String backgroundColor;
    String font;
    String birthDay;
    String birthType;
    String birthFlag;
    String email;

    String homepage;
    String aboutMe;
    String selfPhoto;
    String certification;
    String hobby;

    String instagram;
    String facebook;
    String twitter;
    String naverblog;

    /**
     * Order matters here: intent extras are read before the page address is built, and the
     * WebViewClient is attached before the delayed load starts.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //뷰바인딩
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_company_foreign_preview);
        binding.setActivity(this);

        //프리프렙
        PrefHelper.init(this);

        new ContextBinderOne(this);

        //   ViewPager를 ViewPagerAdapter에 설정

        CompanyPagerAdapter adapter = new CompanyPagerAdapter(getSupportFragmentManager(), this);

        // Set adapter to the ViewPager
        binding.viewPager.setAdapter(adapter);
        // Index 1 is selected before the tabs are linked, so the tab row opens with its second tab
        // marked.
        binding.viewPager.setCurrentItem(1);    // start on 2nd tab
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));

        //로고 없음 이미지 데이터 받기
        noneLogo = getIntent().getStringExtra("none_logo");
        introduceNoneLogo = getIntent().getStringExtra("introduce_none_logo");

        // The intent keys carry a "getVisitor_" prefix that the field names drop.
        visitorSeq = getIntent().getStringExtra("getVisitor_seq");
        visitorCode = getIntent().getStringExtra("getVisitor_code");
        visitorNow = getIntent().getStringExtra("getVisitor_now");


        //인텐트확인
        readIntentExtras(getIntent());

//WebView전용 URL
        pageUrl = "https://namecard.example/app/release/files/company/HTMLdata/" + new AppSession().userId + "_" + language + "_" + rotation + "_prev.html?" + Math.random();

        // 0.5초 뒤 미리보기 웹뷰 설정
        new Handler().postDelayed(new Runnable() {
            // Runs on the main thread after the 500 ms delay, so the binding's views already
            // exist.
            @Override
            public void run() {

                //필수 웹뷰설정
                webSettings = binding.previewWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);

                binding.previewWebView.setWebChromeClient(new WebChromeClient());
                // This reload comes before any URL is loaded; the page shown is set by the loadUrl
                // call below.
                binding.previewWebView.reload();

                // Fixed 100% text zoom, no caching, and wide viewport with overview mode, so the
                // page is drawn at the device width.
                binding.previewWebView.getSettings().setTextZoom(100);
                binding.previewWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.previewWebView.getSettings().setLoadWithOverviewMode(true);
                binding.previewWebView.getSettings().setUseWideViewPort(true);
                binding.previewWebView.setInitialScale(100);

                // 네트워크의 연결이 가능하다면 웹뷰 로딩
                if (NetworkStateHelper.getActiveNetworkInfo3(CreateCompanyForeignPreviewActivity.this) != null && NetworkStateHelper.getActiveNetworkInfo3(CreateCompanyForeignPreviewActivity.this).isConnected()) {
                    // Loads only when getActiveNetworkInfo3 returns info that is both non-null and
                    // connected.
                    binding.previewWebView.loadUrl(pageUrl);
                }
                // 연결 불가능하다면 webview_error.html 로딩
                else {
                    // Any other case shows the bundled error page instead.
                    binding.previewWebView.loadUrl("file:///android_asset/webview_error.html");

                }

                // Replaces the plain chrome client set above; the bar is made visible on every
                // progress event and hidden once progress reaches 100.
                binding.previewWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        super.onProgressChanged(view, progress);
                        binding.progressBar.setVisibility(View.VISIBLE);

                        if (progress >= 100) { // 로딩이 다 되면,
                            binding.progressBar.setVisibility(View.INVISIBLE); // 프로그래스 바 안보이게
                        }

                    }
                });


            }
        }, 500);

        // Attached right away, before the delayed load. Only ERROR_HOST_LOOKUP swaps in the error
        // page; other load errors leave the WebView as it is.
        binding.previewWebView.setWebViewClient(new WebViewClient() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                super.onReceivedError(view, errorCode, description, failingUrl);

                if (errorCode == ERROR_HOST_LOOKUP) {
                    binding.previewWebView.loadUrl("file:///android_asset/webview_error.html");
                }
            }
        });


        binding.completeButton.setOnClickListener(view -> {
            // Non-cancellable while the card is saved; it is dismissed on failure or when the
            // delayed dialog step runs.
            progressDialog = ProgressDialog.show(this, getString(R.string.Generating_business_card), getString(R.string.Please_wait), true, true);
            progressDialog.setCancelable(false);


            //데이터 저장하기

            //명함보내기를 위한 정보 넣기
            String firstVisit;


            // "First" only when all three existence flags are false, with a missing key counting
            // as false; if any one is true, for example the company flag, the result is
            // "NotFirst".
            if (!PrefHelper.getBoolean(PrefHelper.personalExistsKey, false)
                    && !PrefHelper.getBoolean(PrefHelper.companyExistsKey, false)
                    && !PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false)) {
                firstVisit = "First";
            } else {
                firstVisit = "NotFirst";

            }


            // Both uploads start before createCard and are not awaited here.
            new ImageUploader().uploadImageData(this, "compl", noneLogo, new AppSession().userId, "company", language, rotation, "logo");
            new ImageUploader().uploadImageData(this, "compl", introduceNoneLogo, new AppSession().userId, "company", language, rotation, "selfPhoto");


            CardRepository cardRepository = new CardRepository();
            // The listener is set before createCard is called, so it is in place whenever the
            // repository reports.
            cardRepository.setListener(madeCardType -> {
                // On failure the progress dialog closes and the user stays on the preview; no
                // link, image page or send dialog follows.
                if (!madeCardType) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    return;
                }
                // The link request and image page load start without being awaited; the fixed 1900
                // ms delay is all that spaces them from the dialog.
                createDynamicLink();
                loadImagePage();
                new Handler().postDelayed(() -> {
                    // A screen destroyed within the delay (turned, or closed by the system) has lost its windows.
                    if (isDestroyed()) {
                        return;
                    }
                    // Dismissed here rather than on success so the progress dialog covers the
                    // whole 1900 ms wait.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }

                    SendCardCompleteDialog newFragment;

                    // A fresh random number string is passed on each completion, along with the
                    // firstVisit value computed when the button was pressed.
                    newFragment = new SendCardCompleteDialog(CreateCompanyForeignPreviewActivity.this, "", name, companyName, companyCode, depart, position, cardType, new AppSession().userId, language, rotation, Math.random() + "", visitorSeq, visitorCode, visitorNow, firstVisit);

                    // commitAllowingStateLoss avoids an exception if the state was already saved,
                    // at the cost of the dialog not being restored.
                    getSupportFragmentManager().beginTransaction().add(newFragment, "BSDialogCompleteSendCard").commitAllowingStateLoss();

                }, 1900);
            });
            // The card id is the user id plus "_B", and the final "compl" argument matches the tag
            // given to the image uploads.
            cardRepository.createCard(this, new AppSession().userId + "_B", new AppSession().userId, companyCode, language, rotation, cardType, name, companyName, depart, position, mobileFlag, mobileCountry, mobileNumber, phoneCountry, phoneNumber, faxCountry, faxNumber, address, addressDetail, zipCode, state, city, street, etc, postal, logo, template, backgroundColor, font, birthDay, birthType, birthFlag, email, homepage, aboutMe, selfPhoto, certification, hobby, instagram, facebook, twitter, naverblog, "", "compl");

        });


        binding.iconImage.setOnClickListener(view -> {
            onBackPressed();

        });

    }

    /**
     * Loads the server image-creation page for this user, with type "company" and the current
     * language and rotation, into the second WebView with caching off.
     */
    private void loadImagePage() {

        // 이미지 생성용 웹뷰 설정
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setTextZoom(100);

        String imagePageUrl = "https://namecard.example/app/release/api/imageCreate.php?userUid=" + new AppSession().userId + "&type=" + "company" + "&language=" + language + "&rotation=" + rotation;

        binding.webView.loadUrl(imagePageUrl);

    }


    /**
     * Some intent keys differ from their fields: "type" fills cardType, and "mobile_flag" and
     * "birth_flag" fill mobileFlag and birthFlag.
     */
    private void readIntentExtras(Intent intent) {
        companyCode = intent.getStringExtra("companyCode");
        language = intent.getStringExtra("language");
        rotation = intent.getStringExtra("rotation");
        cardType = intent.getStringExtra("type");

        name = intent.getStringExtra("name");
        companyName = intent.getStringExtra("companyName");
        depart = intent.getStringExtra("depart");
        position = intent.getStringExtra("position");

        mobileFlag = intent.getStringExtra("mobile_flag");
        mobileCountry = intent.getStringExtra("mobileCountry");
        mobileNumber = intent.getStringExtra("mobileNumber");
        phoneCountry = intent.getStringExtra("phoneCountry");
        phoneNumber = intent.getStringExtra("phoneNumber");
        faxCountry = intent.getStringExtra("faxCountry");
        faxNumber = intent.getStringExtra("faxNumber");

        address = intent.getStringExtra("address");
        addressDetail = intent.getStringExtra("addressDetail");
        zipCode = intent.getStringExtra("zipCode");
        state = intent.getStringExtra("state");
        city = intent.getStringExtra("city");
        street = intent.getStringExtra("street");
        etc = intent.getStringExtra("etc");
        postal = intent.getStringExtra("postal");

        logo = intent.getStringExtra("logo");
        template = intent.getStringExtra("template");
        backgroundColor = intent.getStringExtra("backgroundColor");
        font = intent.getStringExtra("font");

        birthType = intent.getStringExtra("birthType");
        birthDay = intent.getStringExtra("birthDay");
        birthFlag = intent.getStringExtra("birth_flag");
        email = intent.getStringExtra("email");

        homepage = intent.getStringExtra("homepage");
        aboutMe = intent.getStringExtra("aboutMe");
        selfPhoto = intent.getStringExtra("selfPhoto");
        certification = intent.getStringExtra("certification");
        hobby = intent.getStringExtra("hobby");

        instagram = intent.getStringExtra("instagram");
        facebook = intent.getStringExtra("facebook");
        twitter = intent.getStringExtra("twitter");
        naverblog = intent.getStringExtra("naverblog");

        intent.getStringExtra("make_date");
    }


    // 다이나믹 링크 생성하는 곳
    private void createDynamicLink() {

        // Builds a short link whose target carries the Firebase Auth uid plus "_B" and Division=B,
        // with Android parameters for this package. The listener is tied to this activity, so it
        // is not called once the activity stops.
        Task<ShortDynamicLink> shortLinkTask = FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://links.namecard.example/card?Uid=" + FirebaseAuth.getInstance().getUid() + "_B" + "&Division=B"))
                .setDomainUriPrefix("https://links.namecard.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(getPackageName()).build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.namecard").build())
                .buildShortDynamicLink()
                .addOnCompleteListener(CreateCompanyForeignPreviewActivity.this, task -> {
                    if (task.isSuccessful()) {
                        // Short link created
                        String shortLink = task.getResult().getShortLink().toString();
                    }
                });

    }

}
