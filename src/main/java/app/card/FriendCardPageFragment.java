/*
 * Builds a friend's card web page from the fragment arguments and wires its loading, error and
 * touch handling. Subclasses fill the arguments through arguments() in their newInstance and call
 * showCardPage from onCreateView; showCardPage must read those arguments before pageUrl() is
 * built, because both the inline page and the dialog use the friendUid, language and rotation it
 * sets. Connectivity is checked once when the page loads and again on every tap through
 * isConnected.
 */
package app.card;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import app.base.Logger;
import app.base.NetworkStateHelper;
import app.base.RotatedImageDialog;
import app.base.ShiftApiClient;

/**
 * One card page of a friend in the friend's card pager: the card's web page, loaded like the
 * other-user page of OtherCardFragment; a short tap opens it in a RotatedImageDialog. The
 * subclasses fix the card type (the folder in the URL) and the layout.
 */
abstract class FriendCardPageFragment extends Fragment {
    /**
     * Bundle keys shared by arguments() and showCardPage; a key changed in one place must change
     * in the other.
     */
    static final String FRIEND_UID_KEY = "friendUid";
    static final String ROTATION_KEY = "rotation";
    static final String LANGUAGE_KEY = "language";
    static final String POSITION_KEY = "position";

    protected String friendUid, rotation, language;
    /** Index of this page in the friend's card list of the host pager. */
    protected int position;
    /**
     * Position of the last ACTION_DOWN and ACTION_UP, kept in fields so the UP event can be
     * compared with the DOWN that began the gesture.
     */
    private float downX, upX, downY, upY;
    private RotatedImageDialog webPage;

    /**
     * Called by each subclass's newInstance so all three card types store the same four values
     * under the same keys.
     */
    static Bundle arguments(String friendUid, String rotation, String language, int position) {
        Bundle args = new Bundle();
        args.putString(FRIEND_UID_KEY, friendUid);
        args.putString(ROTATION_KEY, rotation);
        args.putString(LANGUAGE_KEY, language);
        args.putInt(POSITION_KEY, position);
        return args;
    }

    /** Folder of the card files: personal, company or additional. */
    abstract String cardType();

    /**
     * Example: type "company", friendUid "u1", language "ko", rotation "front" gives
     * .../company/HTMLdata/u1_ko_front_compl.html. With no arguments the fields stay null and the
     * URL contains the text null.
     */
    private String pageUrl() {
        return "https://cardhost.example/service/release/files/" + cardType() + "/HTMLdata/"
                + friendUid + "_" + language + "_" + rotation + "_compl.html";
    }

    /**
     * Reads the arguments and loads the card page into webView; placeholder is shown in the
     * page's place when the server has no page for the card.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void showCardPage(WebView webView, ProgressBar progressBar, ImageView placeholder) {
        if (getArguments() != null) {
            friendUid = getArguments().getString(FRIEND_UID_KEY);
            rotation = getArguments().getString(ROTATION_KEY);
            language = getArguments().getString(LANGUAGE_KEY);
            position = getArguments().getInt(POSITION_KEY);
        }

        // The dialog is sized to the full screen width and height and gets the same URL, uid,
        // type, language and rotation as the inline page.
        ShiftApiClient shiftApiClient = new ShiftApiClient();
        int width = shiftApiClient.getScreenWidth(requireActivity());
        int height = shiftApiClient.getScreenHeight(requireActivity());
        webPage = new RotatedImageDialog(requireContext(), requireActivity(), pageUrl(), width,
                height, friendUid, cardType(), language, rotation);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        webView.setInitialScale(100);
        // LOAD_NO_CACHE makes every load fetch the page again, so an edited card shows without
        // stale content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setTextZoom(100);

        // Offline, the bundled error page is loaded instead of the card URL.
        if (isConnected()) {
            webView.loadUrl(pageUrl());
        } else {
            webView.loadUrl("file:///android_asset/webview_error.html");
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is shown on every progress callback and hidden only at 100, so a new
                // load makes it visible again.
                progressBar.setVisibility(View.VISIBLE);
                if (newProgress >= 100) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A 404 title hides the web view (GONE) and shows the placeholder; nothing here
                // switches them back.
                if (title.contains("404 Not Found")) {
                    webView.setVisibility(View.GONE);
                    placeholder.setVisibility(View.VISIBLE);
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.log("page Finished");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only a failed host lookup is handled; other error codes leave the page as
                // WebView renders it.
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    webView.loadUrl("file:///android_asset/webview_error.html");
                    // Replaces the gesture listener with one that consumes every touch, so the
                    // error page no longer scrolls and taps no longer open the dialog.
                    webView.setOnTouchListener((v, event) -> true);
                }
            }
        });

        // Same gesture handling as the other card pages: scrolling goes back to the parent near
        // the top of the page, a short tap opens the dialog.
        webView.setOnTouchListener((v, event) -> {
            // DOWN claims the gesture from the parent and nudges the scroll: with scrollY 266 and
            // scale 2.0 the ratio is 133, inside 131..135, so the page moves to 256; at exactly 0
            // it moves down 10 px.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (webView.getScrollY() / webView.getScale() >= 131 && webView.getScrollY() / webView.getScale() <= 135) {
                    webView.scrollTo(webView.getScrollX(), webView.getScrollY() - 10);
                } else if (webView.getScrollY() == 0) {
                    webView.scrollTo(webView.getScrollX(), webView.getScrollY() + 10);
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                upX = event.getX();
                upY = event.getY();
                // A tap means both axes moved at most 10 px and the device is online: down
                // (100,200), up (105,208) opens the dialog; up (100,215) does not.
                if (Math.abs(downX - upX) <= 10 && Math.abs(downY - upY) <= 10 && isConnected()) {
                    webPage.show();
                }
                // After UP the parent may intercept the next gesture again.
                v.getParent().requestDisallowInterceptTouchEvent(false);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // While moving, a ratio of 130..135 or a scroll of exactly 0 lets the parent take
                // over the scroll; any other position keeps the gesture in the web view.
                double gap = webView.getScrollY() / webView.getScale();
                if ((gap >= 130 && gap <= 135) || webView.getScrollY() == 0) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
            // Returning false lets the WebView still receive every event, so its own scrolling and
            // link handling keep working.
            return false;
        });
    }

    /**
     * A null active network counts as offline.
     */
    private boolean isConnected() {
        return NetworkStateHelper.getActiveNetworkInfo3(requireContext()) != null
                && NetworkStateHelper.getActiveNetworkInfo3(requireContext()).isConnected();
    }
}
