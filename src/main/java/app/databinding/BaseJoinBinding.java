/*
 * Holds the six views of the explain sheet layout as public final fields set once by the
 * constructor; it has no behaviour of its own.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the commission explain sheet bound by JoinBinding: a close icon, an apply button and a
 * WebView with its progress bar.
 */
public abstract class BaseJoinBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final Button applyButton;

  public final ConstraintLayout sheetLayout;

  public final CoordinatorLayout container;

  public final ProgressBar progressBar;

  public final WebView webView;

  /**
   * The six view arguments follow the field order, and each has a distinct type, so swapping any
   * two fails to compile.
   */
  protected BaseJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton,
      Button applyButton,
      ConstraintLayout sheetLayout,
      CoordinatorLayout container,
      ProgressBar progressBar,
      WebView webView) {
    // ViewDataBinding receives the component, root and local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.applyButton = applyButton;
    this.sheetLayout = sheetLayout;
    this.container = container;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
