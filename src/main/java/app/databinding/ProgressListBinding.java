/*
 * Abstract base binding for a screen with a title, a progress bar, a RecyclerView list, an action
 * button, an icon and a text input inside a root LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProgressListBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final TextView titleText;

  public final ProgressBar progressBar;

  public final RecyclerView itemList;

  public final Button actionButton;

  public final ImageView iconImage;

  public final EditText inputText;

  /**
   * headerImage and footerLayout are accepted but not stored; every other view argument goes to
   * the field of the same name.
   */
  protected ProgressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView titleText, ProgressBar progressBar,
      RecyclerView itemList, Button actionButton, ImageView iconImage, EditText inputText,
      ImageView headerImage, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.itemList = itemList;
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.inputText = inputText;
  }
}
