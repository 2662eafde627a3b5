/*
 * Holds references to a screen of image views, LinearLayout and FrameLayout containers, and five
 * text views. It declares no variables, so screens set the views directly. The constructor stores
 * each argument by position under a field name that differs from its parameter name.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class StatsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final FrameLayout badgeLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final ImageView itemIcon;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final ImageView thirdIcon;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView footerText;

    /**
     * By position: skyImage goes to topIcon, groundLayout to badgeLayout, cloudImage to badgeIcon,
     * obstacleLayout to itemLayout and groundImage to itemIcon. titleContainer and title fill
     * secondLayout and secondIcon, and statusTextContainer and characterImage fill thirdLayout and
     * thirdIcon. birdImage, typed LinearLayout, becomes bottomLayout.
     */
    protected StatsBinding(Object bindingComponent, View root, int localFieldCount, ImageView skyImage, LinearLayout topLayout, FrameLayout groundLayout, ImageView cloudImage, LinearLayout obstacleLayout, ImageView groundImage, LinearLayout titleContainer, ImageView title, LinearLayout statusTextContainer, ImageView characterImage, LinearLayout birdImage, TextView val1, TextView wrapper, TextView val2, TextView val3, TextView val4) {
        super(bindingComponent, root, localFieldCount);
        this.topIcon = skyImage;
        this.topLayout = topLayout;
        this.badgeLayout = groundLayout;
        this.badgeIcon = cloudImage;
        this.itemLayout = obstacleLayout;
        this.itemIcon = groundImage;
        this.secondLayout = titleContainer;
        this.secondIcon = title;
        this.thirdLayout = statusTextContainer;
        this.thirdIcon = characterImage;
        this.bottomLayout = birdImage;
        // The five TextViews arrive as val1, wrapper, val2, val3 and val4, and become titleText,
        // subtitleText, valueText, labelText and footerText in that order.
        this.titleText = val1;
        this.subtitleText = wrapper;
        this.valueText = val2;
        this.labelText = val3;
        this.footerText = val4;
    }
}
