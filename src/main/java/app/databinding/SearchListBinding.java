/*
 * Holds typed references to a search list screen: title and subtitle texts, an empty-state text, a
 * progress bar, a count text, a search field with its icon and clear icon, and a RecyclerView. A
 * concrete subclass passes 14 views through the protected constructor, which keeps nine of them in
 * fields, and implements setFragment to attach a Fragment4_Select_Request.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.companyfamily.Fragment4_Select_Request;

public abstract class SearchListBinding extends ViewDataBinding {

    public final TextView titleTv;

    public final TextView subTitleTv;

    public final TextView emptyTv;

    public final ProgressBar progressBar;

    public final TextView countTv;

    public final ImageView searchIcon;

    public final EditText searchEt;

    public final RecyclerView recyclerView;

    public final ImageView cancelIv;

    protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleTv
        , TextView subTitleTv
        , ConstraintLayout LinearLayout4
        , TextView emptyTv
        , ProgressBar progressBar
        , ImageView imageView6
        , TextView countTv
        , ImageView searchIcon
        , EditText searchEt
        , ConstraintLayout linearLayout5
        , RecyclerView recyclerView
        , ConstraintLayout linearLayout6
        , View divider2
        , ImageView cancelIv
    ) {
        // The superclass call must come first; it records the binding component, root and
        // observable field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.subTitleTv = subTitleTv;
        this.emptyTv = emptyTv;
        this.progressBar = progressBar;
        this.countTv = countTv;
        this.searchEt = searchEt;
        this.recyclerView = recyclerView;
        this.cancelIv = cancelIv;
        this.searchIcon = searchIcon;
    }

    /**
     * Subclasses receive the Fragment4_Select_Request here; this class never reads it.
     */
    public abstract void setFragment(Fragment4_Select_Request fragment);
}
