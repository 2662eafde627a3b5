/*
 * Shows a preview of a personal business card, then saves it when the complete button is pressed.
 * onCreate reads the card fields and visitor values from the launching Intent, fills a tabbed
 * pager, and loads a server-built preview page into a WebView after a short delay. The complete
 * button starts two image uploads and a CardRepository save. A successful save then requests a
 * Firebase short dynamic link, loads an image-creation page and, after a further delay, swaps the
 * progress dialog for a completion dialog. The fields filled by readIntentExtras are shared
 * between the save call and that dialog.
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

import app.base.AppSession;
import app.base.NetworkStateHelper;
import app.base.PrefHelper;
import app.base.ShiftDialogs;
import app.databinding.BaseMakePngBinding;
import app.dialog.SendCardCompleteDialog;
import app.preview.CardRepository;
import app.preview.ContextBinderTwo;
import app.preview.ImageUploader;
import app.preview.PreviewPagerAdapter2;

import com.google.android.gms.tasks.Task;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class CreatePersonalForeignPreviewActivity extends AppCompatActivity{

    /**
     * Card content copied from Intent extras by readIntentExtras; each stays null when its extra
     * is absent, and all are passed unchanged into CardRepository.createCard.
     */
    String type, name, companyName, depart, position, mobileFlag, mobileCountry, mobileNumber, phoneCountry, phoneNumber, faxCountry, faxNumber,
            address, addressDetail, state, city, street, etc, zipCode, postal, logo, template, backgroundColor, font, language, rotation;

    String birthType, birthDay, birthFlag, email, homepage, aboutMe, selfPhoto;

    String certification, hobby, instagram, facebook, twitter, naverblog, companyCode;

    /**
     * Created by the complete button and dismissed by prepareAndShowCompletion on both the failure
     * and the success path, so it stays null until the first click.
     */
    private ProgressDialog progressDialog;
    private BaseMakePngBinding binding;
    private WebSettings webSettings;
    /**
     * Visitor values and the two logo values come straight from Intent extras in onCreate; the
     * visitor values go to the completion dialog and the logo values to the image uploads.
     */
    private String previewUrl, visitorSeq, visitorCode, visitorNow, noneLogo, introduceNoneLogo;

    public CreatePersonalForeignPreviewActivity() {
        new ShiftDialogs();
    }

    /**
     * Loads the server page for image creation into the second WebView, identified by the session
     * user id, the fixed type "personal", and the language and rotation extras. Text zoom 100
     * keeps the system font-size setting from rescaling the page, and LOAD_NO_CACHE makes it fetch
     * fresh output.
     */
    private void loadImageCreatePage() {
        binding.imageCreateWebView.setWebChromeClient(new WebChromeClient());
        binding.imageCreateWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.imageCreateWebView.getSettings().setJavaScriptEnabled(true);
        binding.imageCreateWebView.getSettings().setTextZoom(100);
        binding.imageCreateWebView.loadUrl("https://cardapp.example/card/release/api/imageCreate.php?userUid=" + new AppSession().userId + "&type=personal"+ "&language=" + language + "&rotation=" + rotation);
    }

    /**
     * Extra keys are not uniform: the flags use "mobile_flag" and "birth_flag" while the rest are
     * camelCase, so a caller must use exactly these spellings or the field stays null.
     */
    private void readIntentExtras(Intent intent) {
        companyCode = intent.getStringExtra("companyCode");
        language = intent.getStringExtra("language");
        rotation = intent.getStringExtra("rotation");
        type = intent.getStringExtra("type");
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

    /**
     * After a failed save only the progress dialog is dismissed; the completion dialog opens only
     * after a successful save.
     */
    private void prepareAndShowCompletion(String cardOrder, boolean success) {
        if (!success) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }
        // The link request and the image page both start here without waiting for each other; the
        // completion dialog below does not use the link result.
        createDynamicLink();
        loadImageCreatePage();

        // After a fixed 1900 ms delay, not after either request finishes, the progress dialog is
        // replaced by the completion dialog.
        new Handler().postDelayed(() -> {
            // A screen destroyed within the delay (turned, or closed by the system) has lost its windows.
            if (isDestroyed()) {
                return;
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }

            // The name, type, user id, language and rotation, a fresh Math.random() string, the
            // three visitor values and cardOrder ("First" or "NotFirst") feed the dialog; the
            // other arguments are empty strings.
            SendCardCompleteDialog completeDialog = new SendCardCompleteDialog(
                    CreatePersonalForeignPreviewActivity.this,
                    "", name, "", "", "",
                    "", type, new AppSession().userId,
                    language, rotation, "" + Math.random(),
                    this.visitorSeq, this.visitorCode, this.visitorNow, cardOrder
            );
            // commitAllowingStateLoss lets the dialog be added even if the activity has already
            // saved its state within the delay, where a plain commit would throw.
            getSupportFragmentManager().beginTransaction().add(completeDialog, "BSDialogCompleteSendCard").commitAllowingStateLoss();
        }, 1900);
    }

    /**
     * Called when the short-link task finishes; a failed task is ignored and no error is shown.
     */
    private void onDynamicLinkResult(Task<ShortDynamicLink> link) {
        if (link.isSuccessful()) {
            ShortDynamicLink pendingDynamicLinkData = link.getResult();
            pendingDynamicLinkData.getShortLink().toString();
        }

    }

    /**
     * The long link carries the Firebase user id with a "_P" suffix and Division=P. Because the
     * listener is registered with this activity, the Tasks API drops it when the activity stops,
     * so a result arriving later is not delivered.
     */
    private void createDynamicLink() {
        String link="https://links.cardapp.example/card?Uid=" + FirebaseAuth.getInstance().getUid() + "_P&"+"Division=P";
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(link))
                .setDomainUriPrefix("https://links.cardapp.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(getPackageName()).build())
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.cardapp").build())
                .buildShortDynamicLink()
                .addOnCompleteListener(CreatePersonalForeignPreviewActivity.this, linkResult-> onDynamicLinkResult(linkResult));
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout defines both WebViews, the pager, the tab layout, the progress bar and the
        // two buttons used below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_personal_foreign_preview);
        binding.setActivity(this);
        // Must run before the complete button reads PrefHelper flags.
        PrefHelper.init(this);
        new ContextBinderTwo(this);
        PreviewPagerAdapter2 previewPagerAdapter2 = new PreviewPagerAdapter2(getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(previewPagerAdapter2);
        // The pager opens on its second page (index 1), not the first.
        binding.viewPager.setCurrentItem(1);
        binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));
        this.visitorSeq = getIntent().getStringExtra("getVisitor_seq");
        this.visitorCode = getIntent().getStringExtra("getVisitor_code");
        this.visitorNow = getIntent().getStringExtra("getVisitor_now");
        this.noneLogo = getIntent().getStringExtra("none_logo");
        this.introduceNoneLogo = getIntent().getStringExtra("introduce_none_logo");
        readIntentExtras(getIntent());

        // The random query value gives each visit a distinct URL, so any copy cached from an
        // earlier card is not reused.
        this.previewUrl = "https://cardapp.example/card/release/files/personal/HTMLdata/" + new AppSession().userId + "_" + language + "_" + rotation + "_prev.html?" + Math.random();
        // The WebView settings, the network check and the load happen 500 ms after onCreate; until
        // then the view shows nothing.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                webSettings = binding.previewWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                CreatePersonalForeignPreviewActivity.this.binding.previewWebView.setWebChromeClient(new WebChromeClient());
                CreatePersonalForeignPreviewActivity.this.binding.previewWebView.reload();
                binding.previewWebView.getSettings().setTextZoom(100);
                binding.previewWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.previewWebView.getSettings().setLoadWithOverviewMode(true);
                binding.previewWebView.getSettings().setUseWideViewPort(true);
                binding.previewWebView.setInitialScale(100);
                // With no active network, or one that is not connected, the bundled error page
                // loads instead of the preview URL.
                if (NetworkStateHelper.getActiveNetworkInfo3(CreatePersonalForeignPreviewActivity.this) == null || !NetworkStateHelper.getActiveNetworkInfo3(CreatePersonalForeignPreviewActivity.this).isConnected()) {
                    binding.previewWebView.loadUrl("file:///android_asset/webview_error.html");
                } else {
                    binding.previewWebView.loadUrl(previewUrl);
                }
                // This replaces the plain WebChromeClient set a few lines above; the bar is shown
                // on every progress event and hidden once progress reaches 100.
                binding.previewWebView.setWebChromeClient(new WebChromeClient() {
                    public void onProgressChanged(WebView webView, int i) {
                        super.onProgressChanged(webView, i);
                        binding.progressBar.setVisibility(View.VISIBLE);
                        if (i >= 100) {
                            binding.progressBar.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        }, 500);
        // Set immediately, unlike the delayed settings, so it is already in place when the first
        // load starts.
        binding.previewWebView.setWebViewClient(new WebViewClient() {
            @SuppressLint("ClickableViewAccessibility")
            public void onReceivedError(WebView webView, int i, String str, String str2) {
                super.onReceivedError(webView, i, str, str2);
                        // -2 is WebViewClient.ERROR_HOST_LOOKUP; only that error swaps in the
                        // offline page, and other load errors are left as the WebView shows them.
                        if (i == -2) {
                            binding.previewWebView.loadUrl("file:///android_asset/webview_error.html");
                    }
            }
        });
        binding.completeButton.setOnClickListener(view -> {
            // "NotFirst" when any personal, company or additional card already exists according to
            // the stored flags, and "First" otherwise; a missing flag counts as false.
            String cardOrder = (PrefHelper.getBoolean(PrefHelper.personalExistsKey, false) || PrefHelper.getBoolean(PrefHelper.companyExistsKey, false) || PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false)) ? "NotFirst" : "First";
            progressDialog = ProgressDialog.show(this, getString(R.string.Generating_business_card), getString(R.string.Please_wait), true, true);
            // Overrides the cancelable argument passed to show, so Back cannot close the dialog
            // while the save is running.
            progressDialog.setCancelable(false);
            ImageUploader imageUploader = new ImageUploader();
            // The logo and self-photo uploads start alongside the save; the completion path reacts
            // only to the CardRepository result, not to these uploads.
            imageUploader.uploadImageData(this, "compl", this.noneLogo, new AppSession().userId, "personal", language, rotation, "logo");
            ImageUploader imageUploader2 = new ImageUploader();
            imageUploader2.uploadImageData(this, "compl",  this.introduceNoneLogo, new AppSession().userId, "personal", language, rotation, "selfPhoto");
            CardRepository cardRepository = new CardRepository();
            // The listener is registered before createCard so that the save result cannot arrive
            // before it is set.
            cardRepository.setListener(success -> prepareAndShowCompletion(cardOrder, success));
            cardRepository.createCard(
                    this,
                    new AppSession().userId + "_P",
                    new AppSession().userId,
                    companyCode,
                    language,
                    rotation,
                    "personal",
                    name,
                    companyName,
                    depart,
                    position,
                    mobileFlag,
                    mobileCountry,
                    mobileNumber,
                    phoneCountry,
                    phoneNumber,
                    faxCountry,
                    faxNumber,
                    address,
                    addressDetail,
                    zipCode,
                    state,
                    city,
                    street,
                    etc,
                    postal,
                    logo,
                    template,
                    backgroundColor,
                    font,
                    birthDay,
                    birthType,
                    birthFlag,
                    email,
                    homepage,
                    aboutMe,
                    selfPhoto,
                    certification,
                    hobby,
                    instagram,
                    facebook,
                    twitter,
                    naverblog,
                    "",
                    "compl"
            );
        });
        binding.backButton.setOnClickListener(view -> onBackPressed());
    }
}
