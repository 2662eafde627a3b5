/*
 * Gives screens typed access to an image view, a progress bar and a web view, and declares
 * setModel so a concrete binding can take a WebPageActivity as its model.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.news.WebPageActivity;

public abstract class ImagePreviewBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ProgressBar progressBar;

  public final WebView webView;

  /**
   * Subclasses pass the views in this order; imageView, progressBar and webView are kept as
   * fields.
   */
  protected ImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ProgressBar progressBar, LinearLayout cancelLayout, TextView backText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setModel(WebPageActivity model);
}
