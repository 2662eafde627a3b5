/*
 * Abstract base binding for a long personal-information form. It exposes edit fields, buttons,
 * radio buttons, spinners and a switch as public final fields, and holds a PersonalInfoViewModel
 * for subclasses. A subclass calls the protected constructor with every view in the order of its
 * signature. Many layouts, hints and text views are accepted as parameters, but only the views
 * declared as fields are kept. nameInput and locationEdit are extra names for an existing view,
 * not separate views, and the view model arrives later through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.preview.PersonalInfoViewModel;

public abstract class FormEditBinding extends ViewDataBinding {
    public final EditText nameEdit;
    public final EditText emailEdit;
    public final EditText phoneEdit;
    public final EditText addressEdit;
    public final EditText cityEdit;
    public final EditText zipEdit;
    public final EditText countryEdit;
    public final Button saveButton;
    public final ImageView photoImage;
    public final EditText birthdayEdit;
    public final EditText genderEdit;
    public final RadioButton maleRadio;
    public final EditText weightEdit;
    public final ImageView scaleImage;
    public final EditText heightEdit;
    public final EditText bmiEdit;
    public final EditText noteEdit;
    public final ImageView noteImage;
    public final EditText searchEdit;
    public final ScrollView formScroll;
    public final RadioButton femaleRadio;
    public final EditText passwordEdit;
    public final EditText confirmEdit;
    public final EditText referralEdit;
    public final ImageView logoImage;
    public final ImageButton clearNameButton;
    public final ImageButton clearEmailButton;
    public final ImageButton calendarButton;
    public final ImageButton bmiButton;
    public final ImageButton tagButton;
    public final ImageButton filterButton;
    public final EditText tagEdit;
    public final EditText filterEdit;
    public final Spinner typeSpinner;
    public final Switch enableSwitch;
    public final EditText commentEdit;
    public final ImageButton helpButton;
    public final EditText codeEdit;
    public final Spinner countrySpinner;
    public final Spinner stateSpinner;
    // Views under the names the screens use.
    public final EditText nameInput;
    public final EditText locationEdit;
    /**
     * Null until an implementation of setViewModel assigns it. It is protected so subclasses can
     * store and read it.
     */
    protected PersonalInfoViewModel viewModel;

    /**
     * The view parameters are positional and many share a type, such as the many EditTexts and
     * several ImageButtons. Swapping two same-typed arguments still compiles but wires the wrong
     * view, so callers must follow this signature's order, not the field order. localFieldCount
     * goes unchanged to ViewDataBinding, which uses it to size its table of observed fields.
     */
    protected FormEditBinding(Object bindingComponent, View root, int localFieldCount, EditText nameEdit, LinearLayout nameLayout, EditText emailEdit, LinearLayout emailLayout, LinearLayout phoneLayout, EditText phoneEdit, ImageButton closeButton, ImageButton clearNameButton, ImageButton clearEmailButton, EditText addressEdit, EditText cityEdit, EditText zipEdit, EditText countryEdit, Button saveButton, ImageView photoImage, EditText birthdayEdit, ImageButton calendarButton, EditText genderEdit, RadioButton maleRadio, EditText weightEdit, ImageView scaleImage, EditText heightEdit, EditText bmiEdit, ImageButton bmiButton, LinearLayout addressRow, ConstraintLayout locationLayout, LinearLayout genderLayout, LinearLayout weightLayout, RadioGroup genderGroup, EditText noteEdit, ImageView noteImage, EditText tagEdit, ImageButton tagButton, EditText searchEdit, EditText filterEdit, ImageButton filterButton, EditText commentEdit, ConstraintLayout heightLayout, ConstraintLayout bmiLayout, ScrollView formScroll, RadioButton femaleRadio, EditText passwordEdit, LinearLayout tagLayout, TextView tagHint, EditText confirmEdit, Spinner countrySpinner, Spinner stateSpinner, Spinner typeSpinner, EditText referralEdit, LinearLayout filterLayout, Switch enableSwitch, LinearLayout commentLayout, ImageButton helpButton, EditText codeEdit, TextView commentHint, TextView statusText, ImageView logoImage) {
        super(bindingComponent, root, localFieldCount);
        this.nameEdit = nameEdit;
        this.emailEdit = emailEdit;
        this.phoneEdit = phoneEdit;
        this.addressEdit = addressEdit;
        this.cityEdit = cityEdit;
        this.zipEdit = zipEdit;
        this.countryEdit = countryEdit;
        this.saveButton = saveButton;
        this.photoImage = photoImage;
        this.birthdayEdit = birthdayEdit;
        this.genderEdit = genderEdit;
        this.maleRadio = maleRadio;
        this.weightEdit = weightEdit;
        this.scaleImage = scaleImage;
        this.heightEdit = heightEdit;
        this.bmiEdit = bmiEdit;
        this.noteEdit = noteEdit;
        this.noteImage = noteImage;
        this.searchEdit = searchEdit;
        this.formScroll = formScroll;
        this.femaleRadio = femaleRadio;
        this.passwordEdit = passwordEdit;
        this.confirmEdit = confirmEdit;
        this.referralEdit = referralEdit;
        this.logoImage = logoImage;
        this.clearNameButton = clearNameButton;
        this.clearEmailButton = clearEmailButton;
        this.calendarButton = calendarButton;
        this.bmiButton = bmiButton;
        this.tagButton = tagButton;
        this.filterButton = filterButton;
        this.tagEdit = tagEdit;
        this.filterEdit = filterEdit;
        this.typeSpinner = typeSpinner;
        this.enableSwitch = enableSwitch;
        this.commentEdit = commentEdit;
        this.helpButton = helpButton;
        this.codeEdit = codeEdit;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
        // Both names refer to the noteEdit view itself, not a copy. Text written through
        // nameInput, locationEdit or noteEdit lands in the same EditText, and a read through any
        // one of them sees edits made through the others.
        this.nameInput = noteEdit;
        this.locationEdit = noteEdit;
    }

    /**
     * The base class never assigns viewModel, so it stays null unless the implementation stores
     * the model passed here.
     */
    public abstract void setViewModel(PersonalInfoViewModel viewModel);
}
