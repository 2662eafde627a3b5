/*
 * Shows an event page in a WebView, picking a Korean or an English URL from the stored "language"
 * preference. Back steps through the WebView's history unless the top image was tapped, which sets
 * backAction to "clear" so the next back closes the activity. A progress view is visible from the
 * start to the finish of each page load.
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

import app.databinding.EventsWebBinding;

import com.evveren.user.shift.R;

public class Fragment_5_Events extends AppCompatActivity {
    private WebSettings webSettings;
    private EventsWebBinding binding;
    private String url;
    private String backAction = "";

    /**
     * A "clear" backAction, set only by the image tap, skips the WebView history and closes the
     * activity even when pages remain to go back to.
     */
    @Override
    public void onBackPressed() {
        if (binding.contentWebView.canGoBack()) {
            if (backAction.equals("clear")) {
                super.onBackPressed();
            } else
                binding.contentWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(Fragment_5_Events.this, R.layout.fragment_fragment_5_events);
        binding.setLifecycleOwner(Fragment_5_Events.this);

        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backAction = "clear";
                Fragment_5_Events.this.onBackPressed();
            }
        });

        webSettings = binding.contentWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // No cache, so every load fetches the page again; text zoom is fixed at 100 percent.
        binding.contentWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.contentWebView.getSettings().setTextZoom(100);
        binding.contentWebView.reload();

        binding.contentWebView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.loadingProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.loadingProgress.setVisibility(View.INVISIBLE);
            }
        });

        // Preference file and key are both "language"; only the exact value "한국어" selects the
        // Korean page, and any other value, including a missing one read as "", selects the
        // English page.
        String appPreferences = "language";
        SharedPreferences sharedPreferences = getSharedPreferences(appPreferences, Context.MODE_PRIVATE);
        String filterLanguage = sharedPreferences.getString("language", "");

        if (filterLanguage.equals("한국어"))
            url = "https://www.service.example/event.php";
        else
            url = "https://www.service.example/event_eng.php";

        binding.contentWebView.loadUrl(url);
    }
}
