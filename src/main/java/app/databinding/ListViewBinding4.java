/*
 * Abstract binding base whose only kept view is a ListView, passed in by a subclass constructor
 * and exposed as a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListViewBinding4 extends ViewDataBinding {
    public final android.widget.ListView listView;

    protected ListViewBinding4(Object bindingComponent, View root, int localFieldCount
        , android.widget.ListView listView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

}
