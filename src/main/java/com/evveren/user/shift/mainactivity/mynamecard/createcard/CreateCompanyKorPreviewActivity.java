/*
 * Shows a company card before it is saved for good and, on confirmation, saves it and opens the
 * send-card sheet. onCreate reads the card fields from the intent and builds the preview address
 * from the user id, language and rotation. After a 500 ms delay it loads that address into
 * previewWebView. The complete button runs a chain: two ImageUploader calls, then
 * CardRepository.createCard. On success, createCard's listener starts the share link, loads the
 * image page into the second WebView and, 1900 ms later, shows SendCardCompleteDialog. Only
 * readIntentExtras writes the card fields, so createCard and the dialog receive the values read in
 * onCreate.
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
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;

import app.base.AppSession;
import app.base.NetworkStateHelper;
import app.base.PrefHelper;
import app.databinding.CreateCompanyPreviewBinding;
import app.dialog.SendCardCompleteDialog;
import app.preview.CardRepository;
import app.preview.ImageUploader;
import app.preview.TabPagerAdapter;

/**
 * Preview of a Korean company card, started by CreateCompanyKorFragment after it saved the card as
 * "prev". Shows the tabs of TabPagerAdapter and the server-rendered preview page; the complete
 * button uploads the image flags, saves the card as "compl" and opens the send-card sheet.
 */
public class CreateCompanyKorPreviewActivity extends AppCompatActivity {

    /**
     * Set once in onCreate; every view in this screen is reached through it.
     */
    private CreateCompanyPreviewBinding binding;
    /**
     * Shown by the complete button and dismissed either after a failed save or just before the
     * completion sheet opens.
     */
    private ProgressDialog progressDialog;

    /**
     * Built once per onCreate, so each new instance of the screen gets a new random suffix.
     */
    private String pageUrl;

    // "none_logo" when the form chose no logo / no self photo, "" otherwise
    private String noneLogo;
    private String introduceNoneLogo;

    // visitor card data, only passed on to the completion dialog
    private String visitorSeq;
    private String visitorCode;
    private String visitorNow;

