/*
 * Declares a binding base for a card layout with a RecyclerView, copying the views a subclass maps
 * into public final fields. Several fields take new names that differ from their constructor
 * parameters. One view gets a second name: careerLayout holds the same TextView as extraText.
 * Nothing is observed or bound here, so data and rebinds are left to subclasses and
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerCardBinding extends ViewDataBinding {
    // Views under the names the screens use.
    public final android.widget.TextView careerLayout;

    /**
     * Arguments must come in this order from the subclass. Renames to keep in mind: topLayout
     * comes from constraintLayout, bottomLayout from constraintLayout2, itemLayout from
     * constraintLayout4, cardLayout from constraintLayout5, footerLayout from constraintLayout9
     * and headerLayout from constraintLayout10.
     */
    protected RecyclerCardBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, android.widget.TextView addressLabel, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView titleText, android.widget.ImageView iconImage, android.widget.TextView dateText, android.widget.TextView countText, androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, android.widget.TextView labelText, android.widget.TextView statusText, android.widget.ImageView arrowImage, android.widget.ImageView photoImage, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout5, android.widget.TextView priceLabel, android.widget.TextView leftText, android.widget.TextView rightText, android.widget.ImageView badgeImage, android.widget.LinearLayout listLayout, android.widget.TextView emptyText, androidx.constraintlayout.widget.ConstraintLayout constraintLayout9, android.widget.LinearLayout linearLayout3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout10, android.widget.TextView footerText, android.widget.ImageView refreshImage, android.widget.TextView extraText) {
        // super runs before any final field is assigned; each field below is then set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = constraintLayout;
        this.bottomLayout = constraintLayout2;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.dateText = dateText;
        this.countText = countText;
        this.itemLayout = constraintLayout4;
        this.statusText = statusText;
        this.arrowImage = arrowImage;
        this.photoImage = photoImage;
        this.cardLayout = constraintLayout5;
        this.leftText = leftText;
        this.rightText = rightText;
        this.badgeImage = badgeImage;
        this.listLayout = listLayout;
        this.emptyText = emptyText;
        this.footerLayout = constraintLayout9;
        this.headerLayout = constraintLayout10;
        this.refreshImage = refreshImage;
        this.extraText = extraText;
        // careerLayout is a TextView and the same object as extraText; changing the view through
        // either name changes both.
        this.careerLayout = extraText;
    }

    /**
     * Public and final, so screens read these directly and the references stay fixed after
     * construction.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView dateText;
    public final android.widget.TextView countText;
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    public final android.widget.TextView statusText;
    public final android.widget.ImageView arrowImage;
    public final android.widget.ImageView photoImage;
    public final androidx.constraintlayout.widget.ConstraintLayout cardLayout;
    public final android.widget.TextView leftText;
    public final android.widget.TextView rightText;
    public final android.widget.ImageView badgeImage;
    public final android.widget.LinearLayout listLayout;
    public final android.widget.TextView emptyText;
    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final android.widget.ImageView refreshImage;
    /**
     * Holds the same view as careerLayout.
     */
    public final android.widget.TextView extraText;
}
