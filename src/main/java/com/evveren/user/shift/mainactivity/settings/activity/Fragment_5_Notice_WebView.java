/*
 * Shows a remote notice page in a WebView fitted to the screen width, with JavaScript on, caching
 * off and text zoom fixed, and a loading bar shown from page start to page finish. The system back
 * key walks back through page history, while the on-screen back button sets pendingAction so the
 * screen closes at once.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.NoticeWebViewBinding;

import com.evveren.user.shift.R;

public class Fragment_5_Notice_WebView extends AppCompatActivity {

    private NoticeWebViewBinding binding;
    private String url;
    private WebSettings webSettings;

    /**
     * Set to "clear" only by the on-screen back button and never reset afterwards.
     */
    private String pendingAction = "";


    @Override
    public void onBackPressed() {

        // For example, after two link taps inside the page, system back goes back one page per
        // press until canGoBack is false and then closes; with "clear" set, it closes at once.
        if (binding.webView.canGoBack()) {
            if(pendingAction.equals("clear")){
                super.onBackPressed();
            }else{
                binding.webView.goBack();
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_notice_webview);
        binding.setViewModel(this);
        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Overview mode with a wide viewport lets the page's own viewport width apply, zoomed out
        // to fit the screen width.
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        // Fixes the starting scale at 100 percent.
        binding.webView.setInitialScale(100);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.reload();
        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.loadingBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // INVISIBLE hides the bar but keeps its space in the layout, unlike GONE.
                binding.loadingBar.setVisibility(View.INVISIBLE);
            }
        };
        binding.webView.setWebViewClient(client);

        url = "https://app.example/borderNotice.html";

        binding.webView.loadUrl(url);

        binding.backButton.setOnClickListener((View v) -> {
            // The flag is set before the call so onBackPressed skips page history.
            pendingAction = "clear";
            onBackPressed();
        });

    }


}
