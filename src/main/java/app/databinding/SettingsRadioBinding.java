/*
 * Holds two buttons, three radio-row layouts and three radio buttons of a layout; the protected
 * constructor stores these eight of its fifteen view arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsRadioBinding extends ViewDataBinding {

    public final Button firstButton;

    public final LinearLayout firstLayout;

    public final Button secondButton;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    public final RadioButton thirdRadio;

    /**
     * constraintLayout, descriptionText, linearLayout, titleText, linearLayout2 and both
     * separators are dropped, so the texts cannot be changed through this binding.
     */
    protected SettingsRadioBinding(Object bindingComponent, View root, int localFieldCount,
                                   Button firstButton, LinearLayout firstRadioLayout,
                                   ConstraintLayout constraintLayout,
                                   Button secondButton,
                                   LinearLayout secondRadioLayout,
                                   TextView descriptionText, LinearLayout linearLayout,
                                   LinearLayout thirdRadioLayout,
                                   RadioButton firstRadio, RadioButton secondRadio,
                                   RadioButton thirdRadio, TextView titleText,
                                   LinearLayout linearLayout2,
                                   View descriptionSeparator, View titleSeparator) {

        super(bindingComponent, root, localFieldCount);

        this.firstButton = firstButton;
        // Each layout field takes the matching radio-layout argument, so firstRadioLayout becomes
        // firstLayout, and firstLayout is not the radio button itself.
        this.firstLayout = firstRadioLayout;
        this.secondButton = secondButton;
        this.secondLayout = secondRadioLayout;
        this.thirdLayout = thirdRadioLayout;
        // The three RadioButton arguments are adjacent and of one type, so their order alone
        // decides which becomes firstRadio, secondRadio and thirdRadio.
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;

    }

}
