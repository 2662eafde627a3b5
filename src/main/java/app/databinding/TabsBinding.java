/*
 * Abstract binding base for a tabbed screen. The generated subclass passes every layout view to
 * the constructor in layout order, and the constructor stores six of them in final fields for
 * callers. One of them, webAdapter, is typed as the WebView_Vertical_Adapter class rather than as
 * a platform widget. An AccountViewModel2 enters through the abstract setHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.mainactivity.companyfamily.account.AccountViewModel2;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the tab screen. It holds the tab strip, the pager and an adapter view, and the
 * handler is kept in accountHandler for subclasses.
 */
public abstract class TabsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Typed as WebView_Vertical_Adapter and filled from the last constructor argument.
     */
    @NonNull
    public final WebView_Vertical_Adapter webAdapter;

    /**
     * Starts null, and no code in this class assigns it.
     */
    protected AccountViewModel2 accountHandler;

    /**
     * Argument order must match the subclass. backImage and logoImage are both ImageViews, and
     * headerLayout and bodyLayout are both LinearLayouts, so a shift would compile and bind the
     * wrong views.
     */
    protected TabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ImageView backImage, LinearLayout headerLayout, ImageView logoImage,
                          LinearLayout bodyLayout, TabLayout tabLayout, View tabView,
                          ViewPager viewPager, ConstraintLayout mainLayout, ConstraintLayout buttonLayout,
                          WebView_Vertical_Adapter webAdapter) {
        // The superclass constructor runs first; each stored field then takes the argument of the
        // same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.headerLayout = headerLayout;
        this.logoImage = logoImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.webAdapter = webAdapter;
    }

    /**
     * Accepts null. The concrete subclass defines how the value reaches accountHandler.
     */
    public abstract void setHandler(@Nullable AccountViewModel2 handler);

}
