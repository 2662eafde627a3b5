/*
 * Holds a single RecyclerView for a list layout. A subclass passes a LinearLayout and the
 * RecyclerView in that order, and the constructor stores the RecyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout2, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
