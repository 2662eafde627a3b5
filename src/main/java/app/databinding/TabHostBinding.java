/*
 * Declares a binding base for a tabbed screen with a ViewPager. The constructor stores the views a
 * subclass maps into public final fields, together with a WebView_Vertical_Adapter reference.
 * setViewModel is left abstract for subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.MainViewModel;

public abstract class TabHostBinding extends ViewDataBinding {

    /**
     * Renames: tab1Layout comes from linearLayout, tab3Layout from linearLayout3 and
     * fragmentContainer from constraintLayout.
     */
    protected TabHostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView backImage, com.google.android.material.tabs.TabLayout tabLayout, androidx.viewpager.widget.ViewPager viewPager, android.widget.LinearLayout linearLayout, android.widget.LinearLayout linearLayout3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout, com.evveren.user.shift.common.WebView_Vertical_Adapter listAdapter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tab1Layout = linearLayout;
        this.tab3Layout = linearLayout3;
        this.fragmentContainer = constraintLayout;
        this.listAdapter = listAdapter;
    }

    public final android.widget.ImageView backImage;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager viewPager;
    public final android.widget.LinearLayout tab1Layout;
    public final android.widget.LinearLayout tab3Layout;
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentContainer;
    public final com.evveren.user.shift.common.WebView_Vertical_Adapter listAdapter;

    /**
     * Abstract: each subclass decides how the MainViewModel is stored and whether a rebind
     * follows.
     */
    public abstract void setViewModel(MainViewModel viewModel);

}
