/*
 * Gives a form screen typed access to its spinner, text inputs, images, layouts and submit button.
 * The protected constructor first initialises ViewDataBinding, then stores each view a concrete
 * subclass passes, several of them a second time under another field name. The activity is handed
 * over through setActivity, which forwards to the subclass's bindActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BusinessCardCommissionedBinding extends ViewDataBinding {

    @NonNull
    public final Spinner categorySpinner;
    @NonNull
    public final EditText inputField;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final Button submitButton;
    // Views under the names the screens use.
    public final ImageView backButton;
    public final ImageView backPhotoImage;
    public final ConstraintLayout backPickButton;
    public final LinearLayout mainLayout;

    protected BusinessCardCommissionedBinding(@Nullable Object component, @NonNull View root, int localFieldCount
            , ImageView back, ImageView close
            , ConstraintLayout rootContainer, TextView header
            , TextView subtitle, EditText input
            , ImageView photo, ConstraintLayout form
            , TextView label, LinearLayout section
            , EditText name, EditText phone
            , EditText email, ScrollView scroll
            , Button submit, Spinner spinner) {
        super(component, root, localFieldCount);
        this.backImage = back;
        this.closeImage = close;
        this.rootLayout = rootContainer;
        this.headerText = header;
        this.subtitleText = subtitle;
        this.inputField = input;
        this.photoImage = photo;
        this.formContainer = form;
        this.sectionLayout = section;
        this.nameInput = name;
        this.phoneInput = phone;
        this.emailInput = email;
        this.submitButton = submit;
        this.categorySpinner = spinner;
        // From here each field is a second name for a view already stored above: backButton is the
        // close image, backPhotoImage the back image, backPickButton the root container and
        // mainLayout the section layout. Both names point to one view object, so a listener set
        // through either one replaces the other.
        this.backButton = close;
        this.backPhotoImage = back;
        this.backPickButton = rootContainer;
        this.mainLayout = section;
    }

    /**
     * Implemented by the concrete binding; receives the activity, or null, that the layout binds
     * against.
     */
    public abstract void bindActivity(@Nullable com.evveren.user.shift.mainactivity.mynamecard.createcard.BusinessCardCommissionedActivity activity);

    /**
     * Only forwards to bindActivity and passes null through unchanged, so callers can use the
     * setter name while the subclass supplies the behaviour.
     */
    public void setActivity(@Nullable com.evveren.user.shift.mainactivity.mynamecard.createcard.BusinessCardCommissionedActivity activity) {
        bindActivity(activity);
    }

    /**
     * These finals are declared after the methods, but Java still requires the constructor to
     * assign each one exactly once, which it does above; declaration order has no effect.
     */
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final ConstraintLayout formContainer;
    @NonNull
    public final EditText nameInput;
    public final LinearLayout sectionLayout;
    public final ImageView photoImage;
    public final EditText phoneInput;
    public final EditText emailInput;
    @NonNull
    public final ConstraintLayout rootLayout;

}
