/*
 * Keeps a back image, a container layout, two buttons and two divider views of a paged layout, and
 * declares setHandler for a CompanyInfoViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.preview.CompanyInfoViewModel;

public abstract class ViewPagerBinding2 extends ViewDataBinding {

    public final ImageView backImage;

    public final LinearLayout container;

    public final Button actionButton;

    public final View divider;

    public final Button secondButton;

    public final View separator;



    /**
     * frameLayout, linearLayout, separator2 and the trailing ViewPager are not stored, so the
     * pager cannot be reached through a field of this class.
     */
    protected ViewPagerBinding2(Object bindingComponent, View root, int localFieldCount,
                                ImageView backImage, LinearLayout container,
                                FrameLayout frameLayout, LinearLayout linearLayout,
                                Button actionButton, View divider,
                                Button secondButton, View separator,
                                View separator2, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);

        this.backImage = backImage;
        this.container = container;
        this.actionButton = actionButton;
        this.divider = divider;
        this.secondButton = secondButton;
        // separator takes the first of the two separator arguments; divider and separator are both
        // plain Views.
        this.separator = separator;

    }

    public abstract void setHandler(CompanyInfoViewModel handler);

}
