/*
 * Wraps a single RecyclerView and declares setHandler, through which a concrete subclass passes an
 * AccountViewModel2 to the layout; the annotation allows null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel2;

public abstract class RecyclerListBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public abstract void setHandler(@Nullable AccountViewModel2 handler);

    protected RecyclerListBinding3(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
