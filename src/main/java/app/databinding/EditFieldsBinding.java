/*
 * Declares the typed view fields of an edit form for concrete bindings to fill. The protected
 * constructor receives the mapped views from a subclass and copies views into public final fields.
 * It also gives two of those views a second field name. The view model is held in mViewModel, and
 * every concrete subclass must supply setViewModel. Nothing here observes data or schedules a
 * rebind; that is left to subclasses and the ViewDataBinding base class.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.preview.ShiftViewModel;

public abstract class EditFieldsBinding extends ViewDataBinding {
    // Views under the names the screens use.
    public final android.widget.EditText birthTypeView;
    /**
     * Second name for fourthButton, assigned at the end of the constructor from the same argument.
     */
    public final android.widget.ImageButton logoButton;

    /**
     * Arguments arrive in the order the concrete subclass passes its mapped views. A parameter's
     * name does not prove which layout view fills it, so any change to this list must be matched
     * in the subclass call. _localFieldCount goes straight to ViewDataBinding as the number of
     * observed local fields.
     */
    protected EditFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout formLayout, android.widget.ImageView headerImage, android.widget.LinearLayout formLayout2, android.widget.LinearLayout formLayout3, android.widget.ImageButton firstButton, android.widget.ImageButton secondButton, android.widget.ImageButton thirdButton, android.widget.ImageView secondImage, android.widget.ImageButton fourthButton, android.widget.RadioButton firstRadio, android.widget.ImageView thirdImage, android.widget.EditText inputField, android.widget.ImageButton fifthButton, android.widget.Button submitButton, android.widget.LinearLayout headerLayout, androidx.constraintlayout.widget.ConstraintLayout bodyLayout, android.widget.LinearLayout footerLayout, android.widget.LinearLayout sideLayout, android.widget.RadioGroup radioGroup, android.widget.ImageView fourthImage, android.widget.ImageButton sixthButton, android.widget.ImageButton seventhButton, android.widget.Button cancelButton, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, android.widget.ScrollView contentScroll, android.widget.RadioButton secondRadio, android.widget.EditText editOne, android.widget.EditText editTwo, android.widget.EditText editThree, android.widget.EditText editFour, android.widget.EditText editFive, android.widget.EditText editSix, android.widget.EditText editSeven, android.widget.EditText editEight, android.widget.EditText editNine, android.widget.EditText editTen, android.widget.EditText editEleven, android.widget.EditText editTwelve, android.widget.EditText editThirteen, android.widget.EditText editFourteen, android.widget.EditText editFifteen, android.widget.EditText editSixteen, android.widget.EditText editSeventeen, android.widget.EditText editEighteen, android.widget.LinearLayout linearLayout3, android.widget.TextView hintText, android.widget.Spinner firstSpinner, android.widget.Spinner secondSpinner, android.widget.Spinner thirdSpinner, android.widget.Switch toggleSwitch, android.widget.LinearLayout linearLayout4, android.widget.ImageButton closeButton, android.widget.TextView subtitleHint, android.widget.TextView noteHint, android.widget.ImageView logoImage) {
        // super must run first; each final field below may then be assigned exactly once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.secondImage = secondImage;
        this.fourthButton = fourthButton;
        this.firstRadio = firstRadio;
        this.thirdImage = thirdImage;
        this.inputField = inputField;
        this.fifthButton = fifthButton;
        this.submitButton = submitButton;
        this.fourthImage = fourthImage;
        this.sixthButton = sixthButton;
        this.seventhButton = seventhButton;
        this.cancelButton = cancelButton;
        this.contentScroll = contentScroll;
        this.secondRadio = secondRadio;
        // The eighteen edit texts are copied in argument order, editOne through editEighteen.
        this.editOne = editOne;
        this.editTwo = editTwo;
        this.editThree = editThree;
        this.editFour = editFour;
        this.editFive = editFive;
        this.editSix = editSix;
        this.editSeven = editSeven;
        this.editEight = editEight;
        this.editNine = editNine;
        this.editTen = editTen;
        this.editEleven = editEleven;
        this.editTwelve = editTwelve;
        this.editThirteen = editThirteen;
        this.editFourteen = editFourteen;
        this.editFifteen = editFifteen;
        this.editSixteen = editSixteen;
        this.editSeventeen = editSeventeen;
        this.editEighteen = editEighteen;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.thirdSpinner = thirdSpinner;
        this.toggleSwitch = toggleSwitch;
        this.closeButton = closeButton;
        this.logoImage = logoImage;
        // Aliases set from the same arguments as editFour and fourthButton, so birthTypeView ==
        // editFour and logoButton == fourthButton. Text or listeners set through either name
        // affect one view, and changing the argument used here changes both names.
        this.birthTypeView = editFour;
        this.logoButton = fourthButton;
    }

    /**
     * Public and final: screens read these views directly, and a reference cannot change after
     * construction.
     */
    public final android.widget.ImageView headerImage;
    public final android.widget.ImageButton firstButton;
    public final android.widget.ImageButton secondButton;
    public final android.widget.ImageButton thirdButton;
    public final android.widget.ImageView secondImage;
    public final android.widget.ImageButton fourthButton;
    public final android.widget.RadioButton firstRadio;
    public final android.widget.ImageView thirdImage;
    public final android.widget.EditText inputField;
    public final android.widget.ImageButton fifthButton;
    public final android.widget.Button submitButton;
    public final android.widget.ImageView fourthImage;
    public final android.widget.ImageButton sixthButton;
    public final android.widget.ImageButton seventhButton;
    public final android.widget.Button cancelButton;
    public final android.widget.ScrollView contentScroll;
    public final android.widget.RadioButton secondRadio;
    public final android.widget.EditText editOne;
    public final android.widget.EditText editTwo;
    public final android.widget.EditText editThree;
    public final android.widget.EditText editFour;
    public final android.widget.EditText editFive;
    public final android.widget.EditText editSix;
    public final android.widget.EditText editSeven;
    public final android.widget.EditText editEight;
    public final android.widget.EditText editNine;
    public final android.widget.EditText editTen;
    public final android.widget.EditText editEleven;
    public final android.widget.EditText editTwelve;
    public final android.widget.EditText editThirteen;
    public final android.widget.EditText editFourteen;
    public final android.widget.EditText editFifteen;
    public final android.widget.EditText editSixteen;
    public final android.widget.EditText editSeventeen;
    public final android.widget.EditText editEighteen;
    public final android.widget.Spinner firstSpinner;
    public final android.widget.Spinner secondSpinner;
    public final android.widget.Spinner thirdSpinner;
    public final android.widget.Switch toggleSwitch;
    public final android.widget.ImageButton closeButton;
    public final android.widget.ImageView logoImage;
    /**
     * Starts null and is never assigned in this class, so any value comes from a subclass.
     */
    protected ShiftViewModel mViewModel;

    /**
     * Abstract so each concrete binding decides how a new model is stored and whether a rebind
     * follows.
     */
    public abstract void setViewModel(ShiftViewModel viewModel);

}
