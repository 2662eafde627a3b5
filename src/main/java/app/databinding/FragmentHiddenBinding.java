/*
 * Abstract base binding for a settings fragment screen holding an icon, a title and a RecyclerView
 * list, with the fragment supplied through setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Hidden;

public abstract class FragmentHiddenBinding extends ViewDataBinding {
  public final RecyclerView itemList;

  public final android.widget.ImageView iconImage;

  public final android.widget.TextView titleText;

  /**
   * Stores all three views. Callers pass the list last, although it is declared first.
   */
  protected FragmentHiddenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconImage, android.widget.TextView titleText,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.itemList = itemList;
  }

  public abstract void setFragment(Fragment_5_Hidden fragment);
}
