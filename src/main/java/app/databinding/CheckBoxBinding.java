/*
 * Abstract layout-binding base whose constructor accepts a button, check box, text view and
 * layouts but stores none of them; only the component, root view and field count reach
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {

    protected CheckBoxBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button button
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.CheckBox checkBox
        , android.widget.LinearLayout checkLayout
        , android.widget.TextView loadTxt
        , android.widget.LinearLayout progressBar
        , android.view.View loadBox
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
