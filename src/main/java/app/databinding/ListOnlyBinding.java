package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

/**
 * The listView argument is dropped; no field exposes it.
 */
public abstract class ListOnlyBinding extends ViewDataBinding {
  protected ListOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
