/*
 * Abstract binding base for a form layout inside a CoordinatorLayout. The constructor passes the
 * binding component, root and observed-field count to ViewDataBinding and keeps five of the views
 * it receives as public final fields. formLayout, titleView, footerTitle, itemLayout and the two
 * circle views are accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorFormBinding extends ViewDataBinding {

    public final Button cancelButton;
    public final Button saveButton;
    public final ConstraintLayout contentLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final EditText inputField;

    protected CoordinatorFormBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, 
        ConstraintLayout formLayout, Button saveButton, EditText inputField, TextView titleView, 
        ConstraintLayout contentLayout, CoordinatorLayout coordinatorLayout, TextView footerTitle, LinearLayout itemLayout, 
        View firstCircle, View secondCircle) {
        // localFieldCount is the number of observable fields ViewDataBinding tracks for a
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.saveButton = cancelButton;
        this.cancelButton = saveButton;
        this.inputField = inputField;
        this.contentLayout = contentLayout;
        this.coordinatorLayout = coordinatorLayout;
    }

}
