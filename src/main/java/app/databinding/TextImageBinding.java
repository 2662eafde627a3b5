/*
 * Holds two text views and an image of a layout, and gives the texts the second names textFirst
 * and textSecond, which refer to the same objects.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextImageBinding extends ViewDataBinding {

    public final android.widget.TextView textView;
    public final android.widget.TextView textView2;
    public final android.widget.ImageView imageView;
    // Views under the names the screens use.
    public final android.widget.TextView textFirst;
    public final android.widget.TextView textSecond;

    protected TextImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.textView2 = textView2;
        this.imageView = imageView;
        // The second names point at the very same TextViews, so setting text through textFirst
        // changes what textView shows. The two TextView arguments are interchangeable at compile
        // time, so their order decides the pairing.
        this.textFirst = textView;
        this.textSecond = textView2;
    }
}
