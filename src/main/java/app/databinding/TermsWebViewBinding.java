/*
 * Holds a back image, a progress bar and a WebView, and declares setViewModel for a
 * Fragment_5_SHIFT_Terms_4; the constructor only copies references.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_4;

public abstract class TermsWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;
  // Views under the names the screens use.
  public final ImageView imageView;

  protected TermsWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.progressBar = progressBar;
    this.webView = webView;
    // imageView is a second name for backImage, not a separate view.
    this.imageView = backImage;
  }

  public abstract void setViewModel(@Nullable Fragment_5_SHIFT_Terms_4 viewModel);
}
