/*
 * Holds two images, a text view and a button of a layout as final fields set by a concrete
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding3 extends ViewDataBinding {

    public final android.widget.ImageView imageFirst;
    public final android.widget.ImageView imageSecond;
    public final android.widget.TextView textView;
    public final android.widget.Button button;

    /**
     * imageFirst and imageSecond are both ImageView, so the argument order alone decides which
     * field holds which image. The two TextView arguments are just as interchangeable at compile
     * time, and textView takes the first of them.
     */
    protected ImageTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageFirst
        , android.widget.ImageView imageSecond
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.textView = textView;
        this.button = button;
    }
}
