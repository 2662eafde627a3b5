/*
 * Holds one public final reference to each of the 72 views of the company tab, so screen code can
 * reach them without looking them up, and leaves filling them to a subclass. A subclass passes all
 * 72 views to the protected constructor in declaration order, and the constructor stores each one
 * once. After that, setViewModel is the only way a MainViewModel reaches the binding. The base
 * keeps no view model and no other state, so the stored views are all that the subclass and the
 * screens reading these fields share.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the company information tab bound by CompanyNoticeBinding: notices, the company name and
 * introduction, four introduction tiles, the promotion, the history and five news items, each with
 * a "new" dot and, for links, a preview.
 */
public abstract class CompanyNoticeBindingBase extends ViewDataBinding {
  public final TextView companyNameText;

  public final LinearLayout companyNameLayout;

  public final TextView companyNameTv;

  public final ConstraintLayout companyContentLayout;

  public final TextView signUpCorporateServiceText;

  /**
   * Each of the four intro tiles is a triple of new dot, icon and button container: the first uses
   * corporateIv, the second product1Iv, the third product2Iv and the fourth irIv. The second and
   * third triples are declared near the end of the class, so declaration order does not follow
   * tile order.
   */
  public final ImageView firstIntroNewDot;

  public final ImageView corporateIv;

  public final ConstraintLayout firstIntroButton;

  public final LinearLayout introLayout;

  public final TextView historyContentText;

  public final LinearLayout historyLayout;

  public final ImageView historyNewDot;

  public final TextView historyTv;

  public final TextView companyInfoContentText;

  public final LinearLayout companyInfoLayout;

  public final ImageView companyInfoNewDot;

  public final TextView introduceTv;

  public final ImageView fourthIntroNewDot;

  public final ImageView irIv;

  public final ConstraintLayout fourthIntroButton;

  /**
   * Each of the five news rows has a new dot, a row layout, a title, and a preview image with its
   * preview container, spread over three blocks of declarations. Only the ordinal prefix ties a
   * row's views together, e.g. thirdNewsNewDot, thirdNewsLayout, thirdNewsTitleText,
   * thirdNewsPreviewImage and thirdNewsPreviewView.
   */
  public final ImageView firstNewsNewDot;

  public final ConstraintLayout firstNewsLayout;

  public final ImageView secondNewsNewDot;

  public final ConstraintLayout secondNewsLayout;

  public final ImageView thirdNewsNewDot;

  public final ConstraintLayout thirdNewsLayout;

  public final ImageView fourthNewsNewDot;

  public final ConstraintLayout fourthNewsLayout;

  public final ImageView fifthNewsNewDot;

  public final ConstraintLayout fifthNewsLayout;

  public final TextView secondNewsTitleText;

  public final TextView thirdNewsTitleText;

  public final TextView fourthNewsTitleText;

  public final TextView fifthNewsTitleText;

  /**
   * firstNewsTitleText comes after the fifth title, and the constructor takes it in the same
   * position. All five titles are TextViews, so passing them in ordinal order still compiles but
   * shifts every title by one slot: secondNewsTitleText would hold the first row's view and
   * firstNewsTitleText the fifth's.
   */
  public final TextView firstNewsTitleText;

  public final LinearLayout newsLayout;

  public final ImageView firstNewsPreviewImage;

  public final ConstraintLayout firstNewsPreviewView;

  public final ImageView secondNewsPreviewImage;

  public final ConstraintLayout secondNewsPreviewView;

  public final ImageView thirdNewsPreviewImage;

  public final ConstraintLayout thirdNewsPreviewView;

  public final ImageView fourthNewsPreviewImage;

  public final ConstraintLayout fourthNewsPreviewView;

  public final ImageView fifthNewsPreviewImage;

  public final ConstraintLayout fifthNewsPreviewView;

  public final TextView newsTv;

  public final ConstraintLayout emptyCompanyLayout;

  /**
   * The three notice rows each have a layout, a title and a new dot. As with the news,
   * firstNoticeTitleText comes after the second and third titles in both the fields and the
   * constructor parameters.
   */
  public final ConstraintLayout firstNoticeLayout;

  public final ConstraintLayout secondNoticeLayout;

  public final ConstraintLayout thirdNoticeLayout;

  public final TextView secondNoticeTitleText;

  public final TextView thirdNoticeTitleText;

