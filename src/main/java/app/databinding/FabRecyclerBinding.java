/*
 * Gives a screen direct access to a floating action button and a RecyclerView; it declares no
 * variables, so no data is bound through it and the screen sets up the list itself.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final RecyclerView recyclerView;

    protected FabRecyclerBinding(Object bindingComponent, View root, int localFieldCount, FloatingActionButton fab, LinearLayout headerLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.fab = fab;
        this.recyclerView = recyclerView;
    }
}
