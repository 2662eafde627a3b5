/*
 * Abstract base binding for a tabbed pager holding a TabLayout, a ViewPager, a dots layout and a
 * vertical web view adapter view.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
  public final WebView_Vertical_Adapter webViewAdapter;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final android.widget.LinearLayout dotsLayout;

  /**
   * The plain layout and webViewLayout arguments are not stored; the other four views go to the
   * matching fields.
   */
  protected TabPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, android.widget.LinearLayout layout, android.widget.LinearLayout dotsLayout,
      ViewPager viewPager, ConstraintLayout webViewLayout, WebView_Vertical_Adapter webViewAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.dotsLayout = dotsLayout;
    this.viewPager = viewPager;
    this.webViewAdapter = webViewAdapter;
  }
}
