/*
 * Abstract binding base for an input screen with an edit field, two buttons, count and message
 * texts, a progress area and a coordinator list container. The constructor stores eight views and
 * then points a second set of fields at those same objects, so each stored view is reachable under
 * two names. bottomLayout, rootLayout, view and view2 are accepted but not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EditBinding extends ViewDataBinding {
    public final android.widget.Button addressBook;
    public final android.widget.Button btnExchange;
    public final android.widget.EditText et;
    public final android.widget.TextView goTvCount;
    public final android.widget.LinearLayout progressBar;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout recyclerViewLayout;
    public final android.widget.TextView tvEmpty;
    public final android.widget.TextView tvInfomation;
    // Views under the names the screens use.
    public final android.widget.Button cancelButton;
    public final android.widget.Button confirmButton;
    public final android.widget.EditText inputField;
    public final android.widget.TextView hintText;
    public final android.widget.TextView emptyText;
    public final android.widget.TextView titleText;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout searchLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    protected EditBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button addressBook
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.Button btnExchange
        , android.widget.EditText et
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView goTvCount
        , android.widget.LinearLayout progressBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout recyclerViewLayout
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvInfomation
        , android.view.View view
        , android.view.View view2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addressBook = addressBook;
        this.btnExchange = btnExchange;
        this.et = et;
        this.goTvCount = goTvCount;
        this.progressBar = progressBar;
        this.recyclerViewLayout = recyclerViewLayout;
        this.tvEmpty = tvEmpty;
        this.tvInfomation = tvInfomation;
        // The pairing is crossed against the raw names: btnExchange becomes cancelButton and
        // addressBook becomes confirmButton, while tvInfomation backs hintText and goTvCount backs
        // titleText.
        this.cancelButton = btnExchange;
        this.confirmButton = addressBook;
        this.inputField = et;
        this.hintText = tvInfomation;
        this.emptyText = tvEmpty;
        this.titleText = goTvCount;
        // searchLayout and coordinatorLayout both refer to recyclerViewLayout, so code using
        // either name acts on the same container.
        this.searchLayout = recyclerViewLayout;
        this.coordinatorLayout = recyclerViewLayout;
    }

}
