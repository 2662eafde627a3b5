/*
 * Exposes the views of a screen with a header, a tab strip and a swipe-controlled pager as public
 * final fields, so screen code can reach them without looking them up. A concrete subclass passes
 * the views into the constructor and implements bindFromPhone to attach a Bring_From_Phone_Main
 * instance. Each alias field holds a view that a primary field already holds.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.common.ViewPagerSwipeEnabled;
import com.evveren.user.shift.mainactivity.friends.cardview.Bring_From_Phone_Main;
import com.google.android.material.tabs.TabLayout;

public abstract class BringFromPhoneBinding extends ViewDataBinding {
    // views
    public final ImageView backIv;
    public final ImageView closeIv;
    public final TextView doneTv;
    public final LinearLayout headerLayout;
    public final TabLayout tabLayout;
    public final TextView titleTv;
    public final ViewPagerSwipeEnabled viewPager;
    // Views under the names the screens use.
    public final ImageView backButton;
    public final ImageView bookmarkImage;
    public final TextView nameText;
    public final TextView numberText;
    public final LinearLayout rootLayout;

    /**
     * Each alias is assigned the same view object as a primary field: backButton is backIv,
     * bookmarkImage is closeIv, nameText is titleTv, numberText is doneTv and rootLayout is
     * headerLayout (from backLayout). A change made through either name therefore affects the one
     * widget.
     */
    protected BringFromPhoneBinding(Object bindingComponent, View root, int localFieldCount
            , LinearLayout backLayout
            , ImageView backIv
            , ImageView closeIv
            , FrameLayout closeLayout
            , TextView doneTv
            , TextView titleTv2
            , LinearLayout toolbarLayout
            , TabLayout tabLayout
            , ImageView tabShadow
            , ViewPagerSwipeEnabled viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = backLayout;
        this.backIv = backIv;
        this.closeIv = closeIv;
        this.titleTv = titleTv2;
        this.doneTv = doneTv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.backButton = backIv;
        this.bookmarkImage = closeIv;
        this.nameText = titleTv2;
        this.numberText = doneTv;
        this.rootLayout = backLayout;
    }

    /**
     * Left to the concrete binding; it receives the Bring_From_Phone_Main the layout is bound to.
     */
    public abstract void bindFromPhone(Bring_From_Phone_Main bringFromPhone);
}
