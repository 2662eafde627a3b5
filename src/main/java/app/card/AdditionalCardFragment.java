/*
 * Shows the signed-in user's additional card as a remote HTML page inside a WebView. The page is
 * picked by the Firebase uid plus the language and rotation arguments that newInstance stores in
 * the fragment's bundle. onCreateView reads those arguments and builds a RotatedImageDialog for
 * the same page. It then configures the WebView, loads either the remote page or a bundled error
 * page depending on connectivity, and attaches callbacks. A touch listener keeps the down and up
 * coordinates of each gesture to tell a tap, which opens the dialog, from a drag, and lets the
 * parent take scrolling at certain scroll offsets.
 */
package app.card;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evveren.user.shift.R;
import com.google.firebase.auth.FirebaseAuth;

import app.base.AppSession;
import app.base.Logger;
import app.base.NetworkStateHelper;
import app.base.RotatedImageDialog;
import app.base.ShiftApiClient;
import app.databinding.WebProgressBinding;

public class AdditionalCardFragment extends Fragment {
    private WebProgressBinding binding;
    /**
     * These bundle keys are shared by newInstance, which writes them, and onCreateView, which
     * reads them; renaming one side alone leaves the matching field null.
     */
    private static String LANGUAGE_KEY = "language";
    private static String ROTATION_KEY = "rotation";
    private String rotation, language;
    WebSettings settings;
    /**
     * Finger positions of the current gesture: ACTION_DOWN sets the down pair and ACTION_UP
     * compares it with the up pair to detect a tap.
     */
    float downX,upX,downY,upY;
    /**
     * Built once per view creation and shown on each qualifying tap; it receives the same URL that
     * the WebView loads.
     */
    private RotatedImageDialog webPage;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.card_my_additional, container, false);
        // Without arguments, language and rotation stay null, and string concatenation then writes
        // the word "null" into both URLs.
        if (getArguments() != null) {
            language = getArguments().getString(LANGUAGE_KEY);
            rotation = getArguments().getString(ROTATION_KEY);
        }

        ShiftApiClient shiftApiClient = new ShiftApiClient();
        int width = shiftApiClient.getScreenWidth(requireActivity());
        int height = shiftApiClient.getScreenHeight(requireActivity());

        // The path ends in uid_language_rotation_compl.html; for example uid "u1", language "ko"
        // and rotation "0" give ".../additional/HTMLdata/u1_ko_0_compl.html".
        webPage = new RotatedImageDialog(requireContext(), requireActivity(), "https://cardhost.example/service/release/files/additional/HTMLdata/" + FirebaseAuth.getInstance().getUid() + "_" + language + "_" + rotation + "_compl.html", width, height, (new AppSession()).userId, "additional", language, rotation);

        settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setInitialScale(100);
        binding.webView.setWebChromeClient(new WebChromeClient());
        // LOAD_NO_CACHE sends every load to the network, so server-side changes show on the next
        // view creation; setTextZoom(100) keeps the system font size from rescaling the page.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setTextZoom(100);


        // The offline branch loads the bundled asset instead, and the touch listener repeats this
        // same connectivity check before opening the dialog.
        if (NetworkStateHelper.getActiveNetworkInfo3(requireContext()) != null && NetworkStateHelper.getActiveNetworkInfo3(requireContext()).isConnected()) {
            binding.webView.loadUrl("https://cardhost.example/service/release/files/additional/HTMLdata/" + FirebaseAuth.getInstance().getUid() + "_" + language + "_" + rotation + "_compl.html");
        } else {
            binding.webView.loadUrl("file:///android_asset/webview_error.html");
        }

        // This client replaces the plain WebChromeClient set above, since a WebView holds only one
        // at a time.
        binding.webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress updates arrive many times during a load, so the bar is shown on each
                // one and hidden once the value reaches 100.
                binding.progressBar.setVisibility(View.VISIBLE);
                if (newProgress >= 100){
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A server 404 page is recognised by its title alone; GONE removes the WebView
                // from the layout and the placeholder image takes its place.
                if (title.contains("404 Not Found")){
                    binding.webView.setVisibility(View.GONE);
                    binding.imageView.setVisibility(View.VISIBLE);
                }
            }

        });

        binding.webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                Logger.log("page Finished");
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);

                // Only a failed host lookup is handled here; other error codes leave the WebView
                // showing whatever it has.
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP){
                    Logger.log("7");
                    binding.webView.loadUrl("file:///android_asset/webview_error.html");
                    // Replaces the gesture listener set below with one that consumes every touch,
                    // so after this error the page no longer scrolls and taps no longer open the
                    // dialog.
                    binding.webView.setOnTouchListener((v, event) -> true);
                }
            }
        });

        // Hands scrolling back to the parent near the top of the page; a short tap opens the dialog
        binding.webView.setOnTouchListener((v, event) -> {
            // Every down event claims the gesture from the parent. When scroll divided by scale
            // lies between 131 and 135, the page moves up 10 px; at scroll 0 it moves down 10 px.
            // For example, at scale 1.0 and scrollY 133 it moves to 123, outside the band that
            // ACTION_MOVE checks.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (binding.webView.getScrollY() / binding.webView.getScale() >= 131 && binding.webView.getScrollY() / binding.webView.getScale() <= 135){
                    binding.webView.scrollTo(binding.webView.getScrollX(), binding.webView.getScrollY() - 10);
                } else if (binding.webView.getScrollY() == 0){
                    binding.webView.scrollTo(binding.webView.getScrollX(), binding.webView.getScrollY() + 10);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                upX = event.getX();
                upY = event.getY();

                float deltaX = Math.abs(downX - upX);
                float deltaY = Math.abs(downY - upY);
                // A tap is a release within 10 px of the press on both axes; a 4 px by 12 px
                // movement counts as a drag and opens nothing.
                if (deltaX <= 10 && deltaY <= 10){
                    if (NetworkStateHelper.getActiveNetworkInfo3(requireContext()) != null && NetworkStateHelper.getActiveNetworkInfo3(requireContext()).isConnected()) {
                        webPage.show();
                    }
                }
                // Each gesture ends by letting the parent intercept again, so the next gesture
                // starts from the same state.
                v.getParent().requestDisallowInterceptTouchEvent(false);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                double gap = binding.webView.getScrollY() / binding.webView.getScale();
                Logger.log("gap :: " + gap);
                // At scaled offsets 130 to 135, or at the very top, the parent may take over the
                // drag; everywhere else the WebView keeps it.
                if ((gap >= 130 && gap <= 135) || binding.webView.getScrollY() == 0){
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            // Returning false still passes every event to the WebView, so its own scrolling and
            // link handling keep working alongside this listener.
            return false;
        });


        return binding.getRoot();
    }

    /**
     * The id argument is stored under the rotation key, so it becomes the rotation part of the
     * page URL.
     */
    public static AdditionalCardFragment newInstance(String id, String language) {
        Bundle args = new Bundle();
        AdditionalCardFragment fragment = new AdditionalCardFragment();
        args.putString(ROTATION_KEY, id);
        args.putString(LANGUAGE_KEY, language);
        fragment.setArguments(args);
        return fragment;
    }
}
