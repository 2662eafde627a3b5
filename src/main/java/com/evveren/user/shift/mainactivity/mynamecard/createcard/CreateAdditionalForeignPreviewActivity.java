/*
 * Shows a preview of an additional, foreign-language name card in a WebView. When the user presses
 * send, it uploads the logo and self photo, submits the card fields and then shows a completion
 * dialog. onCreate reads the card fields and visitor values from the launching Intent, builds the
 * preview URL and sets up the WebView after a short delay. The send handler shows a blocking
 * progress dialog, starts the uploads and the card request, and passes the repository's result to
 * onCardReady. On success, that method requests a Firebase short dynamic link and loads a
 * server-rendered image page. After a fixed delay it replaces the progress dialog with the
 * completion dialog.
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

import app.base.AppSession;
import app.base.NetworkStateHelper;
import app.base.PrefHelper;
import app.base.ShiftDialogs;
import app.databinding.CreateForeignPreviewBinding;
import app.dialog.SendCardCompleteDialog;
import app.preview.CardRepository;
import app.preview.ContextHolder;
import app.preview.ImageUploader;
import app.preview.PreviewPagerAdapter;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import com.google.android.gms.tasks.Task;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class CreateAdditionalForeignPreviewActivity extends AppCompatActivity {

    /**
     * Data-binding view tree set in onCreate. Every handler reaches the views through it, so it
     * must be assigned before any view is touched.
     */
    private CreateForeignPreviewBinding binding;
    /**
     * Created by the send button and dismissed either on failure in onCardReady or just before the
     * completion dialog appears. It is null until the first send, hence the null checks.
     */
    private ProgressDialog progressDialog;

    /**
     * Card fields copied from the launching Intent by readIntentExtras. Each is null when its
     * extra was absent, and all of them are forwarded unchanged to CardRepository.createCard.
     * Several of them (name, companyName, companyCode, depart, position, type, language, rotation)
     * also go into the completion dialog.
     */
    String companyCode, language, rotation, type, name, companyName, depart, position, mobileFlag
            , mobileCountry, mobileNumber, phoneCountry, phoneNumber
            , faxCountry, faxNumber, address, addressDetail, zipCode, state, city
            , street, etc, postal, logo, template, backgroundColor, font, birthDay
            , birthType, birthFlag, email, homepage, aboutMe, selfPhoto
            , certification, hobby, instagram, facebook, twitter, naverBlog;

    /**
     * Address of the preview HTML, built in onCreate from the user id, language and rotation. The
     * random query suffix makes the address differ each time the screen opens.
     */
    private String previewUrl;
    /**
     * Visitor values read from the getVisitor_* extras and passed through untouched to
     * SendCardCompleteDialog.
     */
    private String visitorSeq, visitorCode, visitorNow;
    /**
     * Extras handed to ImageUploader as the data for the logo and selfPhoto uploads respectively.
     */
    private String noneLogo, introduceNoneLogo;
    private WebSettings webSettings;

    public CreateAdditionalForeignPreviewActivity() {
        new ShiftDialogs();
    }
    //이미지 표시방법 설정
    private void loadImageUrl() {
        // Loads the server image-creation page for this user's additional card into the second
        // WebView with caching off, so each call fetches a fresh result. onCardReady calls this
        // only after the card request has succeeded, using the language and rotation read from the
        // Intent.
        binding.previewWebView.setWebChromeClient(new WebChromeClient());
        binding.previewWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.previewWebView.getSettings().setJavaScriptEnabled(true);
        binding.previewWebView.getSettings().setTextZoom(100);
        binding.previewWebView.loadUrl("https://app-server.example/shift/release/api/imageCreate.php?userUid=" + new AppSession().userId
                + "&type=additional&language=" + language + "&rotation=" + rotation);
    }

    //데이터 받아오기
    private void readIntentExtras(Intent dataIntent) {
        // Copies each extra into its field. Keys must match the sender exactly, including the
        // mixed styles such as mobile_flag, birth_flag and naverblog. A missing key leaves the
        // field null rather than failing.
        companyCode = dataIntent.getStringExtra("companyCode");
        language = dataIntent.getStringExtra("language");
        rotation = dataIntent.getStringExtra("rotation");
        type = dataIntent.getStringExtra("type");
        name = dataIntent.getStringExtra("name");
        companyName = dataIntent.getStringExtra("companyName");
        depart = dataIntent.getStringExtra("depart");
        position = dataIntent.getStringExtra("position");
        mobileFlag = dataIntent.getStringExtra("mobile_flag");
        mobileCountry = dataIntent.getStringExtra("mobileCountry");
        mobileNumber = dataIntent.getStringExtra("mobileNumber");
        phoneCountry = dataIntent.getStringExtra("phoneCountry");
        phoneNumber = dataIntent.getStringExtra("phoneNumber");
        faxCountry = dataIntent.getStringExtra("faxCountry");
        faxNumber = dataIntent.getStringExtra("faxNumber");
        address = dataIntent.getStringExtra("address");
        addressDetail = dataIntent.getStringExtra("addressDetail");
        zipCode = dataIntent.getStringExtra("zipCode");
        state = dataIntent.getStringExtra("state");
        city = dataIntent.getStringExtra("city");
        street = dataIntent.getStringExtra("street");
        etc = dataIntent.getStringExtra("etc");
        postal = dataIntent.getStringExtra("postal");
        logo = dataIntent.getStringExtra("logo");
        template = dataIntent.getStringExtra("template");
        backgroundColor = dataIntent.getStringExtra("backgroundColor");
        font = dataIntent.getStringExtra("font");
        birthType = dataIntent.getStringExtra("birthType");
        birthDay = dataIntent.getStringExtra("birthDay");
        birthFlag = dataIntent.getStringExtra("birth_flag");
        email = dataIntent.getStringExtra("email");
        homepage = dataIntent.getStringExtra("homepage");
        aboutMe = dataIntent.getStringExtra("aboutMe");
        selfPhoto = dataIntent.getStringExtra("selfPhoto");
        certification = dataIntent.getStringExtra("certification");
        hobby = dataIntent.getStringExtra("hobby");
        instagram = dataIntent.getStringExtra("instagram");
        facebook = dataIntent.getStringExtra("facebook");
        twitter = dataIntent.getStringExtra("twitter");
        naverBlog = dataIntent.getStringExtra("naverblog");
        dataIntent.getStringExtra("make_date");
    }

    //공유링크생성, 다이얼로그 띄우기 출력
    private void onCardReady(String firstTime, boolean success) {

        // Receives the CardRepository result along with the First/NotFirst marker computed when
        // send was pressed. On failure only the progress dialog is closed: no link, image page or
        // completion dialog follows, and the send button remains available.
        if (!success) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }

        // The link request and the image page load both start before the delay, so they run while
        // the progress dialog is still visible.
        createShareLink();
        loadImageUrl();

        // After 1900 ms the progress dialog gives way to the completion dialog. The wait is fixed
        // and does not track either request started above.
        new Handler().postDelayed(() -> {
            // A screen destroyed within the delay (turned, or closed by the system) has lost its windows.
            if (isDestroyed()) {
                return;
            }

            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // String.valueOf(Math.random()) gives a fresh value on each call, e.g. 0.4172..., and
            // firstTime tells the dialog whether the stored flags showed no earlier card.
            SendCardCompleteDialog sendingCompleteDialog = new SendCardCompleteDialog(
                    CreateAdditionalForeignPreviewActivity.this,
                    "",
                    name,
                    companyName,
                    companyCode,
                    depart,
                    position,
                    type,
                    new AppSession().userId,
                    language,
                    rotation,
                    String.valueOf(Math.random()),
                    visitorSeq,
                    visitorCode,
                    visitorNow,
                    firstTime
            );
            // commitAllowingStateLoss lets the dialog be added even if the activity state was
            // saved during the delay, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction().add(sendingCompleteDialog, "BSDialogCompleteSendCard").commitAllowingStateLoss();
        }, 1900);
    }

    private void onShareLinkCreated(Task<ShortDynamicLink> task) {
        // The short link is read only when the task succeeded, since getResult on a failed task
        // throws.
        if (task.isSuccessful()) {
            task.getResult().getShortLink().toString();
        }
    }
    //다이나믹링크 생성
    private void createShareLink() {
        // Builds a short Firebase dynamic link whose deep link carries the signed-in Firebase uid
        // with an _E suffix plus Division=E. It has Android parameters for this package and iOS
        // parameters for a fixed bundle id. The completion listener is registered with this
        // activity, so it is bound to the activity's lifecycle.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://links.example/shift?Uid=" + FirebaseAuth.getInstance().getUid() + "_E&Division=E"))
                .setDomainUriPrefix("https://links.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(getPackageName()).build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.namecard").build())
                .buildShortDynamicLink()
                .addOnCompleteListener(this, this::onShareLinkCreated);
    }
    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated through DataBindingUtil before any binding field below is
        // read.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_additional_foreign_preview);

        binding.bindActivity(this);
        // PrefHelper is initialised here because the send handler reads its exists flags.
        PrefHelper.init(this);
        new ContextHolder(this);

        // The pager starts on its second page (index 1), and the tab layout mirrors the pager's
        // pages.
        PreviewPagerAdapter adapter = new PreviewPagerAdapter(getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));

        visitorSeq = getIntent().getStringExtra("getVisitor_seq");
        visitorCode = getIntent().getStringExtra("getVisitor_code");
        visitorNow = getIntent().getStringExtra("getVisitor_now");
        noneLogo = getIntent().getStringExtra("none_logo");
        introduceNoneLogo = getIntent().getStringExtra("introduce_none_logo");

        readIntentExtras(getIntent());

        // Needs language and rotation, so it must follow readIntentExtras. Example: user id abc,
        // language en, rotation h gives .../abc_en_h_prev.html?0.73... with a new random tail on
        // each open.
        previewUrl = "https://app-server.example/shift/release/files/additional/HTMLdata/" +
                new AppSession().userId + "_" + language + "_"
                + rotation + "_prev.html?" + Math.random();

        //WebView 설정(캐시모드)
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 500 ms after onCreate. Settings are applied first and the page is loaded
                // after, so no-cache mode and the wide viewport apply to the preview page.
                webSettings = binding.foreignWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                binding.foreignWebView.setWebChromeClient(new WebChromeClient());
                binding.foreignWebView.reload();
                binding.foreignWebView.getSettings().setTextZoom(100);
                binding.foreignWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.foreignWebView.getSettings().setLoadWithOverviewMode(true);
                binding.foreignWebView.getSettings().setUseWideViewPort(true);
                binding.foreignWebView.setInitialScale(100);

                // With an active, connected network the preview page is loaded. With no network
                // info or no connection, the bundled error page is shown instead.
                if (NetworkStateHelper.getActiveNetworkInfo3(CreateAdditionalForeignPreviewActivity.this) != null
                        && NetworkStateHelper.getActiveNetworkInfo3(CreateAdditionalForeignPreviewActivity.this).isConnected()) {
                    binding.foreignWebView.loadUrl(previewUrl);
                } else {
                    binding.foreignWebView.loadUrl("file:///android_asset/webview_error.html");
                }

                // This client replaces the plain one set above. It shows the progress bar on every
                // progress report and hides it once progress reaches 100.
                binding.foreignWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        binding.progressBar.setVisibility(View.VISIBLE);
                        if (newProgress >= 100) {
                            binding.progressBar.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        }, 500);
        //WebView Error 처리
        binding.foreignWebView.setWebViewClient(new WebViewClient() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // This client is set at once in onCreate, so it is already in place when the
                // delayed load starts. Only a failed host lookup swaps in the bundled error page;
                // other load errors leave the WebView as it is.
                if (errorCode == ERROR_HOST_LOOKUP) {
                    binding.foreignWebView.loadUrl("file:///android_asset/webview_error.html");
                }
            }
        });

        //전송하기 버튼
        binding.sendButton.setOnClickListener(view -> {

            // First only when none of the personal, company or additional exists flags is set. For
            // example, all false gives First, and any single true gives NotFirst.
            String firstBack = (!PrefHelper.getBoolean(PrefHelper.PERSONAL_EXISTS_KEY, false))
                    && (!PrefHelper.getBoolean(PrefHelper.COMPANY_EXISTS_KEY, false))
                    && (!PrefHelper.getBoolean(PrefHelper.ADDITIONAL_EXISTS_KEY, false))
                    ? "First" : "NotFirst";
            String loadingP = getString(R.string.Generating_business_card), loadingC = getString(R.string.Please_wait);
            //프로그레스바 같이 작동
            progressDialog = ProgressDialog.show(CreateAdditionalForeignPreviewActivity.this,
                    loadingP, loadingC, true, true);
            // setCancelable(false) overrides the cancelable argument passed to show, so the back
            // key cannot close the dialog while the card is generated. Only onCardReady closes it.
            progressDialog.setCancelable(false);

            // Both uploads use compl, type additional and the current language and rotation.
            // Nothing here waits for their result before the card request below is sent.
            ImageUploader imageUploader = new ImageUploader();
            //로고 이미지 업로드
            imageUploader.uploadImageData(CreateAdditionalForeignPreviewActivity.this, "compl",
                    noneLogo, new AppSession().userId, "additional", language,
                    rotation, "logo");
            //셀프 이미지 업로드
            new ImageUploader().uploadImageData(CreateAdditionalForeignPreviewActivity.this, "compl",
                    introduceNoneLogo, new AppSession().userId, "additional", language,
                    rotation, "selfPhoto");
            //레포지토리 통해 명함 전송
            final CardRepository cardRepository = new CardRepository();
            // The listener must be set before createCard so the result reaches onCardReady with
            // the First/NotFirst value captured at click time.
            cardRepository.setListener((success) -> {
                onCardReady(firstBack, success);
            });
            // The card id is the user id with an _E suffix, the same suffix the share link puts on
            // the Firebase uid.
            cardRepository.createCard(CreateAdditionalForeignPreviewActivity.this, new AppSession().userId + "_E",
                    new AppSession().userId, companyCode, language, rotation, "additional",
                    name, companyName, depart, position, mobileFlag, mobileCountry,
                    mobileNumber, phoneCountry, phoneNumber, faxCountry, faxNumber, address,
                    addressDetail, zipCode, state, city, street, etc, postal,
                    logo, template, backgroundColor, font, birthDay, birthType, birthFlag,
                    email, homepage, aboutMe, selfPhoto, certification, hobby, instagram,
                    facebook, twitter, naverBlog, "", "compl"
            );
        });
        //이전화면으로
        binding.backButton.setOnClickListener(view -> {
            // The on-screen back button behaves exactly like the system back key.
            onBackPressed();
        });
    }
}
