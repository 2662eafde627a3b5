/*
 * Exposes the views of a long visitor card form for a subclass that supplies them through the
 * protected constructor and implements setViewModel. The constructor works in three passes. First
 * it stores the views under their layout names. Next it copies the EditTexts to names ending in
 * Et. Finally it copies those Et fields, together with buttons, switches, spinners, radio buttons
 * and the scroll view, to the names the screens use. Every alias is the same object as its source,
 * so one EditText can be reached under up to three names, and text set through one shows through
 * all of them.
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

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.preview.VisitorCardViewModel;

/**
 * Large visitor card form. The viewModel field is declared here, but no assignment to it appears
 * in this class.
 */
public abstract class FormBinding2 extends ViewDataBinding {
  protected VisitorCardViewModel viewModel;

  /**
   * Also reachable as birthTypeButton.
   */
  public final ImageButton accommodationButton;

  /**
   * Also reachable as logoButton.
   */
  public final ImageButton additionalAttendeeButton;

  public final TextView addressText;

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

  /**
   * This is not the view behind emailEt or email. emailInput is logoUrlEt and city, emailEt is
   * agentNameInput, and email is annotationInput, so the three email-like names reach three
   * different EditTexts.
   */
  public final EditText emailInput;

  public final EditText eventNameInput;

  public final EditText familyNameInput;

  /**
   * Same EditText as ageGroupEt and templateName.
   */
  public final EditText firstNameInput;

  public final EditText givenNameInput;

  /**
   * The one EditText with no Et name; the screens reach it directly as birthTypeText.
   */
  public final EditText postalCodeInput;

  public final EditText swiftCodeInput;

  public final EditText telInput;

  /**
   * Also reachable as previewButton.
   */
  public final Button confirmButton;

  public final ImageView deleteAddressImage;

  /**
   * Also reachable as fontButton.
   */
  public final ImageButton deleteButton;

  /**
   * Also reachable as mobileFlagOffButton; showBankAccount below is mobileFlagOnButton.
   */
  public final RadioButton showMemorial;

  public final ImageView helpAccommodation;

  public final EditText transportationCardInput;

  /**
   * Also reachable as selfPhotoButton.
   */
  public final ImageButton imageButton72;

  public final ImageView imageHintBracket3;

  /**
   * Also reachable as backgroundColorButton.
   */
  public final ImageButton infoButton;

  /**
   * Also reachable as certificationAddButton.
   */
  public final ImageButton insuranceButton;

  /**
   * Also reachable as scrollView.
   */
  public final ScrollView scrollView5;

  public final RadioButton showBankAccount;

  /**
   * spinner, spinner2 and spinner3 are the mobile, phone and fax country spinners, in that order.
   */
  public final Spinner spinner;

  public final Spinner spinner2;

  public final Spinner spinner3;

  /**
   * Also reachable as birthSwitch.
   */
  public final Switch toggleSwitch;

  /**
   * Also reachable as templateButton.
   */
  public final ImageButton transportationCardButton;

  public final ImageView nationalityTransportationHint;
  // Views under the names the screens use.
  public final EditText cardImageEt;
  /**
   * Neighbouring declarations do not share a view. templateName is ageGroupEt and firstNameInput,
   * while cardImageEt is telInput. Only the constructor's assignments tell which view a name
   * holds.
   */
  public final EditText templateName;
  public final EditText companyLogoEt;
  public final EditText logoName;
  public final EditText titleEt;
  public final EditText name;
  public final EditText creationDateEt;
  public final EditText companyName;
  public final EditText genderEt;
  public final EditText depart;
  public final EditText positionEt;
  public final EditText position;
  public final EditText mobileEt;
  public final EditText mobileNumber;
  public final EditText updateDateEt;
  public final EditText phoneNumber;
  public final EditText faxEt;
  public final EditText faxNumber;
  public final EditText emailEt;
  public final EditText email;
  public final EditText shareUrlEt;
  public final EditText homepageText;
  public final EditText ageGroupEt;
  public final EditText state;
  public final EditText cityEt;
  public final EditText city;
  public final EditText addressEt;
  public final EditText street;
  public final EditText anniversaryEt;
  public final EditText etc;
  public final EditText qrUrlEt;
  public final EditText postal;
  public final EditText backgroundImageEt;
  public final EditText backgroundColorText;
  public final EditText logoUrlEt;
  public final EditText fontName;
  public final EditText birthdayEt;
  public final EditText birthDayText;
  public final EditText birthdayTypeEt;
  public final EditText aboutMe;
  public final EditText faceImageEt;
  public final EditText selfPhotoText;
  public final EditText tagEt;
  public final EditText certificationText;
  public final EditText hobbyEt;
  public final EditText hobbyText;
  /**
   * From here on the screen names cover non-text views. Several are typed by the view they take:
   * companyServiceButton is a TextView, and the four social buttons are ImageViews, so
   * Button-specific calls are not available through them.
   */
  public final ImageButton backgroundColorButton;
  public final Switch birthSwitch;
  public final ImageButton birthTypeButton;
  public final EditText birthTypeText;
  public final ImageButton certificationAddButton;
  public final TextView companyServiceButton;
  public final ImageView facebookButton;
  public final ImageView instagramButton;
  public final ImageView naverBlogButton;
  public final ImageView twitterButton;
  public final ImageButton fontButton;
  public final ImageButton logoButton;
  public final ImageButton selfPhotoButton;
  public final ImageButton templateButton;
  public final Spinner mobileCountrySpinner;
  public final Spinner phoneCountrySpinner;
  public final Spinner faxCountrySpinner;
  public final RadioButton mobileFlagOffButton;
  public final RadioButton mobileFlagOnButton;
  public final Button previewButton;
  public final ScrollView scrollView;

