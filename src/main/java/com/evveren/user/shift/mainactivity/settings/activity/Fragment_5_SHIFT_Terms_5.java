/*
 * Renders the fifth terms document in a WebView, with JavaScript enabled, no caching and text zoom
 * fixed at 100 percent. The loading bar shows from onPageStarted until onPageFinished for every
 * page. Links stay inside the WebView and build history. Back pops that history, and the back
 * image sets exitRequested so the next back closes the activity without unwinding pages.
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

import app.databinding.TermsBinding3;

public class Fragment_5_SHIFT_Terms_5 extends AppCompatActivity {
    private TermsBinding3 binding;
    private String url;
    /**
     * Only the back image moves this from "" to "clear".
     */
    private String exitRequested = "";
    private WebSettings webSettings;

    @Override
    public void onBackPressed() {
        // Both the "clear" case and the empty-history case fall to the default handler, which
        // finishes the screen.
        if (binding.termsWeb.canGoBack()) {
            if (exitRequested.equals("clear")) super.onBackPressed();
            else binding.termsWeb.goBack();
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_shift_terms_5);
        binding.setFragment(this);

        webSettings = binding.termsWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);


        // The cache is bypassed so each open shows the hosted file as it stands, and the zoom
        // keeps its size fixed.
        binding.termsWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.termsWeb.getSettings().setTextZoom(100);
        binding.termsWeb.reload();
        binding.termsWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.loadingBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.loadingBar.setVisibility(View.VISIBLE);
            }
        });
        url = "https://service-host.example/term/term_5.html";
        binding.termsWeb.loadUrl(url);

        binding.backImage.setOnClickListener(view -> {
            // Must precede onBackPressed, which reads the flag to decide whether to finish.
            exitRequested = "clear";
            onBackPressed();
        });
    }

}
