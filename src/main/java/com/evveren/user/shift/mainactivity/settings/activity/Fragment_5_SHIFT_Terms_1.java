/*
 * Shows one fixed terms page in a WebView with JavaScript on, the cache bypassed and text zoom
 * held at 100 percent. The client shows the loading indicator from page start to page finish.
 * Links followed inside the page stay in the WebView. Back retreats through those pages until the
 * image sets exitRequested, after which back closes the screen directly.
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

import com.evveren.user.shift.R;

import app.databinding.TermsWebBinding;

public class Fragment_5_SHIFT_Terms_1 extends AppCompatActivity {
    private TermsWebBinding binding;
    private String url;
    /**
     * Holds "" until the image tap stores "clear".
     */
    private String exitRequested = "";
    private WebSettings webSettings;

    @Override
    public void onBackPressed() {
        if (binding.contentWebView.canGoBack()) {
            if (exitRequested.equals("clear")) super.onBackPressed();
            else binding.contentWebView.goBack();
        } else super.onBackPressed();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_shift_terms_1);
        binding.setFragment(this);

        webSettings = binding.contentWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);


        // LOAD_NO_CACHE fetches the page from the network on every open, and text zoom 100 keeps
        // the system font scale from resizing it.
        binding.contentWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.contentWebView.getSettings().setTextZoom(100);
        binding.contentWebView.reload();

        binding.contentWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.loadingProgress.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.loadingProgress.setVisibility(View.VISIBLE);
            }
        });
        url = "https://service-host.example/term/term_1.html";
        binding.contentWebView.loadUrl(url);

        binding.imageView.setOnClickListener(v -> {
            // Set before calling onBackPressed so that the same handler that steps back through
            // pages finishes the activity here.
            exitRequested = "clear";
            onBackPressed();
        });
    }

}
