/*
 * Holds a floating add button and a RecyclerView, both passed by a ViewDataBinding subclass to the
 * protected constructor, which stores them in final public fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FloatingListBinding extends ViewDataBinding {
  public final FloatingActionButton addButton;

  public final RecyclerView itemList;

  protected FloatingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addButton, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.itemList = itemList;
  }
}
