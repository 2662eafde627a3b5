/*
 * Keeps references to a title, an icon, three texts, four check boxes and a save button of a
 * layout, and declares setHandler for a Fragment_5_Setting_Service_Out.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Setting_Service_Out;

public abstract class SettingServiceBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView iconView;

    public final TextView descText;

    public final TextView valueText;

    public final TextView hintText;

    public final CheckBox checkA;

    public final CheckBox checkB;

    public final CheckBox checkC;

    public final CheckBox checkD;

    public final Button saveButton;

    /**
     * All ten arguments are stored, but under generic field names that differ from most argument
     * names. A search for an argument name will not find the matching field.
     */
    protected SettingServiceBinding(Object bindingComponent, View root, int localFieldCount,
                                    TextView azureText, ImageView logoImage,
                                    TextView subscriptionLabel,
                                    TextView subscriptionValue,
                                    TextView dateText, CheckBox insuranceCheck,
                                    CheckBox employmentCheck,
                                    CheckBox unemploymentCheck,
                                    CheckBox labelCheck, Button saveButton) {

        super(bindingComponent, root, localFieldCount);

        // titleText takes azureText and iconView takes logoImage; the subscription label and value
        // become descText and valueText.
        this.titleText = azureText;
        this.iconView = logoImage;
        this.descText = subscriptionLabel;
        this.valueText = subscriptionValue;
        this.hintText = dateText;
        // checkA to checkD follow the argument order insuranceCheck, employmentCheck,
        // unemploymentCheck, labelCheck.
        this.checkA = insuranceCheck;
        this.checkB = employmentCheck;
        this.checkC = unemploymentCheck;
        this.checkD = labelCheck;
        this.saveButton = saveButton;

    }

    public abstract void setHandler(Fragment_5_Setting_Service_Out handler);

}
