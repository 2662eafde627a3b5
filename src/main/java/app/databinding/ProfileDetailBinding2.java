/*
 * Abstract data binding base for the profile detail screen. The generated subclass finds the
 * layout's views and passes them to the constructor in layout order, and the constructor stores
 * the twenty that callers reach through final fields. An AccountViewModel2 handler enters through
 * the abstract setHandler, and the subclass implements that method.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel2;

/**
 * Binding for the profile detail layout. It exposes twenty views, including the member
 * RecyclerView, and keeps the handler in accountHandler for subclasses.
 */
public abstract class ProfileDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final TextView emailText;
    /**
     * The list view that callers give an adapter; this class sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView memberList;
    @NonNull
    public final TextView roleText;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout menuLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView chevronImage;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView hintText;

    /**
     * Starts null, and nothing in this class assigns it, so it stays null until a subclass stores
     * a handler.
     */
    protected AccountViewModel2 accountHandler;

    /**
     * The order must match what the generated subclass passes. Several TextView parameters sit
     * next to each other, such as headerText and nameText or value1Text and emailText, so a shift
     * would compile but fill the fields with the wrong views.
     */
    protected ProfileDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout headerLayout, ImageView avatarImage, ConstraintLayout profileLayout,
            TextView headerText, TextView nameText, ConstraintLayout summaryLayout, TextView emailLabel,
            ConstraintLayout detailsLayout, TextView value1Text, TextView emailText, RecyclerView memberList,
            TextView roleText, ImageView editImage, TextView countText, TextView titleText,
            ConstraintLayout menuLayout, TextView value2Text, TextView labelText, ImageView chevronImage,
            TextView valueText, ImageView iconImage, LinearLayout infoLayout, ConstraintLayout footerLayout,
            TextView infoText, ImageView closeImage, TextView hintText) {
        // The superclass constructor runs first; each field then takes the argument of the same
        // name.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
        this.profileLayout = profileLayout;
        this.nameText = nameText;
        this.summaryLayout = summaryLayout;
        this.detailsLayout = detailsLayout;
        this.emailText = emailText;
        this.memberList = memberList;
        this.roleText = roleText;
        this.editImage = editImage;
        this.countText = countText;
        this.titleText = titleText;
        this.menuLayout = menuLayout;
        this.labelText = labelText;
        this.chevronImage = chevronImage;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.closeImage = closeImage;
        this.hintText = hintText;
    }

    /**
     * Nullable; the subclass decides how the value reaches accountHandler and the layout.
     */
    public abstract void setHandler(@Nullable AccountViewModel2 handler);

}
