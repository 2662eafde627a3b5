/*
 * Holds the terms page's back image, progress bar and WebView, each also under a screen name. It
 * declares setFragment so a subclass can accept a Fragment_5_SHIFT_Terms_1 or null.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_1;

public abstract class TermsWebBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ProgressBar progressBar;

  public final WebView webview;
  // Views under the names the screens use.
  public final WebView contentWebView;
  public final ImageView imageView;
  public final ProgressBar loadingProgress;

  protected TermsWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ProgressBar progressBar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.webview = webview;
    // contentWebView is webview itself, so a URL loaded or a setting changed under either name
    // applies to the one WebView. loadingProgress and imageView likewise copy progressBar and
    // backButton.
    this.contentWebView = webview;
    this.imageView = backButton;
    this.loadingProgress = progressBar;
  }

  public abstract void setFragment(@Nullable Fragment_5_SHIFT_Terms_1 fragment);
}
