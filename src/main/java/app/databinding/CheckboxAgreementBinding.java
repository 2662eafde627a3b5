/*
 * Keeps the confirm button and agreement checkbox of an inflated layout as final fields. The
 * protected constructor hands the component, root and local field count to ViewDataBinding, then
 * stores the views passed as agree and check.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckboxAgreementBinding extends ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final CheckBox agreeCheckBox;

    protected CheckboxAgreementBinding(@Nullable Object component, @NonNull View root, int localFieldCount
            , android.widget.Button agree, androidx.constraintlayout.widget.ConstraintLayout layout
            , android.widget.CheckBox check, android.widget.LinearLayout agreement
            , android.widget.TextView agreements, android.widget.TextView universAccount
            , android.view.View closeLayout) {
        super(component, root, localFieldCount);
        this.confirmButton = agree;
        this.agreeCheckBox = check;
    }

}
