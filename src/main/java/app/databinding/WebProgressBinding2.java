/*
 * Holds typed references to a back icon, a ConstraintLayout, a CoordinatorLayout, a progress bar,
 * a title text and a WebView from one layout. All are assigned once from the views a subclass
 * passes to the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebProgressBinding2 extends ViewDataBinding {

    public final android.widget.ImageView ivBack;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView tvTitle;
    public final android.webkit.WebView webView;

    /**
     * The order is positional. The title container and the bottom view are accepted but get no
     * field, and layoutRoot is whatever view the subclass passes second.
     */
    protected WebProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack, androidx.constraintlayout.widget.ConstraintLayout layoutRoot, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot
        , android.widget.ProgressBar progressBar, android.widget.LinearLayout layoutTitle, android.widget.TextView tvTitle
        , android.view.View viewBottom, android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack ;
        this.layoutRoot = layoutRoot ;
        this.coordinatorRoot = coordinatorRoot ;
        this.progressBar = progressBar ;
        this.tvTitle = tvTitle ;
        this.webView = webView ;
    }
}
