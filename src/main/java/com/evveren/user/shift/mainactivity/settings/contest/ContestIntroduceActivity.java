/*
 * Shows the contest poster web page in a WebView with JavaScript on, the cache bypassed and pinch
 * zoom allowed, plus a progress bar that is visible while the page loads.
 */
package com.evveren.user.shift.mainactivity.settings.contest;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evveren.user.shift.R;

import app.databinding.ContestIntroduceBinding;

public class ContestIntroduceActivity extends AppCompatActivity {
    ContestIntroduceBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_contest_introduce);
        binding.setActivity(this);

        binding.webView.setWebChromeClient(new WebChromeClient());
        // LOAD_NO_CACHE fetches the page from the network on every load instead of using cached
        // copies.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Fixing text zoom at 100 percent keeps the page's text size independent of the system
        // font-size setting.
        binding.webView.getSettings().setTextZoom(100);

        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setSupportZoom(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        binding.webView.getSettings().setDisplayZoomControls(false);

        // This client replaces the plain one set above, so its progress handling is the one in
        // effect.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // The bar is shown on each progress report and hidden only once progress reaches
                // 100, so it reappears if a later navigation starts loading.
                binding.progressBar.setVisibility(View.VISIBLE);
                if (newProgress >= 100) {
                    binding.progressBar.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title.contains("404 Not Found")) {
                }
            }
        });
        binding.webView.loadUrl("https://api-server.example/app/release/api/event/poster/contest_poster.html");

        binding.backButton.setOnClickListener(view -> onBackPressed());
    }
}
