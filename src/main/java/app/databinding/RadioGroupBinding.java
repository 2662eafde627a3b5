/*
 * Holds two buttons and three radio buttons of a layout, keeping only those five of the thirteen
 * views the protected constructor receives.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public final Button firstButton;

    public final RadioButton firstRadio;

    public final Button secondButton;

    public final RadioButton thirdRadio;

    public final RadioButton fourthRadio;

    /**
     * There is no secondRadio argument or field, so the radio fields jump from firstRadio to
     * thirdRadio; existingText and questionText are among the views dropped.
     */
    protected RadioGroupBinding(Object bindingComponent, View root, int localFieldCount,
                                Button firstButton, ConstraintLayout constraintLayout2,
                                RadioButton firstRadio, LinearLayout linearLayout1,
                                Button secondButton, ConstraintLayout constraintLayout,
                                TextView existingText, RadioButton thirdRadio,
                                RadioButton fourthRadio, LinearLayout linearLayout2,
                                TextView questionText, View separator1,
                                View separator2) {
        super(bindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        this.firstRadio = firstRadio;
        this.secondButton = secondButton;
        // thirdRadio and fourthRadio arrive next to each other and share a type, so swapping them
        // at a call site would still compile.
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;

    }

}
