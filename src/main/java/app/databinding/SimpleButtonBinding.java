/*
 * Abstract binding base for a small layout with one button and two texts, each stored under its
 * raw name and under an alias; rootLayout and view are accepted but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleButtonBinding extends ViewDataBinding {
    public final android.widget.Button allAddressBook;
    public final android.widget.TextView title;
    public final android.widget.TextView tvBtnFas;
    // Views under the names the screens use.
    public final android.widget.Button button;
    public final android.widget.TextView messageText;
    public final android.widget.TextView titleText;

    protected SimpleButtonBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button allAddressBook
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView title
        , android.widget.TextView tvBtnFas
        , android.view.View view
    ) {
        super(bindingComponent, root, localFieldCount);
        this.allAddressBook = allAddressBook;
        this.title = title;
        this.tvBtnFas = tvBtnFas;
        // The aliases cross over: title backs messageText while tvBtnFas backs titleText, so the
        // field named titleText is not the title view.
        this.button = allAddressBook;
        this.messageText = title;
        this.titleText = tvBtnFas;
    }

}
