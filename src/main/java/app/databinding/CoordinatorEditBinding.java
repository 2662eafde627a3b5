/*
 * Exposes a button, an edit box and the CoordinatorLayout of one layout for a concrete subclass
 * that supplies the views by position. The coordinator is reachable as both coordinatorLayout and
 * rootLayout, which refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorEditBinding extends ViewDataBinding {

    public final Button button;
    public final CoordinatorLayout coordinatorLayout;
    public final EditText editText;
    // Views under the names the screens use.
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    protected CoordinatorEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button button
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , android.widget.LinearLayout linearLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.EditText editText
        , android.widget.TextView textView
        , android.view.View viewFirst
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.coordinatorLayout = coordinatorLayout;
        this.editText = editText;
        // rootLayout is filled from the coordinatorLayout argument, not from a separate view, so
        // layout parameters or listeners set through either name affect the same layout.
        this.rootLayout = coordinatorLayout;
    }
}
