/*
 * Exposes the views of a web page screen: a WebView, a progress bar and two icons.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding4 extends ViewDataBinding {
    // views
    public final ImageView backIv;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final ImageView refreshIv;

    /**
     * backIv is taken from the parameter named backBtn, and refreshIv from the one named
     * forwardBtn.
     */
    protected WebPageBinding4(Object bindingComponent, View root, int localFieldCount
            , ImageView backBtn
            , ProgressBar progressBar
            , WebView webView
            , ImageView forwardBtn) {
        super(bindingComponent, root, localFieldCount);
        this.backIv = backBtn;
        this.progressBar = progressBar;
        this.webView = webView;
        this.refreshIv = forwardBtn;
    }
}
