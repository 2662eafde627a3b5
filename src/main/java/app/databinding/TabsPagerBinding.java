/*
 * Holds typed references to a TabLayout, a LinearLayout kept as container, a ViewPager and a
 * WebView_Vertical_Adapter from one inflated layout. Subclasses pass six arguments through the
 * protected constructor, which keeps four of them in fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.google.android.material.tabs.TabLayout;

public abstract class TabsPagerBinding extends ViewDataBinding {

    public final TabLayout tabs;

    public final LinearLayout container;

    public final ViewPager viewPager;

    /**
     * Taken straight from a constructor argument, so the subclass supplies this adapter along with
     * the views.
     */
    public final WebView_Vertical_Adapter adapter;

    protected TabsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout tabs
        , LinearLayout linearLayout7
        , LinearLayout container
        , ViewPager viewPager
        , ConstraintLayout linearLayout9
        , WebView_Vertical_Adapter adapter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.container = container;
        this.viewPager = viewPager;
        this.adapter = adapter;
    }
}