  /**
   * Arguments are matched by position. The long run of EditTexts shares one type, so two swapped
   * arguments compile and move a view to another set of names.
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
    super(_bindingComponent, _root, _localFieldCount);
    this.accommodationButton = accommodationButton;
    this.additionalAttendeeButton = additionalAttendeeButton;
    this.addressText = addressText;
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
    // Second pass: every EditText except postalCodeInput gets an Et name. For example, cardImageEt
    // is telInput, and later certificationText is cardImageEt, so all three names are one view.
    this.cardImageEt = telInput;
    this.companyLogoEt = agentEmailInput;
    this.titleEt = certificationIssuedBy;
    this.creationDateEt = eventNameInput;
    this.genderEt = agentPhoneInput;
    this.positionEt = affiliationInput;
    this.mobileEt = familyNameInput;
    this.updateDateEt = addressLastNameInput;
    this.faxEt = addressInput;
    this.emailEt = agentNameInput;
    this.shareUrlEt = swiftCodeInput;
    this.ageGroupEt = firstNameInput;
    this.cityEt = agentRemarksInput;
    this.addressEt = annotationTitleInput;
    this.anniversaryEt = annotationInput;
    this.qrUrlEt = birthPlaceInput;
    this.backgroundImageEt = addressZipInput;
    this.logoUrlEt = emailInput;
    this.birthdayEt = birthInput;
    this.birthdayTypeEt = datesInput;
    this.faceImageEt = transportationCardInput;
    this.tagEt = givenNameInput;
    this.hobbyEt = certification;
    // The screens' names: the view that TemplateEditBinding fills with the view-model field that
    // loadCardInfo loads with that card value (ageGroup = template, gender = logo, ...).
    this.templateName = ageGroupEt;
    // Like templateName above, each of these reads an Et field by simple name, so it must stay
    // below the assignment of the field it reads. Java rejects reading a blank final field before
    // it is definitely assigned. Traced: templateName gets ageGroupEt, which was set to
    // firstNameInput, so all three names are one EditText.
    this.logoName = genderEt;
    this.name = titleEt;
    this.companyName = mobileEt;
    this.depart = faxEt;
    this.position = addressEt;
    this.mobileNumber = birthdayEt;
    this.phoneNumber = cityEt;
    this.faxNumber = emailEt;
    this.email = anniversaryEt;
    this.homepageText = tagEt;
    this.state = positionEt;
    this.city = logoUrlEt;
    this.street = qrUrlEt;
    this.etc = faceImageEt;
    // postal is hobbyEt, which is certification, so the postal name shows the view passed as
    // certification.
    this.postal = hobbyEt;
    this.backgroundColorText = backgroundImageEt;
    this.fontName = companyLogoEt;
    this.birthDayText = birthdayTypeEt;
    this.aboutMe = creationDateEt;
    this.selfPhotoText = updateDateEt;
    this.certificationText = cardImageEt;
    this.hobbyText = shareUrlEt;
    // Third pass, for non-text views: buttons, the switch, spinners and radio buttons get their
    // screen names straight from layout fields, with no middle name.
    this.backgroundColorButton = infoButton;
    this.birthSwitch = toggleSwitch;
    this.birthTypeButton = accommodationButton;
    // birthTypeText comes straight from postalCodeInput, the one EditText that skips the Et stage.
    this.birthTypeText = postalCodeInput;
    this.certificationAddButton = insuranceButton;
    // The view passed as addressText, a TextView, also serves as companyServiceButton.
    this.companyServiceButton = addressText;
    this.facebookButton = deleteAddressImage;
    this.instagramButton = helpAccommodation;
    this.naverBlogButton = imageHintBracket3;
    this.twitterButton = nationalityTransportationHint;
    this.fontButton = deleteButton;
    this.logoButton = additionalAttendeeButton;
    this.selfPhotoButton = imageButton72;
    this.templateButton = transportationCardButton;
    this.mobileCountrySpinner = spinner;
    this.phoneCountrySpinner = spinner2;
    this.faxCountrySpinner = spinner3;
    this.mobileFlagOffButton = showMemorial;
    this.mobileFlagOnButton = showBankAccount;
    this.previewButton = confirmButton;
    this.scrollView = scrollView5;
  }

  /**
   * Abstract, so each subclass decides how to handle the VisitorCardViewModel, including null,
   * which the annotation allows.
   */
  public abstract void setViewModel(@Nullable VisitorCardViewModel viewModel);
}
