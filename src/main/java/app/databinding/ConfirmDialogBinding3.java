/*
 * Exposes the views of a dialog inside a CoordinatorLayout: a title, a message, an input field and
 * two buttons. The views are held under primary names and again under alias names, and some
 * aliases take a view from a parameter with a different name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding3 extends ViewDataBinding {
    // views
    public final Button cancelBtn;
    public final Button confirmBtn;
    public final CoordinatorLayout coordinatorLayout;
    public final EditText inputEt;
    public final TextView messageTv;
    public final TextView titleTv;
    // Views under the names the screens use.
    public final Button cancelButton;
    public final Button confirmButton;
    public final EditText inputField;
    public final TextView messageView;
    public final TextView titleView;
    public final CoordinatorLayout sheetView;
    public final CoordinatorLayout rootLayout;

    /**
     * The aliases cross parameter names. cancelButton holds the view passed as confirmBtn, and
     * confirmButton holds the one passed as cancelBtn. messageView holds iconTv, while titleView
     * holds the same view as messageTv. sheetView, rootLayout and coordinatorLayout all hold the
     * CoordinatorLayout passed as dialog. A screen calling cancelButton therefore works on the
     * widget passed in as confirmBtn.
     */
    protected ConfirmDialogBinding3(Object bindingComponent, View root, int localFieldCount
            , Button cancelBtn
            , ConstraintLayout contentLayout
            , Button confirmBtn
            , TextView iconTv
            , ConstraintLayout inputLayout
            , LinearLayout layerLayout
            , CoordinatorLayout dialog
            , EditText inputEt
            , TextView titleTv2
            , TextView messageTv
            , View horizontalDivider
            , View verticalDivider) {
        super(bindingComponent, root, localFieldCount);
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.titleTv = titleTv2;
        this.coordinatorLayout = dialog;
        this.inputEt = inputEt;
        this.messageTv = messageTv;
        this.cancelButton = confirmBtn;
        this.confirmButton = cancelBtn;
        this.inputField = inputEt;
        this.messageView = iconTv;
        this.titleView = messageTv;
        this.sheetView = dialog;
        this.rootLayout = dialog;
    }
}
