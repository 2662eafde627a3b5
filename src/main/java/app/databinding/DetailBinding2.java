/*
 * Abstract binding whose constructor passes only the binding component, root and field count to
 * the base class and keeps no view fields. A subclass implements bindActivity to connect an
 * AboutHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding2 extends ViewDataBinding {
  protected DetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView biTv, ImageView isivDrTv, TextView nTtBiDTTvStar, TextView nDTTvBiDTTvStar) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void bindActivity(viewmodel.AboutHandler homePageActivity);
}
