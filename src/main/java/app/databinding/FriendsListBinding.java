/*
 * Abstract base binding for a friends list screen with a card RecyclerView, an add button, a
 * header, two item rows, an action row and a footer; the screen's model is supplied through
 * setViewModel. The constructor stores most views and drops headerText, firstItemSubtitle,
 * filterLayout, actionHint, friendsLayout and headerSubtitle. Two extra names alias stored views:
 * careerText is footerText, and profileImage is secondItemIcon.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.MainViewModel;

public abstract class FriendsListBinding extends ViewDataBinding {
  public final RecyclerView cardList;

  public final FloatingActionButton addButton;

  public final TextView firstItemTitle;

  public final ImageView secondItemIcon;

  public final TextView secondItemTitle;

  public final TextView secondItemSubtitle;

  public final ConstraintLayout footerLayout;

  public final ConstraintLayout headerLayout;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final TextView statusText;

  public final ConstraintLayout firstItemLayout;

  public final ImageView firstItemIcon;

  public final ConstraintLayout secondItemLayout;

  public final TextView actionText;

  public final TextView footerText;

  public final ImageView headerIcon;

  public final ConstraintLayout rootLayout;

  public final ImageView secondItemImage;

  public final TextView emptyText;

  public final LinearLayout actionLayout;
  // Views under the names the screens use.
  public final TextView careerText;
  public final ImageView profileImage;

  /**
   * The parameter order differs from the field order. Many arguments share the TextView, ImageView
   * or ConstraintLayout type, so a shifted argument still compiles and binds the wrong view.
   */
  protected FriendsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView headerText, RecyclerView cardList,
      TextView footerText, FloatingActionButton addButton,
      ImageView avatarImage, TextView nameText, TextView statusText,
      ConstraintLayout firstItemLayout, TextView firstItemSubtitle, TextView firstItemTitle,
      ImageView firstItemIcon, ImageView secondItemIcon, ConstraintLayout filterLayout,
      ConstraintLayout secondItemLayout, TextView actionHint, TextView secondItemTitle,
      TextView secondItemSubtitle, ImageView secondItemImage, LinearLayout actionLayout,
      TextView actionText, ConstraintLayout footerLayout, LinearLayout friendsLayout,
      ConstraintLayout headerLayout, TextView headerSubtitle, ImageView headerIcon,
      TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardList = cardList;
    this.addButton = addButton;
    this.rootLayout = rootLayout;
    this.emptyText = emptyText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.secondItemLayout = secondItemLayout;
    this.footerText = footerText;
    this.secondItemTitle = secondItemTitle;
    this.secondItemSubtitle = secondItemSubtitle;
    this.secondItemImage = secondItemImage;
    this.secondItemIcon = secondItemIcon;
    this.firstItemLayout = firstItemLayout;
    this.firstItemTitle = firstItemTitle;
    this.firstItemIcon = firstItemIcon;
    this.footerLayout = footerLayout;
    this.avatarImage = avatarImage;
    this.actionLayout = actionLayout;
    this.headerLayout = headerLayout;
    this.headerIcon = headerIcon;
    // careerText and footerText name the same view object, as do profileImage and secondItemIcon,
    // so changes made through either name show on one view.
    this.careerText = footerText;
    this.profileImage = secondItemIcon;
  }

  /**
   * Implemented by subclasses; this class only declares it.
   */
  public abstract void setViewModel(MainViewModel viewModel);
}
