/*
 * Abstract ViewDataBinding base: the constructor only forwards the binding component, root view
 * and local field count upward, so the binding work itself lives in concrete subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
  protected CardBinding(Object _bindingComponent, View _root, int _localFieldCount, Button more,
      ConstraintLayout cardLayout, ImageView imageView, TextView nameTextView,
      TextView companyTextView, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