  public final TextView firstNoticeTitleText;

  public final LinearLayout noticeLayout;

  public final ImageView firstNoticeNewDot;

  public final ImageView secondNoticeNewDot;

  public final ImageView thirdNoticeNewDot;

  public final TextView noticeTv;

  public final ImageView secondIntroNewDot;

  public final ImageView product1Iv;

  public final ConstraintLayout secondIntroButton;

  public final ImageView thirdIntroNewDot;

  public final ImageView product2Iv;

  public final ConstraintLayout thirdIntroButton;

  /**
   * The promotion is a single item with the same parts as a news row (title, new dot, preview
   * image and preview container), plus its own section layout and header text.
   */
  public final TextView promotionTitleText;

  public final LinearLayout promotionLayout;

  public final ImageView promotionNewDot;

  public final ImageView promotionPreviewImage;

  public final ConstraintLayout promotionPreviewView;

  public final TextView promotionTv;

  public final TextView textView;

  /**
   * The parameters mirror the field declarations one for one and in the same order. Many
   * neighbouring parameters share a type (runs of TextView, ImageView and ConstraintLayout), so a
   * subclass that shifts or swaps two of them still compiles but silently binds the wrong view.
   */
  protected CompanyNoticeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyNameText,
      LinearLayout companyNameLayout,
      TextView companyNameTv,
      ConstraintLayout companyContentLayout,
      TextView signUpCorporateServiceText,
      ImageView firstIntroNewDot,
      ImageView corporateIv,
      ConstraintLayout firstIntroButton,
      LinearLayout introLayout,
      TextView historyContentText,
      LinearLayout historyLayout,
      ImageView historyNewDot,
      TextView historyTv,
      TextView companyInfoContentText,
      LinearLayout companyInfoLayout,
      ImageView companyInfoNewDot,
      TextView introduceTv,
      ImageView fourthIntroNewDot,
      ImageView irIv,
      ConstraintLayout fourthIntroButton,
      ImageView firstNewsNewDot,
      ConstraintLayout firstNewsLayout,
      ImageView secondNewsNewDot,
      ConstraintLayout secondNewsLayout,
      ImageView thirdNewsNewDot,
      ConstraintLayout thirdNewsLayout,
      ImageView fourthNewsNewDot,
      ConstraintLayout fourthNewsLayout,
      ImageView fifthNewsNewDot,
      ConstraintLayout fifthNewsLayout,
      TextView secondNewsTitleText,
      TextView thirdNewsTitleText,
      TextView fourthNewsTitleText,
      TextView fifthNewsTitleText,
      TextView firstNewsTitleText,
      LinearLayout newsLayout,
      ImageView firstNewsPreviewImage,
      ConstraintLayout firstNewsPreviewView,
      ImageView secondNewsPreviewImage,
      ConstraintLayout secondNewsPreviewView,
      ImageView thirdNewsPreviewImage,
      ConstraintLayout thirdNewsPreviewView,
      ImageView fourthNewsPreviewImage,
      ConstraintLayout fourthNewsPreviewView,
      ImageView fifthNewsPreviewImage,
      ConstraintLayout fifthNewsPreviewView,
      TextView newsTv,
      ConstraintLayout emptyCompanyLayout,
      ConstraintLayout firstNoticeLayout,
      ConstraintLayout secondNoticeLayout,
      ConstraintLayout thirdNoticeLayout,
      TextView secondNoticeTitleText,
      TextView thirdNoticeTitleText,
      TextView firstNoticeTitleText,
      LinearLayout noticeLayout,
      ImageView firstNoticeNewDot,
      ImageView secondNoticeNewDot,
      ImageView thirdNoticeNewDot,
      TextView noticeTv,
      ImageView secondIntroNewDot,
      ImageView product1Iv,
      ConstraintLayout secondIntroButton,
      ImageView thirdIntroNewDot,
      ImageView product2Iv,
      ConstraintLayout thirdIntroButton,
      TextView promotionTitleText,
      LinearLayout promotionLayout,
      ImageView promotionNewDot,
      ImageView promotionPreviewImage,
      ConstraintLayout promotionPreviewView,
      TextView promotionTv,
      TextView textView) {
    // Java requires the superclass call first. _localFieldCount sizes the table of observed fields
    // that ViewDataBinding keeps, so it has to match what the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only stores the reference it is given; nothing is checked for null here, so
    // a null argument surfaces only when that field is later used.
    this.companyNameText = companyNameText;
    this.companyNameLayout = companyNameLayout;
    this.companyNameTv = companyNameTv;
    this.companyContentLayout = companyContentLayout;
    this.signUpCorporateServiceText = signUpCorporateServiceText;
    this.firstIntroNewDot = firstIntroNewDot;
    this.corporateIv = corporateIv;
    this.firstIntroButton = firstIntroButton;
    this.introLayout = introLayout;
    this.historyContentText = historyContentText;
    this.historyLayout = historyLayout;
    this.historyNewDot = historyNewDot;
    this.historyTv = historyTv;
    this.companyInfoContentText = companyInfoContentText;
    this.companyInfoLayout = companyInfoLayout;
    this.companyInfoNewDot = companyInfoNewDot;
    this.introduceTv = introduceTv;
    this.fourthIntroNewDot = fourthIntroNewDot;
    this.irIv = irIv;
    this.fourthIntroButton = fourthIntroButton;
    this.firstNewsNewDot = firstNewsNewDot;
    this.firstNewsLayout = firstNewsLayout;
    this.secondNewsNewDot = secondNewsNewDot;
    this.secondNewsLayout = secondNewsLayout;
    this.thirdNewsNewDot = thirdNewsNewDot;
    this.thirdNewsLayout = thirdNewsLayout;
    this.fourthNewsNewDot = fourthNewsNewDot;
    this.fourthNewsLayout = fourthNewsLayout;
    this.fifthNewsNewDot = fifthNewsNewDot;
    this.fifthNewsLayout = fifthNewsLayout;
    this.secondNewsTitleText = secondNewsTitleText;
    this.thirdNewsTitleText = thirdNewsTitleText;
    this.fourthNewsTitleText = fourthNewsTitleText;
    this.fifthNewsTitleText = fifthNewsTitleText;
    this.firstNewsTitleText = firstNewsTitleText;
    this.newsLayout = newsLayout;
    this.firstNewsPreviewImage = firstNewsPreviewImage;
    this.firstNewsPreviewView = firstNewsPreviewView;
    this.secondNewsPreviewImage = secondNewsPreviewImage;
    this.secondNewsPreviewView = secondNewsPreviewView;
    this.thirdNewsPreviewImage = thirdNewsPreviewImage;
    this.thirdNewsPreviewView = thirdNewsPreviewView;
    this.fourthNewsPreviewImage = fourthNewsPreviewImage;
    this.fourthNewsPreviewView = fourthNewsPreviewView;
    this.fifthNewsPreviewImage = fifthNewsPreviewImage;
    this.fifthNewsPreviewView = fifthNewsPreviewView;
    this.newsTv = newsTv;
    this.emptyCompanyLayout = emptyCompanyLayout;
    this.firstNoticeLayout = firstNoticeLayout;
    this.secondNoticeLayout = secondNoticeLayout;
    this.thirdNoticeLayout = thirdNoticeLayout;
    this.secondNoticeTitleText = secondNoticeTitleText;
    this.thirdNoticeTitleText = thirdNoticeTitleText;
    this.firstNoticeTitleText = firstNoticeTitleText;
    this.noticeLayout = noticeLayout;
    this.firstNoticeNewDot = firstNoticeNewDot;
    this.secondNoticeNewDot = secondNoticeNewDot;
    this.thirdNoticeNewDot = thirdNoticeNewDot;
    this.noticeTv = noticeTv;
    this.secondIntroNewDot = secondIntroNewDot;
    this.product1Iv = product1Iv;
    this.secondIntroButton = secondIntroButton;
    this.thirdIntroNewDot = thirdIntroNewDot;
    this.product2Iv = product2Iv;
    this.thirdIntroButton = thirdIntroButton;
    this.promotionTitleText = promotionTitleText;
    this.promotionLayout = promotionLayout;
    this.promotionNewDot = promotionNewDot;
    this.promotionPreviewImage = promotionPreviewImage;
    this.promotionPreviewView = promotionPreviewView;
    this.promotionTv = promotionTv;
    this.textView = textView;
  }

  /**
   * Unlike the card form base, this base declares no view model field, so an implementation has to
   * keep its own reference. Whatever it binds from MainViewModel is written into the views stored
   * above.
   */
  public abstract void setViewModel(app.ui.MainViewModel viewModel);
}
