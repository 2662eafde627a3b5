/*
 * Holds a logo ImageView, a ProgressBar and a WebView passed by a ViewDataBinding subclass. The
 * subclass also implements setWebFragment to receive the Fragment_5_SHIFT_Function_WebView it is
 * bound to.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Function_WebView;

public abstract class WebViewBinding8 extends ViewDataBinding {
  public final ImageView logoView;

  public final ProgressBar progressBar;

  public final WebView webView;

  protected WebViewBinding8(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoView, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * Abstract; storing the fragment and refreshing views are up to the subclass.
   */
  public abstract void setWebFragment(Fragment_5_SHIFT_Function_WebView webFragment);
}
