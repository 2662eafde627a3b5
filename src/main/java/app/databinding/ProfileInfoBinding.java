/*
 * Holds typed references to an avatar image, name, title and detail text views and an info
 * container from one layout. It also has a protected viewModel field of type ContestViewModel, the
 * same type that bindModel implementations receive.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoBinding extends ViewDataBinding {

    public final android.widget.ImageView ivAvatar;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTitle;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutInfo;
    public final android.widget.TextView tvDetail;
    /**
     * Nothing in this class assigns it, so it stays null unless a subclass sets it.
     */
    protected viewmodel.ContestViewModel viewModel;
  
    /**
     * The order follows the layout. tvName, tvCompany and tvTitle have the same type, so a
     * subclass that swaps them still compiles but puts text in the wrong view.
     */
    protected ProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar, android.widget.TextView tvName, android.widget.TextView tvCompany
        , android.widget.TextView tvTitle, android.widget.ImageView ivShare, androidx.constraintlayout.widget.ConstraintLayout layoutInfo
        , android.widget.TextView tvScore, android.widget.TextView tvDetail, androidx.constraintlayout.widget.ConstraintLayout layoutCompetition
        , android.widget.TextView tvListIntro
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar ;
        this.tvName = tvName ;
        this.tvTitle = tvTitle ;
        this.layoutInfo = layoutInfo ;
        this.tvDetail = tvDetail ;
    }

    /**
     * Receives the same type as the viewModel field.
     */
    public abstract void bindModel(viewmodel.ContestViewModel model);
}
