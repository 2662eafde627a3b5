/*
 * Holds the views of the card preview layout as public final fields set once by the constructor,
 * and declares setActivity for the subclass to implement. One view is reachable under two names.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Base of the foreign personal card preview bound by MakePngBinding: a WebView that renders the
 * card image, a preview WebView and the tab pager.
 */
public abstract class BaseMakePngBinding extends ViewDataBinding {
  public final LinearLayout mainLayout;

  public final ImageView backButton;

  public final TextView completeButton;

  public final FrameLayout frameLayout;

  public final WebView imageCreateWebView;

  public final LinearLayout personLayout;

  public final ProgressBar progressBar;

  public final TabLayout tabLayout;

  public final View view;

  public final ViewPager viewPager;

  public final WebView previewWebView;
  // Views under the names the screens use.
  public final LinearLayout container;

  /**
   * The eleven view arguments follow the field order; imageCreateWebView and previewWebView are
   * both WebView, and mainLayout and personLayout both LinearLayout, so swapping either pair
   * compiles but binds the wrong view.
   */
  protected BaseMakePngBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout,
      ImageView backButton,
      TextView completeButton,
      FrameLayout frameLayout,
      WebView imageCreateWebView,
      LinearLayout personLayout,
      ProgressBar progressBar,
      TabLayout tabLayout,
      View view,
      ViewPager viewPager,
      WebView previewWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.backButton = backButton;
    this.completeButton = completeButton;
    this.frameLayout = frameLayout;
    this.imageCreateWebView = imageCreateWebView;
    this.personLayout = personLayout;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.view = view;
    this.viewPager = viewPager;
    this.previewWebView = previewWebView;
    // container is not a constructor argument: it is the same object as mainLayout, so changes
    // through either name affect one view.
    this.container = mainLayout;
  }

  /**
   * Left to the subclass; this class stores no activity.
   */
  public abstract void setActivity(com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalForeignPreviewActivity activity);
}
