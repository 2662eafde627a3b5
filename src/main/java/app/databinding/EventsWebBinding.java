/*
 * Holds the events page's back image, progress bar and WebView, each also under a second screen
 * name. It declares setFragment so a subclass can accept a Fragment_5_Events instance or null.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Events;

public abstract class EventsWebBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ProgressBar progressBar;

  public final WebView webview;
  // Views under the names the screens use.
  public final WebView contentWebView;
  public final ImageView imageView;
  public final ProgressBar loadingProgress;

  protected EventsWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ProgressBar progressBar, LinearLayout toolbarLayout, View view4,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.progressBar = progressBar;
    this.webview = webview;
    this.contentWebView = webview;
    // imageView is backButton itself, not a separate image. A click listener set through either
    // name replaces one set through the other.
    this.imageView = backButton;
    this.loadingProgress = progressBar;
  }

  public abstract void setFragment(@Nullable Fragment_5_Events fragment);
}
