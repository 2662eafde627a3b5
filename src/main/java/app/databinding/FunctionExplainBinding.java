/*
 * Holds an image, a progress bar and a WebView of a layout, supplied by a concrete subclass that
 * also receives the fragment through setFunctionExplainFragment.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Function_Explain;

public abstract class FunctionExplainBinding extends ViewDataBinding {

    public final android.widget.ImageView imageView;
    public final android.widget.ProgressBar progressBar;
    public final WebView webView;

    protected FunctionExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.ProgressBar progressBar
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.webView = webView;
    }
    /**
     * Subclasses implement this to accept the fragment; this abstract class keeps no reference to
     * it, so any tie between fragment state and these views lives in the implementation.
     */
    public abstract void setFunctionExplainFragment(Fragment_5_SHIFT_Function_Explain functionExplainFragment);

}
