/*
 * Keeps typed references to a button and a checkbox from one inflated layout. A subclass fills
 * them once through the protected constructor, and screen code reads them afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxButtonBinding extends ViewDataBinding {

    public final android.widget.Button btnAction;
    public final android.widget.CheckBox checkAgree;

    /**
     * Views arrive by position, so a subclass must pass them in exactly this order. Only btnAction
     * and checkAgree are kept as fields.
     */
    protected CheckBoxButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnAction, androidx.constraintlayout.widget.ConstraintLayout layoutBody, android.widget.CheckBox checkAgree
        , android.widget.LinearLayout layoutButton, android.widget.TextView tvValue, android.widget.TextView tvLabel
        , android.view.View viewBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAction = btnAction ;
        this.checkAgree = checkAgree ;
    }
}
