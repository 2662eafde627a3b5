/*
 * Shows a company notice web page in a WebView, passing the company code from the "C_code" extra
 * as a query parameter, with a progress bar shown while each page loads and hidden when it
 * finishes.
 */
package com.evveren.user.shift.mainactivity.companyfamily;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.WebViewBinding;

import com.evveren.user.shift.R;

public class CompanyServiceNotiActivity extends AppCompatActivity {

    WebViewBinding binding;

    // 웹뷰
    WebSettings webSettings;
    String loadUrl;
    String companyCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company_service_noti);
        binding.setLifecycleOwner(this);

        companyCode = getIntent().getStringExtra("C_code");
        // A missing extra becomes an empty string, so the URL is still built, with an empty c_code
        // value.
        if (companyCode == null) {
            companyCode = "";
        }

        // 웹 뷰 속성
        webSettings = binding.webView.getSettings();
        // JavaScript is enabled for the notice page.
        webSettings.setJavaScriptEnabled(true);
        binding.webView.getSettings().setCacheMode(2);
        binding.webView.getSettings().setTextZoom(100); // 글자 크기 배율 100%
        binding.webView.reload();
        // Setting a WebViewClient keeps link navigation inside this WebView; onPageStarted shows
        // the progress bar and onPageFinished hides it.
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

        // The company code is appended as is to the query string.
        loadUrl = "https://workplace.example/app_notice.php?c_code=" + companyCode;
        binding.webView.loadUrl(loadUrl);
        // The image view acts as the back button.
        binding.imageView.setOnClickListener(v -> onBackPressed());
    }

}
