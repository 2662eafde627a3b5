/*
 * Holds typed references to two buttons and a checkbox of one inflated layout. A subclass supplies
 * every view of that layout through the protected constructor, which keeps only these three as
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxFormBinding2 extends ViewDataBinding {

    public final android.widget.Button btnFirst;
    public final android.widget.Button btnSecond;
    public final android.widget.CheckBox checkAgree;

    /**
     * The argument order is fixed and positional. btnFirst and btnSecond have the same type, so
     * passing them swapped still compiles but exchanges the two buttons.
     */
    protected CheckBoxFormBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnFirst, androidx.constraintlayout.widget.ConstraintLayout layoutBody, android.widget.Button btnSecond
        , android.widget.CheckBox checkAgree, android.widget.LinearLayout layoutButton, android.widget.TextView tvValue
        , android.widget.TextView tvLabel, android.widget.LinearLayout layoutFooter, android.view.View viewBottom
        , android.view.View viewTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFirst = btnFirst ;
        this.btnSecond = btnSecond ;
        this.checkAgree = checkAgree ;
    }
}
