/*
 * Abstract data binding base for a large content screen. It keeps one public final reference for
 * each view the generated subclass finds in the layout, plus four extra fields that reach some of
 * those views under the names the screens use. The subclass passes every view into the constructor
 * in layout order, and the constructor copies one argument into each field. Some fields take an
 * argument other than the one sharing their name, so several fields point at the same view. A
 * MainViewModel reaches the binding only through setHandler.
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

import app.ui.MainViewModel;

public abstract class MainContentBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final ImageView thumbImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final ConstraintLayout rowLayout;
    @NonNull
    public final ImageView checkImage;
    @NonNull
    public final ConstraintLayout sectionLayout;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final ImageView starImage;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ImageView likeImage;
    @NonNull
    public final ConstraintLayout commentLayout;
    @NonNull
    public final ImageView replyImage;
    @NonNull
    public final ConstraintLayout avatarLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final ConstraintLayout mediaLayout;
    @NonNull
    public final ImageView deleteImage;
    @NonNull
    public final ConstraintLayout listLayout;
    @NonNull
    public final ConstraintLayout footerRow;
    @NonNull
    public final ConstraintLayout extraLayout;
    @NonNull
    public final ConstraintLayout gridLayout;
    @NonNull
    public final ConstraintLayout emptyLayout;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final ImageView pinImage;
    @NonNull
    public final ImageView lockImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final ConstraintLayout headLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final ConstraintLayout bodyLayout;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final LinearLayout extraButtons;
    @NonNull
    public final ImageView playImage;
    @NonNull
    public final ImageView pauseImage;
    @NonNull
    public final ConstraintLayout helpLayout;
    // Views under the names the screens use.
    public final LinearLayout titleLayout;
    /**
     * Holds the extraLayout argument. The extraLayout field is set from the gridLayout argument
     * instead, so girdLayout is the only field that reaches this view.
     */
    public final ConstraintLayout girdLayout;
    /**
     * Holds the LinearLayout passed as footerLayout; the footerLayout field is a ConstraintLayout
     * and takes the footerRow argument.
     */
    public final LinearLayout introLayout;
    /**
     * Set from the same bottomLayout argument as the bottomLayout field, so both names reference
     * one view and a change made through either shows on that view.
     */
    public final ConstraintLayout thirdNewsLayout;

    /**
     * The parameter order must match exactly what the generated subclass passes. Many parameters
     * share a type, such as the ImageViews and ConstraintLayouts, so a shift by one would still
     * compile but would bind the wrong views.
     */
    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextView titleText, LinearLayout headerLayout, TextView bodyText, ConstraintLayout contentLayout,
                                 TextView subtitleText, ImageView iconImage, ImageView imageView2, ConstraintLayout itemLayout,
                                 LinearLayout footerLayout, TextView priceText, LinearLayout actionsLayout, ImageView thumbImage,
                                 TextView urlText, TextView nameText, LinearLayout detailLayout, ImageView photoImage,
                                 TextView descText, ImageView badgeImage, ImageView imageView3, ConstraintLayout cardLayout,
                                 ImageView arrowImage, ConstraintLayout rowLayout, ImageView checkImage, ConstraintLayout sectionLayout,
                                 ImageView closeImage, ConstraintLayout bottomLayout, ImageView starImage, ConstraintLayout topLayout,
                                 ImageView shareImage, ConstraintLayout mainLayout, TextView dateText, TextView timeText,
                                 TextView locationText, TextView countText, TextView statusText, LinearLayout buttonLayout,
                                 ImageView likeImage, ConstraintLayout commentLayout, ImageView replyImage, ConstraintLayout avatarLayout,
                                 ImageView avatarImage, ConstraintLayout infoLayout, ImageView editImage, ConstraintLayout mediaLayout,
                                 ImageView deleteImage, ConstraintLayout listLayout, TextView footerText, ConstraintLayout footerRow,
                                 ConstraintLayout extraLayout, ConstraintLayout gridLayout, ConstraintLayout emptyLayout,
                                 TextView emailText, TextView phoneText, TextView addressText, LinearLayout tagLayout,
                                 ImageView flagImage, ImageView pinImage, ImageView lockImage, TextView valueText,
                                 ImageView moreImage, ImageView forwardImage, ConstraintLayout headLayout, ImageView logoImage,
                                 ImageView backImage, ConstraintLayout bodyLayout, TextView captionText, LinearLayout extraButtons,
                                 ImageView playImage, ImageView pauseImage, ConstraintLayout helpLayout,
                                 TextView labelText, TextView descText2) {
        // Java requires the superclass constructor first; the field assignments follow, and none
        // of them copies or checks its argument.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        // The headerLayout argument is a LinearLayout and cannot go into this ConstraintLayout
        // field, so headerLayout and contentLayout both reference the contentLayout view.
        this.headerLayout = contentLayout;
        this.contentLayout = contentLayout;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        // Set from footerRow, because the footerLayout argument is a LinearLayout; footerLayout
        // and footerRow therefore point at one ConstraintLayout.
        this.footerLayout = footerRow;
        this.priceText = priceText;
        this.actionsLayout = actionsLayout;
        this.thumbImage = thumbImage;
        this.nameText = nameText;
        this.detailLayout = detailLayout;
        this.photoImage = photoImage;
        this.badgeImage = badgeImage;
        this.cardLayout = cardLayout;
        this.arrowImage = arrowImage;
        this.rowLayout = rowLayout;
        this.checkImage = checkImage;
        this.sectionLayout = sectionLayout;
        this.closeImage = closeImage;
        this.bottomLayout = bottomLayout;
        this.starImage = starImage;
        this.topLayout = topLayout;
        this.shareImage = shareImage;
        this.mainLayout = mainLayout;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.countText = countText;
        this.statusText = statusText;
        this.buttonLayout = buttonLayout;
        this.likeImage = likeImage;
        this.commentLayout = commentLayout;
        this.replyImage = replyImage;
        this.avatarLayout = avatarLayout;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.editImage = editImage;
        this.mediaLayout = mediaLayout;
        this.deleteImage = deleteImage;
        this.listLayout = listLayout;
        this.footerRow = footerRow;
        // Set from the gridLayout argument, the same view the next line stores in gridLayout, so
        // extraLayout and gridLayout are one view.
        this.extraLayout = gridLayout;
        this.gridLayout = gridLayout;
        this.emptyLayout = emptyLayout;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.tagLayout = tagLayout;
        this.flagImage = flagImage;
        this.pinImage = pinImage;
        this.lockImage = lockImage;
        this.moreImage = moreImage;
        this.headLayout = headLayout;
        this.logoImage = logoImage;
        this.bodyLayout = bodyLayout;
        this.captionText = captionText;
        this.extraButtons = extraButtons;
        this.playImage = playImage;
        this.pauseImage = pauseImage;
        this.helpLayout = helpLayout;
        // The four alias fields are assigned last. Each is a plain reference, so hiding or
        // restyling a view through an alias changes the same view that the other field reaches,
        // for example titleLayout and the LinearLayout passed as headerLayout.
        this.titleLayout = headerLayout;
        this.girdLayout = extraLayout;
        this.introLayout = footerLayout;
        this.thirdNewsLayout = bottomLayout;
    }

    /**
     * Nullable, so null may be passed; the subclass decides how the handler reaches the layout
     * expressions.
     */
    public abstract void setHandler(@Nullable MainViewModel handler);

}
