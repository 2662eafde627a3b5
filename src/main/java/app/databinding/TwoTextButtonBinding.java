/*
 * Holds typed references to a button and a label/value pair of text views from one layout. They
 * are assigned once in the protected constructor from views that a subclass passes by position.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextButtonBinding extends ViewDataBinding {

    public final android.widget.Button btnAction;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvValue;

    /**
     * tvLabel and tvValue have the same type, so swapping them still compiles.
     */
    protected TwoTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAction, androidx.constraintlayout.widget.ConstraintLayout layoutInfo, android.widget.TextView tvLabel
        , android.widget.TextView tvValue, android.view.View viewBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction ;
        this.tvLabel = tvLabel ;
        this.tvValue = tvValue ;
    }
}
