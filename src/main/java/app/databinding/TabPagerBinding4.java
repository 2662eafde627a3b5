/*
 * Abstract binding base for a layout that holds a TabLayout above a ViewPager in a LinearLayout.
 * The subclass passes the three views in order and callers read them from final fields. A
 * MainViewModel enters only through setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.MainViewModel;

public abstract class TabPagerBinding4 extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected TabPagerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                               LinearLayout containerLayout, TabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Nullable; the subclass decides how the handler is used by the layout.
     */
    public abstract void setHandler(@Nullable MainViewModel handler);

}
