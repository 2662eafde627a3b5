/*
 * Holds the views of a card-detail layout for a ViewDataBinding subclass. The protected
 * constructor takes each child view from that subclass and stores it in final public fields. Many
 * views are stored twice: once under a layout-position name such as headerText, menuItem3 or
 * optionIcon5, and once under a screen name such as titleView, companyLayout or instagramIcon.
 * Both fields then refer to the same object, so a change made through one name shows through the
 * other. Several pairings cross over, so a field does not always hold the argument of the same
 * name. The class has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so only a subclass can build it. The subclass supplies the root view, the local field
 * count for ViewDataBinding and every child view in the constructor's parameter order.
 */
public abstract class CardDetailBinding2 extends ViewDataBinding {
  public final TextView headerText;

  public final LinearLayout headerLayout;

  public final ConstraintLayout profileLayout;

  public final ImageView profileImage;

  public final ConstraintLayout profileInfoLayout;

  public final ConstraintLayout nameLayout;

  public final TextView nameText;

  public final LinearLayout detailLayout;

  public final ImageView detailIcon;

  public final TextView detailText;

  public final LinearLayout extraLayout;

  public final ImageView extraIcon;

  public final ImageView extraArrow;

  public final ConstraintLayout menuLayout;

  public final ImageView menuIcon1;

  public final ConstraintLayout menuItem1;

  public final ImageView menuIcon2;

  public final ConstraintLayout menuItem2;

  public final ImageView menuIcon3;

  public final ConstraintLayout menuItem3;

  public final ImageView menuIcon4;

  public final ConstraintLayout menuItem4;

  public final ImageView menuIcon5;

  public final ConstraintLayout menuItem5;

  public final TextView menuText1;

  public final TextView menuText2;

  public final TextView menuText3;

  public final TextView menuText4;

  public final TextView menuText5;

  public final LinearLayout optionLayout;

  public final ImageView optionIcon1;

  public final ConstraintLayout optionItem1;

  public final ImageView optionIcon2;

  public final ConstraintLayout optionItem2;

  public final ImageView optionIcon3;

  public final ConstraintLayout optionItem3;

  public final ImageView optionIcon4;

  public final ConstraintLayout optionItem4;

  public final ImageView optionIcon5;

  public final ConstraintLayout optionItem5;

  public final ConstraintLayout optionItem6;

  public final ImageView optionIcon6;

  public final ConstraintLayout optionItem7;

  public final ImageView optionIcon7;

  public final ConstraintLayout optionItem8;

  public final TextView optionText8;

  public final LinearLayout footerLayout;

  public final ImageView footerIcon;

  public final ImageView footerArrow;

