/*
 * Abstract data binding base for a dialog layout with a yes button, title, message and example
 * texts and a button row; its constructor passes the binding component, root view and local field
 * count up to ViewDataBinding and keeps no view fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding2 extends ViewDataBinding {

    protected DialogButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    Button yesButton, LinearLayout yesLayout, TextView titleText,
                                    TextView messageText, TextView exampleText,
                                    LinearLayout buttonLayout, View divider1) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
