/*
 * Exposes a preview screen's container, title, two web views, progress bar and tab pager as typed
 * fields, and declares setActivity so a concrete binding can take a
 * CreateCompanyForeignPreviewActivity.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateCompanyForeignPreviewActivity;
import com.google.android.material.tabs.TabLayout;

public abstract class WebPreviewBinding extends ViewDataBinding {
  public final LinearLayout containerLayout;

  public final ImageView iconImage;

  public final TextView titleText;

  public final WebView webView;

  public final ProgressBar progressBar;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final WebView previewWebView;
  // Views under the names the screens use.
  public final TextView completeButton;
  public final LinearLayout rootLayout;

  /**
   * The two WebView parameters are stored separately as webView and previewWebView; swapping them
   * in a subclass still compiles but loads pages into the other view.
   */
  protected WebPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLayout, ImageView iconImage, TextView titleText, FrameLayout btCancel,
      WebView webView, LinearLayout backWebView, ProgressBar progressBar, TabLayout tabLayout,
      View dummyView, ViewPager viewPager, RelativeLayout previewLayout, WebView previewWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.webView = webView;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.previewWebView = previewWebView;
    // completeButton is the same TextView as titleText and rootLayout the same LinearLayout as
    // containerLayout, so changes through either name affect one view.
    this.completeButton = titleText;
    this.rootLayout = containerLayout;
  }

  public abstract void setActivity(
      CreateCompanyForeignPreviewActivity activity);
}
