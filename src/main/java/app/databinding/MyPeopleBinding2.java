/*
 * Concrete binding for a tabbed pager screen: it maps the inflated view tree into a seven-slot
 * array, hands six views to TabPagerBinding2 and keeps the root LinearLayout itself. The binding
 * has no observable data, so its rebind cycle only tracks a dirty flag: construction marks it
 * dirty and requests a rebind, executeBindings clears the flag, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class MyPeopleBinding2 extends TabPagerBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array mapBindings fills; slot 0 is not in this table and
        // is read as the root view, which is why the array size is 7 for six ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.person, 1);
        sViewsWithIds.put(R.id.webView_layout, 2);
        sViewsWithIds.put(R.id.webView_viewpager, 3);
        sViewsWithIds.put(R.id.dotslayout, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.mypeople_viewpager, 6);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts at -1 so every bit is set until the constructor's call to markDirtyAndRebind replaces
     * it with 0x2.
     */
    private long dirtyFlags =-1;
    public MyPeopleBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyPeopleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.evveren.user.shift.common.WebView_Vertical_Adapter) bindings[3]
            );

        // initialize components

        this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);

        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // invalidate for the first time
        markDirtyAndRebind();
    }

    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override

    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                    return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
