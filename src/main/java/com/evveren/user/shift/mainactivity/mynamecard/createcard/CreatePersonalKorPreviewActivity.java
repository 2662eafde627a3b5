/*
 * Shows a server-built preview of a personal card from forty fields passed in the intent, and
 * saves the card when the title is tapped. onCreate reads the extras and sets up the tab pager.
 * After 500 ms it loads the HTML preview into the second web view, or a bundled error page when
 * offline. Tapping the title shows a blocking progress dialog, starts two image uploads and passes
 * every card field to CardRepository.createCard. The repository's listener leads to onCardSaved,
 * which on success requests a short share link, loads the image page into the first web view and
 * opens the completion sheet 1900 ms later.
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

import app.databinding.CreatePreviewBinding;

import app.dialog.SendCardCompleteDialog;

import com.google.android.gms.tasks.Task;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import app.preview.CardRepository;
import app.preview.ContextHelper;
import app.preview.ImageUploader;
import app.preview.PreviewTabPagerAdapter;

public class CreatePersonalKorPreviewActivity extends AppCompatActivity {

    /**
     * Card fields filled by readIntentExtras; a missing extra leaves its field null. Most go
     * straight to createCard on the title tap, while type, name, language and rotation also feed
     * the completion sheet, and language and rotation feed both preview URLs.
     */
    String companyCode, language, rotation, type, name, companyName, depart, position, mobileFlag, mobileCountry, mobileNumber,
            phoneCountry, phoneNumber, faxCountry, faxNumber, address, addressDetail, zipCode, state, city, street, etc,postal, logo,
            template, backgroundColor, font, birthType, birthDay, birthFlag, email, homepage, aboutMe, selfPhoto, certification, hobby,
            instagram, facebook, twitter, naverBlog;


    private CreatePreviewBinding binding;
    /**
     * previewUrl is built once in onCreate; the two logo extras go to the image uploads and the
     * three visitor extras go to the completion sheet.
     */
    private String previewUrl, noneLogo, introduceNoneLogo, visitorSeq, visitorCode,visitorNow;
    /**
     * Created on each title tap; closed by onCardSaved on failure or by showCompleteDialog just
     * before the sheet is added.
     */
    private ProgressDialog progressDialog;

    /**
     * Some keys differ from the field names: mobileFlag comes from "mobile_flag", birthFlag from
     * "birth_flag" and naverBlog from "naverblog", so callers must use those spellings.
     */
    private void readIntentExtras(Intent intent) {
        companyCode     = intent.getStringExtra("companyCode");
        language        = intent.getStringExtra("language");
        rotation        = intent.getStringExtra("rotation");
        type            = intent.getStringExtra("type");
        name            = intent.getStringExtra("name");
        companyName     = intent.getStringExtra("companyName");
        depart          = intent.getStringExtra("depart");
        position        = intent.getStringExtra("position");
        mobileFlag      = intent.getStringExtra("mobile_flag");
        mobileCountry   = intent.getStringExtra("mobileCountry");
        mobileNumber    = intent.getStringExtra("mobileNumber");
        phoneCountry    = intent.getStringExtra("phoneCountry");
        phoneNumber     = intent.getStringExtra("phoneNumber");
        faxCountry      = intent.getStringExtra("faxCountry");
        faxNumber       = intent.getStringExtra("faxNumber");
        address         = intent.getStringExtra("address");
        addressDetail   = intent.getStringExtra("addressDetail");
        zipCode         = intent.getStringExtra("zipCode");
        state           = intent.getStringExtra("state");
        city            = intent.getStringExtra("city");
        street          = intent.getStringExtra("street");
        etc             = intent.getStringExtra("etc");
        postal          = intent.getStringExtra("postal");
        logo            = intent.getStringExtra("logo");
        template        = intent.getStringExtra("template");
        backgroundColor = intent.getStringExtra("backgroundColor");
        font            = intent.getStringExtra("font");
        birthType       = intent.getStringExtra("birthType");
        birthDay        = intent.getStringExtra("birthDay");
        birthFlag    = intent.getStringExtra("birth_flag");
        email           = intent.getStringExtra("email");
        homepage        = intent.getStringExtra("homepage");
        aboutMe         = intent.getStringExtra("aboutMe");
        selfPhoto       = intent.getStringExtra("selfPhoto");
        certification   = intent.getStringExtra("certification");
        hobby           = intent.getStringExtra("hobby");
        instagram       = intent.getStringExtra("instagram");
        facebook        = intent.getStringExtra("facebook");
        twitter         = intent.getStringExtra("twitter");
        naverBlog       = intent.getStringExtra("naverblog");
        intent.getStringExtra("make_date");
    }

    /**
     * mode is "First" or "NotFirst", as chosen in the title tap handler; a fresh random number
     * string is passed alongside the user id, language, rotation and visitor values.
     */
    private void showCompleteDialog(String mode) {
        // A screen destroyed within the delay (turned, or closed by the system) has lost its windows.
        if (isDestroyed()) {
            return;
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        SendCardCompleteDialog dialogCompleteSendCard =
                new SendCardCompleteDialog(
                        CreatePersonalKorPreviewActivity.this,
                        "",
                        name,
                        "",
                        "",
                        "",
                        "",
                        type,
                        new AppSession().userId,
                        language,
                        rotation,
                        String.valueOf(Math.random()), visitorSeq, visitorCode,visitorNow, mode
                );

        // commitAllowingStateLoss lets the sheet be added even after the activity has saved its
        // state, where a plain commit would throw IllegalStateException.
        getSupportFragmentManager().beginTransaction().add(
                dialogCompleteSendCard,
                "BSDialogCompleteSendCard"
        ).commitAllowingStateLoss();
    }

    /**
     * The share link, image preview and completion dialog run only when the save worked;
     * otherwise the progress dialog is dismissed.
     */
    private void onCardSaved(String mode, boolean success) {
        if (!success) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            return;
        }
        // Only the fixed 1900 ms delay separates the save from the sheet; neither the share link
        // nor the image page is waited for.
        createShareLink();
        loadImagePreview();
        new Handler().postDelayed(() -> showCompleteDialog(mode), 1900);
    }

    private void onShareLinkResult(Task<ShortDynamicLink> task) {
        if (task.isSuccessful()) {
            ShortDynamicLink shortDynamicLink = task.getResult();
            shortDynamicLink.getShortLink().toString();
        }
    }

    /**
     * The long link carries the signed-in user's uid with a "_P" suffix; with no signed-in user
     * getUid returns null and the link reads "null_P". The listener is registered with this
     * activity, so it is removed if the activity stops before the reply.
     */
    private void createShareLink() {
        String shareLink =
                "https://links.cardapp.example/cardapp?Uid="
                + FirebaseAuth.getInstance().getUid()
                + "_P&Division=P";

        FirebaseDynamicLinks
                .getInstance()
                .createDynamicLink()
                .setLink(Uri.parse(shareLink))
                .setDomainUriPrefix("https://links.cardapp.example")
                .setAndroidParameters(
                    new DynamicLink.AndroidParameters.Builder(getPackageName())
                        .build()
                )
                .setIosParameters(
                    new DynamicLink.IosParameters.Builder("com.example.cardapp")
                        .build()
                )
                .buildShortDynamicLink()
                .addOnCompleteListener(
                        this,
                        task -> onShareLinkResult(task)
                );
    }

    /**
     * Builds the image page URL from the user id, type personal, language and rotation.
     * LOAD_NO_CACHE fetches it from the network every time, and text zoom 100 ignores the system
     * font scale.
     */
    private void loadImagePreview() {
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.loadUrl("https://cardapp.example/cardapp/release/api/imageCreate.php?userUid=" + new AppSession().userId + "&type=personal&language=" + language + "&rotation=" + rotation);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_personal_kor_preview);
        binding.setPreviewActivity(this);

        PrefHelper.init(this);
        new ContextHelper(this);
        // The pager opens on index 1, the second tab; setupWithViewPager links the tabs to the
        // pager and takes their titles from the adapter.
        PreviewTabPagerAdapter pagerAdapter = new PreviewTabPagerAdapter(getSupportFragmentManager(), CreatePersonalKorPreviewActivity.this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(1);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setSelectedTabIndicatorColor(Color.parseColor("#35596E"));


        Intent tempIntent = getIntent();
        noneLogo              = tempIntent.getStringExtra("none_logo");
        introduceNoneLogo     = tempIntent.getStringExtra("introduce_none_logo");
        visitorSeq            =  getIntent().getStringExtra("getVisitor_seq");
        visitorCode           =  getIntent().getStringExtra("getVisitor_code");
        visitorNow            =  getIntent().getStringExtra("getVisitor_now");

        readIntentExtras(getIntent());

        // The random number after "?" makes the URL differ on every launch, so an earlier copy of
        // the file is not reused; the file name joins user id, language and rotation with "_".
        previewUrl = "https://cardapp.example/cardapp/release/files/personal/HTMLdata/" + new AppSession().userId + "_" + language + "_" + rotation + "_prev.html?" + Math.random();

        // This setup and load run 500 ms after onCreate, while the WebViewClient below is set at
        // once, so error handling is already in place when loading starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.secondWebView.setWebChromeClient(new WebChromeClient());
                binding.secondWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                binding.secondWebView.getSettings().setTextZoom(100);
                binding.secondWebView.getSettings().setLoadWithOverviewMode(true);
                binding.secondWebView.getSettings().setUseWideViewPort(true);
                binding.secondWebView.setInitialScale(100);
                binding.secondWebView.getSettings().setJavaScriptEnabled(true);
                // A null network info or a network that is not connected loads the bundled error
                // page in place of the preview.
                if (NetworkStateHelper.getActiveNetworkInfo3(CreatePersonalKorPreviewActivity.this) == null ||
                        !NetworkStateHelper.getActiveNetworkInfo3(CreatePersonalKorPreviewActivity.this).isConnected()) {

                    binding.secondWebView.loadUrl("file:///android_asset/webview_error.html");
                } else {
                    binding.secondWebView.loadUrl(previewUrl);
                }
                // Replaces the client set above: the progress bar is made visible on every
                // progress report and hidden once progress reaches 100.
                binding.secondWebView.setWebChromeClient(new WebChromeClient() {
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
        },500);

        // Any other load error leaves the web view as it is.
        binding.secondWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // -2: host lookup failed
                if (errorCode == -2) {
                    binding.secondWebView.loadUrl("file:///android_asset/webview_error.html");
                }
            }
        });

        binding.backImage.setOnClickListener(v -> onBackPressed());

        binding.titleText.setOnClickListener(v -> {
            // "First" when no personal, company or additional card is stored yet
            String mode = (!PrefHelper.getBoolean(PrefHelper.personalExistsKey,false) &&
                            !PrefHelper.getBoolean(PrefHelper.companyExistsKey,false) &&
                            !PrefHelper.getBoolean(PrefHelper.additionalExistsKey,false))
                        ? "First" : "NotFirst";

            // show is called with cancelable true, but setCancelable(false) follows, so back
            // presses and outside taps cannot close the dialog.
            progressDialog = ProgressDialog.show(
                    this,
                    getString(R.string.Generating_business_card),
                    getString(R.string.Please_wait),
                    true, true
            );
            progressDialog.setCancelable(false);

            // Both uploads use the "compl" stage: the none_logo extra is sent as "logo" and
            // introduce_none_logo as "selfPhoto".
            new ImageUploader().uploadImageData(
                    CreatePersonalKorPreviewActivity.this,
                    "compl", noneLogo, new AppSession().userId, "personal",
                    language, rotation, "logo"
            );
            new ImageUploader().uploadImageData(
                    CreatePersonalKorPreviewActivity.this,
                    "compl", introduceNoneLogo, new AppSession().userId,
                    "personal", language, rotation, "selfPhoto"
            );

            // The listener is set before createCard and captures the mode chosen at tap time. The
            // card id is the user id plus "_P", the same suffix used in the share link.
            CardRepository repo = new CardRepository();
            repo.setListener(success -> onCardSaved(mode, success));
            repo.createCard(
                        CreatePersonalKorPreviewActivity.this,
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
                        naverBlog,
                        "",
                        "compl"
            );

        });

    }
}
