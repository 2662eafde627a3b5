/*
 * Exposes one button of a layout as a final field, set by a concrete subclass through the
 * protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleButtonBinding extends ViewDataBinding {

    public final android.widget.Button button;

    /**
     * The button is the first of seven view arguments; the container, three TextViews and the rest
     * follow in a fixed order that a subclass call must match.
     */
    protected SingleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.TextView textFirst
        , android.widget.TextView textSecond
        , android.widget.TextView textThird
        , android.widget.LinearLayout linearLayout
        , android.view.View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
