/*
 * Abstract binding base for a web page layout. The constructor forwards the component, root and
 * field count to ViewDataBinding and stores all five view arguments as public final fields: the
 * root LinearLayout, CoordinatorLayout, WebView, ProgressBar and an ImageView.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final LinearLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final ProgressBar progressBar;
    public final WebView webView;

    protected WebPageBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, 
        CoordinatorLayout coordinatorLayout, WebView webView, ProgressBar progressBar, ImageView imageRender) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.webView = webView;
        this.progressBar = progressBar;
        // The imageRender argument is exposed under the name imageView.
        this.imageView = imageRender;
    }
}
