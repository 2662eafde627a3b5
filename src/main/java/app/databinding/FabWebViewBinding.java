/*
 * Holds a title text, a floating action button, a WebView and a back image, exposes three of them
 * under alias names, and declares setViewModel for a MainViewModel. The constructor only copies
 * references and binds nothing itself.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.MainViewModel;

public abstract class FabWebViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView backImage;
  // Views under the names the screens use.
  public final ImageView cardImage;
  public final TextView deliveryText;
  public final FloatingActionButton sendButton;

  protected FabWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, FloatingActionButton fab, WebView webView, ImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.fab = fab;
    this.webView = webView;
    this.backImage = backImage;
    // cardImage is the backImage view, deliveryText is titleText and sendButton is fab; the
    // aliases add no views of their own.
    this.cardImage = backImage;
    this.deliveryText = titleText;
    this.sendButton = fab;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
