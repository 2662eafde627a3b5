/*
 * Holds typed references to a title text, a floating action button, a WebView and an icon from one
 * inflated layout. A concrete subclass supplies the views through the protected constructor and
 * implements setData to attach a MainViewModel.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.MainViewModel;

public abstract class FabWebBinding extends ViewDataBinding {

    public final TextView title;

    public final FloatingActionButton fab;

    public final WebView webView;

    public final ImageView icon;

    protected FabWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , FloatingActionButton fab
        , WebView webView
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.fab = fab;
        this.webView = webView;
        this.icon = icon;
    }

    /**
     * Subclasses receive the MainViewModel here; this class never reads it.
     */
    public abstract void setData(MainViewModel data);
}
