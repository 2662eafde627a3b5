/*
 * Holds a card list item's container, card image and three texts, each also under a screen name. A
 * subclass passes the views in the constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding extends ViewDataBinding {
  public final TextView address;

  public final ImageView card;

  public final ConstraintLayout container;

  public final TextView name;

  public final TextView parents;
  // Views under the names the screens use.
  public final ConstraintLayout containerLayout;
  public final TextView subtitleText;
  public final TextView titleText;
  public final TextView footerText;
  public final ImageView iconImage;

  protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, ImageView card, ConstraintLayout container, TextView name,
      TextView textView29) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.card = card;
    this.container = container;
    this.name = name;
    // parents and footerText are the same TextView, passed as textView29. Likewise, subtitleText
    // is address and titleText is name.
    this.parents = textView29;
    this.containerLayout = container;
    this.subtitleText = address;
    this.titleText = name;
    this.footerText = textView29;
    // iconImage is the card ImageView, and containerLayout is container.
    this.iconImage = card;
  }
}
