/*
 * Holds typed references to a button, three text views and a coordinator layout from one inflated
 * layout. A subclass sets them once through the protected constructor, and the coordinator layout
 * is exposed under two names.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorBinding extends ViewDataBinding {

    public final android.widget.Button btnAction;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    public final android.widget.TextView tvFooter;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvValue;
    // Views under the names the screens use.
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    /**
     * tvLabel and tvValue have the same type and sit next to each other in the argument list, so
     * swapping them compiles silently.
     */
    protected CoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAction, androidx.constraintlayout.widget.ConstraintLayout layoutBody, android.widget.TextView tvLabel
        , android.widget.TextView tvValue, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot, android.widget.TextView tvFooter
        , android.view.View viewBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction ;
        this.coordinatorRoot = coordinatorRoot ;
        this.tvFooter = tvFooter ;
        this.tvLabel = tvLabel ;
        this.tvValue = tvValue ;
        // coordinatorLayout is not a separate view. It points at the same CoordinatorLayout object
        // as coordinatorRoot, so anything done through either name affects that one view.
        this.coordinatorLayout = coordinatorRoot;
    }
}
