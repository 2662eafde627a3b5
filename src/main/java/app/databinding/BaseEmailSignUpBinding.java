/*
 * Holds the sign-up layout's views as public final fields set once by the constructor, and
 * declares setActivity for a subclass to implement. The terms rows come in parallel sets of five:
 * checkBoxN, conditionsLayoutN and termsNButton, with the unsuffixed names as the first of each
 * set. Callers read and wire the views directly through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the e-mail sign-up screen bound by EmailSignUpBinding: the form fields, the five terms
 * with their check boxes and the sign-up button.
 */
public abstract class BaseEmailSignUpBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final CheckBox checkBox;

  public final CheckBox checkBox2;

  public final CheckBox checkBox3;

  public final CheckBox checkBox4;

  public final CheckBox checkBox5;

  /**
   * agreeAllCheckBox is a separate sixth check box, not one of the numbered five.
   */
  public final CheckBox agreeAllCheckBox;

  public final ConstraintLayout conditionsLayout;

  public final ConstraintLayout conditionsLayout2;

  public final ConstraintLayout conditionsLayout3;

  public final ConstraintLayout conditionsLayout4;

  public final ConstraintLayout conditionsLayout5;

  /**
   * Raw text inputs; nothing in this class validates them or compares confirmInput with
   * passwordInput.
   */
  public final EditText emailInput;

  public final Button signUpButton;

  public final EditText nameInput;

  public final EditText confirmInput;

  public final EditText passwordInput;

  public final EditText phoneInput;

  public final Spinner countrySpinner;

  public final TextView terms1Button;

  public final TextView terms2Button;

  public final TextView terms3Button;

  public final TextView terms4Button;

  public final TextView terms5Button;

  /**
   * Twenty-four views follow the three ViewDataBinding arguments, in the same order as the fields;
   * the runs of six CheckBox, five ConstraintLayout and five TextView arguments can be misordered
   * without a compile error.
   */
  protected BaseEmailSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      CheckBox checkBox,
      CheckBox checkBox2,
      CheckBox checkBox3,
      CheckBox checkBox4,
      CheckBox checkBox5,
      CheckBox agreeAllCheckBox,
      ConstraintLayout conditionsLayout,
      ConstraintLayout conditionsLayout2,
      ConstraintLayout conditionsLayout3,
      ConstraintLayout conditionsLayout4,
      ConstraintLayout conditionsLayout5,
      EditText emailInput,
      Button signUpButton,
      EditText nameInput,
      EditText confirmInput,
      EditText passwordInput,
      EditText phoneInput,
      Spinner countrySpinner,
      TextView terms1Button,
      TextView terms2Button,
      TextView terms3Button,
      TextView terms4Button,
      TextView terms5Button) {
    // The binding component, root view and local field count pass unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.checkBox = checkBox;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.agreeAllCheckBox = agreeAllCheckBox;
    this.conditionsLayout = conditionsLayout;
    this.conditionsLayout2 = conditionsLayout2;
    this.conditionsLayout3 = conditionsLayout3;
    this.conditionsLayout4 = conditionsLayout4;
    this.conditionsLayout5 = conditionsLayout5;
    this.emailInput = emailInput;
    this.signUpButton = signUpButton;
    this.nameInput = nameInput;
    this.confirmInput = confirmInput;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.countrySpinner = countrySpinner;
    this.terms1Button = terms1Button;
    this.terms2Button = terms2Button;
    this.terms3Button = terms3Button;
    this.terms4Button = terms4Button;
    this.terms5Button = terms5Button;
  }

  /**
   * Implemented by the subclass; this class keeps no activity reference itself.
   */
  public abstract void setActivity(com.evveren.user.shift.ocr.OCREmailSignUpActivity activity);
}
