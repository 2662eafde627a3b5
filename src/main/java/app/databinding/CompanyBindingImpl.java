/*
 * Binds a tab-and-pager screen whose root is a LinearLayout to the TabPagerBinding views, and
 * binds no data expressions. The public constructor has mapBindings fill a seven-slot array: slot
 * 0 holds the root and slots 1 to 6 follow the id table. The private constructor casts each slot
 * and hands them to the superclass. After that, only the dirty flag changes. invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it, each under the lock on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CompanyBindingImpl extends TabPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is kept for the root, so ids start at 1. Any index put here must stay below the size
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    // index of each view with an id in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company, 1);
        sViewsWithIds.put(R.id.webView_layout, 2);
        sViewsWithIds.put(R.id.webView_viewpager, 3);
        sViewsWithIds.put(R.id.dotslayout, 4);
        sViewsWithIds.put(R.id.c_tabs, 5);
        sViewsWithIds.put(R.id.mypeople_c_viewpager, 6);
    }
    private final android.widget.LinearLayout rootLayout;

    public CompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root plus six ids. Adding an id at index 7 without raising this count would
        // leave no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. Arguments follow the superclass parameter order, not slot order, so the TabLayout
        // from slot 5 comes first.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.evveren.user.shift.common.WebView_Vertical_Adapter) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding after the root's own tag is cleared, so the binding can
        // be found from the view.
        setRootTag(root);
        // This runs last so that every view field is assigned before a rebind is requested.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
