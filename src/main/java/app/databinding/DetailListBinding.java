/*
 * Exposes the views of a detail page whose screen names describe a company info block, an empty
 * state, four intro buttons, a promotion block, a history block and five news rows. A subclass
 * hands the constructor about sixty views in a fixed positional order. The constructor first
 * stores fifty of them under their layout names, then stores the same objects again under the
 * screen names. Because both names of a pair are one object, hiding companyInfoLayout also hides
 * addressTextContainerConstraint. All fields are final, so after construction no name can be
 * pointed at another view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailListBinding extends ViewDataBinding {
  /**
   * Layout-named fields follow the constructor's argument order. Each of these 50 has exactly one
   * screen-named twin below that holds the same object; for this one the twin is companyNameText.
   */
  public final TextView addressText;

  public final LinearLayout addressTextContainer;

  public final ConstraintLayout addressTextContainerConstraint;

  public final ImageView addressTextIcon;

  public final ConstraintLayout addressTextInputContainerConstraint;

  public final LinearLayout coachIdTextContainer;

  /**
   * Also reachable as historyContentText.
   */
  public final TextView coachIdTextInput;

  public final LinearLayout coachIdTextInputContainer;

  public final ImageView coachIdTextInputContainerImage;

  public final TextView textSummary;

  public final LinearLayout textContainer;

  public final ImageView textContainerIcon;

  public final ImageView helpAccommodation;

  /**
   * This is a ConstraintLayout, and the screens use it as fourthIntroButton.
   */
  public final ConstraintLayout linearLayout6;

  public final ImageView reductionName2Icon;

  public final ConstraintLayout reductionName2InputContainerConstraint;

  public final ImageView reductionName3Icon;

  public final ConstraintLayout reductionName3InputContainerConstraint;

  public final ImageView resetPasswordIcon;

  public final ConstraintLayout resetPasswordInputContainerConstraint;

  public final ImageView roleInputIcon;

  public final ConstraintLayout roleInputInputContainerConstraint;

  public final ImageView snsInputIcon;

  public final ConstraintLayout snsInputInputContainerConstraint;

  public final TextView textAddress;

  public final TextView textAddress2;

  public final TextView textAddress3;

  public final TextView textAddress4;

  public final TextView textAddress5;

  public final LinearLayout textEditContainer;

  public final ImageView textEditContainerIcon;

  public final ConstraintLayout textEditContainerInputContainerConstraint;

  public final ImageView snsPwIcon;

  public final ConstraintLayout snsPwInputContainerConstraint;

  public final ImageView snsPw2Icon;

  public final ConstraintLayout snsPw2InputContainerConstraint;

  public final ImageView textContainerIcon1;

  public final ConstraintLayout textContainerInputContainerConstraint1;

  public final ImageView textContainerIcon2;

  public final ConstraintLayout textContainerInputContainerConstraint2;

  /**
   * Also reachable as emptyLayout.
   */
  public final ConstraintLayout textContainerInputContainerConstraint3;

  public final ImageView textContainerIcon3;

  public final ConstraintLayout textContainerInputContainerConstraint4;

  public final ImageView textContainerIcon4;

  public final ConstraintLayout textContainerInputContainerConstraint5;

  public final TextView textSummary2;

  /**
   * This is a LinearLayout, also reachable as promotionLayout.
   */
  public final LinearLayout textView3;

  public final ImageView textView3Icon;

  public final ImageView textView3Image;

  public final ConstraintLayout textView3InputContainerConstraint;
  // Views under the names the screens use.
  public final ConstraintLayout companyInfoLayout;
  /**
   * emptyLayout is textContainerInputContainerConstraint3. The company block above it uses the
   * address views: companyInfoLayout is addressTextContainerConstraint.
   */
  public final ConstraintLayout emptyLayout;
  /**
   * companyNameLayout and companyNameText are addressTextContainer and addressText.
   * companyContentLayout, companyContentText and companyContentNewIcon are textContainer,
   * textSummary and textContainerIcon.
   */
  public final LinearLayout companyNameLayout;
  public final TextView companyNameText;
  public final LinearLayout companyContentLayout;
  public final TextView companyContentText;
  public final ImageView companyContentNewIcon;
  /**
   * introLayout is coachIdTextContainer. The intro buttons and their new-icons come in pairs: the
   * first is addressTextInputContainerConstraint with addressTextIcon. The second and third are
   * textContainerInputContainerConstraint4 and 5 with textContainerIcon3 and 4. The fourth is
   * linearLayout6 with helpAccommodation.
   */
  public final LinearLayout introLayout;
  public final ConstraintLayout firstIntroButton;
  public final ImageView firstIntroNewIcon;
  public final ConstraintLayout secondIntroButton;
  public final ImageView secondIntroNewIcon;
  public final ConstraintLayout thirdIntroButton;
  public final ImageView thirdIntroNewIcon;
  public final ConstraintLayout fourthIntroButton;
  public final ImageView fourthIntroNewIcon;
  /**
   * The promotion block is the textView3 group with textSummary2 as its title. Use the field
   * types, not the words, to tell the two preview fields apart: promotionPreviewLayout is the
   * ImageView textView3Image, and promotionPreviewImage is the ConstraintLayout
   * textView3InputContainerConstraint. Every news row below follows the same split.
   */
  public final LinearLayout promotionLayout;
  public final TextView promotionTitleText;
  public final ImageView promotionNewIcon;
  public final ImageView promotionPreviewLayout;
  public final ConstraintLayout promotionPreviewImage;
  /**
   * The history block reuses the coach id views: coachIdTextInputContainer, coachIdTextInput and
   * coachIdTextInputContainerImage.
   */
  public final LinearLayout historyLayout;
  public final TextView historyContentText;
  public final ImageView historyNewIcon;
  /**
   * newsLayout is textEditContainer. Each news row has five fields: a row container, a title
   * TextView, a new-icon ImageView, a preview ImageView named ...PreviewLayout and a preview
   * ConstraintLayout named ...PreviewImage.
   */
  public final LinearLayout newsLayout;
  /**
   * Row one: reductionName2InputContainerConstraint, textAddress5, reductionName2Icon,
   * textEditContainerIcon and textEditContainerInputContainerConstraint.
   */
  public final ConstraintLayout firstNewsLayout;
  public final TextView firstNewsTitleText;
  public final ImageView firstNewsNewIcon;
  public final ImageView firstNewsPreviewLayout;
  public final ConstraintLayout firstNewsPreviewImage;
  /**
   * Row two: the reductionName3 container and icon, textAddress, and the snsPw icon and container.
   */
  public final ConstraintLayout secondNewsLayout;
  public final TextView secondNewsTitleText;
  public final ImageView secondNewsNewIcon;
  public final ImageView secondNewsPreviewLayout;
  public final ConstraintLayout secondNewsPreviewImage;
  /**
   * Row three: the resetPassword container and icon, textAddress2, and the snsPw2 icon and
   * container.
   */
  public final ConstraintLayout thirdNewsLayout;
  public final TextView thirdNewsTitleText;
  public final ImageView thirdNewsNewIcon;
  public final ImageView thirdNewsPreviewLayout;
  public final ConstraintLayout thirdNewsPreviewImage;
  /**
   * Row four: the roleInput container and icon, textAddress3, and textContainerIcon1 with
   * textContainerInputContainerConstraint1.
   */
  public final ConstraintLayout fourthNewsLayout;
  public final TextView fourthNewsTitleText;
  public final ImageView fourthNewsNewIcon;
  public final ImageView fourthNewsPreviewLayout;
  public final ConstraintLayout fourthNewsPreviewImage;
  /**
   * Row five: the snsInput container and icon, textAddress4, and textContainerIcon2 with
   * textContainerInputContainerConstraint2.
   */
  public final ConstraintLayout fifthNewsLayout;
  public final TextView fifthNewsTitleText;
  public final ImageView fifthNewsNewIcon;
  public final ImageView fifthNewsPreviewLayout;
  public final ConstraintLayout fifthNewsPreviewImage;

  /**
   * Arguments are matched by position only. Long runs of neighbours share a type, such as the
   * ConstraintLayout and ImageView runs. Passing two of them in swapped order still compiles, but
   * it ties a screen name such as firstIntroButton to another view.
   */
  protected DetailListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, LinearLayout addressTextContainer, TextView addressTextLabel,
      ConstraintLayout addressTextContainerConstraint, ImageView addressTextIcon,
      ImageView addressTextArrow, ConstraintLayout addressTextInputContainerConstraint,
      LinearLayout coachIdTextContainer, TextView coachIdTextInput,
      LinearLayout coachIdTextInputContainer, ImageView coachIdTextInputContainerImage,
      TextView coachIdTextLabel, TextView textSummary, LinearLayout textContainer,
      ImageView textContainerIcon, TextView textContainerLabel, ImageView helpAccommodation,
      ImageView imageView32, ConstraintLayout linearLayout6, ImageView reductionName2Icon,
      ConstraintLayout reductionName2InputContainerConstraint, ImageView reductionName3Icon,
      ConstraintLayout reductionName3InputContainerConstraint, ImageView resetPasswordIcon,
      ConstraintLayout resetPasswordInputContainerConstraint, ImageView roleInputIcon,
      ConstraintLayout roleInputInputContainerConstraint, ImageView snsInputIcon,
      ConstraintLayout snsInputInputContainerConstraint, TextView textAddress,
      TextView textAddress2, TextView textAddress3, TextView textAddress4, TextView textAddress5,
      LinearLayout textEditContainer, ImageView textEditContainerIcon,
      ConstraintLayout textEditContainerInputContainerConstraint, ImageView snsPwIcon,
      ConstraintLayout snsPwInputContainerConstraint, ImageView snsPw2Icon,
      ConstraintLayout snsPw2InputContainerConstraint, ImageView textContainerIcon1,
      ConstraintLayout textContainerInputContainerConstraint1, ImageView textContainerIcon2,
      ConstraintLayout textContainerInputContainerConstraint2, TextView textLabel,
      ConstraintLayout textContainerInputContainerConstraint3, ImageView textContainerIcon3,
      ImageView textContainerArrow3, ConstraintLayout textContainerInputContainerConstraint4,
      ImageView textContainerIcon4, ImageView textContainerArrow4,
      ConstraintLayout textContainerInputContainerConstraint5, TextView textSummary2,
      LinearLayout textView3, ImageView textView3Icon, ImageView textView3Image,
      ConstraintLayout textView3InputContainerConstraint, TextView textView401,
      TextView textView402) {
    super(_bindingComponent, _root, _localFieldCount);
    // The layout-named fields are stored first. The screen names further down copy these same
    // references, so each view is reachable twice and neither name can later be redirected.
    this.addressText = addressText;
    this.addressTextContainer = addressTextContainer;
    this.addressTextContainerConstraint = addressTextContainerConstraint;
    this.addressTextIcon = addressTextIcon;
    this.addressTextInputContainerConstraint = addressTextInputContainerConstraint;
    this.coachIdTextContainer = coachIdTextContainer;
    this.coachIdTextInput = coachIdTextInput;
    this.coachIdTextInputContainer = coachIdTextInputContainer;
    this.coachIdTextInputContainerImage = coachIdTextInputContainerImage;
    this.textSummary = textSummary;
    this.textContainer = textContainer;
    this.textContainerIcon = textContainerIcon;
    this.helpAccommodation = helpAccommodation;
    this.linearLayout6 = linearLayout6;
    this.reductionName2Icon = reductionName2Icon;
    this.reductionName2InputContainerConstraint = reductionName2InputContainerConstraint;
    this.reductionName3Icon = reductionName3Icon;
    this.reductionName3InputContainerConstraint = reductionName3InputContainerConstraint;
    this.resetPasswordIcon = resetPasswordIcon;
    this.resetPasswordInputContainerConstraint = resetPasswordInputContainerConstraint;
    this.roleInputIcon = roleInputIcon;
    this.roleInputInputContainerConstraint = roleInputInputContainerConstraint;
    this.snsInputIcon = snsInputIcon;
    this.snsInputInputContainerConstraint = snsInputInputContainerConstraint;
    this.textAddress = textAddress;
    this.textAddress2 = textAddress2;
    this.textAddress3 = textAddress3;
    this.textAddress4 = textAddress4;
    this.textAddress5 = textAddress5;
    this.textEditContainer = textEditContainer;
    this.textEditContainerIcon = textEditContainerIcon;
    this.textEditContainerInputContainerConstraint = textEditContainerInputContainerConstraint;
    this.snsPwIcon = snsPwIcon;
    this.snsPwInputContainerConstraint = snsPwInputContainerConstraint;
    this.snsPw2Icon = snsPw2Icon;
    this.snsPw2InputContainerConstraint = snsPw2InputContainerConstraint;
    this.textContainerIcon1 = textContainerIcon1;
    this.textContainerInputContainerConstraint1 = textContainerInputContainerConstraint1;
    this.textContainerIcon2 = textContainerIcon2;
    this.textContainerInputContainerConstraint2 = textContainerInputContainerConstraint2;
    this.textContainerInputContainerConstraint3 = textContainerInputContainerConstraint3;
    this.textContainerIcon3 = textContainerIcon3;
    this.textContainerInputContainerConstraint4 = textContainerInputContainerConstraint4;
    this.textContainerIcon4 = textContainerIcon4;
    this.textContainerInputContainerConstraint5 = textContainerInputContainerConstraint5;
    this.textSummary2 = textSummary2;
    this.textView3 = textView3;
    this.textView3Icon = textView3Icon;
    this.textView3Image = textView3Image;
    this.textView3InputContainerConstraint = textView3InputContainerConstraint;
    // Each screen-name assignment from here on reads a parameter already stored above, so the two
    // fields of a pair stay one object. For example, companyInfoLayout and
    // addressTextContainerConstraint both hold the third ConstraintLayout argument.
    this.companyInfoLayout = addressTextContainerConstraint;
    this.emptyLayout = textContainerInputContainerConstraint3;
    this.companyNameLayout = addressTextContainer;
    this.companyNameText = addressText;
    this.companyContentLayout = textContainer;
    this.companyContentText = textSummary;
    this.companyContentNewIcon = textContainerIcon;
    this.introLayout = coachIdTextContainer;
    this.firstIntroButton = addressTextInputContainerConstraint;
    this.firstIntroNewIcon = addressTextIcon;
    this.secondIntroButton = textContainerInputContainerConstraint4;
    this.secondIntroNewIcon = textContainerIcon3;
    this.thirdIntroButton = textContainerInputContainerConstraint5;
    this.thirdIntroNewIcon = textContainerIcon4;
    this.fourthIntroButton = linearLayout6;
    this.fourthIntroNewIcon = helpAccommodation;
    this.promotionLayout = textView3;
    this.promotionTitleText = textSummary2;
    this.promotionNewIcon = textView3Icon;
    this.promotionPreviewLayout = textView3Image;
    this.promotionPreviewImage = textView3InputContainerConstraint;
    this.historyLayout = coachIdTextInputContainer;
    this.historyContentText = coachIdTextInput;
    this.historyNewIcon = coachIdTextInputContainerImage;
    this.newsLayout = textEditContainer;
    this.firstNewsLayout = reductionName2InputContainerConstraint;
    // Title order differs from row order: textAddress5 is row one's title, and textAddress through
    // textAddress4 are the titles of rows two to five. For example, setting text on textAddress3
    // changes fourthNewsTitleText.
    this.firstNewsTitleText = textAddress5;
    this.firstNewsNewIcon = reductionName2Icon;
    this.firstNewsPreviewLayout = textEditContainerIcon;
    this.firstNewsPreviewImage = textEditContainerInputContainerConstraint;
    this.secondNewsLayout = reductionName3InputContainerConstraint;
    this.secondNewsTitleText = textAddress;
    this.secondNewsNewIcon = reductionName3Icon;
    this.secondNewsPreviewLayout = snsPwIcon;
    this.secondNewsPreviewImage = snsPwInputContainerConstraint;
    this.thirdNewsLayout = resetPasswordInputContainerConstraint;
    this.thirdNewsTitleText = textAddress2;
    this.thirdNewsNewIcon = resetPasswordIcon;
    this.thirdNewsPreviewLayout = snsPw2Icon;
    this.thirdNewsPreviewImage = snsPw2InputContainerConstraint;
    this.fourthNewsLayout = roleInputInputContainerConstraint;
    this.fourthNewsTitleText = textAddress3;
    this.fourthNewsNewIcon = roleInputIcon;
    this.fourthNewsPreviewLayout = textContainerIcon1;
    this.fourthNewsPreviewImage = textContainerInputContainerConstraint1;
    this.fifthNewsLayout = snsInputInputContainerConstraint;
    this.fifthNewsTitleText = textAddress4;
    this.fifthNewsNewIcon = snsInputIcon;
    this.fifthNewsPreviewLayout = textContainerIcon2;
    this.fifthNewsPreviewImage = textContainerInputContainerConstraint2;
  }
}
