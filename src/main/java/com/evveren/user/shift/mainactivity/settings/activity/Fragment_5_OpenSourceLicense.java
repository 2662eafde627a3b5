/*
 * Displays the open source license page in a WebView with JavaScript on, caching off and text zoom
 * fixed at 100 percent, and a loading bar tied to the page load callbacks. The system back key
 * steps back through pages opened inside the view, while the top icon closes the screen.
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

import app.databinding.OpenSourceLicenseBinding;

import com.evveren.user.shift.R;

public class Fragment_5_OpenSourceLicense extends AppCompatActivity {

    private OpenSourceLicenseBinding binding;
    /**
     * Null until onCreate assigns "" near its end; onBackPressed calls equals on it only when the
     * WebView has history.
     */
    private String pendingAction;

    @Override
    public void onBackPressed() {
        // With history, for example after one link is followed, back returns to the license page
        // unless the icon has set "clear"; without history, the activity closes.
        if (binding.licenseWeb.canGoBack()) {
            if(pendingAction.equals("clear")){
                super.onBackPressed();
            }else{
                binding.licenseWeb.goBack();
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_opensourcelicense);
        binding.setFragment(this);

        binding.licenseWeb.getSettings().setJavaScriptEnabled(true);
        binding.licenseWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.licenseWeb.getSettings().setTextZoom(100);
        binding.licenseWeb.reload();
        WebViewClient client = new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown on every page start inside the view and hidden again in onPageFinished.
                binding.loadingBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // INVISIBLE hides the bar but keeps its space in the layout, unlike GONE.
                binding.loadingBar.setVisibility(View.INVISIBLE);
            }
        };
        binding.licenseWeb.setWebViewClient(client);
        binding.licenseWeb.loadUrl("https://app.example/service/public/android_license.html");

        pendingAction = "";

        binding.iconImage.setOnClickListener((View v) -> {
            // Setting "clear" first makes onBackPressed close the screen even when page history
            // exists.
            pendingAction = "clear";
            onBackPressed();
        });

    }
}
