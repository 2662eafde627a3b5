/*
 * Holds a detail screen's views as public final fields for callers. Many constructor arguments are
 * stored under field names that differ from their parameter names. When changing a layout, match
 * fields to views by the parameter each is assigned from, not by the field name. Only some
 * arguments are kept: 21 fields come from 34 view arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {
    public final Button actionButton;
    public final LinearLayout boxLayout;
    public final TextView titleText;
    public final LinearLayout firstLayout;
    public final TextView secondText;
    public final LinearLayout secondLayout;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final TextView seventhText;
    public final TextView eighthText;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final TextView ninthText;
    public final ConstraintLayout fifthConstraint;
    public final LinearLayout sixthBox;
    public final ConstraintLayout seventhConstraint;
    public final CoordinatorLayout coordinatorRoot;
    public final ConstraintLayout eighthConstraint;
    public final ConstraintLayout ninthConstraint;
    /**
     * The argument list is long and positional. A caller that passes two views of the same type in
     * swapped positions still compiles, so reordering must follow the parameter names exactly.
     */
    protected DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton, ConstraintLayout actionButtonLayout, TextView addressFirstText
        , LinearLayout boxLayout, TextView titleText, LinearLayout firstLayout
        , TextView secondText, TextView emailText, LinearLayout secondLayout
        , TextView thirdText, TextView fourthText, TextView groupText
        , TextView aboutText, TextView introduceText, TextView bankText, TextView extraText
        , LinearLayout thirdLayout, LinearLayout fourthLayout, TextView urlText
        , ImageView closeImage, ConstraintLayout closeLayout
        , LinearLayout addLayout, ImageView imageView60, ConstraintLayout dropLayout
        , LinearLayout emptyLayout, CoordinatorLayout coordinatorRoot
        , ImageView imageView64, ConstraintLayout editLayout, ImageView imageView58
        , ConstraintLayout emailLayout, TextView tagText, NestedScrollView scrollView
        , TextView nameText, View view46) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.boxLayout = boxLayout;
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.secondText = secondText;
        this.secondLayout = secondLayout;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        // The numbered fields from here on do not follow the parameter names. For example,
        // fifthText holds groupText and ninthText holds urlText.
        this.fifthText = groupText;
        this.sixthText = aboutText;
        this.seventhText = introduceText;
        this.eighthText = bankText;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.ninthText = urlText;
        // The layout fields map the same way: fifthConstraint is closeLayout, sixthBox is
        // addLayout, seventhConstraint is dropLayout, eighthConstraint is editLayout and
        // ninthConstraint is emailLayout.
        this.fifthConstraint = closeLayout;
        this.sixthBox = addLayout;
        this.seventhConstraint = dropLayout;
        this.coordinatorRoot = coordinatorRoot;
        this.eighthConstraint = editLayout;
        this.ninthConstraint = emailLayout;
    }

}
