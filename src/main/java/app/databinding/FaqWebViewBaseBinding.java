/*
 * Exposes the back button, loading bar and web view of the FAQ page as final fields set once by
 * the constructor, and requires subclasses to accept the FAQ web view fragment through
 * setFragment.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the FAQ web page bound by FaqWebViewBinding.
 */
public abstract class FaqWebViewBaseBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ProgressBar loadingBar;

  public final WebView webView;

  protected FaqWebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      ProgressBar loadingBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.loadingBar = loadingBar;
    this.webView = webView;
  }

  /**
   * The fragment is the binding's only variable, and this class stores nothing for it.
   */
  public abstract void setFragment(com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_FAQ_WebView fragment);
}
