/*
 * Shows a web page of fonts inside a bottom sheet and hands the font the user picks back through
 * an OptionItem listener. The page is loaded with the app language as a query parameter and
 * reaches the app through a JavaScript bridge named FontSelect. Its setFontSelect call is moved to
 * the main thread, turned into an OptionItem and passed to the listener, which must be set
 * beforehand, and the sheet then closes. onStart sizes the sheet to 90 percent of the screen
 * height and, after layout, sets the peek height to the measured content.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import app.base.Logger;
import app.base.ShiftApiClient;
import app.databinding.WebViewProgressBinding;
import app.preview.OptionItem;

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class FontSelectDialog extends BottomSheetDialogFragment {
    private WebViewProgressBinding binding;
    private Context context;
    private String languageCode;
    /**
     * Set through setFontSelectListener; the bridge calls it without a null check.
     */
    OptionItem.OptionListener fontSelectListener;

    public FontSelectDialog() {
    }

    public FontSelectDialog(Context context, Activity activity) {
        super();
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost the context it builds its page with and the
        // listener that takes the font, so it closes.
        if (context == null) {
            dismiss();
        }
    }

    public void setFontSelectListener(OptionItem.OptionListener fontSelectListener) {
        this.fontSelectListener = fontSelectListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with an inflater built from the stored context and with no parent view.
        LayoutInflater inflaterOne = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflaterOne, R.layout.bsdialog_font_wv, null, false);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // No cache and a fixed 100 percent text zoom make each open fetch the page anew and size
        // its text the same whatever the system font scale.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.reload();
        // On a touch down the parent is told not to intercept, so drags scroll the page instead of
        // dragging the sheet; returning false lets the WebView still handle the event.
        binding.webView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return false;
        });

        SharedPreferences sharedPreferences = context.getSharedPreferences("language", 0);
        String shareLang = sharedPreferences.getString("language", "");
        // Maps the saved language name to a code: "한국어" gives ko, "Japan" ja, "China" zh,
        // "Vietnam" vi, and any other saved name en. With nothing saved, languageCode is left
        // unchanged.
        if (!shareLang.equals("")) {
            switch (sharedPreferences.getString("language", "")) {
                case "한국어":
                    languageCode = "ko";
                    break;
                case "Japan":
                    languageCode = "ja";
                    break;
                case "China":
                    languageCode = "zh";
                    break;
                case "Vietnam":
                    languageCode = "vi";
                    break;
                default:
                    languageCode = "en";
                    break;
            }
        }

        String url = "https://app.example/service/test/api/fontSelect.php?Type=android&lang=" + languageCode;
        binding.webView.loadUrl(url);
        // Exposes FontSelectBridge to page scripts under the name FontSelect, so the page can call
        // FontSelect.setFontSelect with three strings.
        binding.webView.addJavascriptInterface(new FontSelectBridge(), "FontSelect");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The progress bar shows from the start of each page load until it finishes.
                binding.progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });

        binding.imageView.setOnClickListener(view -> dismiss());
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            ShiftApiClient sac = new ShiftApiClient();
            // Example: a screen height of 2000 pixels gives 1800, and the int cast drops any
            // fraction.
            int screen = (int) (sac.getScreenHeight(requireActivity()) * 0.9f);
            binding.constraintRoot.getLayoutParams().height = screen;
        }

        View contentView = getView();
        // Posted so the measured height is known when the peek height is set.
        contentView.post(() -> adjustBottomSheet(contentView));
    }

    private void adjustBottomSheet(View contentView) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        BottomSheetBehavior<?> bottomSheetBehavior = (BottomSheetBehavior<?>) params.getBehavior();
        int contentHeight = contentView.getMeasuredHeight();

        // Only the peek height is set here, and the sheet is not forced to the expanded state.
        bottomSheetBehavior.setPeekHeight(contentHeight);

        ((View) binding.constraintRoot.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    public class FontSelectBridge {
        /**
         * Created with the bridge on the main thread during onCreateView, so its posts run there;
         * JavaScript interface calls arrive on a WebView background thread, where UI work must not
         * run.
         */
        Handler handler = new Handler();

        @JavascriptInterface
        public void setFontSelect(String fontTypeKr, String fontTypeVal, String fontName) {
            handler.post(() -> getData(fontTypeKr, fontTypeVal, fontName));
        }

        private void getData(String fontTypeKr, String fontTypeVal, String fontName) {
            Logger.log("getData :: " + fontTypeKr + fontTypeVal + fontName);
            OptionItem model = new OptionItem();
            // The font type value becomes the label and the font name the value, while fontTypeKr
            // is only logged.
            model.label = fontTypeVal;
            model.value = fontName;

            Logger.log("model :: " + new Gson().toJson(model));
            fontSelectListener.onOptionSelected(model);
            // The sheet closes only after the listener has received the choice.
            dismiss();
        }
    }
}
