/*
 * Gives the card form screen typed access to its views under two sets of names. Sixty views are
 * passed to the constructor under their own names, and twenty-one more fields reuse some of those
 * same EditText objects under other names. A subclass supplies the views, and setViewModel hands
 * it a CompanyViewModel; the protected viewModel field is there for it to hold one. Because an
 * alias and its original are the same object, text written through either name is what the other
 * shows.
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

/**
 * Base of the Korean additional card form bound by SettingsCardEditBinding. The text fields that
 * the view model fills keep the names the implementation binds; the screen reaches the same views
 * under its own names.
 */
public abstract class SettingsCardEditBaseBinding extends ViewDataBinding {
  public final LinearLayout additionalLayout;

  public final ImageView addressClearButton;

  public final LinearLayout allLayout;

  public final LinearLayout basicLayout;

  public final ImageButton birthDayButton;

  public final ImageButton birthTypeButton;

  /**
   * registeredEt is one of the twenty-one ...Et fields that are each exposed again under an alias;
   * this one is also reachable as aboutMeText.
   */
  public final EditText registeredEt;

  public final Switch birthSwitch;

  public final ImageButton logoButton;

  public final EditText licenseNumberEt;

  public final EditText accountNumberEt;

  public final EditText detailAddressEt;

  public final EditText addressEt;

  public final EditText faxNumberEt;

  public final EditText industryEt;

  public final EditText zipCodeEt;

  public final TextView companyServiceButton;

  public final EditText emailEt;

  public final ImageView facebookButton;

  public final ImageButton fontButton;

  public final EditText nationCodeEt;

  /**
   * mobileFlagOffRadio and mobileFlagOnRadio are stored separately from mobileRg. Nothing here
   * ties them to the group, so any exclusivity between them comes from the layout.
   */
  public final RadioButton mobileFlagOffRadio;

  public final EditText businessTypeEt;

  public final EditText ownerEt;

  public final ImageView instagramButton;

  public final EditText mailAddressEt;

  public final ImageButton selfPhotoButton;

  public final EditText sealImageEt;

  public final Button previewButton;

  public final EditText statusEt;

  public final LinearLayout linearLayout;

  public final LinearLayout linearLayout3;

  public final LinearLayout linearLayout4;

  public final EditText bizFileEt;

  public final LinearLayout mobileLayout;

  public final RadioGroup mobileRg;

  public final EditText ceoNameEt;

  public final ImageView naverBlogButton;

  public final EditText divisionEt;

  public final ImageButton backgroundColorButton;

  public final EditText regNumberEt;

  public final EditText mobileEt;

  public final ImageButton certificationNewLineButton;

  public final Button addressSearchButton;

  public final ConstraintLayout relativeLayout3;

  public final ConstraintLayout relativeLayout4;

  public final ScrollView scrollView;

  public final RadioButton mobileFlagOnRadio;

  public final LinearLayout snsLayout;

  public final TextView snsTv;

  /**
   * birthTypeText is a constructor parameter in its own right, not an alias, so unlike
   * birthDayText it has no second name.
   */
  public final EditText birthTypeText;

  /**
   * The mobile, phone and fax country spinners are separate views, with no link in this class to
   * the matching number fields.
   */
  public final Spinner mobileCountrySpinner;

  public final Spinner phoneCountrySpinner;

  public final Spinner faxCountrySpinner;

  public final LinearLayout templateLayout;

  public final ImageButton templateButton;

  public final EditText stampImageEt;

  public final TextView textView2;

  public final TextView textView4;

  public final ImageView twitterButton;

  /**
   * From here on the fields are not constructor parameters. Each is assigned at the end of the
   * constructor to one of the ...Et views; every ...Et view gets exactly one alias, and
   * birthTypeText is the only EditText parameter left without one.
   */
  public final EditText birthDayText;

  public final EditText certificationText;

  public final EditText backgroundColorText;

  public final EditText addressDetailText;

  public final EditText addressText;

  public final EditText faxNumberText;

  /**
   * companyNameText holds the view passed as zipCodeEt, while zipCodeText holds the one passed as
   * businessTypeEt. Because the names cross, pick a field by the view it holds, not by its
   * wording.
   */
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

