/*
 * Shows a QR code for sharing the user's company card and offers to send the card. On creation, a
 * share link is read from preferences or, if none is stored, requested from ShareLinkCreator.
 * Either way, a long cardImageInsert URL carrying the user id, card type, side, language and link
 * path is turned into a bitmap by QrCodeGenerator and kept in qrBitmap for QrSaveDialog. The
 * floating button, or a "B" posted to memberNameLive, loads the card image page in the WebView and
 * opens SendCardDialog with values read from preferences.
 */
package app.card2;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.LanguageUpdater;
import app.base.Logger;
import app.base.PrefHelper;
import app.base.QrCodeGenerator;
import app.base.ShareLinkCreator;

import app.databinding.WebViewFabBinding;

import app.dialog.QrSaveDialog;
import app.dialog.SendCardDialog;

import app.ui.MainViewModel;


public class CompanyCardFragment2 extends Fragment {
    private WebViewFabBinding binding;
    private MainViewModel viewModel;

    private WebSettings webSettings;

    /**
     * The share link: read from preferences, or set by createShareLink when a new link arrives and
     * then saved back under companyDynamicLinkMode.
     */
    private String shareUrl;

    /**
     * Last QR bitmap shown; null until QrCodeGenerator delivers one.
     */
    private Bitmap qrBitmap;

    private ShareLinkCreator shareLoader;
    private QrCodeGenerator linkBuilder;


    private void observeViewModel() {
        viewModel.memberNameLive.observe(getViewLifecycleOwner(), value -> {
            onSendResult(value);
        });
    }

    private void loadCardWebImage() {
        binding.webView.setWebChromeClient(new WebChromeClient());
        // Caching is off and JavaScript is on; initial scale and text zoom are both fixed at 100
        // percent.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setInitialScale(100);
        binding.webView.getSettings().setTextZoom(100);
        AppSession session = new AppSession();
        // The page is requested with the session's user id and type=company.
        String apiUrl = "https://cards.example/app/release/api/imageCreate.php?userUid=" + session.userId + "&type=company";
        binding.webView.loadUrl(apiUrl);
    }

    private void sendCardByEmail() {
        loadCardWebImage();

        String name = PrefHelper.getString(PrefHelper.companyNameKey, "");
        String companyName = PrefHelper.getString(PrefHelper.companyCompanyNameKey, "");
        String code = PrefHelper.getString(PrefHelper.companyCodeKey, "");
        String depart = PrefHelper.getString(PrefHelper.companyDepartKey, "");
        String position = PrefHelper.getString(PrefHelper.companyPositionKey, "");
        String type = "company";

        AppSession ss = new AppSession();
        String uid = ss.userId;
        String lang = PrefHelper.getString(PrefHelper.companyLanguageKey, "");
        String side = "front";
        String imageLink = "";

        // linkNumber is the decimal text of a random double in [0, 1); for example, 0.42 becomes
        // "0.42".
        double dd = Math.random();
        String linkNumber = "" + dd;

        // imageLink is passed empty and side is always "front"; the other values come from the
        // company preferences.
        new SendCardDialog(requireContext(), imageLink, name, companyName, code, depart, position, type, uid, lang, side, linkNumber).show(getChildFragmentManager(), "BSDialogSendCard");

    }


    private void onSendResult(String value) {
        // value must be non-null because equals is called on it; any value other than "B" is
        // ignored.
        if (value.equals("B")) {
            sendCardByEmail();
        }
    }

