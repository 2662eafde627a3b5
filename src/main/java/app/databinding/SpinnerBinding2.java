/*
 * Holds an image, a spinner, a button and a ConstraintLayout container of a layout, each set once
 * by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerBinding2 extends ViewDataBinding {

    public final ImageView imageView;
    public final Spinner spinner;
    public final Button button;

    public final ConstraintLayout layoutContainer;

    /**
     * The two ImageView arguments come first and third and are interchangeable at compile time;
     * imageView takes the first, so a swapped call would bind the other image.
     */
    protected SpinnerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , Button button
        , ImageView imageCancel
        , Spinner spinner
        , ConstraintLayout layoutContainer
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.spinner = spinner;
        this.button = button;
        this.layoutContainer = layoutContainer;
    }
}
