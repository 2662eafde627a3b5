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

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.preview.VisitorCardViewModel;

/**
 * Large visitor card form. The mViewModel field is declared here, but no assignment to it appears
 * in this class.
 */
public abstract class FormBinding2 extends ViewDataBinding {
  protected VisitorCardViewModel mViewModel;

  public final ImageButton accommodationButton;

  public final ImageButton additionalAttendeeButton;

  public final TextView addressText;

  /**
   * Unlike the other fields, the address fields keep underscores in their names. Their constructor
   * arguments are camel case.
   */
  public final EditText address_Input;

  public final EditText address_lastName_Input;

  public final EditText address_zip_Input;

  public final EditText affiliationInput;

  public final EditText agentEmailInput;

  public final EditText agentNameInput;

  public final EditText agentPhoneInput;

  public final EditText agentRemarksInput;

  public final EditText annotationInput;

  public final EditText annotationTitleInput;

  public final EditText birthInput;

  public final EditText birthPlaceInput;

  public final EditText certification;

  public final EditText certificationIssuedBy;

  public final EditText datesInput;

  public final EditText emailInput;

  public final EditText eventNameInput;

  public final EditText familyNameInput;

  public final EditText firstNameInput;

  public final EditText givenNameInput;

  public final EditText postalCodeInput;

  public final EditText swiftCodeInput;

  public final EditText telInput;

  public final Button confirmButton;

  public final ImageView deleteAddressImage;

  public final ImageButton deleteButton;

  /**
   * A radio button despite the "show" name. Its sibling showBankAccount is of the same type.
   */
  public final RadioButton showMemorial;

  public final ImageView helpAccommodation;

  public final EditText transportationCardInput;

  public final ImageButton imageButton72;

  public final ImageView imageHintBracket3;

  public final ImageButton infoButton;

  public final ImageButton insuranceButton;

  public final ScrollView scrollView5;

  public final RadioButton showBankAccount;

  public final Spinner spinner;

  public final Spinner spinner2;

  public final Spinner spinner3;

  public final Switch toggleSwitch;

  public final ImageButton transportationCardButton;

  public final ImageView nationalityTransportationHint;

  /**
   * The linear layouts, radioGroup3, pensionText and the visitor card title and year texts are
   * accepted but not stored. The first imageButton argument is dropped too.
   */
  protected FormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout linearLayout1, LinearLayout linearLayout2,
      ImageButton imageButton, ImageButton accommodationButton,
      ImageButton additionalAttendeeButton, TextView addressText, EditText addressInput,
      EditText addressLastNameInput, EditText addressZipInput, EditText affiliationInput,
      EditText agentEmailInput, EditText agentNameInput, EditText agentPhoneInput,
      EditText agentRemarksInput, EditText annotationInput, EditText annotationTitleInput,
      EditText birthInput, EditText birthPlaceInput, EditText certification,
      EditText certificationIssuedBy, EditText datesInput, EditText emailInput,
      EditText eventNameInput, EditText familyNameInput, EditText firstNameInput,
      EditText givenNameInput, EditText postalCodeInput, EditText swiftCodeInput,
      EditText telInput, Button confirmButton, ImageView deleteAddressImage,
      ImageButton deleteButton, RadioButton showMemorial, ImageView helpAccommodation,
      EditText transportationCardInput, ImageButton imageButton72, LinearLayout linearLayout3,
      LinearLayout linearLayout5, LinearLayout llAddAttendee, LinearLayout llBankAccountInfo,
      RadioGroup radioGroup3, ImageView imageHintBracket3, ImageButton infoButton,
      ImageButton insuranceButton, LinearLayout llBirthInfo, LinearLayout llNationality,
      ScrollView scrollView5, RadioButton showBankAccount, LinearLayout linearLayout6,
      TextView pensionText, Spinner spinner, Spinner spinner2, Spinner spinner3,
      LinearLayout linearLayout7, Switch toggleSwitch, LinearLayout linearLayout8,
      ImageButton transportationCardButton, TextView visitorCardTitle,
      TextView visitorCardYearText, ImageView nationalityTransportationHint) {
    // Each assignment follows the parameter order. The address inputs are the only ones that map
    // camel case arguments to underscore fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationButton = accommodationButton;
    this.additionalAttendeeButton = additionalAttendeeButton;
    this.addressText = addressText;
    // addressInput is stored under the field name address_Input.
    this.address_Input = addressInput;
    this.address_lastName_Input = addressLastNameInput;
    this.address_zip_Input = addressZipInput;
    this.affiliationInput = affiliationInput;
    this.agentEmailInput = agentEmailInput;
    this.agentNameInput = agentNameInput;
    this.agentPhoneInput = agentPhoneInput;
    this.agentRemarksInput = agentRemarksInput;
    this.annotationInput = annotationInput;
    this.annotationTitleInput = annotationTitleInput;
    this.birthInput = birthInput;
    this.birthPlaceInput = birthPlaceInput;
    this.certification = certification;
    this.certificationIssuedBy = certificationIssuedBy;
    this.datesInput = datesInput;
    this.emailInput = emailInput;
    this.eventNameInput = eventNameInput;
    this.familyNameInput = familyNameInput;
    this.firstNameInput = firstNameInput;
    this.givenNameInput = givenNameInput;
    this.postalCodeInput = postalCodeInput;
    this.swiftCodeInput = swiftCodeInput;
    this.telInput = telInput;
    this.confirmButton = confirmButton;
    this.deleteAddressImage = deleteAddressImage;
    this.deleteButton = deleteButton;
    this.showMemorial = showMemorial;
    this.helpAccommodation = helpAccommodation;
    this.transportationCardInput = transportationCardInput;
    this.imageButton72 = imageButton72;
    this.imageHintBracket3 = imageHintBracket3;
    this.infoButton = infoButton;
    this.insuranceButton = insuranceButton;
    this.scrollView5 = scrollView5;
    this.showBankAccount = showBankAccount;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.toggleSwitch = toggleSwitch;
    this.transportationCardButton = transportationCardButton;
    this.nationalityTransportationHint = nationalityTransportationHint;
  }

  /**
   * Receives the form's view model; this declaration does not show how it is used.
   */
  public abstract void setViewModel(@Nullable VisitorCardViewModel viewModel);
}
