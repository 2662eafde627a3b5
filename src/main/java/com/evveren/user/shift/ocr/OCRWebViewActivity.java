/*
 * Shows the card request page in a web view. It passes the "key" extra and the signed-in Firebase
 * uid as query parameters, or loads a bundled error page when no network is active. The page
 * reports its outcome through a JavaScript bridge named OCR. Either outcome ends the app's task
 * stack and exits the process, and success first starts Intro. The "from" extra decides whether
 * back behaves normally or also closes everything.
 */
package com.evveren.user.shift.ocr;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import app.base.ConnectivityHelper;
import app.base.Logger;
import app.databinding.OcrWebViewBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.Intro;
import com.google.firebase.auth.FirebaseAuth;

public class OCRWebViewActivity extends AppCompatActivity {

    private OcrWebViewBinding binding;

    private String ocrKey;

    /**
     * Holds the "from" extra. Only the value "notifi" gives the normal back behaviour.
     */
    private String source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ocrweb_view);
        binding.setOcrActivity(this);
        ocrKey = getIntent().getStringExtra("key");
        source = getIntent().getStringExtra("from");

        Logger.log("key :: " + ocrKey);

        WebSettings std = binding.webView.getSettings();
        // JavaScript must be on for the page to reach the OCR bridge registered below.
        std.setJavaScriptEnabled(true);

        std.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setTextZoom(100);
        binding.webView.addJavascriptInterface( new ResultBridge(), "OCR");
        if(ConnectivityHelper.getActiveNetworkInfo2(this) != null && ConnectivityHelper.getActiveNetworkInfo2(this).isConnected()) {


            binding.webView.loadUrl(  "https://api.example/app/release/api/OCR/cardRequest.php" + "?key=" + ocrKey + "&uid=" +
                    FirebaseAuth.getInstance().getUid());


        } else {
            binding.webView.loadUrl( "file:///android_asset/webview_error.html");
        }
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The progress bar is hidden once loading reaches 100, and nothing in this
                // activity shows it again.
                if(newProgress >= 100){
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
            }


            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });

        binding.webView.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Only a failed host lookup swaps in the bundled error page. Other load errors
                // leave the web view as it is.
                if(errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                    binding.webView.loadUrl("file:///android_asset/webview_error.html");
                }
            }

        });

        binding.backImage.setOnClickListener(
                view -> {
                    onBackPressed();
                }
        );

    }

    @Override
    public void onBackPressed() {
        if(source != null && source.equals("notifi")){
            Logger.log("from");
            super.onBackPressed();
        } else {
            Logger.log("from not");
            // Any other source finishes every activity in this task and then ends the process.
            ActivityCompat.finishAffinity(this);
            System.exit(0);
        }
    }

    // Receives the card request result from the page loaded in the web view.
    private class ResultBridge {
        private void finishApp(boolean result){
            Logger.log("result :: " + result );
            if(result) {
                finishAffinity();
                startActivity(new Intent(OCRWebViewActivity.this, Intro.class));
                System.exit(0);

            } else {
                ActivityCompat.finishAffinity(OCRWebViewActivity.this);
                System.exit(0);
            }

        }

        @JavascriptInterface
        public void setResult(boolean result) {
            new Handler().post(() -> finishApp(result));
        }
    }
}
