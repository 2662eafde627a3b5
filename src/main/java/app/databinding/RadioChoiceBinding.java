/*
 * Keeps references to a two-option choice with a male and a female entry, each made of a Button, a
 * RadioButton and a LinearLayout. No variables are declared, so a screen keeps the two radio
 * states in step itself.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioChoiceBinding extends ViewDataBinding {

    @NonNull
    public final Button femaleButton;
    @NonNull
    public final RadioButton femaleRadio;
    @NonNull
    public final LinearLayout femaleLayout;
    @NonNull
    public final Button maleButton;
    @NonNull
    public final RadioButton maleRadio;
    @NonNull
    public final LinearLayout maleLayout;

    /**
     * The male views come first (maleIcon, maleSection, maleCheck), then centerSection, then the
     * female views in a different order (femaleIcon, femaleCheck, femaleSection). The two sides
     * are not symmetric, so a caller must match this order exactly.
     */
    protected RadioChoiceBinding(Object bindingComponent, View root, int localFieldCount, Button maleIcon, LinearLayout maleSection, RadioButton maleCheck, ConstraintLayout centerSection, Button femaleIcon, RadioButton femaleCheck, LinearLayout femaleSection, TextView titleText, LinearLayout contentContainer, TextView subtitleText, LinearLayout bottomContainer, View spacer1, View spacer2) {
        super(bindingComponent, root, localFieldCount);
        this.maleButton = maleIcon;
        this.maleLayout = maleSection;
        this.maleRadio = maleCheck;
        this.femaleButton = femaleIcon;
        this.femaleRadio = femaleCheck;
        this.femaleLayout = femaleSection;
    }
}
