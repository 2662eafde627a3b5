/*
 * Holds a container, a ViewPager, a TabLayout and a WebView_Vertical_Adapter view, each reachable
 * under a second field name. The headerLayout and rootLayout arguments are received but not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final WebView_Vertical_Adapter verticalAdapter;
  // Views under the names the screens use.
  public final WebView_Vertical_Adapter cardViewPager;
  public final ViewPager infoViewPager;
  public final LinearLayout dotsLayout;
  public final TabLayout tabLayout;

  protected TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ViewPager pager, LinearLayout headerLayout,
      TabLayout tabs,
      ConstraintLayout rootLayout, WebView_Vertical_Adapter adapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pager = pager;
    this.tabs = tabs;
    this.verticalAdapter = adapter;
    // cardViewPager and verticalAdapter are the same object, as are infoViewPager and pager,
    // dotsLayout and container, and tabLayout and tabs.
    this.cardViewPager = adapter;
    this.infoViewPager = pager;
    this.dotsLayout = container;
    this.tabLayout = tabs;
  }
}
