/*
 * Loads the third terms document into a WebView, with JavaScript on, caching off and text zoom
 * fixed at 100 percent. The loading bar appears when a page starts and hides when it finishes.
 * Navigation from links stays inside the WebView and adds to its history. System back walks that
 * history, while the logo image sets exitRequested to "clear" so back closes the activity
 * immediately.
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

import app.databinding.TermsFragmentBinding2;

public class Fragment_5_SHIFT_Terms_3 extends AppCompatActivity {
    private TermsFragmentBinding2 binding;
    private String url;
    /**
     * "" means back follows WebView history; "clear" means leave the screen.
     */
    private String exitRequested = "";
    private WebSettings webSettings;

    @Override
    public void onBackPressed() {
        // Once canGoBack is false, both paths reach the default handler, which finishes the
        // activity.
        if (binding.termsWebView.canGoBack()) {
            if (exitRequested.equals("clear")) super.onBackPressed();
            else binding.termsWebView.goBack();
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_shift_terms_3);
        binding.setFragment(this);

        webSettings = binding.termsWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);


        // No cache is used, so each open fetches the current document; zoom 100 keeps its layout
        // independent of the system font setting.
        binding.termsWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.termsWebView.getSettings().setTextZoom(100);
        binding.termsWebView.reload();
        binding.termsWebView.setWebViewClient(new WebViewClient() {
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
        url = "https://service-host.example/term/term_3.html";
        binding.termsWebView.loadUrl(url);

        binding.logoImage.setOnClickListener(view->{
            // Writing "clear" before onBackPressed makes the shared back handler finish rather
            // than step back a page.
            exitRequested = "clear";
            onBackPressed();
        });
    }

}
