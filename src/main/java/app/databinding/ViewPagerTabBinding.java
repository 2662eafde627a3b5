/*
 * Holds the views of a paged layout (container, header, ViewPager, logo image, TabLayout and a
 * WebView_Vertical_Adapter view), gives each an alias name, and declares setViewModel for a
 * MainViewModel. The ConstraintLayout argument named rootLayout is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.google.android.material.tabs.TabLayout;

import app.ui.MainViewModel;

public abstract class ViewPagerTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final WebView_Vertical_Adapter adapter;
  // Views under the names the screens use.
  public final ImageView addCardButton;
  public final WebView_Vertical_Adapter cardPager;
  public final LinearLayout dotsLayout;
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  public final LinearLayout rootLayout;

  protected ViewPagerTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout headerLayout, ViewPager pager, ImageView logoImage,
      TabLayout tabs, ConstraintLayout rootLayout, WebView_Vertical_Adapter adapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.headerLayout = headerLayout;
    this.pager = pager;
    this.logoImage = logoImage;
    this.tabs = tabs;
    this.adapter = adapter;
    this.addCardButton = logoImage;
    this.cardPager = adapter;
    this.dotsLayout = container;
    this.tabLayout = tabs;
    this.viewPager = pager;
    // The rootLayout field gets the headerLayout LinearLayout; inside the constructor the bare
    // name means the ConstraintLayout parameter, so the this qualifier is what reaches the field.
    this.rootLayout = headerLayout;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
