/*
 * Shows a remote notice page inside a WebView bound through data binding. It falls back to a
 * bundled error page when there is no active connection or when a host lookup fails. onCreate
 * applies the language and configures the WebView with caching off and fixed 100% scale and text
 * zoom. It then picks the page to load and installs a chrome client that toggles the progress bar
 * and a view client that logs and handles errors. The closeAction field is shared between the
 * close icon's click handler and onBackPressed, so the close icon leaves the screen even when the
 * WebView has history.
 */
package com.evveren.user.shift.mainactivity.settings.news;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.evveren.user.shift.R;

import app.base.LanguageUpdater;
import app.base.Logger;
import app.base.NetworkStateHelper;

import app.databinding.ImagePreviewBinding;

import app.news.WebPageActivity;

/**
 * Displays the news board page in a WebView.
 */
public class NewsBoardActivity extends AppCompatActivity {

    /**
     * Set to "clear" only by the close icon, after which back presses skip WebView history and
     * close the activity. Empty by default, so the hardware back button walks back through pages
     * first.
     */
    private String closeAction = "";
    WebSettings webSettings;

    ImagePreviewBinding binding;
    WebPageActivity viewModel;

    @Override
    public void onBackPressed() {
        // Example: after following one link, back returns to the previous page, but with
        // closeAction "clear" it closes the activity instead.
        if (binding.webView.canGoBack()) {
            if (closeAction.equals("clear")) {
                super.onBackPressed();
            } else {
                binding.webView.goBack();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, ahead of any view inflation.
        new LanguageUpdater().applyLanguage(this);

        binding= DataBindingUtil.setContentView(this, R.layout.activity_news_board);
        viewModel=new ViewModelProvider(this).get(WebPageActivity.class);
        binding.setLifecycleOwner(this);
        binding.setModel(viewModel);

        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.setInitialScale(100);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        // This client is replaced below by the one that drives the progress bar, so only the later
        // one is in effect.
        binding.webView.setWebChromeClient(new WebChromeClient());
        // No-cache mode, the disabled app cache and the clearCache call below together make each
        // load fetch the page fresh.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setAppCacheEnabled(false);
        binding.webView.getSettings().setTextZoom(100);

        /*Load webview.**/
        if (NetworkStateHelper.getActiveNetworkInfo3(this) != null && NetworkStateHelper.getActiveNetworkInfo3(this).isConnected()) {
            // The cache is cleared only on the online path; the offline path shows the local asset
            // instead.
            binding.webView.clearCache(true);
            binding.webView.loadUrl("https://app.example/app/release/api/dailyNotice/index.php");
            binding.webView.reload();
        } else {
            binding.webView.loadUrl("file:///android_asset/webview_error.html");
        }


        /** Webview Progress Bar. */
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar is made visible on every progress callback and hidden once progress
                // reaches 100, so a new navigation shows it again.
                binding.progressBar.setVisibility(View.VISIBLE);

                if (newProgress >= 100) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
             }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                title.contains("404 Not Found");
            }
        });

        /**WebView Client against error.**/
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Logger.log("page Finished");
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only host lookup failures swap in the error asset; other error codes get nothing
                // beyond the default handling.
                if (errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    //WebViewClient.ERROR_HOST_LOOKUP == -2, CONNECTION ERROR
                    Logger.log("7");
                    binding.webView.loadUrl("file:///android_asset/webview_error.html");
                }
            }
        });

        // Marking "clear" before calling onBackPressed makes the back handler close the activity
        // instead of navigating WebView history.
        binding.imageView.setOnClickListener(v -> {
            closeAction = "clear";
            onBackPressed();
        });
    }
}
