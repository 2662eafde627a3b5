/*
 * Abstract binding base for a form with two spinners, a header and a footer. The constructor
 * forwards its first three arguments to ViewDataBinding and keeps ten of its sixteen view
 * arguments in public final fields under new names. header, footerContent, userIcon,
 * footerListStart, footerProgress and startButtonTitle reach the constructor but are not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button confirmButton;
    public final ImageView iconView;
    public final Spinner firstSpinner;
    public final Spinner secondSpinner;
    public final LinearLayout listLayout;
    public final TextView titleView;
    public final TextView footerTitle;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout footerLayout;

    protected FormBinding(Object bindingComponent, View root, int localFieldCount, Button lockButton,
        ImageView header, Spinner firstSpinner, LinearLayout spinnerLayout, ConstraintLayout body,
        TextView headerTitle, ImageView placeholder, TextView footerContent, Button secondaryButton, 
        ImageView userIcon, Spinner secondSpinner, LinearLayout footerListStart, ConstraintLayout footerContainer, 
        TextView footerButtonTitle, ConstraintLayout footerProgress, TextView startButtonTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        // Several fields take a different name from their argument: body becomes headerLayout,
        // placeholder becomes iconView and footerButtonTitle becomes footerTitle. Callers read the
        // field names.
        this.confirmButton = lockButton;
        this.firstSpinner = firstSpinner;
        this.listLayout = spinnerLayout;
        this.headerLayout = body;
        this.titleView = headerTitle;
        this.iconView = placeholder;
        this.cancelButton = secondaryButton;
        this.secondSpinner = secondSpinner;
        this.footerLayout = footerContainer;
        this.footerTitle = footerButtonTitle;
    }

}
