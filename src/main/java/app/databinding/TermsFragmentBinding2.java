/*
 * Abstract base binding for a terms fragment holding a logo, a loading bar and a WebView, with the
 * fragment supplied through setFragment.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_3;

public abstract class TermsFragmentBinding2 extends ViewDataBinding {
  public final android.widget.ProgressBar loadingBar;

  public final android.webkit.WebView termsWebView;

  public final android.widget.ImageView logoImage;

  /**
   * Stores all three views; callers pass the logo first and the web view last.
   */
  protected TermsFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView logoImage, android.widget.ProgressBar loadingBar,
      android.webkit.WebView termsWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.loadingBar = loadingBar;
    this.termsWebView = termsWebView;
  }

  public abstract void setFragment(Fragment_5_SHIFT_Terms_3 fragment);
}
