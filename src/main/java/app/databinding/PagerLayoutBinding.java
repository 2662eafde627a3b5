/*
 * Holds a top LinearLayout and two button-and-view pairs of a pager layout, set once by a concrete
 * subclass; a ShiftViewModel2 reaches that subclass through setDataHolder.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.preview.ShiftViewModel2;

public abstract class PagerLayoutBinding extends ViewDataBinding {

    public final LinearLayout linearLayoutTop;
    public final Button buttonFirst;
    public final View viewFirst;
    public final Button buttonSecond;
    public final View viewSecond;

    /**
     * Ten views follow the base arguments. buttonFirst, viewFirst, buttonSecond and viewSecond
     * come from positions five to eight, and another View follows them, so swapping View arguments
     * compiles but mismatches the pairs.
     */
    protected PagerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView comeBackIcon
        , android.widget.LinearLayout linearLayoutTop
        , android.widget.FrameLayout cameraFrame
        , android.widget.LinearLayout linearLayoutPager
        , android.widget.Button buttonFirst
        , android.view.View viewFirst
        , android.widget.Button buttonSecond
        , android.view.View viewSecond
        , android.view.View viewThird
        , androidx.viewpager.widget.ViewPager cameraPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayoutTop = linearLayoutTop;
        this.buttonFirst = buttonFirst;
        this.viewFirst = viewFirst;
        this.buttonSecond = buttonSecond;
        this.viewSecond = viewSecond;
    }
    /**
     * Subclasses implement this to accept the view model; nothing in this class observes it.
     */
    public abstract void setDataHolder(ShiftViewModel2 dataHolder);

}
