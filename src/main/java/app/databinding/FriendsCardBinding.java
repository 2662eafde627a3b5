/*
 * Declares a friend card screen's views: a container, logo, back and share images, name and title
 * text, tabs and a ViewPager2. It also holds a FriendsSharingViewModel that a subclass sets
 * through setCardItem.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evveren.user.shift.mainactivity.friends.cardview.FriendsSharingViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FriendsCardBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView logoImage;
    public final ImageView backImage;
    public final TextView nameText;
    public final TextView titleText;
    public final ImageView shareImage;
    public final TabLayout tabs;
    public final ViewPager2 pager;
    /**
     * Protected so a subclass's setCardItem can store the view model here. Nothing in this class
     * writes it, so it stays null until then.
     */
    protected FriendsSharingViewModel mCardItem;
    /**
     * frontLayout, backLayout and imageView30 are accepted but not stored in fields.
     */
    protected FriendsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, ImageView logoImage, ImageView backImage
        , FrameLayout frontLayout, TextView nameText, TextView titleText
        , LinearLayout backLayout, ImageView shareImage, TabLayout tabs
        , ImageView imageView30, ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.logoImage = logoImage;
        this.backImage = backImage;
        this.nameText = nameText;
        this.titleText = titleText;
        this.shareImage = shareImage;
        this.tabs = tabs;
        this.pager = pager;
    }
    public abstract void setCardItem(FriendsSharingViewModel cardItem);

}
