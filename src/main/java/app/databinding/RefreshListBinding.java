/*
 * Declares a binding base for a list screen with pull-to-refresh. It stores the views a subclass
 * maps into public final fields, renaming several along the way. Nothing is observed or bound
 * here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * Renames: rootLayout comes from linearLayout, topLayout from constraintLayout, contentLayout
     * from constraintLayout3 and emptyLayout from constraintLayout4. Arguments must arrive in this
     * order.
     */
    protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout linearLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, android.widget.ProgressBar loadingBar, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, android.widget.ImageView backImage, View floatBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = linearLayout;
        this.topLayout = constraintLayout;
        this.loadingBar = loadingBar;
        this.contentLayout = constraintLayout3;
        this.emptyLayout = constraintLayout4;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.backImage = backImage;
    }

    /**
     * Fixed after construction; screens use these references directly.
     */
    public final android.widget.LinearLayout rootLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final android.widget.ProgressBar loadingBar;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.ImageView backImage;
}
