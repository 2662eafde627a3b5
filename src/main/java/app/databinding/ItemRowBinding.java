/*
 * Keeps an icon and three text views of a row layout in final public fields. The ViewDataBinding
 * subclass passes them to the protected constructor, which stores them and has no other logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
  public final TextView captionView;

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView valueView;

  protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleView, LinearLayout textLayout, TextView valueView,
      TextView captionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
    this.valueView = valueView;
    this.captionView = captionView;
  }
}
