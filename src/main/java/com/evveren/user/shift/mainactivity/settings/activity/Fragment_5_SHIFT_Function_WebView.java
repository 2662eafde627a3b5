/*
 * Opens the service's main web page in a WebView, choosing the Korean root address or an English
 * index page from the "language" preference. The WebViewClient only toggles the progress bar.
 * Because a client is set, links load inside this WebView and build up history that back walks
 * through one page at a time. Tapping the logo sets exitRequested to "clear", so back closes the
 * screen at once.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.base.LanguageUpdater;

import app.databinding.WebViewBinding8;

public class Fragment_5_SHIFT_Function_WebView extends AppCompatActivity {
    private WebViewBinding8 binding;
    private String url;
    /**
     * Only the logo tap changes this from "" to "clear".
     */
    private String exitRequested = "";
    private WebSettings webSettings;

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            // With "clear" the remaining history is skipped; otherwise back pops one page and
            // finishes only when canGoBack is false.
            if (exitRequested.equals("clear")) super.onBackPressed();
            else binding.webView.goBack();
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_shift_function_webview);
        binding.setWebFragment(this);


        binding.logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitRequested = "clear";
                onBackPressed();
            }
        });
        // JavaScript and DOM storage are switched on before any URL is loaded below.
        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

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

        SharedPreferences pref = getSharedPreferences("language", Context.MODE_PRIVATE);
        // An absent preference gives "", so such users take the English branch.
        String language = pref.getString("language", "");
        if (language.equals("한국어")) {
            url = "https://www.service-host.example";
        } else {
            // Runs only for non-Korean users, before the English page starts loading.
            LanguageUpdater languageUpdater = new LanguageUpdater();
            languageUpdater.applyLanguage(this);
            url = "https://www.service-host.example/index_eng.php";
        }
        binding.webView.loadUrl(url);
    }
}
