/*
 * Displays the second terms document in a WebView with JavaScript enabled, no cache and fixed 100
 * percent text zoom. The progress bar is visible between each page's start and finish callbacks.
 * Because a WebViewClient is set, links open inside this WebView. Back steps through them one at a
 * time, while the image sets exitRequested so the next back finishes the screen regardless of
 * history.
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

import app.databinding.TermsFragmentBinding;

public class Fragment_5_SHIFT_Terms_2 extends AppCompatActivity {
    private TermsFragmentBinding binding;
    private String url;
    /**
     * Changed only by the image listener, to "clear".
     */
    private String exitRequested = "";
    private WebSettings webSettings;

    @Override
    public void onBackPressed() {
        // Example: after two in-page links, system back returns one page; tapping the image
        // instead closes the screen with both pages still in history.
        if (binding.webView.canGoBack()) {
            if (exitRequested.equals("clear")) super.onBackPressed();
            else binding.webView.goBack();
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_shift_terms_2);
        binding.setFragment(this);

        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);


        // Every visit loads from the network, and the text zoom ignores the system font size.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.reload();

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
        url = "https://service-host.example/term/term_2.html";
        binding.webView.loadUrl(url);
        binding.image.setOnClickListener(view->{
            // The flag must be set first, because onBackPressed reads it to choose between goBack
            // and finishing.
            exitRequested = "clear";
            onBackPressed();
        });
    }
}
