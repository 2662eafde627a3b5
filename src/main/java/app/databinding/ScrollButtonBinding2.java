/*
 * Holds the image and button of a scrolling layout, set once by a concrete subclass through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollButtonBinding2 extends ViewDataBinding {

    public final ImageView imageView;

    public final Button button;

    /**
     * Arguments run image, scroll view, button, text, and each slot accepts only its own widget
     * type, so only this order type-checks.
     */
    protected ScrollButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , ScrollView scrollView
        , Button button
        , TextView textView

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;

        this.button=button;
    }
}
