/*
 * Shows a help web page in a WebView, choosing a Korean or English address from the "language"
 * preference, and lets the user close the screen from a header image. The WebViewClient shows the
 * progress bar from page start to page finish. It also sends every link the page navigates to out
 * to an ACTION_VIEW activity, so the WebView itself only ever loads the first page. The
 * WebChromeClient catches requests for new windows, shows the touched link and creates no window.
 * The back handler reads exitRequested, which only the header image sets.
 */
package com.evveren.user.shift.mainactivity.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.base.Logger;
import app.base.SharedToast;

import app.databinding.FunctionExplainBinding;

public class Fragment_5_SHIFT_Function_Explain extends AppCompatActivity {
    private FunctionExplainBinding binding;
    private String url;
    /**
     * Becomes "clear" when the header image is tapped, and is never reset afterwards; while it
     * holds "" back behaves normally.
     */
    private String exitRequested = "";
    private WebSettings webSettings;

    @Override
    public void onBackPressed() {
        // With history present, system back steps one page back, but after the image sets "clear"
        // it finishes the activity instead.
        if (binding.webView.canGoBack()) {
            if (exitRequested.equals("clear")) super.onBackPressed();
            else binding.webView.goBack();
        } else super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_fragment_5_shift_function_explain);
        binding.setFunctionExplainFragment(this);


        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitRequested = "clear";
                onBackPressed();
            }
        });

        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        // Without multiple-window support the page's new-window requests never reach
        // onCreateWindow below.
        binding.webView.getSettings().setSupportMultipleWindows(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.reload();

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                binding.progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(final WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // For a link hit, getExtra holds the link's URL; it can be null when nothing
                // link-like was under the touch.
                WebView.HitTestResult result = view.getHitTestResult();
                String data = result.getExtra();
                Logger.log("data :: " + data);

                Context context = view.getContext();
                new SharedToast(context, data);

                // Returning false tells the WebView that no window was created, so resultMsg is
                // never sent.
                return false;
            }
        });

        SharedPreferences pref = getSharedPreferences("language", Context.MODE_PRIVATE);
        // A missing preference reads as "", which fails the equals check below and picks the
        // English page.
        String language = pref.getString("language", "");
        if (language.equals("한국어")) {
            url = "https://www.service-host.example/function.php";
        } else {
            url = "https://www.service-host.example/function_eng.php";
        }
        binding.webView.loadUrl(url);
    }

}
