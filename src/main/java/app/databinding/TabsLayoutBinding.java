/*
 * Holds a two-button tab header with a back image and underline views. It declares setViewModel so
 * a subclass can accept a PersonalInfoViewModel or null.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.preview.PersonalInfoViewModel;

public abstract class TabsLayoutBinding extends ViewDataBinding {
  public final ImageView back;

  public final Button tab1;

  public final View tab1Underline;

  public final Button tab2;

  public final View tab3Underline;

  /**
   * Every argument is matched by position. TabsLayoutBindingImpl fills the frame, linear layout,
   * view and ViewPager arguments from slots 8, 2, 7 and 9 of its mapped array.
   */
  protected TabsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, FrameLayout fragmentContainer2, LinearLayout linearLayout2, Button tab1,
      View tab1Underline, Button tab2, View tab3Underline, View view, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tab1 = tab1;
    this.tab1Underline = tab1Underline;
    this.tab2 = tab2;
    this.tab3Underline = tab3Underline;
  }

  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);
}
