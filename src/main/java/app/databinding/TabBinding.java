/*
 * Abstract binding base for a tabbed screen. It keeps the root layout, a title TextView, a content
 * layout, the TabLayout, a WebView_Vertical_Adapter view and a ViewPagerSwipeEnabled pager as
 * final fields. Binding a SharingViewModel through setCardView is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.common.ViewPagerSwipeEnabled;
import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.mainactivity.friends.cardview.SharingViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class TabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final WebView_Vertical_Adapter tabAdapter;

  @NonNull
  public final ViewPagerSwipeEnabled viewPager;

  /**
   * Starts as null; nothing here assigns it, so it stays null until a subclass sets it.
   */
  protected SharingViewModel cardViewModel;

  protected TabBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout back,
      ImageView back1, TextView titleView, LinearLayout titleLayout, ImageView cancel,
      TabLayout tabs, WebView_Vertical_Adapter tabAdapter, ViewPagerSwipeEnabled viewpager,
      ConstraintLayout kakaoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are renamed from their arguments: rootLayout holds back, contentLayout holds
    // titleLayout and tabLayout holds tabs.
    this.rootLayout = back;
    this.titleView = titleView;
    this.contentLayout = titleLayout;
    this.tabLayout = tabs;
    this.tabAdapter = tabAdapter;
    this.viewPager = viewpager;
  }

  public abstract void setCardView(@Nullable SharingViewModel CardView);
}
