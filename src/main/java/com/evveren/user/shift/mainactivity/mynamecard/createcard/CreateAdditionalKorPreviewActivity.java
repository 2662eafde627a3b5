/*
 * Builds and previews an additional card from the values passed in the intent, then creates it on
 * the server when the title is tapped. On start, every card field is copied from the intent, and
 * after 500 ms the second web view loads a server-side preview page for this user, language and
 * rotation. Tapping the title shows a blocking progress dialog, uploads two images and calls
 * CardRepository.createCard. The repository's status comes back through prepareAndSend, which
 * stops on failure. On success it requests a short dynamic link, loads the image-create page into
 * the first web view, and 1900 ms later replaces the progress dialog with SendCardCompleteDialog.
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
import app.databinding.KorPreviewBinding;
import app.dialog.SendCardCompleteDialog;
import app.preview.CardPagerAdapter;
import app.preview.CardRepository;
import app.preview.ContextHolder2;
import app.preview.ImageUploader;

import com.google.android.gms.tasks.Task;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public class CreateAdditionalKorPreviewActivity extends AppCompatActivity {

    private KorPreviewBinding binding;
    private ProgressDialog progressDialog;

    /**
     * The visitor values are passed unchanged to the send dialog, and the two none-logo strings
     * are handed to ImageUploader. Any extra missing from the intent leaves its field null.
     */
    private String visitorSeq, visitorCode, visitorNow, noneLogo, introduceNoneLogo;

    private String pageUrl;
    private WebSettings webSettings;

    /**
     * Filled only by readIntentExtras and passed in this order to createCard, so each field must
     * be set before the title is tapped.
     */
    String companyCode, language, rotation, type, name, companyName, depart, position, mobileFlag, mobileCountry, mobileNumber, phoneCountry, phoneNumber, faxCountry, faxNumber, address, addressDetail, zipCode, state, city, street, etc, postal, logo, template, backgroundColor, font, birthDay, birthType, birthFlag, email, homepage, aboutMe, selfPhoto, certification, hobby, instagram, facebook, twitter, naverblog;

    public CreateAdditionalKorPreviewActivity() {
        new ShiftDialogs();
    }

    /**
     * Runs only after a successful create, because the server page uses the user id, language and
     * rotation that createCard has just stored. LOAD_NO_CACHE makes every call fetch from the
     * network.
     */
    private void loadCardImage() {
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setTextZoom(100);
        // For user id u1, language L and rotation R this gives
        // ...imageCreate.php?userUid=u1&type=additional&language=L&rotation=R, and a null field is
        // concatenated as the text "null".
        String url = "https://cardapp.example/cards/release/api/imageCreate.php?userUid="+new AppSession().userId+"&type=additional&language=" + language + "&rotation=" + rotation;

        binding.webView.loadUrl(url);
    }

    /**
     * Keys are mostly camelCase, but mobile_flag and birth_flag use underscores, so any key
     * changed here must match the sender exactly.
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
     * Called from the CardRepository listener. When success is false only the progress dialog is
     * closed and the user stays on this screen to retry. On success the link request and the image
     * load are only started, and the completion step is scheduled 1900 ms later without waiting
     * for either to finish.
     */
    private void prepareAndSend(String visitType, boolean success) {
        if (!success) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }
        createDynamicLink();
        loadCardImage();

        new Handler().postDelayed(() -> onCreationSuccessCompleted(visitType), 1900L);
    }

    /**
     * Runs on the main thread from the delayed post, so the activity may already be gone by then.
     */
    private void onCreationSuccessCompleted(String visitType){
        // A screen destroyed within the delay (turned, or closed by the system) has lost its windows.
        if (isDestroyed()) {
            return;
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        // The email passed to the dialog is always empty here.
        String inputEmail = "";

        // A fresh AppSession supplies the user id, and String.valueOf(Math.random()) adds a value
        // such as "0.4821" that differs on every send. The visitor fields may be null if their
        // extras were absent.
        SendCardCompleteDialog sendDialog = new SendCardCompleteDialog(
                this,
                inputEmail,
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
                visitType
        );
        // commitAllowingStateLoss lets the dialog be added even if the activity saved its state
        // during the 1900 ms wait, where a plain commit would throw IllegalStateException.
        getSupportFragmentManager().beginTransaction().add(sendDialog, "BSDialogCompleteSendCard").commitAllowingStateLoss();
    }

    /**
     * The deep link carries the signed-in Firebase uid plus "_E", the same suffix used for the
     * card id in createCard. With no signed-in user, getUid returns null and the link reads
     * Uid=null_E.
     */
    public void createDynamicLink(){
        String selfpath="https://links.cardapp.example/cards?Uid="+ FirebaseAuth.getInstance().getUid()+"_E"+"&Division=E";
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse(selfpath))
                .setDomainUriPrefix("https://links.cardapp.example")
                // Open links with this app on Android
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder(getPackageName()).build())
                // iOS app that opens the links
                .setIosParameters(new DynamicLink.IosParameters.Builder("com.example.cardapp").build())
                .buildShortDynamicLink()
                .addOnCompleteListener(CreateAdditionalKorPreviewActivity.this, this::onDynamicLinkResult);
    }

    private void onDynamicLinkResult(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            task.getResult().getShortLink().toString();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_additional_kor_preview);
        binding.setActivity(this);
        // Must run before the title click handler reads the three card-exists flags through
        // PrefHelper.
        PrefHelper.init(this);

        new ContextHolder2(this);

        CardPagerAdapter adapter = new CardPagerAdapter(getSupportFragmentManager(), this);
        binding.viewPager.setAdapter(adapter);
        // Opens the pager on its second page (index 1) rather than the first.
        binding.viewPager.setCurrentItem(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));

        visitorSeq = getIntent().getStringExtra("getVisitor_seq");
        visitorCode = getIntent().getStringExtra("getVisitor_code");
        visitorNow = getIntent().getStringExtra("getVisitor_now");
        noneLogo = getIntent().getStringExtra("none_logo");
        introduceNoneLogo = getIntent().getStringExtra("introduce_none_logo");

        // Must run before the file name is built, because that name uses language and rotation.
        readIntentExtras(getIntent());

        // For user u1, language L and rotation R this gives "u1_L_R_prev.html?0.73...". The random
        // query string makes each visit request a distinct URL.
        String fileName = new AppSession().userId + "_" + language + "_" + rotation + "_prev.html" + "?" + Math.random();
        pageUrl = "https://cardapp.example/cards/release/files/additional/HTMLdata/" + fileName;


        // The second web view is configured and loaded 500 ms after onCreate, whereas its
        // WebViewClient below is attached at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //웹뷰
                webSettings = binding.secondWebView.getSettings();
                webSettings.setJavaScriptEnabled(true);
                binding.secondWebView.setWebChromeClient(new WebChromeClient());
                binding.secondWebView.reload();

                binding.secondWebView.getSettings().setTextZoom(100);

                binding.secondWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                // Overview mode, wide viewport and an initial scale of 100 lay the page out at its
                // own width and show it at 100 percent.
                binding.secondWebView.getSettings().setLoadWithOverviewMode(true);
                binding.secondWebView.getSettings().setUseWideViewPort(true);

                binding.secondWebView.setInitialScale(100);

                // A null network info means no active network, and in that case the bundled error
                // page is shown instead of the preview.
                if (NetworkStateHelper.getActiveNetworkInfo3(CreateAdditionalKorPreviewActivity.this) != null && NetworkStateHelper.getActiveNetworkInfo3(CreateAdditionalKorPreviewActivity.this).isConnected()) {
                    binding.secondWebView.loadUrl(pageUrl);
                } else {
                    binding.secondWebView.loadUrl("file:///android_asset/webview_error.html");
                }

                // This replaces the plain WebChromeClient set a few lines above. The progress bar
                // is made visible on every progress report and hidden once progress reaches 100.
                binding.secondWebView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int progress) {
                        super.onProgressChanged(view, progress);

                        binding.progressBar.setVisibility(View.VISIBLE);

                        if (progress >= 100) {
                            binding.progressBar.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            }
        }, 500L);

        //웹뷰
        binding.secondWebView.setWebViewClient(new WebViewClient() {
            // Error code -2 is WebViewClient.ERROR_HOST_LOOKUP, which swaps in the bundled error
            // page. Other errors leave the web view's default handling.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                if (errorCode == -2) {
                    binding.secondWebView.loadUrl("file:///android_asset/webview_error.html");
                }
            }
        });

        // For example, if any one of the personal, company or additional flags is true, the send
        // dialog receives "NotFirst".
        binding.titleText.setOnClickListener(v -> {
            // "First" only while none of the three card flags is set
            String visitType = !PrefHelper.getBoolean(PrefHelper.personalExistsKey, false) && !PrefHelper.getBoolean(PrefHelper.companyExistsKey, false)  && !PrefHelper.getBoolean(PrefHelper.additionalExistsKey, false)  ?  "First" : "NotFirst";

            progressDialog = ProgressDialog.show(
                    this,
                    getString(R.string.Generating_business_card),
                    getString(R.string.Please_wait),
                    true, true);
            // This overrides the cancelable true passed to show, so back cannot close the dialog
            // while the create is running. Only prepareAndSend or onCreationSuccessCompleted
            // dismisses it.
            progressDialog.setCancelable(false);

            // The first upload sends the logo image under "logo" and the second sends the
            // self-photo image under "selfPhoto". Neither result is checked before createCard
            // runs.
            new ImageUploader().uploadImageData(this, "compl", noneLogo, new AppSession().userId, "additional", language, rotation, "logo");
            new ImageUploader().uploadImageData(this, "compl", introduceNoneLogo, new AppSession().userId, "additional", language, rotation, "selfPhoto");

            CardRepository cardRepo = new CardRepository();
            // The listener is attached before createCard so that its status is routed to
            // prepareAndSend together with the visit type computed at click time.
            cardRepo.setListener(status -> prepareAndSend(visitType, status));
            // The card id is the user id plus "_E", with type "additional" and the fixed final
            // values "" and "compl".
            cardRepo.createCard(this,new AppSession().userId+"_E",
                    new AppSession().userId,
                    companyCode,
                    language,
                    rotation,
                    "additional",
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

        // Previous layout
        binding.footerLayout.setOnClickListener(v -> {
            // Goes through the activity's normal back handling.
            onBackPressed();
        });
    }
}
