/*
 * Declares the view references of a long edit form: many EditText fields, image buttons, three
 * spinners, two radio buttons, a switch and two buttons, plus a ShiftViewModel2 field. The
 * constructor stores each view under a positional name and then again under a descriptive alias,
 * so both names reach one view object. Containers such as the scroll view, radio group, header and
 * the numbered linear layouts come in as arguments but are not kept as fields. A concrete subclass
 * implements setViewModel and the binding work.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.preview.ShiftViewModel2;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Switch switchView;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final EditText editText8;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText editText9;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageButton imageButton4;

  @NonNull
  public final EditText editText10;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final EditText editText11;

  @NonNull
  public final EditText editText12;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final EditText editText13;

  @NonNull
  public final ImageButton imageButton5;

  @NonNull
  public final EditText editText14;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText15;

  @NonNull
  public final EditText editText16;

  @NonNull
  public final EditText editText17;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final EditText editText18;

  @NonNull
  public final ImageButton imageButton6;

  @NonNull
  public final EditText editText19;

  @NonNull
  public final EditText editText20;

  @NonNull
  public final ImageButton imageButton7;

  @NonNull
  public final Button button2;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final EditText editText21;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinner2;

  @NonNull
  public final Spinner spinner3;

  @NonNull
  public final ImageButton imageButton8;

  @NonNull
  public final EditText editText22;

  @NonNull
  public final ImageView imageView5;
  // Views under the names the screens use.
  public final EditText editText1;
  /**
   * birthDayText holds the same EditText as editText1 and editText, so the three names are
   * interchangeable references.
   */
  public final EditText birthDayText;
  /**
   * Each text alias maps one numbered field, and the numbers do not follow the alias order:
   * certificationText is editText2 while nameText is editText17, and templateText takes editText22
   * ahead of birthTypeText with editText21.
   */
  public final EditText certificationText;
  public final EditText backgroundColorText;
  public final EditText addressDetailText;
  public final EditText addressText;
  public final EditText faxNumberText;
  public final EditText companyNameText;
  public final EditText zipCodeText;
  public final EditText emailText;
  public final EditText fontText;
  public final EditText hobbyText;
  public final EditText homepageText;
  public final EditText aboutMeText;
  public final EditText selfPhotoText;
  public final EditText positionText;
  public final EditText logoText;
  public final EditText nameText;
  public final EditText departText;
  public final EditText phoneNumberText;
  public final EditText mobileNumberText;
  public final EditText templateText;
  public final EditText birthTypeText;
  /**
   * Button numbering does not match text numbering: backgroundColorButton is imageButton6 while
   * backgroundColorText is editText3, so check the constructor before pairing a button with its
   * text field.
   */
  public final ImageButton backgroundColorButton;
  public final ImageButton birthDayButton;
  public final ImageButton birthTypeButton;
  public final Switch birthSwitch;
  public final ImageButton certificationNewLineButton;
  /**
   * Typed TextView rather than Button because it holds textView; only TextView methods are
   * available through this name.
   */
  public final TextView certifiedServiceButton;
  /**
   * These four aliases are ImageView, not ImageButton, and hold imageView2, imageView3, imageView4
   * and imageView5 in the order they are declared.
   */
  public final ImageView facebookButton;
  public final ImageView instagramButton;
  public final ImageView naverBlogButton;
  public final ImageView twitterButton;
  public final ImageButton fontButton;
  public final ImageButton logoButton;
  public final ImageButton selfPhotoButton;
  public final ImageButton templateButton;
  /**
   * The mobile, phone and fax country spinners are spinner, spinner2 and spinner3 in that order.
   */
  public final Spinner mobileCountrySpinner;
  public final Spinner phoneCountrySpinner;
  public final Spinner faxCountrySpinner;
  /**
   * mobileFlagZeroButton is radioButton and mobileFlagOneButton is radioButton2; the RadioGroup
   * passed to the constructor is not kept, so only the buttons are reachable from this class.
   */
  public final RadioButton mobileFlagZeroButton;
  public final RadioButton mobileFlagOneButton;
  public final Button nextButton;
  /**
   * zipCodeClearButton is typed ImageView and holds imageView, while zipCodeSearchButton holds
   * button2 and nextButton holds button.
   */
  public final ImageView zipCodeClearButton;
  public final Button zipCodeSearchButton;

  /**
   * Starts as null and is not assigned anywhere in this class; setViewModel is the declared way to
   * supply the model.
   */
  protected ShiftViewModel2 viewModel;

  /**
   * Many parameters share the EditText type, so swapping two arguments still compiles and the
   * wrong view ends up under a field name. container, contentLayout, rootLayout, linearLayout13 to
   * linearLayout16, radioGroup, headerLayout, constraintLayout4, scrollView, linearLayout21,
   * textView2, linearLayout23, formTitle and formDescription are received and then dropped.
   */
  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imageView, LinearLayout contentLayout,
      LinearLayout rootLayout, ImageButton imageButton, ImageButton imageButton2, EditText editText,
      Switch switchView, ImageButton imageButton3, EditText editText2, EditText editText3,
      EditText editText4, EditText editText5, EditText editText6, EditText editText7,
      EditText editText8, TextView textView, EditText editText9, ImageView imageView2,
      ImageButton imageButton4, EditText editText10, RadioButton radioButton, EditText editText11,
      EditText editText12, ImageView imageView3, EditText editText13, ImageButton imageButton5,
      EditText editText14, Button button, EditText editText15, LinearLayout linearLayout13,
      LinearLayout linearLayout14, LinearLayout linearLayout15, EditText editText16,
      LinearLayout linearLayout16, RadioGroup radioGroup, EditText editText17,
      ImageView imageView4, EditText editText18, ImageButton imageButton6, EditText editText19,
      EditText editText20, ImageButton imageButton7, Button button2, ConstraintLayout headerLayout,
      ConstraintLayout constraintLayout4, ScrollView scrollView, RadioButton radioButton2,
      LinearLayout linearLayout21, TextView textView2, EditText editText21, Spinner spinner,
      Spinner spinner2, Spinner spinner3, LinearLayout linearLayout23, ImageButton imageButton8,
      EditText editText22, TextView formTitle, TextView formDescription, ImageView imageView5) {
    // Hands the binding component, root view and count of observed local fields to
    // ViewDataBinding; Java requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageButton = imageButton;
    this.imageButton2 = imageButton2;
    this.editText = editText;
    this.switchView = switchView;
    this.imageButton3 = imageButton3;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.editText7 = editText7;
    this.editText8 = editText8;
    this.textView = textView;
    this.editText9 = editText9;
    this.imageView2 = imageView2;
    this.imageButton4 = imageButton4;
    this.editText10 = editText10;
    this.radioButton = radioButton;
    this.editText11 = editText11;
    this.editText12 = editText12;
    this.imageView3 = imageView3;
    this.editText13 = editText13;
    this.imageButton5 = imageButton5;
    this.editText14 = editText14;
    this.button = button;
    this.editText15 = editText15;
    this.editText16 = editText16;
    this.editText17 = editText17;
    this.imageView4 = imageView4;
    this.editText18 = editText18;
    this.imageButton6 = imageButton6;
    this.editText19 = editText19;
    this.editText20 = editText20;
    this.imageButton7 = imageButton7;
    this.button2 = button2;
    this.radioButton2 = radioButton2;
    this.editText21 = editText21;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.imageButton8 = imageButton8;
    this.editText22 = editText22;
    this.imageView5 = imageView5;
    // Every alias takes a constructor argument directly, not another field, so the order of these
    // assignments among themselves does not matter.
    this.editText1 = editText;
    this.birthDayText = editText;
    this.certificationText = editText2;
    this.backgroundColorText = editText3;
    this.addressDetailText = editText4;
    this.addressText = editText5;
    this.faxNumberText = editText6;
    this.companyNameText = editText7;
    this.zipCodeText = editText8;
    this.emailText = editText9;
    this.fontText = editText10;
    this.hobbyText = editText11;
    this.homepageText = editText12;
    this.aboutMeText = editText13;
    this.selfPhotoText = editText14;
    this.positionText = editText15;
    this.logoText = editText16;
    this.nameText = editText17;
    this.departText = editText18;
    this.phoneNumberText = editText19;
    this.mobileNumberText = editText20;
    // templateText takes editText22 and birthTypeText takes editText21, the one place where two
    // adjacent text aliases run against numeric order.
    this.templateText = editText22;
    this.birthTypeText = editText21;
    this.backgroundColorButton = imageButton6;
    this.birthDayButton = imageButton;
    this.birthTypeButton = imageButton2;
    this.birthSwitch = switchView;
    this.certificationNewLineButton = imageButton7;
    this.certifiedServiceButton = textView;
    this.facebookButton = imageView2;
    this.instagramButton = imageView3;
    this.naverBlogButton = imageView4;
    this.twitterButton = imageView5;
    // fontButton is imageButton4, logoButton is imageButton3, selfPhotoButton is imageButton5 and
    // templateButton is imageButton8.
    this.fontButton = imageButton4;
    this.logoButton = imageButton3;
    this.selfPhotoButton = imageButton5;
    this.templateButton = imageButton8;
    this.mobileCountrySpinner = spinner;
    this.phoneCountrySpinner = spinner2;
    this.faxCountrySpinner = spinner3;
    this.mobileFlagZeroButton = radioButton;
    this.mobileFlagOneButton = radioButton2;
    this.nextButton = button;
    this.zipCodeClearButton = imageView;
    this.zipCodeSearchButton = button2;
  }

  /**
   * Implemented by the concrete binding subclass; the parameter is marked Nullable, so callers may
   * pass null.
   */
  public abstract void setViewModel(@Nullable ShiftViewModel2 viewModel);
}
