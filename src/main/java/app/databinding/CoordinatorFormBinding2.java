/*
 * Keeps typed references to a form laid out in a CoordinatorLayout: an icon, a title, a content
 * container, a close icon, and a footer with an action button. It declares no variable setters, so
 * screens that use it drive the views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CoordinatorFormBinding2 extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleText;

    protected CoordinatorFormBinding2(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView titleText, LinearLayout contentContainer, CoordinatorLayout coordinator, ImageView closeIcon, LinearLayout footerLayout, Button actionButton, ConstraintLayout spacer) {
        super(bindingComponent, root, localFieldCount);
        // Arguments are matched by position: icon becomes iconView, contentContainer becomes
        // contentLayout and footerLayout becomes bottomLayout, even though the names differ.
        this.iconView = icon;
        this.titleText = titleText;
        this.contentLayout = contentContainer;
        this.coordinator = coordinator;
        this.closeIcon = closeIcon;
        this.bottomLayout = footerLayout;
        this.actionButton = actionButton;
    }
}
