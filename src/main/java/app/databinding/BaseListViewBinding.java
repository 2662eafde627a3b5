package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the single-ListView layout bound by ListViewBinding; LogoDialog fills the list.
 */
public abstract class BaseListViewBinding extends ViewDataBinding {
  public final ListView listView;

  /**
   * The list is the only view, and there is no layout variable and so no setActivity.
   */
  protected BaseListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
  }
}
