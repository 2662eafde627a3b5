/*
 * Abstract base binding for a tabbed layout with a logo, a TabLayout, a ViewPager, left and right
 * side layouts, a header layout and a WebView_Vertical_Adapter view, taking a MainViewModel
 * through setViewModel. The constructor keeps every view parameter as a public final field with
 * the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.MainViewModel;

import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding3 extends ViewDataBinding {
    public final ImageView logoImage;
    public final TabLayout tabLayout;
    public final ViewPager pager;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    public final ConstraintLayout headerLayout;
    /**
     * Typed as WebView_Vertical_Adapter and stored like the other views, so it must be a view
     * object passed in with them.
     */
    public final WebView_Vertical_Adapter pageAdapter;

    protected TabPagerBinding3(Object bindingComponent, View root, int localFieldCount, ImageView logoImage, TabLayout tabLayout, ViewPager pager, LinearLayout leftLayout, LinearLayout rightLayout, ConstraintLayout headerLayout, WebView_Vertical_Adapter pageAdapter) {
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.pager = pager;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.headerLayout = headerLayout;
        this.pageAdapter = pageAdapter;
    }

    /**
     * This class keeps no field for the model; the implementation decides whether to store it and
     * request a rebind.
     */
    public abstract void setViewModel(MainViewModel viewModel);
}
