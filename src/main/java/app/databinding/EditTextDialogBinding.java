/*
 * Abstract binding base for a dialog with a text input. The constructor forwards the component,
 * root and field count to ViewDataBinding and stores the two buttons, the input and two text views
 * as public final fields for subclasses and callers.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextDialogBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button confirmButton;
    public final EditText inputField;
    public final TextView titleView;
    public final TextView messageView;

    /**
     * formLayout, contentLayout and coordinator are accepted but not kept.
     */
    protected EditTextDialogBinding(Object bindingComponent, View root, int localFieldCount, Button lockButton,
        ConstraintLayout formLayout, Button secondaryButton, TextView subMessage, EditText additionalInput,
        TextView headerTitle, View contentLayout, View coordinator
    ) {
        super(bindingComponent, root, localFieldCount);
        // Subclasses must pass views in this parameter order: lockButton is exposed as
        // confirmButton, secondaryButton as cancelButton and subMessage as messageView.
        this.confirmButton = lockButton;
        this.cancelButton = secondaryButton;
        this.messageView = subMessage;
        this.inputField = additionalInput;
        this.titleView = headerTitle;
    }

}
