/*
 * Binds a layout made of a Material TabLayout and a ViewPager to TabPagerBinding5's view fields,
 * with no variables. The public constructor maps the root and the two views into a 3-slot array.
 * The private constructor passes the views on, tags the root and calls invalidateAll(). The dirty
 * flags, guarded by the instance lock, are the only state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;

public class TabViewPagerBinding extends TabPagerBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 1 is the tab layout and slot 2 the pager; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    /**
     * Any non-zero value means a rebind is pending.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public TabViewPagerBinding(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabViewPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the superclass receives the views in slot order, bindings[1] then bindings[2]. The
        // 0 means no fields are observed.
        super(bindingComponent, root, 0, (com.google.android.material.tabs.TabLayout) bindings[1],
                (androidx.viewpager.widget.ViewPager) bindings[2]);
        // All bits are set first, then invalidateAll() sets the flags to 2.
        mDirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        // Clears the root's mapping tag.
        rootLayout.setTag(null);

        // Attaches this binding to the root view's tag.
        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The value 2 stays until executeBindings() clears it.
            mDirtyFlags = 2;
        }
        // Schedules a binding pass outside the synchronized block.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables exist, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
