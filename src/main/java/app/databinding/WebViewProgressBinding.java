/*
 * Declares a web page screen's image, frame, ConstraintLayout, progress bar and WebView as public
 * fields. The coordinator root, title layout, title text and view3 are taken as arguments but not
 * kept.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewProgressBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final FrameLayout frameLayout;
    public final ConstraintLayout constraintRoot;
    public final ProgressBar progressBar;
    public final WebView webView;
    /**
     * Of the nine view arguments, five are assigned to fields. The parameter names match the field
     * names for each view kept.
     */
    protected WebViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, FrameLayout frameLayout, ConstraintLayout constraintRoot
        , CoordinatorLayout coordinatorRoot, ProgressBar progressBar, LinearLayout webViewTitleLayout
        , TextView titleText, View view3, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.constraintRoot = constraintRoot;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
