/*
 * Abstract binding base that forwards the binding component, root and field count to
 * ViewDataBinding and keeps one ListView. The field has no nullness annotation, so a null argument
 * is stored as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

/**
 * The listView argument is exposed through the listView field.
 */
public abstract class ListOnlyBinding extends ViewDataBinding {
  public final ListView listView;

  protected ListOnlyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
