/*
 * Holds the empty-state image and the RecyclerView of a list layout, with a setHandler hook taking
 * a MessageContactsActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.friends.MessageContactsActivity;

public abstract class ContactsBinding extends ViewDataBinding {

    public final ImageView emptyImage;
    public final RecyclerView contactList;

    /**
     * The recyclerView argument is kept as contactList; countText is accepted but not stored.
     */
    protected ContactsBinding(Object bindingComponent, View root, int localFieldCount,
                              ImageView emptyImage, RecyclerView recyclerView,
                              TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.emptyImage = emptyImage;
        this.contactList = recyclerView;
    }

    public abstract void setHandler(MessageContactsActivity handler);

}
