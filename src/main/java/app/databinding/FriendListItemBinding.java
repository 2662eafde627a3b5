/*
 * Abstract base for a layout binding whose views can be reached under two sets of names. The
 * constructor stores eighteen views in positional fields and assigns each of the same objects to a
 * second, descriptively named field, so both names always refer to one view. Subclasses pass the
 * views in the constructor's parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FriendListItemBinding extends ViewDataBinding {
  public final TextView arrowIv;

  public final ConstraintLayout labelTv;

  public final TextView topLayout;

  public final ImageView thumbIv;

  public final ConstraintLayout badgeIv;

  public final TextView dotIv;

  public final ConstraintLayout nameTv;

  public final TextView rowLayout;

  public final ConstraintLayout titleTv;

  public final TextView iconLayout;

  public final ImageView endLayout;

  public final ConstraintLayout timeTv;

  public final ImageView bottomLayout;

  public final TextView subTv;

  public final ImageView countTv;

  public final ConstraintLayout actionLayout;

  public final TextView statusTv;

  public final TextView valueTv;
  // Views under the names the screens use.
  public final TextView addressDetailText;
  /**
   * Alias types match their positional partners; for example, addressLayout and labelTv are both
   * ConstraintLayout.
   */
  public final ConstraintLayout addressLayout;
  public final TextView addressText;
  public final ImageView emailButton;
  public final ConstraintLayout emailLayout;
  public final TextView emailText;
  public final ConstraintLayout faxNumberLayout;
  public final TextView faxNumberText;
  public final ConstraintLayout homepageLayout;
  public final TextView homepageText;
  public final ImageView mobileCallButton;
  public final ConstraintLayout mobileNumberLayout;
  public final TextView mobileNumberText;
  public final ImageView mobileSmsButton;
  public final ImageView phoneCallButton;
  public final ConstraintLayout phoneNumberLayout;
  public final TextView phoneNumberText;
  public final TextView zipCodeText;

  /**
   * Subclasses must pass views in exactly this order, because fields are filled by position and a
   * swapped argument would attach the wrong view to both of its names.
   */
  protected FriendListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView arrowIv, ConstraintLayout labelTv, TextView captionTv, TextView topLayout,
      ImageView thumbIv, ConstraintLayout badgeIv, TextView hintTv, TextView dotIv,
      ConstraintLayout nameTv, TextView headerTv, TextView rowLayout, ConstraintLayout titleTv,
      TextView footerTv, TextView iconLayout, ImageView endLayout, ConstraintLayout timeTv,
      ImageView bottomLayout, TextView detailTv, TextView subTv, ImageView countTv,
      ConstraintLayout actionLayout, TextView noteTv, TextView statusTv, TextView valueTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.labelTv = labelTv;
    this.topLayout = topLayout;
    this.thumbIv = thumbIv;
    this.badgeIv = badgeIv;
    this.dotIv = dotIv;
    this.nameTv = nameTv;
    this.rowLayout = rowLayout;
    this.titleTv = titleTv;
    this.iconLayout = iconLayout;
    this.endLayout = endLayout;
    this.timeTv = timeTv;
    this.bottomLayout = bottomLayout;
    this.subTv = subTv;
    this.countTv = countTv;
    this.actionLayout = actionLayout;
    this.statusTv = statusTv;
    this.valueTv = valueTv;
    // From here on, each alias gets the same object as a positional field, so arrowIv and
    // addressDetailText are one TextView, and changing either one's text changes both.
    this.addressDetailText = arrowIv;
    this.addressLayout = labelTv;
    this.addressText = topLayout;
    this.emailButton = thumbIv;
    this.emailLayout = badgeIv;
    this.emailText = dotIv;
    this.faxNumberLayout = nameTv;
    this.faxNumberText = rowLayout;
    this.homepageLayout = titleTv;
    this.homepageText = iconLayout;
    this.mobileCallButton = endLayout;
    this.mobileNumberLayout = timeTv;
    // The pairing is not in declaration order: mobileNumberText takes subTv while mobileSmsButton
    // takes bottomLayout, so check each pair when moving views.
    this.mobileNumberText = subTv;
    this.mobileSmsButton = bottomLayout;
    this.phoneCallButton = countTv;
    this.phoneNumberLayout = actionLayout;
    this.phoneNumberText = statusTv;
    this.zipCodeText = valueTv;
  }
}
