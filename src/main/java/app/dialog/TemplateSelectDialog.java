/*
 * Shows a web page for choosing a card template inside a bottom sheet about nine tenths of the
 * screen tall, and passes the page's choice to a TemplateSelectListener. The page is chosen by the
 * stored language and the template type. It reports back through a JavaScript bridge whose call is
 * posted to the UI thread, where the values are parsed, the listener runs and the sheet closes.
 * onStart sizes the layout and then, once the sheet is laid out, sets the peek height so it opens
 * at full height.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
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

import com.evveren.user.shift.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.base.ShiftApiClient;
import app.databinding.WebProgressBinding2;

import callbacks.TemplateSelectListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class TemplateSelectDialog extends BottomSheetDialogFragment {
    private WebProgressBinding2 binding;
    /**
     * Comes only from the constructor; it inflates the layout and is the value onCreate checks.
     */
    private Context context;
    private TemplateSelectListener listener;
    private String templateType;

    public TemplateSelectDialog() {
    }

    public TemplateSelectDialog(Context context, Activity atv, String templateType) {
        this.context = context;
        this.templateType = templateType;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sheet that the system recreates has lost the context it builds its page with, its
        // template type and the listener, so it closes.
        if (context == null) {
            dismiss();
        }
    }

    /**
     * On finger down, the parents are told not to intercept, so vertical drags scroll the page
     * instead of moving the sheet. Returning false leaves the event to the WebView.
     */
    private static boolean blockParentIntercept(View v, MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    /**
     * The parent cast needs the sheet inside a CoordinatorLayout with a BottomSheetBehavior, as
     * the bottom sheet dialog sets up. Setting the peek height to the measured height lets the
     * collapsed state show the whole sheet. Color 0 makes the container behind layoutRoot
     * transparent.
     */
    private void adjustSheetHeight(View v) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) v.getParent()).getLayoutParams();
        BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) params.getBehavior();
        behavior.setPeekHeight(v.getMeasuredHeight());
        ((View) binding.layoutRoot.getParent()).setBackgroundColor(0);
    }

    public void setListener(TemplateSelectListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bsdialog_template_select, null, false);
        binding.tvTitle.setText(requireContext().getString(R.string.select_tem));

        // JavaScript lets the page call the bridge. No cache means the page is fetched anew each
        // time. Zoom 100 keeps the text at the page's own size whatever the system font scale.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setTextZoom(100);

        String language = requireContext().getSharedPreferences("language", Context.MODE_PRIVATE)
                .getString("language", "");
        String templateUrl;
        // Only the exact value "한국어" selects the Korean page; any other value, including the
        // default empty string, selects the English one.
        if (language.equals("한국어")) {
            templateUrl = "https://cards.example/release/api/Template_select.php?Type=Android&templetSelectType=" + templateType;
        } else {
            templateUrl = "https://cards.example/release/api/Template_selectEn.php?Type=Android&templetSelectType=" + templateType;
        }
        binding.webView.reload();
        binding.webView.setOnTouchListener(TemplateSelectDialog::blockParentIntercept);

        binding.webView.loadUrl(templateUrl);
        // The page calls setTempletSelect on the object it sees under this name.
        binding.webView.addJavascriptInterface(new TemplateSelectBridge(), "TempletSelect");
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }
        });

        binding.ivBack.setOnClickListener(v -> dismiss());

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // The root gets nine tenths of the screen height; for example, 1800 px on a 2000 px
            // screen.
            int height = (int) (new ShiftApiClient().getScreenHeight(requireActivity()) * 0.9f);
            binding.layoutRoot.getLayoutParams().height = height;
        }
        View root = getView();
        // Posting waits until the root has been measured, so the peek height uses the size set
        // above.
        root.post(() -> adjustSheetHeight(root));
    }

    public class TemplateSelectBridge {
        /**
         * Created while the view is built on the UI thread, so its posts run there.
         */
        Handler handler = new Handler();

        /**
         * TextColor and Width must be decimal integer strings, because Integer.parseInt throws
         * NumberFormatException otherwise; for example, "120" becomes 120. Height stays a string.
         */
        private void sendSelection(String TemplateName, String Background, String TextColor,
                                   String Width, String Height) {
            listener.onTemplateSelected(TemplateName, Background, Integer.parseInt(TextColor),
                    Integer.parseInt(Width), Height);
            dismiss();
        }

        @JavascriptInterface
        public void setTempletSelect(final String TemplateName, final String Background, final String TextColor,
                                     final String Width, final String Height) {
            // JavaScript calls arrive off the UI thread; hand the selection over to it
            handler.post(() -> sendSelection(TemplateName, Background, TextColor, Width, Height));
        }
    }
}
