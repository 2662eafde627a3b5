/*
 * Abstract base binding for a long form screen. It keeps text inputs, buttons, radio buttons,
 * spinners, a switch and images as public final fields, and leaves setViewModel to subclasses. The
 * constructor takes every view by position and stores most of them, while the layout containers,
 * the radio group and several texts are accepted and discarded. Two extra fields, postalInput and
 * detailInput, are set to the same EditText as feeInput, so all three names reach one view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.preview.CompanyInfoViewModel;

public abstract class FormLayoutBinding extends ViewDataBinding {
  public final android.widget.ImageButton leftButton;

  public final android.widget.ImageButton rightButton;

  public final android.widget.TextView titleText;

  /**
   * The fields from firstNameInput to searchInput hold EditTexts in constructor order. Because all
   * of them share one type, a caller that shifts an argument by one position still compiles and
   * puts every later input under the wrong name.
   */
  public final android.widget.EditText firstNameInput;

  public final android.widget.EditText lastNameInput;

  public final android.widget.EditText emailInput;

  public final android.widget.EditText phoneInput;

  public final android.widget.EditText addressInput;

  public final android.widget.EditText cityInput;

  public final android.widget.EditText stateInput;

  public final android.widget.EditText zipInput;

  public final android.widget.EditText countryInput;

  public final android.widget.EditText companyInput;

  public final android.widget.EditText titleInput;

  public final android.widget.EditText noteInput;

  public final android.widget.EditText ageInput;

  public final android.widget.EditText heightInput;

  public final android.widget.EditText weightInput;

  public final android.widget.EditText startDateInput;

  public final android.widget.EditText endDateInput;

  public final android.widget.EditText feeInput;

  public final android.widget.EditText amountInput;

  public final android.widget.EditText rateInput;

  public final android.widget.EditText codeInput;

  public final android.widget.EditText referenceInput;

  public final android.widget.EditText searchInput;

  public final android.widget.Button submitButton;

  public final android.widget.ImageView avatarImage;

  public final android.widget.ImageButton cameraButton;

  /**
   * maleRadio and femaleRadio are kept, but the RadioGroup around them is not. Group state must
   * therefore be read from the two buttons or looked up from the root view.
   */
  public final android.widget.RadioButton maleRadio;

  public final android.widget.ImageView statusImage;

  public final android.widget.EditText extraInput;

  public final android.widget.ImageButton clearButton;

  public final android.widget.ImageView infoImage;

  public final android.widget.ImageButton helpButton;

  public final android.widget.ImageButton menuButton;

  public final android.widget.ScrollView contentScroll;

  public final android.widget.RadioButton femaleRadio;

  /**
   * The three date spinners are kept, but the constructor drops the birth and date layouts that
   * hold them.
   */
  public final android.widget.Spinner daySpinner;

  public final android.widget.Spinner monthSpinner;

  public final android.widget.Spinner yearSpinner;

  public final android.widget.Switch enabledSwitch;

  public final android.widget.ImageButton backButton;

  public final android.widget.ImageView logoImage;
  // Views under the names the screens use.
  public final android.widget.EditText postalInput;
  /**
   * This field also aliases feeInput; see the constructor.
   */
  public final android.widget.EditText detailInput;

  /**
   * Protected field for subclasses; nothing in this class reads or writes it.
   */
  protected CompanyInfoViewModel viewModel;

  /**
   * The parameter order differs from the field order. Seventeen views are taken but not stored:
   * headerLayout, bodyLayout, footerLayout, closeButton, the name, contact, address, detail,
   * birth, date, amount, spinner and switch layouts, genderGroup, hintText, captionText and
   * subtitleText.
   */
  protected FormLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout headerLayout, android.widget.LinearLayout bodyLayout,
      android.widget.LinearLayout footerLayout, android.widget.ImageButton closeButton,
      android.widget.ImageButton leftButton, android.widget.ImageButton rightButton,
      android.widget.TextView titleText, android.widget.EditText firstNameInput,
      android.widget.EditText lastNameInput, android.widget.EditText emailInput,
      android.widget.EditText phoneInput, android.widget.EditText addressInput,
      android.widget.EditText cityInput, android.widget.EditText stateInput,
      android.widget.EditText zipInput, android.widget.EditText countryInput,
      android.widget.EditText companyInput, android.widget.EditText titleInput,
      android.widget.EditText noteInput, android.widget.EditText ageInput,
      android.widget.EditText heightInput, android.widget.EditText weightInput,
      android.widget.EditText startDateInput, android.widget.EditText endDateInput,
      android.widget.EditText feeInput, android.widget.EditText amountInput,
      android.widget.EditText rateInput, android.widget.EditText codeInput,
      android.widget.EditText referenceInput, android.widget.EditText searchInput,
      android.widget.Button submitButton, android.widget.ImageView avatarImage,
      android.widget.ImageButton cameraButton, android.widget.RadioButton maleRadio,
      android.widget.ImageView statusImage, android.widget.EditText extraInput,
      android.widget.ImageButton clearButton, android.widget.LinearLayout nameLayout,
      android.widget.LinearLayout contactLayout, android.widget.LinearLayout addressLayout,
      android.widget.LinearLayout detailLayout, android.widget.RadioGroup genderGroup,
      android.widget.ImageView infoImage, android.widget.ImageButton helpButton,
      android.widget.ImageButton menuButton, android.widget.LinearLayout birthLayout,
      android.widget.LinearLayout dateLayout, android.widget.ScrollView contentScroll,
      android.widget.RadioButton femaleRadio, android.widget.LinearLayout amountLayout,
      android.widget.TextView hintText, android.widget.Spinner daySpinner,
      android.widget.Spinner monthSpinner, android.widget.Spinner yearSpinner,
      android.widget.LinearLayout spinnerLayout, android.widget.Switch enabledSwitch,
      android.widget.LinearLayout switchLayout, android.widget.ImageButton backButton,
      android.widget.TextView captionText, android.widget.TextView subtitleText,
      android.widget.ImageView logoImage) {
    // _localFieldCount is forwarded unchanged; it sizes ViewDataBinding's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.titleText = titleText;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.stateInput = stateInput;
    this.zipInput = zipInput;
    this.countryInput = countryInput;
    this.companyInput = companyInput;
    this.titleInput = titleInput;
    this.noteInput = noteInput;
    this.ageInput = ageInput;
    this.heightInput = heightInput;
    this.weightInput = weightInput;
    this.startDateInput = startDateInput;
    this.endDateInput = endDateInput;
    this.feeInput = feeInput;
    this.amountInput = amountInput;
    this.rateInput = rateInput;
    this.codeInput = codeInput;
    this.referenceInput = referenceInput;
    this.searchInput = searchInput;
    this.submitButton = submitButton;
    this.avatarImage = avatarImage;
    this.cameraButton = cameraButton;
    this.maleRadio = maleRadio;
    this.statusImage = statusImage;
    this.extraInput = extraInput;
    this.clearButton = clearButton;
    this.infoImage = infoImage;
    this.helpButton = helpButton;
    this.menuButton = menuButton;
    this.contentScroll = contentScroll;
    this.femaleRadio = femaleRadio;
    this.daySpinner = daySpinner;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
    this.enabledSwitch = enabledSwitch;
    this.backButton = backButton;
    this.logoImage = logoImage;
    // Both fields alias feeInput rather than holding separate views. Setting text through
    // postalInput or detailInput changes the fee field, and a listener added through any one of
    // the three names applies to that single view.
    this.postalInput = feeInput;
    this.detailInput = feeInput;
  }

  /**
   * Implemented by subclasses; this class only declares it.
   */
  public abstract void setViewModel(CompanyInfoViewModel viewModel);
}
