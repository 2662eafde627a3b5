/*
 * Abstract binding base for a layout with two LinearLayouts, each stored under its raw name and
 * again as firstButton and secondButton.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LinearPairBinding extends ViewDataBinding {
    public final android.widget.LinearLayout mypeoplePerson1;
    public final android.widget.LinearLayout mypeoplePerson2;
    // Views under the names the screens use.
    public final android.widget.LinearLayout firstButton;
    public final android.widget.LinearLayout secondButton;

    protected LinearPairBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout mypeoplePerson1
        , android.widget.LinearLayout mypeoplePerson2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mypeoplePerson1 = mypeoplePerson1;
        this.mypeoplePerson2 = mypeoplePerson2;
        // firstButton is mypeoplePerson1 and secondButton is mypeoplePerson2, so anything set
        // through either name lands on the same view.
        this.firstButton = mypeoplePerson1;
        this.secondButton = mypeoplePerson2;
    }

}
