/*
 * Exposes a list screen's header, content, footer and bottom views as typed public fields and
 * declares setModel so a concrete binding can take a MainViewModel. The constructor receives every
 * view in layout order and keeps a chosen subset, some under names that differ from their
 * parameters.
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

public abstract class MainListBinding extends ViewDataBinding {
  /**
   * Holds the view passed in as backLayout.
   */
  public final ConstraintLayout rootLayout;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final FloatingActionButton addButton;

  public final ImageView backIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ConstraintLayout headerLayout;

  public final TextView headerText;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ConstraintLayout secondLayout;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final ImageView thirdIcon;

  public final LinearLayout footerLayout;

  public final TextView footerText;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout bottomLayout;

  public final ImageView bottomIcon;

  public final TextView bottomText;
  // Views under the names the screens use.
  public final TextView titleIcon;

  /**
   * Subclasses must keep this parameter order; many parameters share a type (ConstraintLayout,
   * TextView, ImageView), so a swap still compiles but fills a field with the wrong view.
   */
  protected MainListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout backLayout, TextView backText, RecyclerView recyclerView, TextView emptyText,
      FloatingActionButton addButton, ImageView backIcon, TextView titleText, TextView subtitleText,
      ConstraintLayout headerLayout, TextView firstText, TextView headerText, ImageView firstIcon,
      ImageView secondIcon, ConstraintLayout firstLayout, ConstraintLayout secondLayout,
      TextView secondText, TextView firstLabel, TextView secondLabel, ImageView thirdIcon,
      LinearLayout footerLayout, TextView footerText, ConstraintLayout contentLayout,
      LinearLayout layout8, ConstraintLayout bottomLayout, TextView bottomTitle,
      ImageView bottomIcon, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Apart from rootLayout and titleIcon, each field takes the parameter of the same name.
    this.rootLayout = backLayout;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.addButton = addButton;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.secondLayout = secondLayout;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdIcon = thirdIcon;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.bottomIcon = bottomIcon;
    this.bottomText = bottomText;
    // titleIcon points to the same TextView as bottomText, so text, visibility or listeners set
    // through either name change that one widget.
    this.titleIcon = bottomText;
  }

  public abstract void setModel(MainViewModel model);
}
