/*
 * Abstract base binding for a content screen with a web view, a loading bar and a header image; of
 * these views it keeps only the content layout.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
  public final ConstraintLayout contentLayout;

  /**
   * Every view argument except contentLayout is received and not kept, so those views can be
   * reached only through the root view.
   */
  protected ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImage, ConstraintLayout contentLayout, ProgressBar loadingBar,
      LinearLayout newsInfo, TextView footerText, View footerDivider, WebView contentWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
