/*
 * Shows the user's additional card as a QR-code image and lets them send or save it. On view
 * creation it reads a link saved in preferences. When no link is saved, it first asks
 * DynamicLinkCreator for one, and once the link arrives it stores it, so later views take the
 * shorter path. Both paths build the same cardImageInsert request and hand it to QrCodeGenerator,
 * whose listener returns the bitmap shown in cardImage and kept for QrSaveDialog. Sending starts
 * from the send button, or when the shared MainViewModel's memberNameLive emits "E".
 */
package app.card2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.base.AppSession;
import app.base.CardInfoRepository;
import app.base.DynamicLinkCreator;
import app.base.LanguageUpdater;
import app.base.PrefHelper;
import app.base.QrCodeGenerator;
import app.databinding.FabWebViewBinding;
import app.dialog.QrSaveDialog;
import app.dialog.SendCardDialog;
import app.ui.MainViewModel;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

public class AdditionalCardFragment extends Fragment {
    /**
     * Last bitmap delivered by QrCodeGenerator; it stays null until one arrives and is passed as
     * is to QrSaveDialog when the image is clicked.
     */
    private Bitmap cardBitmap;
    /**
     * Card link, loaded from preferences in onCreateView and replaced by a newly created link in
     * uploadCardImage.
     */
    private String cardImageUrl;
    private FabWebViewBinding binding;
    private DynamicLinkCreator imageHelper;
    private QrCodeGenerator imageUploader;
    private MainViewModel viewModel;

    /**
     * The observer is tied to the view lifecycle, so it stops with the view, while the binding
     * itself uses the activity as lifecycle owner.
     */
    private void ObserverViewModel() {
        this.viewModel.memberNameLive.observe(getViewLifecycleOwner(), s -> {
            onSendResult(s);
        });
    }


    /**
     * Fills the dialog from the additional-card preference keys, each defaulting to an empty
     * string, with the user id taken from AppSession; the final argument is a new random number
     * rendered as text on every call.
     */
    private void showSendDialog() {
        new SendCardDialog(requireContext(), "", PrefHelper.getString(PrefHelper.additionalName, ""), PrefHelper.getString(PrefHelper.additionalCompanyName, ""), PrefHelper.getString(PrefHelper.additionalCompanyCode, ""), PrefHelper.getString(PrefHelper.additionalDepart, ""), PrefHelper.getString(PrefHelper.additionalPosition, ""), "additional", new AppSession().userId,PrefHelper.getString(PrefHelper.additionalLanguage, ""), "front", "" + Math.random()).show(getChildFragmentManager(), "BSDialogSendCard");
    }

    /**
     * Runs right before showSendDialog when the send button is clicked; the page request carries
     * the AppSession user id and type additional.
     */
    private void loadWebView() {
        this.binding.webView.setWebChromeClient(new WebChromeClient());
        this.binding.webView.getSettings().setCacheMode(2);
        this.binding.webView.getSettings().setJavaScriptEnabled(true);
        this.binding.webView.getSettings().setTextZoom(100);
        this.binding.webView.loadUrl("https://cards.example/app/release/api/imageCreate.php?userUid=" + new AppSession().userId + "&type=additional");
    }

    /**
     * Only the exact value "E" opens the send dialog; any other emitted value is ignored.
     */
    private void onSendResult(String s) {
        if (s.equals("E")) {
            showSendDialog();
        }
    }

