/*
 * Holds a single ListView, passed in by a concrete subclass and exposed as a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.databinding.ViewDataBinding;

public abstract class ListBinding6 extends ViewDataBinding {
    // views
    public final ListView listView;

    protected ListBinding6(Object bindingComponent, View root, int localFieldCount
            , ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }
}
