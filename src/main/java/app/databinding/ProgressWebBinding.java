/*
 * Holds typed references to a progress bar, a WebView and an icon from one layout. All three are
 * assigned once from the views that a subclass passes to the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressWebBinding extends ViewDataBinding {

    public final android.widget.ProgressBar progressBar;
    public final android.webkit.WebView webView;
    public final android.widget.ImageView ivIcon;

    protected ProgressWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar, android.webkit.WebView webView, android.widget.ImageView ivIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar ;
        this.webView = webView ;
        this.ivIcon = ivIcon ;
    }
}
