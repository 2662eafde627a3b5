/*
 * Keeps references to two buttons and a check box from a layout, and leaves the other views passed
 * to its protected constructor unstored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding2 extends ViewDataBinding {

    public final Button okButton;

    public final Button cancelButton;

    public final CheckBox agreeCheck;

    /**
     * Only okButton, cancelButton and agreeCheck are kept. constraintLayout, both LinearLayouts,
     * textView9, textView10, view3 and view4 are accepted but not stored.
     */
    protected CheckBoxBinding2(Object bindingComponent, View root, int localFieldCount,
                               Button okButton, ConstraintLayout constraintLayout,
                               Button cancelButton, CheckBox agreeCheck,
                               LinearLayout linearLayout, TextView textView9,
                               TextView textView10, LinearLayout linearLayout2,
                               View view3, View view4) {

        super(bindingComponent, root, localFieldCount);

        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.agreeCheck = agreeCheck;

    }

}
