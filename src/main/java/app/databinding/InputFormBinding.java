/*
 * Exposes an input form inside a CoordinatorLayout: the form container, the coordinator, one
 * EditText and a submit button. No variables are declared, so the owning screen reads and writes
 * the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout formLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText inputEdit;

    protected InputFormBinding(Object bindingComponent, @NonNull View root, int localFieldCount, Button submitButton, ConstraintLayout contentContainer, ConstraintLayout formLayout, CoordinatorLayout coordinator, EditText inputField, TextView titleText, @NonNull View indicator) {
        super(bindingComponent, root, localFieldCount);
        // formLayout comes from the third argument, not the second (contentContainer). Both are
        // ConstraintLayouts, so swapping them would still compile but would expose the wrong
        // container.
        this.formLayout = formLayout;
        this.coordinator = coordinator;
        this.submitButton = submitButton;
        this.inputEdit = inputField;
    }
}
