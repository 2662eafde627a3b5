/*
 * Exposes the button and text views of one screen layout as final fields, so code that inflates it
 * reaches the widgets without looking them up by id; a concrete subclass calls the protected
 * constructor with the views in the layout's order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public final Button button;
    public final TextView editTextText1;
    public final TextView titleText;
    // Views under the names the screens use.
    public final android.widget.TextView subtitleText;

    /**
     * Arguments are matched by position only: titleText, editTextText1 and subtitleText are all
     * TextView, so a subclass call that swaps two of them still compiles but binds each field to
     * the other's view.
     */
    protected ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , android.widget.TextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.TextView editTextText1
        , android.widget.TextView subtitleText
        , android.widget.TextView messageText
        , android.view.View v
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.editTextText1 = editTextText1;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
