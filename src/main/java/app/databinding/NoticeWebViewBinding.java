/*
 * Holds a back image, a progress bar and a WebView, exposes the first two again as backButton and
 * loadingBar, and declares setViewModel for a Fragment_5_Notice_WebView. The headerLayout and
 * includedLogin arguments are received but not kept.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_Notice_WebView;

public abstract class NoticeWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;
  // Views under the names the screens use.
  public final ImageView backButton;
  public final ProgressBar loadingBar;

  protected NoticeWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, ProgressBar progressBar, LinearLayout headerLayout,
      View includedLogin, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.progressBar = progressBar;
    this.webView = webView;
    // The aliases are the same objects as backImage and progressBar, so either name can be used to
    // set a listener or visibility.
    this.backButton = backImage;
    this.loadingBar = progressBar;
  }

  public abstract void setViewModel(@Nullable Fragment_5_Notice_WebView viewModel);
}
