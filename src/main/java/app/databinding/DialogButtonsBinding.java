/*
 * Keeps two buttons and the message and title text of a dialog layout as final fields. The
 * protected constructor sets them once, after ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final TextView messageText;
    // Views under the names the screens use.
    public final android.widget.Button leftButton;
    public final android.widget.Button rightButton;
    public final android.widget.TextView titleText;

    protected DialogButtonsBinding(@Nullable Object component, @NonNull View root, int localFieldCount
            , android.widget.Button cancel, androidx.constraintlayout.widget.ConstraintLayout layout
            , android.widget.Button ok, android.widget.TextView message
            , android.widget.TextView title, android.view.View divider, android.view.View separator) {
        super(component, root, localFieldCount);
        // Fields follow the argument, not its name: cancel is stored as positiveButton and
        // rightButton, and ok as negativeButton and leftButton. Each button therefore has two
        // field names that refer to the same view.
        this.positiveButton = cancel;
        this.negativeButton = ok;
        this.messageText = message;
        this.leftButton = ok;
        this.rightButton = cancel;
        this.titleText = title;
    }
}
