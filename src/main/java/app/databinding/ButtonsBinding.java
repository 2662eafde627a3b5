/*
 * Holds typed references to the back icon, three buttons, message text and button row of one
 * inflated layout, so callers reach these views without looking them up by id. A concrete subclass
 * passes the views to the protected constructor and implements setViewModel to attach a
 * JoinViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import o3.JoinViewModel;

/**
 * Abstract binding for a screen with a back icon, message text and a row of buttons, driven by a
 * JoinViewModel.
 */
public abstract class ButtonsBinding extends ViewDataBinding {

    public final ImageView backIv;

    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final TextView messageTv;

    public final LinearLayout buttonLayout;

    protected ButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIv
        , Button firstButton
        , Button secondButton
        , Button thirdButton
        , Button fourthButton
        , TextView messageTv
        , LinearLayout buttonLayout
        , Button fourthButton2
        , View viewdivider1
        , View viewdivider2
        , View viewdivider3
    ) {
        // Java requires the superclass call first; it records the binding component, the root view
        // and how many observable fields the binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.messageTv = messageTv;
        this.buttonLayout = buttonLayout;
    }

    /**
     * Subclasses receive the JoinViewModel here; nothing in this class reads it.
     */
    public abstract void setViewModel(JoinViewModel viewModel);
}
