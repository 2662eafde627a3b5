/*
 * Abstract base for a list layout binding that exposes an ImageView, a ProgressBar and a
 * RecyclerView, and requires subclasses to accept a NotifiViewModel through setNotiItem.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.noti.NotifiViewModel;

public abstract class NotiListBinding extends ViewDataBinding {
  public final ImageView iconIv;

  public final ProgressBar progressBar;

  public final RecyclerView notiRecycler;

  /**
   * Views are matched by position; each stored field takes the parameter with its name.
   */
  protected NotiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconIv, TextView titleTv, ProgressBar progressBar, RecyclerView notiRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconIv = iconIv;
    this.progressBar = progressBar;
    this.notiRecycler = notiRecycler;
  }

  public abstract void setNotiItem(NotifiViewModel notiItem);
}
