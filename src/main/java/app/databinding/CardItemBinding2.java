/*
 * Keeps a card item layout's close icon, main icon and title text in public final fields, filled
 * once by the protected constructor that subclasses call with the inflated views in its parameter
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
  public final ImageView closeImage;

  public final ImageView iconImage;

  public final TextView titleText;

  protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, TextView contentText, TextView titleText, TextView messageText,
      ImageView iconImage, TextView phoneText, TextView timeText, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }
}
