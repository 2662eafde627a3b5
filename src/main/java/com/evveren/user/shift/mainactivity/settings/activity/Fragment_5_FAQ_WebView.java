/*
 * Shows a remote FAQ page in a JavaScript-enabled WebView with caching off and text zoom fixed at
 * 100 percent, showing a loading bar from page start to page finish. Back handling is split
 * between the system back key and the on-screen back button through the pendingAction flag.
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

import app.databinding.FaqWebViewBaseBinding;

import com.evveren.user.shift.R;

public class Fragment_5_FAQ_WebView extends AppCompatActivity {

    private FaqWebViewBaseBinding binding;
    private String url;
    private WebSettings webSettings;

    /**
     * Empty until the on-screen back button sets it to "clear"; nothing resets it to empty
     * afterwards.
     */
    private String pendingAction = "";



    @Override
    public void onBackPressed() {

        // System back with history, for example after following one link, goes back one page. With
        // "clear" set, or with no history, the activity closes.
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
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_faq_webview);
        binding.setFragment(this);
        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes each load fetch the page from the network instead of the cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.reload();
        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Runs on every page start, including links followed inside the view, and is
                // paired with the hide in onPageFinished.
                binding.loadingBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.loadingBar.setVisibility(View.INVISIBLE);
            }
        };
        binding.webView.setWebViewClient(client);

        url = "https://app.example/borderFaq.html";
        binding.webView.loadUrl(url);

        binding.backButton.setOnClickListener((View v) -> {
            // The flag is set first so the following onBackPressed skips WebView history and
            // closes the screen.
            pendingAction = "clear";
            onBackPressed();
        });

    }


}
