/*
 * Abstract binding base that keeps the close image, two buttons and their dividers as final
 * fields. It exposes close a second time as imageView and lets one click listener serve both
 * buttons; binding a ShiftViewModel through setTab is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.preview.ShiftViewModel;

public abstract class PagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final View secondDivider;
  // Views under the names the screens use.
  public final ImageView imageView;

  protected PagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView close,
      FrameLayout back, LinearLayout buttonsLayout, Button firstButton, View firstDivider,
      Button secondButton, View secondDivider, View view5, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.firstButton = firstButton;
    this.firstDivider = firstDivider;
    this.secondButton = secondButton;
    this.secondDivider = secondDivider;
    // imageView and close refer to the same ImageView, so a listener or visibility change made
    // through either applies to both.
    this.imageView = close;
  }

  public abstract void setTab(@Nullable ShiftViewModel Tab);

  /**
   * The two tab buttons report their clicks to the handler, which tells them apart by id.
   */
  public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
    // Each call replaces the listeners on both buttons, and passing null clears both.
    firstButton.setOnClickListener(clickHandler);
    secondButton.setOnClickListener(clickHandler);
  }
}
