/*
 * Holds typed references to the views of an account screen: a header with avatar, name, status and
 * menu views, a TabLayout and a ViewPager2 pager. It also holds the bindable AccountViewModel,
 * which a concrete subclass receives through setAccount. The constructor hands the root and field
 * count to the base class, then copies the views it is given into final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class AccountTabBinding extends ViewDataBinding {

    @Bindable
    protected AccountViewModel account;

    @NonNull
    public final ImageView avatarIcon;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ImageView menuIcon;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView statusText;

    /**
     * A concrete subclass implements this; the annotation allows null, which clears the model from
     * the layout.
     */
    public abstract void setAccount(@Nullable AccountViewModel account);

    protected AccountTabBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout headerLayout, ImageView avatarIcon, FrameLayout notificationContainer, TextView userName, TextView statusText, LinearLayout actionContainer, ImageView menuIcon, TabLayout tabLayout, ImageView shadow, ViewPager2 pager) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.avatarIcon = avatarIcon;
        // nameText is filled from the userName argument, so a caller passing views by position
        // must put the name TextView in that slot.
        this.nameText = userName;
        this.statusText = statusText;
        this.menuIcon = menuIcon;
        this.tabLayout = tabLayout;
        this.pager = pager;
    }
}
