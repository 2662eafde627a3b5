/*
 * Keeps a title text, a floating action button, an image and a WebView of a layout, and declares
 * setHandler for a MainViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.MainViewModel;

public abstract class WebViewFabBinding extends ViewDataBinding {

    public final TextView titleText;

    public final FloatingActionButton fab;

    public final ImageView imageView;

    public final WebView webView;

    /**
     * All four views are stored; only the TextView argument is renamed, becoming titleText.
     */
    protected WebViewFabBinding(Object bindingComponent, View root, int localFieldCount,
                                TextView textView, FloatingActionButton fab,
                                ImageView imageView, WebView webView) {
        super(bindingComponent, root, localFieldCount);

        this.titleText = textView;
        this.fab = fab;
        this.imageView = imageView;
        this.webView = webView;

    }

    /**
     * Takes the same handler type as FriendsListBinding3, with the body left to a subclass.
     */
    public abstract void setHandler(MainViewModel handler);

}
