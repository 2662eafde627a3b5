/*
 * Abstract binding base for a list layout; its constructor forwards the component, root and
 * observable field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyListBinding extends ViewDataBinding {
  protected EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
