/*
 * Abstract binding base for a product card layout. The generated subclass passes every layout view
 * to the constructor in layout order, and the constructor stores a selected set of them in final
 * fields, several under names that differ from their parameters. Callers read the views through
 * these fields, so a field name shows which view a caller gets, not which parameter supplied it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductCardBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final ConstraintLayout actionLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ConstraintLayout sideLayout;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView footerText;

    /**
     * Argument order must match the generated subclass. Several parameters share a type, such as
     * the TextViews and ConstraintLayouts, so a reordering would compile and quietly bind the
     * wrong views.
     */
    protected ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ConstraintLayout rootLayout, TextView valueText, RecyclerView itemList,
                                 TextView titleText, ImageView logoImage, TextView nameText,
                                 TextView descText, ConstraintLayout cardLayout, TextView labelText,
                                 TextView requestText, ImageView photoImage, ImageView playIcon,
                                 ConstraintLayout mediaLayout, ConstraintLayout infoLayout,
                                 TextView captionText, TextView dateText, TextView timeText, ImageView arrowImage,
                                 LinearLayout statusLayout, TextView countText,
                                 ConstraintLayout footerLayout, LinearLayout tagLayout,
                                 ConstraintLayout bottomLayout, TextView statusText,
                                 ImageView flagImage, TextView urlText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        // From here on some fields are renamed: iconImage takes logoImage and descriptionText
        // takes descText.
        this.iconImage = logoImage;
        this.nameText = nameText;
        this.descriptionText = descText;
        this.cardLayout = cardLayout;
        // priceText is set from the requestText argument, not from labelText or valueText.
        this.priceText = requestText;
        this.photoImage = photoImage;
        // thumbImage holds the playIcon view and actionLayout holds infoLayout.
        this.thumbImage = playIcon;
        this.actionLayout = infoLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        // statusImage is the arrowImage view and tagLayout is the LinearLayout passed as
        // statusLayout, not the tagLayout argument.
        this.statusImage = arrowImage;
        this.tagLayout = statusLayout;
        this.countText = countText;
        // Two layouts are shifted: bottomLayout takes the footerLayout argument and sideLayout
        // takes the bottomLayout argument.
        this.bottomLayout = footerLayout;
        this.sideLayout = bottomLayout;
        // shareImage is the flagImage view and footerText is the urlText view.
        this.shareImage = flagImage;
        this.footerText = urlText;
    }

}