  public final ConstraintLayout footerItem;
  // Views under the names the screens use.
  public final TextView titleView;
  /**
   * Same TextView as detailText; the constructor assigns both from one argument.
   */
  public final TextView emailView;
  /**
   * Holds the view passed as the extraLayout argument, because the extraLayout field itself holds
   * footerLayout's view.
   */
  public final LinearLayout faxLayout;
  /**
   * Same TextView as nameText.
   */
  public final TextView phoneView;
  public final LinearLayout emailLayout;
  public final TextView youtubeView;
  /**
   * Holds the LinearLayout passed as the nameLayout argument, because the nameLayout field holds
   * menuItem4's view.
   */
  public final LinearLayout phoneLayout;
  /**
   * Same ConstraintLayout as profileInfoLayout.
   */
  public final ConstraintLayout frontLayout;
  /**
   * Same view as optionItem7. Its icon, twitterIcon, is optionIcon7.
   */
  public final ConstraintLayout twitterLayout;
  /**
   * Same view as optionItem8. The text inside it, youtubeView, is optionText8.
   */
  public final ConstraintLayout youtubeLayout;
  /**
   * Same ConstraintLayout as menuLayout.
   */
  public final ConstraintLayout addressLayout;
  /**
   * Same LinearLayout as optionLayout.
   */
  public final LinearLayout memoLayout;
  /**
   * The five text fields map to menuText1 through menuText5 out of list order: departView is
   * menuText1, positionView is menuText2, nameView is menuText3, companyView is menuText4 and
   * addressView is menuText5.
   */
  public final TextView addressView;
  public final TextView departView;
  public final TextView positionView;
  public final TextView nameView;
  public final TextView companyView;
  /**
   * The menu rows map as homepageLayout = menuItem1, mobileLayout = menuItem2, companyLayout =
   * menuItem3 and departLayout = menuItem5. menuItem4 is exposed as nameLayout.
   */
  public final ConstraintLayout homepageLayout;
  public final ConstraintLayout mobileLayout;
  public final ConstraintLayout companyLayout;
  public final ConstraintLayout departLayout;
  /**
   * Same view as footerItem. extraIcon2 below is footerArrow.
   */
  public final ConstraintLayout extraCardLayout;
  public final ImageView extraIcon2;
  /**
   * snsLayout, lineLayout, kakaoLayout, instagramLayout and facebookLayout are optionItem1 through
   * optionItem5. The icons of those same rows are exposed as memoIcon, snsIcon, lineIcon,
   * kakaoIcon and instagramIcon.
   */
  public final ConstraintLayout snsLayout;
  public final ImageView memoIcon;
  public final ConstraintLayout lineLayout;
  public final ImageView snsIcon;
  public final ConstraintLayout kakaoLayout;
  public final ImageView lineIcon;
  public final ConstraintLayout instagramLayout;
  public final ImageView kakaoIcon;
  public final ConstraintLayout facebookLayout;
  public final ImageView instagramIcon;
  /**
   * Same ConstraintLayout as profileLayout.
   */
  public final ConstraintLayout contentLayout;
  /**
   * Same view as optionItem6. zipIcon is that row's optionIcon6.
   */
  public final ConstraintLayout emptyLayout;
  /**
   * Holds the view passed as the extraIcon argument, because the extraIcon field holds
   * footerIcon's view.
   */
  public final ImageView faxIcon;
  public final ImageView emailIcon;
  /**
   * addressIcon through nameIcon are menuIcon1 through menuIcon5 in order.
   */
  public final ImageView addressIcon;
  public final ImageView homepageIcon;
  public final ImageView mobileIcon;
  public final ImageView companyIcon;
  public final ImageView nameIcon;
  /**
   * Same ImageView as profileImage.
   */
  public final ImageView logoView;
  public final ImageView zipIcon;
  public final ImageView twitterIcon;
  /**
   * Holds the view passed as extraArrow, so phoneIcon and extraArrow name one ImageView.
   */
  public final ImageView phoneIcon;

