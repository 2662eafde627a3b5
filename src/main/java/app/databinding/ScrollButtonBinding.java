/*
 * Holds one button from a scrolling layout as actionButton, taken from the dlPdfTv constructor
 * argument.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollButtonBinding extends ViewDataBinding {
  public final Button actionButton;

  protected ScrollButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView sv, Button dlPdfTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = dlPdfTv;
  }
}
