/*
 * Points a WebView at a server page whose query carries a user uid and an image type, with
 * JavaScript on, caching off and text zoom fixed, so each call fetches the page again.
 */
package app.base;

import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebImageLoader {
    public WebImageLoader() { }

    public void loadImageUrl(WebView mWebView, String mUserUid, String mImageType) {

        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Fixing the zoom at 100 keeps the system font-size setting from rescaling the page text.
        mWebView.getSettings().setTextZoom(100);

        // For a uid "u1" and type "personal", the query ends in ?userUid=u1&type=personal.
        mWebView.loadUrl("https://cards.example/app/release/api/imageCreate.php?userUid=" + mUserUid + "&type=" + mImageType);
    }
}