    /**
     * Card fields, filled only by readIntentExtras and passed in this declaration order to
     * createCard; an extra missing from the intent leaves its field null.
     */
    String companyCode, language, rotation, cardType, name, companyName, depart, position, mobileFlag,
            mobileCountry, mobileNumber, phoneCountry, phoneNumber, faxCountry, faxNumber, address,
            addressDetail, zipCode, state, city, street, etc, postal, logo, template, backgroundColor, font,
            birthDay, birthType, birthFlag, email, homepage, aboutMe, selfPhoto, certification, hobby,
            instagram, facebook, twitter, naverblog;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Data binding must be in place before any binding field below is used.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_company_kor_preview);
        binding.bindPreview(this);

        // Initialised here, before the complete button reads the card-exists flags through
        // PrefHelper.
        PrefHelper.init(this);

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(adapter);
        // The preview opens on the second tab, index 1.
        binding.viewPager.setCurrentItem(1);
        // Called after the adapter and current item are set, so the tab strip takes its titles
        // from the adapter and starts on tab 1.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));

        // Both flags go as they are to the two ImageUploader calls; an absent extra gives null.
        noneLogo = getIntent().getStringExtra("none_logo");
        introduceNoneLogo = getIntent().getStringExtra("introduce_none_logo");

        visitorSeq = getIntent().getStringExtra("getVisitor_seq");
        visitorCode = getIntent().getStringExtra("getVisitor_code");
        visitorNow = getIntent().getStringExtra("getVisitor_now");

        // Must run before pageUrl is built, which needs language and rotation.
        readIntentExtras(getIntent());

        // The random query string keeps the WebView from showing a cached preview.
        pageUrl = "https://namecard.example/app/release/files/company/HTMLdata/" + new AppSession().userId + "_" + language + "_" + rotation + "_prev.html?" + Math.random();

        // WebView setup and the first load wait 500 ms on the main thread; the WebViewClient below
        // is set without delay, so it is already in place when this load starts.
        new Handler().postDelayed(() -> {
            // This plain client is replaced later in the same runnable, after the load has
            // started.
            binding.previewWebView.setWebChromeClient(new WebChromeClient());
            binding.previewWebView.getSettings().setJavaScriptEnabled(true);
            binding.previewWebView.getSettings().setTextZoom(100);
            // LOAD_NO_CACHE makes the WebView fetch the page from the network rather than from its
            // cache.
            binding.previewWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            // Overview mode with a wide viewport fits the page width to the screen; text zoom 100
            // and initial scale 100 start the page at 1:1, whatever the system font size.
            binding.previewWebView.getSettings().setLoadWithOverviewMode(true);
            binding.previewWebView.getSettings().setUseWideViewPort(true);
            binding.previewWebView.setInitialScale(100);

            // Offline, the bundled error page is shown instead of the remote preview.
            if (NetworkStateHelper.getActiveNetworkInfo3(CreateCompanyKorPreviewActivity.this) != null
                    && NetworkStateHelper.getActiveNetworkInfo3(CreateCompanyKorPreviewActivity.this).isConnected()) {
                binding.previewWebView.loadUrl(pageUrl);
            } else {
                binding.previewWebView.loadUrl("file:///android_asset/webview_error.html");
            }

            // Each progress step shows the bar again and only a value of 100 hides it, so a reload
            // shows the bar from its first step.
            binding.previewWebView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int progress) {
                    super.onProgressChanged(view, progress);
                    binding.progressBar.setVisibility(View.VISIBLE);
                    if (progress >= 100) {
                        binding.progressBar.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }, 500);

        // Only a failed host lookup swaps in the bundled error page; any other error leaves the
        // WebView showing what it has.
        binding.previewWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (errorCode == ERROR_HOST_LOOKUP) {
                    binding.previewWebView.loadUrl("file:///android_asset/webview_error.html");
                }
            }
        });

        // complete_tv: save the card
        binding.titleText.setOnClickListener(view -> {
            // setCancelable(false) overrides the cancelable argument just passed as true, so back
            // cannot close the dialog while the save runs.
            progressDialog = ProgressDialog.show(this, getString(R.string.Generating_business_card), getString(R.string.Please_wait), true, true);
            progressDialog.setCancelable(false);

            // "First" when no personal, company or additional card is stored yet
            String firstVisit;
            if (!PrefHelper.getBoolean(PrefHelper.personalExistsKey, false)
                    && !PrefHelper.getBoolean(PrefHelper.companyExistsKey, false)
                    && !PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false)) {
                firstVisit = "First";
            } else {
                firstVisit = "NotFirst";
            }

            // One call covers the logo and one the self photo, each with its own none_logo flag;
            // createCard below is called as soon as these calls return.
            new ImageUploader().uploadImageData(this, "compl", noneLogo, new AppSession().userId, "company", language, rotation, "logo");
            new ImageUploader().uploadImageData(this, "compl", introduceNoneLogo, new AppSession().userId, "company", language, rotation, "selfPhoto");

            CardRepository cardRepository = new CardRepository();
            // The listener is set before createCard is called, and createCard reports its result
            // through it.
            cardRepository.setListener(madeCard -> {
                // A failed save only closes the dialog, so the user stays on the preview and can
                // press complete again.
                if (!madeCard) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    return;
                }
                // The link, the image page and the sheet all follow only a successful save.
                createDynamicLink();
                loadImagePage();
                // Gives the image page time to start before the completion sheet covers it.
                new Handler().postDelayed(() -> {
                    // A screen destroyed within the delay (turned, or closed by the system) has lost its windows.
                    if (isDestroyed()) {
                        return;
                    }
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    // The sheet receives the card fields, firstVisit as computed before the save,
                    // and a fresh random string; commitAllowingStateLoss keeps the commit from
                    // throwing if the activity state was already saved.
                    getSupportFragmentManager().beginTransaction().add(new SendCardCompleteDialog(CreateCompanyKorPreviewActivity.this, "", name, companyName, companyCode, depart, position, cardType, new AppSession().userId, language, rotation, Math.random() + "", visitorSeq, visitorCode, visitorNow, firstVisit), "BSDialogCompleteSendCard")
                            .commitAllowingStateLoss();
                }, 1900);
            });
            // The card id is the user id plus "_B", as in the dynamic link.
            cardRepository.createCard(this, new AppSession().userId + "_B", new AppSession().userId, companyCode, language, rotation, cardType, name, companyName, depart, position, mobileFlag, mobileCountry, mobileNumber, phoneCountry, phoneNumber, faxCountry, faxNumber, address, addressDetail, zipCode, state, city, street, etc, postal, logo, template, backgroundColor, font, birthDay, birthType, birthFlag, email, homepage, aboutMe, selfPhoto, certification, hobby, instagram, facebook, twitter, naverblog, "", "compl");
        });

        // back_layout
        binding.bottomLayout.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Loads the server page that renders the card image in the hidden WebView.
     */
    private void loadImagePage() {
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setTextZoom(100);
        // Uses the same language and rotation as the preview page, with the type fixed to company.
        binding.webView.loadUrl("https://namecard.example/app/release/api/imageCreate.php?userUid=" + new AppSession().userId + "&type=company&language=" + language + "&rotation=" + rotation);
    }

    /**
     * Some intent keys differ from the field names: "type" goes to cardType, "mobile_flag" to
     * mobileFlag and "birth_flag" to birthFlag.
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
    }

    /**
     * Creates the share link of the company card ("_B", Division=B); the result is not used here.
     */
    private void createDynamicLink() {
        // The link carries the Firebase user id with "_B" and Division=B, and its Android
        // parameters name this app's package; the listener is tied to this activity and is removed
        // when the activity stops.
        FirebaseDynamicLinks.getInstance()
                .createDynamicLink()
                .setLink(Uri.parse("https://links.namecard.example/card?Uid=" + FirebaseAuth.getInstance().getUid() + "_B" + "&Division=B"))
                .setDomainUriPrefix("https://links.namecard.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(getPackageName()).build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.namecard").build())
                .buildShortDynamicLink()
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        task.getResult().getShortLink().toString();
                    }
                });
    }
}
