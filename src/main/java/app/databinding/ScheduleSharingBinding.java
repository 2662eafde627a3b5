/*
 * Holds the views of a schedule sharing screen for a ViewDataBinding subclass: a
 * MaterialCalendarView, a member RecyclerView, emptyLayout, a share icon and the root. The
 * subclass must also implement setSharing to attach the Schedule_Sharing object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.companyfamily.Schedule_Sharing;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public abstract class ScheduleSharingBinding extends ViewDataBinding {
  public final MaterialCalendarView calendarView;

  public final LinearLayout emptyLayout;

  public final RecyclerView memberList;

  public final LinearLayout rootLayout;

  public final ImageView shareIcon;

  protected ScheduleSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageView shareIcon, MaterialCalendarView calendarView,
      RecyclerView memberList, LinearLayout emptyLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shareIcon = shareIcon;
    this.calendarView = calendarView;
    this.memberList = memberList;
    this.emptyLayout = emptyLayout;
  }

  /**
   * Abstract; how the Schedule_Sharing value is kept and bound is left to the subclass.
   */
  public abstract void setSharing(Schedule_Sharing sharing);
}
