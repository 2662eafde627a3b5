/*
 * Concrete binding for a layout whose root LinearLayout holds a pager block, a dot layout, an
 * image, tabs and a ViewPager. mapBindings fills seven slots, root included, and the private
 * constructor passes all of them to the superclass, with the root as the fourth argument. There
 * are no variables or observed fields, so rebinding only clears the dirty flag set during
 * construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

import app.ui.MainViewModel;

public class WebViewPagerBinding extends TabPagerBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView_layout, 1);
        sViewsWithIds.put(R.id.webView_viewpager, 2);
        sViewsWithIds.put(R.id.dotslayout, 3);
        sViewsWithIds.put(R.id.a_make_namecard, 4);
        sViewsWithIds.put(R.id.a_tabs, 5);
        sViewsWithIds.put(R.id.a_viewpager, 6);
    }
    private long mDirtyFlags = -1L;

    public WebViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private WebViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to WebView_Vertical_Adapter, so the view at webView_viewpager must be of
        // that class or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.evveren.user.shift.common.WebView_Vertical_Adapter) bindings[2]
            );
        // Clears the tag of the view that the superclass holds as leftLayout; setRootTag then
        // stores this binding on the root so it can be looked up from that view.
        this.leftLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
