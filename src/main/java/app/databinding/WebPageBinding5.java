/*
 * Holds a web page screen's back image, progress bar, WebView and title image for a subclass that
 * passes them in that order. Unlike the other web bindings here, it has no second names and no
 * setter.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding5 extends ViewDataBinding {
  public final ImageView btBack;

  public final ProgressBar progressBar;

  public final WebView webServer;

  public final ImageView webServerTitle;

  protected WebPageBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, ProgressBar progressBar, WebView webServer, ImageView webServerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.progressBar = progressBar;
    this.webServer = webServer;
    this.webServerTitle = webServerTitle;
  }
}
