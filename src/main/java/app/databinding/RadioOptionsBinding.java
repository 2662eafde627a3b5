/*
 * Holds a radio option screen's buttons, layouts, title, three radio buttons and a divider as
 * fields. Several fields are filled from parameters with different names, so the parameter, not
 * the field name, tells which view a field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RadioOptionsBinding extends ViewDataBinding {
    public final Button submitButton;
    public final ConstraintLayout constraintRoot;
    public final LinearLayout firstLayout;
    public final Button secondButton;
    public final LinearLayout thirdLayout;
    public final TextView titleText;
    public final LinearLayout fourthLayout;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioButton radioThree;
    public final View dividerView;
    // Views under the names the screens use.
    public final LinearLayout actionLayout;
    /**
     * Twelve of the seventeen view arguments are stored. The rest, such as editLayout and
     * descriptionText, get no field.
     */
    protected RadioOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button submitButton, ConstraintLayout constraintRoot, LinearLayout descriptionLayout
        , LinearLayout editLayout, Button editButton, ConstraintLayout extraConstraint
        , LinearLayout extraLayout, TextView titleText, LinearLayout textLayout
        , LinearLayout radioLayout, RadioButton radioOne, RadioButton radioTwo
        , RadioButton radioThree, TextView descriptionText, LinearLayout descriptionTwoLayout
        , View dividerView, View removeDuplicatesView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.constraintRoot = constraintRoot;
        // firstLayout holds descriptionLayout, secondButton holds editButton, thirdLayout holds
        // extraLayout and fourthLayout holds radioLayout.
        this.firstLayout = descriptionLayout;
        this.secondButton = editButton;
        this.thirdLayout = extraLayout;
        this.titleText = titleText;
        this.fourthLayout = radioLayout;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.dividerView = dividerView;
        // actionLayout holds the view passed as textLayout, not a layout named for actions.
        this.actionLayout = textLayout;
    }
}
