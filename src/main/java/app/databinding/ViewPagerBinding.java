/*
 * Abstract binding base for a screen with an image pager and action buttons. The constructor
 * forwards the component, root and field count to ViewDataBinding and keeps five views in public
 * final fields. backgroundLayout, contentLayout, bottomSeparator and imagePager are not stored.
 * Subclasses implement setData for a CompanyViewModel, and bindActivity stores a
 * CreateAdditionalKorActivity in the protected mActivity field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.preview.CompanyViewModel;

public abstract class ViewPagerBinding extends ViewDataBinding {
    public final Button actionButton;
    public final Button cancelButton;
    public final ImageView icon;
    public final View divider;
    public final View separator;

    protected ViewPagerBinding(Object bindingComponent, View root, int localFieldCount, 
                               ImageView icon, FrameLayout backgroundLayout, 
                               LinearLayout contentLayout, Button actionButton, 
                               View logoImage, Button secondaryButton, 
                               View topSeparator, View bottomSeparator, 
                               ViewPager imagePager) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.actionButton = actionButton;
        // logoImage is exposed as divider, secondaryButton as cancelButton and topSeparator as
        // separator. Callers must use the field names.
        this.divider = logoImage;
        this.cancelButton = secondaryButton;
        this.separator = topSeparator;
    }

    /**
     * Each subclass decides how the model reaches the views.
     */
    public abstract void setData(CompanyViewModel model);

    /**
     * The activity sets its own click listeners, so no view reads it.
     */
    public void bindActivity(com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalKorActivity activity) {
        mActivity = activity;
    }

    /**
     * Null until bindActivity is called, and replaced by each later call.
     */
    protected com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalKorActivity mActivity;
    
}
