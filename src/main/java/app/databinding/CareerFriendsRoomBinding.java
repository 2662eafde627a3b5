/*
 * Gives a searchable list screen typed access to its recycler view, empty-state text, toolbar
 * layout, search input and two icons. The protected constructor sets each of these once from
 * arguments a concrete subclass supplies, storing some views twice under different field names.
 * The activity is attached through the abstract bindActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CareerFriendsRoomBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    public final EditText searchInput;
    public final ImageView clearImage;
    public final ImageView searchImage;
    // Views under the names the screens use.
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView clearButton;
    public final androidx.constraintlayout.widget.ConstraintLayout listContainer;

    protected CareerFriendsRoomBinding(@Nullable Object component, @NonNull View root, int localFieldCount
            , android.widget.ImageView clear, android.widget.ImageView search
            , RecyclerView list, androidx.constraintlayout.widget.ConstraintLayout bar
            , android.widget.EditText input, android.widget.ImageView back
            , android.widget.TextView empty) {
        super(component, root, localFieldCount);
        this.clearImage = clear;
        this.searchImage = search;
        this.recyclerView = list;
        this.toolbarLayout = bar;
        this.searchInput = input;
        this.emptyText = empty;
        // Alias fields reuse views stored above: backButton holds the clear image, clearButton the
        // search image and listContainer the toolbar layout, so each pair of names refers to one
        // view.
        this.backButton = clear;
        this.clearButton = search;
        this.listContainer = bar;
    }

    /**
     * Each concrete binding defines how the activity, or null, is attached to the layout.
     */
    public abstract void bindActivity(@Nullable com.evveren.user.shift.mainactivity.networking.career.CareerFriendsRoomActivity activity);

}