    private void showCardBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            this.cardBitmap = bitmap;
            binding.cardImage.setImageBitmap(bitmap);
        }
    }

    /**
     * Callback path for a freshly created link. A null link does nothing, so cardImageUrl keeps
     * the empty value read from preferences. The send button is shown here before any image
     * arrives, unlike onCardImageLoaded.
     */
    private void uploadCardImage(String endpointUrl, String imageUrl) {
        if (imageUrl != null) {
            this.cardImageUrl = imageUrl;
            binding.sendButton.show();
            imageUploader = new QrCodeGenerator();
            this.imageUploader.setListener(bitmap -> {
                showCardBitmap(bitmap);
            });
            QrCodeGenerator qrCodeGenerator = this.imageUploader;
            Context context = requireContext();
            // Query example: user id u1, language ko and a link whose text after the prefix is abc
            // give ?uid=u1&type=additional&rotation=front&language=ko&link=abc appended to
            // endpointUrl.
            StringBuilder sb = new StringBuilder();
            sb.append(endpointUrl);
            sb.append("?uid=");
            sb.append(new CardInfoRepository(requireContext()).userId);
            sb.append("&type=additional&rotation=front&language=");
            sb.append(PrefHelper.getString(PrefHelper.additionalLanguage, ""));
            sb.append("&link=");
            // Only the part after the fixed link-host prefix is sent; a link without that prefix
            // is sent unchanged.
            sb.append(cardImageUrl.replace("https://links.example/", ""));
            qrCodeGenerator.showQrCode(context, sb.toString());
            // Saving the link makes the next onCreateView take the stored-link branch and skip
            // link creation.
            PrefHelper.putString(PrefHelper.additionalDynamicLinkMode, this.cardImageUrl);
        }
    }

    /**
     * Listener for the stored-link path: the send button appears only once a non-null bitmap has
     * arrived.
     */
    private void onCardImageLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            binding.sendButton.show();
            this.cardBitmap = bitmap;
            binding.cardImage.setImageBitmap(bitmap);
        }
    }

    public static AdditionalCardFragment newInstance() {
        Bundle args = new Bundle();

        AdditionalCardFragment fragment = new AdditionalCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs only below API 21; the cast requires the send button to carry FrameLayout layout
     * parameters.
     */
    private void applyBackgroundTint() {
        if (Build.VERSION.SDK_INT < 21) {
            this.binding.sendButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#ABD0C8")));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.binding.sendButton.getLayoutParams();
            params.setMargins(0, 0, 0, 0);
            this.binding.sendButton.setLayoutParams(params);
        }
    }

    /**
     * The language update runs first so the string lookup that follows uses whatever configuration
     * it applied.
     */
    private void setDeliveryText() {
        new LanguageUpdater().applyLanguage(requireContext());
        this.binding.deliveryText.setText(requireContext().getString(R.string.delivery_introduce));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.a_fragment_page_one, container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        binding.setLifecycleOwner(requireActivity());
        binding.setViewModel(viewModel);
        ObserverViewModel();

        // Preferences are initialised here, before the first PrefHelper read below.
        PrefHelper.init(requireContext());
        imageHelper = new DynamicLinkCreator(requireActivity(), requireContext());

        setDeliveryText();
        applyBackgroundTint();
        this.cardImageUrl = PrefHelper.getString(PrefHelper.additionalDynamicLinkMode, "");
        if (this.cardImageUrl.equals("")) {
            this.imageHelper.setCallback(s -> {
                uploadCardImage("https://cards.example/app/release/api/cardImageInsert.php", s);
            });
            // The link is requested for the Firebase user id with "E", and its result reaches
            // uploadCardImage only through the callback set just above, so the callback has to be
            // set before this call.
            this.imageHelper.createLink(FirebaseAuth.getInstance().getUid(), "E");
        } else {
            // Builds the same request as uploadCardImage, but from the saved link and without
            // storing it again.
            this.imageUploader = new QrCodeGenerator();
            this.imageUploader.setListener(bitmap -> {
                onCardImageLoaded(bitmap);
            });
            QrCodeGenerator qrCodeGenerator = this.imageUploader;
            Context context = requireContext();
            StringBuilder sb = new StringBuilder();
            sb.append("https://cards.example/app/release/api/cardImageInsert.php?uid=");
            sb.append(new CardInfoRepository(requireContext()).userId);
            sb.append("&type=additional&rotation=front&language=");
            sb.append(PrefHelper.getString(PrefHelper.additionalLanguage, ""));
            sb.append("&link=");
            sb.append(this.cardImageUrl.replace("https://links.example/", ""));
            qrCodeGenerator.showQrCode(context, sb.toString());
        }
        // Opens the save dialog with whatever bitmap has arrived so far, or null if none has.
        binding.cardImage.setOnClickListener(view -> {
            new QrSaveDialog(requireContext(), requireActivity(), cardBitmap, "additional").show(getChildFragmentManager(), "BSDialogQRSave");
        });
        binding.sendButton.setOnClickListener(view -> {
            loadWebView();
            showSendDialog();
        });
        return binding.getRoot();
    }
}
