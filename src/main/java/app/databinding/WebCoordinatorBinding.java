/*
 * Wraps a screen built from a CoordinatorLayout with a header, back and close icons, a progress
 * bar and two WebViews, and exposes the coordinator as its field; no variables are declared.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class WebCoordinatorBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    protected WebCoordinatorBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, ConstraintLayout webLayout, WebView webView, ConstraintLayout headerLayout, CoordinatorLayout coordinator, ProgressBar progressBar, ImageView closeIcon, WebView secondWebView) {
        super(bindingComponent, root, localFieldCount);
        // coordinator is the fifth view argument, so callers passing views by position must keep
        // it in that slot.
        this.coordinatorLayout = coordinator;
    }
}
