/*
 * Abstract binding base for the company member search screen. The constructor forwards the
 * component, root and field count to ViewDataBinding and keeps five views as public final fields.
 * container and the emptyView argument are accepted but not stored. Subclasses implement
 * setActivity for SearchCompanyMemberActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.networking.search.SearchCompanyMemberActivity;

public abstract class SearchCompanyMemberBinding extends ViewDataBinding {

    public final ImageView icon;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final TextView titleView;

    protected SearchCompanyMemberBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon,
        TextView titleView, ProgressBar progressBar, RecyclerView recyclerView, ConstraintLayout container,
        TextView placeHolderView, View emptyView
    ) {
        super(bindingComponent, root, localFieldCount);
        // icon, progressBar and recyclerView keep their argument names. Only the two text views
        // are cross-assigned.
        this.icon = icon;
        // The arguments come in the generated order of the layout ids (back_iv, noneTv, progressBar,
        // recyclerview, titleLayout, title_tv, titleView): the title is title_tv and the empty-list
        // notice noneTv.
        this.titleView = placeHolderView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyView = titleView;
    }

    /**
     * Abstract, so each subclass decides whether and how to hold the activity.
     */
    public abstract void setActivity(SearchCompanyMemberActivity activity);
    
}
