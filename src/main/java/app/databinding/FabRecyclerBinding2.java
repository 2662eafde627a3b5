/*
 * Pairs a floating action button with a RecyclerView of one layout. Both are set once by a
 * concrete subclass through the protected constructor and kept as final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding2 extends ViewDataBinding {

    public final FloatingActionButton floatingButton;
    public final RecyclerView recyclerView;

    /**
     * The two arguments have different types, so the compiler rejects a swapped call.
     */
    protected FabRecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton floatingButton
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingButton = floatingButton;
        this.recyclerView = recyclerView;
    }
}
