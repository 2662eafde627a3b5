/*
 * Holds a progress bar, a WebView and a back image, with the back image also stored as imageView;
 * the constructor only copies references and binds nothing.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewProgressBinding2 extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView backImage;
  // Views under the names the screens use.
  public final ImageView imageView;

  protected WebViewProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, WebView webView, ImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.webView = webView;
    this.backImage = backImage;
    this.imageView = backImage;
  }
}
