/*
 * Stores the views of a coordinator-based screen as final fields. A concrete subclass supplies
 * them to the protected constructor, which fills the fields after ViewDataBinding is initialised.
 * Several fields are second names for the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorScreenBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final CoordinatorLayout coordinatorRoot;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView summaryText;
    @NonNull
    public final TextView detailText;
    // Views under the names the screens use.
    public final android.widget.Button closeButton;
    public final android.widget.TextView messageText;
    public final CoordinatorLayout rootLayout;
    public final CoordinatorLayout coordinatorLayout;

    protected CoordinatorScreenBinding(@Nullable Object component, @NonNull View root, int localFieldCount
            , android.widget.Button back, androidx.constraintlayout.widget.ConstraintLayout layout
            , android.widget.TextView title, CoordinatorLayout coordinator
            , android.widget.TextView authenticateTv, android.widget.TextView titleFinish
            , android.view.View divider) {
        super(component, root, localFieldCount);
        this.actionButton = back;
        this.coordinatorRoot = coordinator;
        this.titleText = title;
        this.summaryText = authenticateTv;
        this.detailText = titleFinish;
        // closeButton and actionButton are the same back button, and messageText and titleText the
        // same title view. rootLayout, coordinatorLayout and coordinatorRoot all refer to one
        // CoordinatorLayout, so a change through any of these names affects that single view.
        this.closeButton = back;
        this.messageText = title;
        this.rootLayout = coordinator;
        this.coordinatorLayout = coordinator;
    }

}
