/*
 * Shows the user's personal card as a QR image with a floating send button. When the view is
 * created, it reuses a share link saved in PrefHelper or asks ShareLinkCreator for a new one. It
 * then builds a card-image request URL from the uid, language and link and passes it to
 * QrCodeGenerator. That generator's listener puts the returned bitmap into the icon view and into
 * qrBitmap, which the icon's click hands to the QR save dialog. The send dialog opens from the
 * floating button, or when the activity-shared view model's memberNameLive becomes "P".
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

import app.databinding.FabWebBinding;

import app.dialog.QrSaveDialog;
import app.dialog.SendCardDialog;


import app.ui.MainViewModel;

public class PersonalCardFragment2 extends Fragment {

    private FabWebBinding binding;
    private MainViewModel viewModel;

    private QrCodeGenerator bitmapLoader;
    private ShareLinkCreator dynamicLinkCreator;
    /**
     * Holds the last bitmap delivered by QrCodeGenerator. It stays null until one arrives, and a
     * null result never overwrites it.
     */
    private Bitmap qrBitmap;
    /**
     * Holds the card's share link; once obtained, it is also saved under personalDynamicLinkMode
     * so later views skip link creation.
     */
    private String cardUrl;

    /**
     * Observed with the fragment's view as lifecycle owner, so the observer is removed together
     * with the view.
     */
    private void ObserverViewModel() {
        viewModel.memberNameLive.observe(getViewLifecycleOwner(), this::onLinkCreated);
    }

    private void showSendDialog() {
        // Only the name, language, user id and the fixed "personal" and "front" values are filled
        // in; the last argument is new random-number text on every call.
        SendCardDialog bSheet = new SendCardDialog(
                requireContext(),
                "",
                PrefHelper.getString(PrefHelper.personalNameKey, ""),
                "",
                "",
                "",
                "",
                "personal",
                new AppSession().userId,
                PrefHelper.getString(PrefHelper.personalLanguageKey, ""),
                "front",
                "" + Math.random());

        bSheet.show(this.getChildFragmentManager(), "BSDialogSendCard");
    }

    // 플로팅 버튼 마진 설정
    private void applyButtonTint() {
        // The explicit tint and zero margins are applied only before API 21; newer versions keep
        // the layout's values.
        if (Build.VERSION.SDK_INT < 21) {
            binding.fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));
            FrameLayout.LayoutParams temp = (FrameLayout.LayoutParams) binding.fab.getLayoutParams();
            temp.setMargins(0, 0, 0, 0);
            binding.fab.setLayoutParams(temp);
        }
    }

    // WebView를 설정하고 카드 이미지 생성 페이지를 불러오는 함수
    private void loadWebImage() {
        binding.webView.setWebChromeClient(new WebChromeClient());
        // No cache, so each call fetches the page again. JavaScript is on for the page, and text
        // zoom is pinned at 100 so the system font size does not scale it.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.loadUrl("https://cards.example/service/release/api/imageCreate.php?userUid=" + new AppSession().userId + "&type=personal");
    }

    // 타입이 "P"이면 카드 전송 다이얼로그 표시
    private void onLinkCreated(String type) {
        if (type.equals("P"))
            showSendDialog();
    }

    // 불러온 이미지를 저장하고 이미지뷰에 출력
    private void setQrBitmap(Bitmap result) {
        if (result != null) {
            qrBitmap = result;
            binding.icon.setImageBitmap(result);
        }
    }

    // @param : urlPath -> 카드 이미지를 요청할 주소
    // @param : dynamicLink -> 공유를 위한 링크
    // @desc : 링크를 저장하고 카드 이미지를 불러옴
    private void uploadCard(String urlPath, String dynamicLink) {
        // A null link leaves everything unchanged, with no button, no request and nothing saved,
        // so the next view creation asks for a link again.
        if (dynamicLink != null) {

            cardUrl = dynamicLink;
            binding.fab.show();

            bitmapLoader = new QrCodeGenerator();
            bitmapLoader.setListener(this::setQrBitmap);

            // The fixed short-link prefix is removed from cardUrl, so only the remaining part goes
            // into the link parameter; a link without that prefix is sent whole.
            String prepareUrl = urlPath
                    + "?uid=" + new CardInfoRepository(requireContext()).userId
                    + "&type=personal"
                    + "&rotation=front"
                    + "&language=" + PrefHelper.getString(PrefHelper.personalLanguageKey, "")
                    + "&link=" + cardUrl.replace("https://link.cards.example/", "");

            bitmapLoader.showQrCode(requireContext(), prepareUrl);
            // Saving the link makes onCreateView take its else branch next time and reuse this
            // link instead of creating a new one.
            PrefHelper.putString(PrefHelper.personalDynamicLinkMode, cardUrl);
        }
    }

    // 업로드 사진을 화면에 출력
    private void showUploadedImage(Bitmap result) {
        // Unlike setQrBitmap, this also shows the button, because on the saved-link path
        // uploadCard never runs.
        if (result != null) {
            binding.fab.show();

            qrBitmap = result;
            binding.icon.setImageBitmap(result);
        }
    }

    public static PersonalCardFragment2 newInstance() {
        Bundle args = new Bundle();
        PersonalCardFragment2 fragment = new PersonalCardFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    // 화면 내 텍스트 설정
    private void showIntro() {
        new LanguageUpdater().applyLanguage(requireContext());

        binding.title.setText(requireContext().getString(R.string.delivery_introduce));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_one, container, false);
        // Scoped to the activity, so this fragment shares one MainViewModel instance with the
        // activity and its other fragments.
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        binding.setLifecycleOwner(requireActivity());
        binding.setData(viewModel);

        ObserverViewModel();

        // Initialized before the PrefHelper reads below. The observer registered above only
        // receives values once the view is started, so the dialog it may open reads PrefHelper
        // later still.
        PrefHelper.init(requireContext());

        dynamicLinkCreator = new ShareLinkCreator(
                requireActivity(),
                requireContext(),
                PrefHelper.qrShareMode
        );

        showIntro();
        applyButtonTint();

        // If no link is saved, a new one is requested; otherwise the saved one is reused directly.
        cardUrl = PrefHelper.getString(PrefHelper.personalDynamicLinkMode, "");
        if (cardUrl.equals("")) {
            dynamicLinkCreator.setCallback(dynamicLink -> {
                // The link arrives asynchronously. If the view was destroyed by then, the result
                // is dropped rather than touching a dead layout, and nothing is saved.
                if (getView() != null)
                    uploadCard("https://cards.example/service/release/api/cardImageInsert.php", dynamicLink);
            });
            dynamicLinkCreator.createLink(FirebaseAuth.getInstance().getUid(), "P");
        } else {
            bitmapLoader = new QrCodeGenerator();
            bitmapLoader.setListener(this::showUploadedImage);

            String prepareUrl = "https://cards.example/service/release/api/cardImageInsert.php"
                    + "?uid=" + new CardInfoRepository(requireContext()).userId
                    + "&type=personal"
                    + "&rotation=front"
                    + "&language=" + PrefHelper.getString(PrefHelper.personalLanguageKey, "")
                    + "&link=" + cardUrl.replace("https://link.cards.example/", "");

            bitmapLoader.showQrCode(requireContext(), prepareUrl);

            Logger.log("longUrl :: https://cards.example/service/release/api/cardImageInsert.php"
                    + "?uid=" + new CardInfoRepository(requireContext()).userId
                    + "&type=personal"
                    + "&rotation=front"
                    + "&language=" + PrefHelper.getString(PrefHelper.personalLanguageKey, "")
                    + "&link=" + cardUrl.replace("https://link.cards.example/", ""));
        }

        // qrBitmap is read at click time, so the dialog gets whichever bitmap arrived last, or
        // null if none has.
        binding.icon.setOnClickListener(v -> new QrSaveDialog(requireContext(), requireActivity(), qrBitmap, "personal").show(getChildFragmentManager(), "BSDialogQRSave"));
        // The web page is loaded right before the dialog opens, so the card image page is
        // requested again on every press.
        binding.fab.setOnClickListener(v -> {
            loadWebImage();
            showSendDialog();
        });

        View root = binding.getRoot();
        return root;
    }
}
