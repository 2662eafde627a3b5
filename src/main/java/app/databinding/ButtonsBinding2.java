/*
 * Declares an abstract ViewDataBinding base whose constructor passes the binding component, root
 * view and local field count to the superclass; concrete subclasses must supply executeBindings
 * and the other abstract binding members.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBinding2 extends ViewDataBinding {
  protected ButtonsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, ConstraintLayout view, Button front, TextView title, TextView description,
      LinearLayout recyclerLayout, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