    private void showQrBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            qrBitmap = bitmap;
            binding.imageView.setImageBitmap(bitmap);

        }
    }

    private void createShareLink(String value1, String url) {
        String value = "";
        // A null link does nothing, so no QR is generated and the fab is not shown from here.
        if (url != null) {
            shareUrl = url;
            value1 = value1 + "?uid=";

            binding.fab.show();

            linkBuilder = new QrCodeGenerator();
            linkBuilder.setListener(output -> showQrBitmap(output));

            CardInfoRepository cardRepository = new CardInfoRepository(requireContext());
            value1 += cardRepository.userId;
            value1 += "&type=company&rotation=front&language=" + PrefHelper.getString(PrefHelper.companyLanguageKey, "");
            value = shareUrl.replace("https://links.example/", "");

            value = value1 + "&link=" + value;
            linkBuilder.showQrCode(requireContext(), value);
            // Saving the link makes the next onCreateView take the cached branch instead of
            // requesting a new one.
            PrefHelper.putString(PrefHelper.companyDynamicLinkMode, shareUrl);
        }

    }


    /**
     * Same as showQrBitmap but also calls show() on the FAB; used for the QR built from a cached
     * link.
     */
    private void showCardImage(Bitmap bitmap) {
        if (bitmap != null) {
            binding.fab.show();
            qrBitmap = bitmap;
            binding.imageView.setImageBitmap(bitmap);
        }
    }

    public static CompanyCardFragment2 newInstance() {

        Bundle args = new Bundle();

        CompanyCardFragment2 fragment = new CompanyCardFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    private void applyLegacyTint() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding.fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));

            FrameLayout.LayoutParams layoutParamsCall = (FrameLayout.LayoutParams) binding.fab.getLayoutParams();
            layoutParamsCall.setMargins(0, 0, 0, 0);
            binding.fab.setLayoutParams(layoutParamsCall);
        }
    }

    private void setupDeliveryText() {
        new LanguageUpdater().applyLanguage(requireContext());
        String content = requireContext().getString(R.string.delivery_introduce);
        binding.titleText.setText(content);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(
                inflater, R.layout.c_fragment_page_one, container, false);

        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        binding.setLifecycleOwner(requireActivity());
        binding.setHandler(viewModel);

        observeViewModel();

        // PrefHelper is initialised before the first preference read in this method.
        PrefHelper.init(requireContext());

        shareLoader = new ShareLinkCreator(requireActivity(), requireContext(), PrefHelper.qrShareMode);

        setupDeliveryText();
        applyLegacyTint();

        shareUrl = PrefHelper.getString(PrefHelper.companyDynamicLinkMode, "");
        // An empty stored link means none has been created yet: ShareLinkCreator is asked for one
        // with the Firebase uid and mode "B", and createShareLink builds the QR when the link
        // arrives.
        if (shareUrl.equals("")) {
            shareLoader.setCallback(shareUrl -> createShareLink("https://cards.example/app/release/api/cardImageInsert.php", shareUrl));
            String uidStr = FirebaseAuth.getInstance().getUid();
            shareLoader.createLink(uidStr,"B");
        } else {
            // Builds the same URL form as createShareLink from the cached link, without writing
            // the link back to preferences.
            linkBuilder = new QrCodeGenerator();
            linkBuilder.setListener(output -> showCardImage(output));

            CardInfoRepository cardRepository = new CardInfoRepository(requireContext());
            String uid;
            String value1 = "https://cards.example/app/release/api/cardImageInsert.php?uid=";
            uid = cardRepository.userId;
            value1 += uid;
            value1 += "&type=company&rotation=front&language=" + PrefHelper.getString(PrefHelper.companyLanguageKey, "");

            String value = shareUrl.replace("https://links.example/", "");
            value = value1 + "&link=" + value;
            linkBuilder.showQrCode(requireContext(), value);
            Logger.log("longUrl :: " + value);
        }


        binding.imageView.setOnClickListener(v -> {

            // Hands the current QR bitmap to the save dialog with the card type "company".
            new QrSaveDialog(requireContext(), requireActivity(), qrBitmap, "company").show(getChildFragmentManager(), "BSDialogQRSave");

        });

        binding.fab.setOnClickListener(v -> {
            // Same path as a "B" arriving on memberNameLive.
            sendCardByEmail();
        });

        return binding.getRoot();
    }

}
