/*
 * Exposes a card screen's profile and cover images, tab layout, view pager and outer linear layout
 * as final fields. The protected constructor assigns them from the arguments a concrete subclass
 * passes. The activity is attached only through the abstract bindActivity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class FriendsCardViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final LinearLayout cardLayout;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    // Views under the names the screens use.
    public final android.widget.LinearLayout rootLayout;

    protected FriendsCardViewBinding(@Nullable Object component, @NonNull View root, int localFieldCount
            , android.widget.LinearLayout back, com.google.android.material.tabs.TabLayout tabs
            , androidx.viewpager.widget.ViewPager pager, android.widget.ImageView profile
            , android.widget.ImageView cover, android.widget.TextView friendCardViewTitleTv) {
        super(component, root, localFieldCount);
        // The layout passed as back is stored twice, as cardLayout and rootLayout, so both names
        // reach one LinearLayout.
        this.cardLayout = back;
        this.tabLayout = tabs;
        this.viewPager = pager;
        this.profileImage = profile;
        this.coverImage = cover;
        this.rootLayout = back;
    }

    /**
     * Concrete bindings define how this activity, or null, is bound.
     */
    public abstract void bindActivity(@Nullable com.evveren.user.shift.mainactivity.friends.cardview.FriendsCardViewActivity activity);
}
