/*
 * Abstract binding base that keeps an image, a ProgressBar and a WebView as public final fields,
 * and leaves setActivity, which takes a CompanyServiceNotiActivity, to subclasses.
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

import com.evveren.user.shift.mainactivity.companyfamily.CompanyServiceNotiActivity;

public abstract class WebViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar, LinearLayout webViewLayout, View view1,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  /**
   * Subclasses decide what to do with the activity; the annotation allows a null argument.
   */
  public abstract void setActivity(@Nullable CompanyServiceNotiActivity Activity);
}
