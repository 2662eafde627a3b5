/*
 * Keeps two buttons and three text views of an inflated action-button layout as public final
 * fields, so screens reach them without an id lookup. A concrete subclass calls the protected
 * constructor, which first initialises ViewDataBinding with the component, root and local field
 * count and then stores the chosen views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonsBinding extends ViewDataBinding {

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    protected ActionButtonsBinding(@Nullable Object component, @NonNull View root, int localFieldCount
            , Button cancel, androidx.constraintlayout.widget.ConstraintLayout bottomUi
            , Button ok, TextView authenticateTv, TextView titleOut, TextView detailOut
            , android.view.View divider, android.view.View applyCodeHint) {
        super(component, root, localFieldCount);
        // Argument names differ from field names, so only the caller's argument order decides
        // which view lands in which field.
        this.primaryButton = cancel;
        this.secondaryButton = ok;
        this.captionText = authenticateTv;
        this.titleText = titleOut;
        this.subtitleText = detailOut;
    }

}