  /**
   * Sixty view parameters, in field declaration order, fill sixty fields; the other twenty-one
   * fields are set from these same arguments, so passing a wrong EditText changes both of its
   * names at once. Runs of same-typed parameters, such as detailAddressEt, addressEt, faxNumberEt,
   * industryEt and zipCodeEt, compile in any order, so the subclass must keep their order in step
   * with this list.
   */
  protected SettingsCardEditBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout additionalLayout,
      ImageView addressClearButton,
      LinearLayout allLayout,
      LinearLayout basicLayout,
      ImageButton birthDayButton,
      ImageButton birthTypeButton,
      EditText registeredEt,
      Switch birthSwitch,
      ImageButton logoButton,
      EditText licenseNumberEt,
      EditText accountNumberEt,
      EditText detailAddressEt,
      EditText addressEt,
      EditText faxNumberEt,
      EditText industryEt,
      EditText zipCodeEt,
      TextView companyServiceButton,
      EditText emailEt,
      ImageView facebookButton,
      ImageButton fontButton,
      EditText nationCodeEt,
      RadioButton mobileFlagOffRadio,
      EditText businessTypeEt,
      EditText ownerEt,
      ImageView instagramButton,
      EditText mailAddressEt,
      ImageButton selfPhotoButton,
      EditText sealImageEt,
      Button previewButton,
      EditText statusEt,
      LinearLayout linearLayout,
      LinearLayout linearLayout3,
      LinearLayout linearLayout4,
      EditText bizFileEt,
      LinearLayout mobileLayout,
      RadioGroup mobileRg,
      EditText ceoNameEt,
      ImageView naverBlogButton,
      EditText divisionEt,
      ImageButton backgroundColorButton,
      EditText regNumberEt,
      EditText mobileEt,
      ImageButton certificationNewLineButton,
      Button addressSearchButton,
      ConstraintLayout relativeLayout3,
      ConstraintLayout relativeLayout4,
      ScrollView scrollView,
      RadioButton mobileFlagOnRadio,
      LinearLayout snsLayout,
      TextView snsTv,
      EditText birthTypeText,
      Spinner mobileCountrySpinner,
      Spinner phoneCountrySpinner,
      Spinner faxCountrySpinner,
      LinearLayout templateLayout,
      ImageButton templateButton,
      EditText stampImageEt,
      TextView textView2,
      TextView textView4,
      ImageView twitterButton) {
    // Must come first in the constructor. _localFieldCount sizes the table of observed fields in
    // ViewDataBinding and has to match the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalLayout = additionalLayout;
    this.addressClearButton = addressClearButton;
    this.allLayout = allLayout;
    this.basicLayout = basicLayout;
    this.birthDayButton = birthDayButton;
    this.birthTypeButton = birthTypeButton;
    this.registeredEt = registeredEt;
    this.birthSwitch = birthSwitch;
    this.logoButton = logoButton;
    this.licenseNumberEt = licenseNumberEt;
    this.accountNumberEt = accountNumberEt;
    this.detailAddressEt = detailAddressEt;
    this.addressEt = addressEt;
    this.faxNumberEt = faxNumberEt;
    this.industryEt = industryEt;
    this.zipCodeEt = zipCodeEt;
    this.companyServiceButton = companyServiceButton;
    this.emailEt = emailEt;
    this.facebookButton = facebookButton;
    this.fontButton = fontButton;
    this.nationCodeEt = nationCodeEt;
    this.mobileFlagOffRadio = mobileFlagOffRadio;
    this.businessTypeEt = businessTypeEt;
    this.ownerEt = ownerEt;
    this.instagramButton = instagramButton;
    this.mailAddressEt = mailAddressEt;
    this.selfPhotoButton = selfPhotoButton;
    this.sealImageEt = sealImageEt;
    this.previewButton = previewButton;
    this.statusEt = statusEt;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.bizFileEt = bizFileEt;
    this.mobileLayout = mobileLayout;
    this.mobileRg = mobileRg;
    this.ceoNameEt = ceoNameEt;
    this.naverBlogButton = naverBlogButton;
    this.divisionEt = divisionEt;
    this.backgroundColorButton = backgroundColorButton;
    this.regNumberEt = regNumberEt;
    this.mobileEt = mobileEt;
    this.certificationNewLineButton = certificationNewLineButton;
    this.addressSearchButton = addressSearchButton;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.scrollView = scrollView;
    this.mobileFlagOnRadio = mobileFlagOnRadio;
    this.snsLayout = snsLayout;
    this.snsTv = snsTv;
    this.birthTypeText = birthTypeText;
    this.mobileCountrySpinner = mobileCountrySpinner;
    this.phoneCountrySpinner = phoneCountrySpinner;
    this.faxCountrySpinner = faxCountrySpinner;
    this.templateLayout = templateLayout;
    this.templateButton = templateButton;
    this.stampImageEt = stampImageEt;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.twitterButton = twitterButton;
    // Each form name is the view that executeBindings fills with the CompanyViewModel field that
    // fetchCompanyInfo loads with that card value (bizFile = birthDay, status = certification, ...).
    this.birthDayText = bizFileEt;
    this.certificationText = statusEt;
    this.backgroundColorText = faxNumberEt;
    this.addressDetailText = industryEt;
    // addressText holds regNumberEt, while the view passed as addressEt is reached as departText,
    // so addressText and addressEt are different views.
    this.addressText = regNumberEt;
    this.faxNumberText = accountNumberEt;
    this.companyNameText = zipCodeEt;
    this.zipCodeText = businessTypeEt;
    // emailText holds mailAddressEt, while the view passed as emailEt is exposed as
    // mobileNumberText, and phoneNumberText holds the one passed as mobileEt.
    this.emailText = mailAddressEt;
    this.fontText = licenseNumberEt;
    this.hobbyText = divisionEt;
    this.homepageText = ownerEt;
    this.aboutMeText = registeredEt;
    this.selfPhotoText = nationCodeEt;
    this.positionText = detailAddressEt;
    this.logoText = stampImageEt;
    this.nameText = ceoNameEt;
    this.departText = addressEt;
    this.phoneNumberText = mobileEt;
    this.mobileNumberText = emailEt;
    this.templateText = sealImageEt;
  }

  /**
   * Nothing in this class assigns it, so it stays null until a subclass stores a view model there.
   */
  protected app.preview.CompanyViewModel viewModel;

  public abstract void setViewModel(app.preview.CompanyViewModel viewModel);
}
