/*
 * Holds the views of a card list layout for a ViewDataBinding subclass. The protected constructor
 * stores the views passed by that subclass in final public fields and does nothing else. Some
 * fields take a view from a parameter with a different name, and contentLayout is the same object
 * as dateLayout, so a change made through one of those names affects the other.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CardListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final RecyclerView cardList;

  public final TextView titleView;

  public final ImageView thumbIcon;

  public final TextView subtitleView;

  public final TextView footerView;

  public final ConstraintLayout headerLayout;

  public final TextView labelView;

  public final ImageView badgeIcon;

  public final ImageView checkIcon;

  public final ConstraintLayout dateLayout;

  public final TextView dateView;

  public final TextView timeView;

  public final ImageView statusIcon;

  public final LinearLayout buttonLayout;

  public final TextView countView;

  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  public final ImageView arrowIcon;

  public final TextView emptyView;
  // Views under the names the screens use.
  public final ConstraintLayout contentLayout;
  public final ImageView iconView;

  /**
   * The thumbIcon field gets the view passed as badgeIcon, while the thumbIcon argument is kept as
   * iconView. Arguments of the same type sit side by side, so reordering them at the call site
   * changes which view each field holds without any compile error.
   */
  protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView iconView, RecyclerView cardList, TextView titleView,
      ImageView thumbIcon, TextView subtitleView, TextView footerView,
      ConstraintLayout headerLayout, TextView captionView, TextView labelView,
      ImageView badgeIcon, ImageView checkIcon, ConstraintLayout contentLayout,
      ConstraintLayout dateLayout, TextView dateLabel, TextView dateView, TextView timeView,
      ImageView statusIcon, LinearLayout buttonLayout, TextView countView,
      ConstraintLayout leftLayout, LinearLayout rightButtonLayout,
      ConstraintLayout rightLayout, TextView rightLabel, ImageView arrowIcon,
      TextView emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardList = cardList;
    this.titleView = titleView;
    this.thumbIcon = badgeIcon;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.headerLayout = headerLayout;
    this.labelView = labelView;
    this.badgeIcon = checkIcon;
    this.checkIcon = checkIcon;
    this.dateLayout = dateLayout;
    this.dateView = dateView;
    this.timeView = timeView;
    this.statusIcon = statusIcon;
    this.buttonLayout = buttonLayout;
    this.countView = countView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.arrowIcon = arrowIcon;
    this.emptyView = emptyView;
    // contentLayout is not a separate view; it aliases dateLayout.
    this.contentLayout = dateLayout;
    this.iconView = thumbIcon;
  }
}
