/*
 * Abstract base binding for a layout that pairs a RecyclerView with header, footer, empty and
 * content areas, text rows, icons and an add button, and takes a MainViewModel through
 * setViewModel. The protected constructor stores the views under one set of field names, then
 * assigns the same objects again under a second set of names, so most views can be reached through
 * two fields. Some parameters, such as detailText, emptyText, countText, footerLayout and
 * headerRow, are not kept at all.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.MainViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public final TextView badgeText;
    public final TextView captionText;
    public final ConstraintLayout contentLayout;
    public final TextView dateText;
    public final TextView footerText;
    public final ConstraintLayout emptyLayout;
    public final FloatingActionButton addButton;
    public final ImageView statusImage;
    public final TextView hintText;
    public final ConstraintLayout headerLayout;
    public final TextView subtitleText;
    public final TextView valueText;
    public final ConstraintLayout bottomLayout;
    public final TextView nameText;
    public final ImageView badgeImage;
    public final RecyclerView recyclerView;
    public final ImageView avatarImage;
    public final ImageView leftIcon;
    public final ImageView arrowImage;
    public final ConstraintLayout rootLayout;
    public final LinearLayout actionsLayout;
    // Views under the names the screens use.
    public final ConstraintLayout schoolListView;
    public final ConstraintLayout schoolEmptyView;
    public final TextView schoolTitleView;
    public final TextView schoolLayout;
    public final TextView careerListView;
    public final TextView careerEmptyView;
    public final TextView careerTitleView;
    public final RecyclerView careerLayout;
    public final ImageView photoImage;
    public final TextView titleText;
    public final LinearLayout titleRow;
    public final ConstraintLayout subtitleRow;
    public final TextView websiteText;
    public final ConstraintLayout websiteRow;
    public final ConstraintLayout contactLayout;
    public final ImageView phoneButton;
    public final ImageView emailButton;
    public final ImageView faxButton;
    public final ImageView extraButton;
    public final FloatingActionButton editFab;

    /**
     * Every alias assigned below is a second reference, not a copy: acting on careerLayout, for
     * example, acts on the same RecyclerView as recyclerView. Many neighbouring parameters share a
     * type, so a swapped pair still compiles, and the order has to be kept exactly.
     */
    protected RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout contentLayout, TextView detailText, RecyclerView recyclerView, TextView badgeText, FloatingActionButton addButton, ImageView statusImage, TextView captionText, TextView dateText, ConstraintLayout emptyLayout, TextView emptyText, TextView footerText, ImageView badgeImage, ImageView avatarImage, ConstraintLayout footerLayout, ConstraintLayout headerLayout, TextView countText, TextView hintText, TextView subtitleText, ImageView leftIcon, LinearLayout actionsLayout, TextView valueText, ConstraintLayout bottomLayout, LinearLayout headerRow, ConstraintLayout rootLayout, TextView titleText, ImageView arrowImage, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.subtitleText = hintText;
        this.valueText = valueText;
        this.footerText = footerText;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.contentLayout = contentLayout;
        this.nameText = nameText;
        this.dateText = dateText;
        this.emptyLayout = emptyLayout;
        this.statusImage = statusImage;
        this.actionsLayout = actionsLayout;
        this.bottomLayout = bottomLayout;
        this.captionText = captionText;
        this.arrowImage = arrowImage;
        this.badgeText = badgeText;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.addButton = addButton;
        this.leftIcon = leftIcon;
        this.headerLayout = headerLayout;
        // Each alias takes the type of its source view: schoolListView and schoolEmptyView are
        // ConstraintLayouts (contentLayout and bottomLayout), while careerListView and
        // careerEmptyView are TextViews (dateText and nameText).
        this.schoolListView = contentLayout;
        this.schoolEmptyView = bottomLayout;
        this.schoolTitleView = badgeText;
        this.schoolLayout = subtitleText;
        this.careerListView = dateText;
        this.careerEmptyView = nameText;
        this.careerTitleView = captionText;
        this.careerLayout = recyclerView;
        // The contact aliases reuse image views: photoImage is avatarImage, phoneButton is
        // badgeImage, emailButton is statusImage, faxButton is arrowImage and extraButton is
        // leftIcon. A click listener set on phoneButton is therefore set on badgeImage.
        this.photoImage = avatarImage;
        this.titleText = valueText;
        this.titleRow = actionsLayout;
        this.subtitleRow = headerLayout;
        this.websiteText = footerText;
        this.websiteRow = emptyLayout;
        // contactLayout is the same ConstraintLayout as rootLayout, and editFab is the addButton
        // view, so visibility changes through either name affect both.
        this.contactLayout = rootLayout;
        this.phoneButton = badgeImage;
        this.emailButton = statusImage;
        this.faxButton = arrowImage;
        this.extraButton = leftIcon;
        this.editFab = addButton;
    }

    /**
     * The base class keeps no field for the model; storing it and rebinding are up to the
     * implementation.
     */
    public abstract void setViewModel(MainViewModel viewModel);
}
