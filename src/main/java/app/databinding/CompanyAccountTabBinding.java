/*
 * Binds a layout with a back image, a title, a menu image and a TabLayout next to a
 * ViewPagerSwipeEnabled, exposing them as final fields. A subclass passes the views to the
 * protected constructor, which forwards the first three arguments to ViewDataBinding. The subclass
 * also supplies the setHandler body that receives an OcrViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.common.ViewPagerSwipeEnabled;
import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.mainactivity.companyfamily.account.OcrViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class CompanyAccountTabBinding extends ViewDataBinding {

    public final ImageView backImage;

    public final TextView titleText;

    public final LinearLayout tabContainer;

    public final ImageView menuImage;

    public final TabLayout tabLayout;

    /**
     * Taken as-is from the constructor argument; this class creates nothing itself.
     */
    public final WebView_Vertical_Adapter pagerAdapter;

    public final ViewPagerSwipeEnabled viewPager;

    /**
     * Nothing in this class assigns it, so it starts null.
     */
    protected OcrViewModel accountFragment;

    /**
     * The trailing constraintLayout argument is not stored.
     */
    protected CompanyAccountTabBinding(Object bindingComponent, View root, int localFieldCount,
                                       ImageView backImage, TextView titleText,
                                       LinearLayout tabContainer, ImageView menuImage,
                                       TabLayout tabLayout, WebView_Vertical_Adapter pagerAdapter,
                                       ViewPagerSwipeEnabled viewPager,
                                       ConstraintLayout constraintLayout) {

        super(bindingComponent, root, localFieldCount);

        this.backImage = backImage;
        this.titleText = titleText;
        this.tabContainer = tabContainer;
        this.menuImage = menuImage;
        this.tabLayout = tabLayout;
        this.pagerAdapter = pagerAdapter;
        this.viewPager = viewPager;

    }

    public abstract void setHandler(OcrViewModel fragment);

}
