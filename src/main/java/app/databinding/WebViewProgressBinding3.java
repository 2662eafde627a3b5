/*
 * Abstract binding base that stores three views passed by a subclass, a progress bar, a WebView
 * and a back icon, as final fields with no aliases or other state.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewProgressBinding3 extends ViewDataBinding {
    public final android.widget.ProgressBar progressBar;
    public final android.webkit.WebView webView;
    public final android.widget.ImageView backIcon;

    protected WebViewProgressBinding3(Object bindingComponent, View root, int localFieldCount
        , android.widget.ProgressBar progressBar
        , android.webkit.WebView webView
        , android.widget.ImageView backIcon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
        this.backIcon = backIcon;
    }

}
