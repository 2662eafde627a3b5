/*
 * Binds a layout made of a LinearLayout container, a TabLayout and a ViewPager, and hands the
 * three views to TabPagerBinding4. It keeps no data of its own. The constructor maps the views,
 * clears the container's tag, tags the root and schedules one pass. executeBindings only clears
 * the dirty flags, so after that pass hasPendingBindings reports false until markDirtyAndRebind or
 * invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.ui.MainViewModel;
import com.evveren.user.shift.R;
import com.google.android.material.tabs.TabLayout;

public class AllTabsBinding extends TabPagerBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root; the
     * constructor's casts rely on the tabs being in slot 1 and the pager in slot 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_tabs, 1);
        sViewsWithIds.put(R.id.all_viewPager, 2);
    }
    /**
     * Starts at -1, so the binding counts as pending even before the constructor's first
     * markDirtyAndRebind.
     */
    private long mDirtyFlags = -1L;

    public AllTabsBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: the root plus the two id views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private AllTabsBinding(DataBindingComponent bindingComponent, View view, Object bindings[]) {
        // The 0 tells the base class that no observable field slots exist.
        super(bindingComponent, view, 0, (LinearLayout)bindings[0], (TabLayout)bindings[1], (ViewPager)bindings[2]);
        containerLayout.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view.
        setRootTag(view);
        markDirtyAndRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        // No observables are registered, so no change ever schedules a rebind.
        return false;
    }

    /**
     * The handler is not stored and no flag is set, because nothing in this layout reads it.
     */
    @Override
    public void setHandler(MainViewModel mainviewmodel) {

    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view here is written.
            mDirtyFlags = 0L;
        }
    }

    public void markDirtyAndRebind() {
        synchronized(this) {
            mDirtyFlags = ((long) (2));
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
