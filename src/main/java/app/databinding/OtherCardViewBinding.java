/*
 * Abstract binding base for a card-viewing screen with a back icon, title texts, a tab layout, a
 * view pager and a vertical web-view pager widget. The constructor stores nine of its twelve views
 * and then assigns eight alias fields pointing at those same objects; linearLayout2, view3 and vpw
 * are accepted but not kept. A subclass must implement setActivity to receive the screen's
 * activity.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class OtherCardViewBinding extends ViewDataBinding {
    public final android.widget.LinearLayout addLayout;
    public final android.widget.ImageView back;
    public final android.widget.TextView barTitle;
    public final android.widget.LinearLayout layout;
    public final android.widget.TextView pageNum;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView tabText;
    public final androidx.viewpager.widget.ViewPager viewPager;
    /**
     * This widget is passed in as a view, and pagerAdapter below is the same object.
     */
    public final com.evveren.user.shift.common.WebView_Vertical_Adapter webViewVpwAdapter;
    // Views under the names the screens use.
    public final android.widget.ImageView backButton;
    public final android.widget.TextView companyNameText;
    public final android.widget.TextView countText;
    public final android.widget.TextView titleText;
    public final androidx.viewpager.widget.ViewPager pager;
    public final com.evveren.user.shift.common.WebView_Vertical_Adapter pagerAdapter;
    public final android.widget.LinearLayout tabContainer;
    public final android.widget.LinearLayout rootLayout;

    protected OtherCardViewBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout addLayout
        , android.widget.ImageView back
        , android.widget.TextView barTitle
        , android.widget.LinearLayout layout
        , android.widget.LinearLayout linearLayout2
        , android.widget.TextView pageNum
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView tabText
        , android.view.View view3
        , androidx.viewpager.widget.ViewPager viewPager
        , androidx.constraintlayout.widget.ConstraintLayout vpw
        , com.evveren.user.shift.common.WebView_Vertical_Adapter webViewVpwAdapter
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addLayout = addLayout;
        this.back = back;
        this.barTitle = barTitle;
        this.layout = layout;
        this.pageNum = pageNum;
        this.tabLayout = tabLayout;
        this.tabText = tabText;
        this.viewPager = viewPager;
        this.webViewVpwAdapter = webViewVpwAdapter;
        this.backButton = back;
        // Aliases do not follow the raw names: barTitle backs companyNameText, pageNum backs
        // titleText and tabText backs countText.
        this.companyNameText = barTitle;
        this.countText = tabText;
        this.titleText = pageNum;
        this.pager = viewPager;
        this.pagerAdapter = webViewVpwAdapter;
        // tabContainer is layout and rootLayout is addLayout, so these names reach the same
        // LinearLayouts as the raw fields.
        this.tabContainer = layout;
        this.rootLayout = addLayout;
    }
    /**
     * Declared for subclasses to take the owning activity; this class never calls it.
     */
    public abstract void setActivity(com.evveren.user.shift.mainactivity.othercardview.OtherCardViewActivity activity);

}
