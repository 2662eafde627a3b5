/*
 * Minimal binding that stores the single ListView a concrete subclass passes to the protected
 * constructor, as a final field set once ViewDataBinding is initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListScreenBinding extends ViewDataBinding {

    @NonNull
    public final ListView listView;

    protected ListScreenBinding(@Nullable Object component, @NonNull View root, int localFieldCount
            , android.widget.ListView list) {
        super(component, root, localFieldCount);
        this.listView = list;
    }
}
