/*
 * Holds a list screen's floating add button and its RecyclerView. A binding subclass passes both
 * views to the constructor. The screens can reach the button as either addBt or addButton, which
 * are two names for the same view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class AddFabListBinding extends ViewDataBinding {
  public final FloatingActionButton addBt;

  public final RecyclerView recyclerView;
  // Views under the names the screens use.
  public final FloatingActionButton addButton;

  protected AddFabListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addBt, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBt = addBt;
    this.recyclerView = recyclerView;
    this.addButton = addBt;
  }
}
