/*
 * Abstract binding base for a layout that pairs a floating add button with a RecyclerView; the
 * subclass supplies both views and callers read them from the two final fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabListBinding2 extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton addButton;
    @NonNull
    public final RecyclerView itemList;

    /**
     * The superclass constructor runs first, as Java requires, and the two view references are
     * then stored unchanged.
     */
    protected FabListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                              FloatingActionButton addButton, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.itemList = itemList;
    }

}
