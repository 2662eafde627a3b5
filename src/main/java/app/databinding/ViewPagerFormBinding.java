/*
 * Exposes a back icon, two buttons and the view paired with each button from a layout that also
 * holds a ViewPager. It declares bindModel for attaching a VisitorCardViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.preview.VisitorCardViewModel;

public abstract class ViewPagerFormBinding extends ViewDataBinding {

    public final android.widget.Button btnFirst;
    public final android.widget.Button btnSecond;
    public final android.widget.ImageView ivBack;
    public final android.view.View viewFirst;
    public final android.view.View viewSecond;
  
    /**
     * The ViewPager, its container and its indicator view are passed in but stored in no field, so
     * code that needs them must look them up in the view tree.
     */
    protected ViewPagerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack, android.widget.FrameLayout vedPager, android.widget.LinearLayout relativeLayout2
        , android.widget.Button btnFirst, android.view.View viewFirst, android.widget.Button btnSecond
        , android.view.View viewSecond, android.view.View viewPagerIndicator, androidx.viewpager.widget.ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack ;
        this.btnFirst = btnFirst ;
        this.viewFirst = viewFirst ;
        this.btnSecond = btnSecond ;
        this.viewSecond = viewSecond ;
    }

    public abstract void bindModel(VisitorCardViewModel model);
}