  /**
   * Calls the ViewDataBinding constructor first, then fills the fields, some of them twice. The
   * order of arguments is fixed by the subclass call. Many neighbouring parameters share a type,
   * so moving or inserting one shifts later views into the wrong fields without any compile error.
   */
  protected CardDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerText, LinearLayout headerLayout, TextView headerSubText,
      ConstraintLayout profileLayout, ImageView profileImage, ImageView profileEditIcon,
      ConstraintLayout profileInfoLayout, LinearLayout nameLayout, TextView nameText,
      LinearLayout detailLayout, ImageView detailIcon, TextView detailLabel, TextView detailText,
      LinearLayout extraLayout, ImageView extraIcon, TextView extraLabel, ImageView extraArrow,
      ImageView extraBadge, ConstraintLayout menuLayout, ImageView menuIcon1,
      ConstraintLayout menuItem1, ImageView menuIcon2, ConstraintLayout menuItem2,
      ImageView menuIcon3, ConstraintLayout menuItem3, ImageView menuIcon4,
      ConstraintLayout menuItem4, ImageView menuIcon5, ConstraintLayout menuItem5,
      TextView menuText1, TextView menuText2, TextView menuText3, TextView menuText4,
      TextView menuText5, LinearLayout optionLayout, ImageView optionIcon1,
      ConstraintLayout optionItem1, ImageView optionIcon2, ConstraintLayout optionItem2,
      ImageView optionIcon3, ConstraintLayout optionItem3, ImageView optionIcon4,
      ConstraintLayout optionItem4, ImageView optionIcon5, ConstraintLayout optionItem5,
      TextView optionLabel5, ConstraintLayout optionItem6, ImageView optionIcon6,
      ImageView optionArrow6, ConstraintLayout optionItem7, ImageView optionIcon7,
      ImageView optionArrow7, ConstraintLayout optionItem8, TextView optionText8,
      LinearLayout footerLayout, ImageView footerIcon, ImageView footerArrow,
      ConstraintLayout footerItem, TextView footerText, TextView footerSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.headerLayout = headerLayout;
    this.profileLayout = profileLayout;
    this.profileImage = profileImage;
    this.profileInfoLayout = profileInfoLayout;
    // The fourth news row (menuItem4's view); the intro-link group (nameLayout's) is phoneLayout.
    this.nameLayout = menuItem4;
    this.nameText = nameText;
    this.detailLayout = detailLayout;
    this.detailIcon = detailIcon;
    this.detailText = detailText;
    // The promotion section (footerLayout's view); the introduction one (extraLayout's) is faxLayout.
    this.extraLayout = footerLayout;
    // The promotion "new" icon (footerIcon's view); the introduction one (extraIcon's) is faxIcon.
    this.extraIcon = footerIcon;
    this.extraArrow = extraArrow;
    this.menuLayout = menuLayout;
    this.menuIcon1 = menuIcon1;
    this.menuItem1 = menuItem1;
    this.menuIcon2 = menuIcon2;
    this.menuItem2 = menuItem2;
    this.menuIcon3 = menuIcon3;
    this.menuItem3 = menuItem3;
    this.menuIcon4 = menuIcon4;
    this.menuItem4 = menuItem4;
    this.menuIcon5 = menuIcon5;
    this.menuItem5 = menuItem5;
    this.menuText1 = menuText1;
    this.menuText2 = menuText2;
    this.menuText3 = menuText3;
    this.menuText4 = menuText4;
    this.menuText5 = menuText5;
    this.optionLayout = optionLayout;
    this.optionIcon1 = optionIcon1;
    this.optionItem1 = optionItem1;
    this.optionIcon2 = optionIcon2;
    this.optionItem2 = optionItem2;
    this.optionIcon3 = optionIcon3;
    this.optionItem3 = optionItem3;
    this.optionIcon4 = optionIcon4;
    this.optionItem4 = optionItem4;
    this.optionIcon5 = optionIcon5;
    this.optionItem5 = optionItem5;
    this.optionItem6 = optionItem6;
    this.optionIcon6 = optionIcon6;
    this.optionItem7 = optionItem7;
    this.optionIcon7 = optionIcon7;
    this.optionItem8 = optionItem8;
    this.optionText8 = optionText8;
    this.footerLayout = footerLayout;
    this.footerIcon = footerIcon;
    this.footerArrow = footerArrow;
    this.footerItem = footerItem;
    this.titleView = headerText;
    this.emailView = detailText;
    this.faxLayout = extraLayout;
    this.phoneView = nameText;
    this.emailLayout = detailLayout;
    this.youtubeView = optionText8;
    this.phoneLayout = nameLayout;
    this.frontLayout = profileInfoLayout;
    this.twitterLayout = optionItem7;
    this.youtubeLayout = optionItem8;
    this.addressLayout = menuLayout;
    this.memoLayout = optionLayout;
    this.addressView = menuText5;
    this.departView = menuText1;
    this.positionView = menuText2;
    this.nameView = menuText3;
    this.companyView = menuText4;
    this.homepageLayout = menuItem1;
    this.mobileLayout = menuItem2;
    this.companyLayout = menuItem3;
    this.departLayout = menuItem5;
    this.extraCardLayout = footerItem;
    this.extraIcon2 = footerArrow;
    this.snsLayout = optionItem1;
    this.memoIcon = optionIcon1;
    this.lineLayout = optionItem2;
    this.snsIcon = optionIcon2;
    this.kakaoLayout = optionItem3;
    this.lineIcon = optionIcon3;
    this.instagramLayout = optionItem4;
    this.kakaoIcon = optionIcon4;
    this.facebookLayout = optionItem5;
    this.instagramIcon = optionIcon5;
    this.contentLayout = profileLayout;
    this.emptyLayout = optionItem6;
    this.faxIcon = extraIcon;
    this.emailIcon = detailIcon;
    this.addressIcon = menuIcon1;
    this.homepageIcon = menuIcon2;
    this.mobileIcon = menuIcon3;
    this.companyIcon = menuIcon4;
    this.nameIcon = menuIcon5;
    this.logoView = profileImage;
    this.zipIcon = optionIcon6;
    this.twitterIcon = optionIcon7;
    this.phoneIcon = extraArrow;
  }
}
