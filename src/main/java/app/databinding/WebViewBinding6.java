/*
 * Abstract binding base for a web page layout with a back button, a main WebView, a loading bar, a
 * close button and a second overlay WebView. The generated subclass passes the views in order and
 * callers read them through final fields.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding6 extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final WebView overlayWebView;

    /**
     * webView and overlayWebView are both WebViews, and backImage and closeImage are both
     * ImageViews, so swapping either pair would compile but send loads or clicks to the wrong
     * view.
     */
    protected WebViewBinding6(Object _bindingComponent, View _root, int _localFieldCount,
                              ImageView backImage, WebView webView, ConstraintLayout rootLayout,
                              ProgressBar loadingBar, ImageView closeImage, WebView overlayWebView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.webView = webView;
        this.rootLayout = rootLayout;
        this.loadingBar = loadingBar;
        this.closeImage = closeImage;
        this.overlayWebView = overlayWebView;
    }

}
