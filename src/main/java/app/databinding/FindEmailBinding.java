/*
 * Binds the views of an email lookup form: back icon, title, email and code inputs, and a submit
 * button. It declares setActivity so the Find_Email activity can be given to the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.intro_to_main.Find_Email;

public abstract class FindEmailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final EditText codeEdit;
    @NonNull
    public final EditText emailEdit;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleText;

    public abstract void setActivity(@Nullable Find_Email activity);

    protected FindEmailBinding(Object bindingComponent, View root, int localFieldCount, ImageView backIcon, Button submitButton, TextView headerTitle, EditText emailInput, EditText codeInput, TextView footerTitle) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        // titleText comes from the headerTitle argument, and the two EditText fields come from
        // emailInput and codeInput in that order; swapping those two arguments would still
        // compile.
        this.titleText = headerTitle;
        this.emailEdit = emailInput;
        this.codeEdit = codeInput;
    }
}
