/*
 * Concrete binding for a tabbed layout with a tab strip, a view pager, a dot container and a
 * custom view held under webView_viewpager inside a container layout. Static ids give each view a
 * slot in the array that mapBindings fills from the root. The private constructor casts each slot
 * and passes it to TabHostBinding by position. A lock-guarded dirty flag records pending rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.MainViewModel;

import com.evveren.user.shift.R;

public class WebViewPagerBinding2 extends TabHostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The root takes index 0 and the ids take 1 to 6. For example, c_tabs maps to 5, so
        // bindings[5] is cast to TabLayout and passed as the second view argument.
        sViewsWithIds.put(R.id.webView_layout, 1);
        sViewsWithIds.put(R.id.webView_viewpager, 2);
        sViewsWithIds.put(R.id.dotslayout, 3);
        sViewsWithIds.put(R.id.c_make_namecard, 4);
        sViewsWithIds.put(R.id.c_tabs, 5);
        sViewsWithIds.put(R.id.c_viewpager, 6);
    }

    /**
     * Starts at -1, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1L;

    public WebViewPagerBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[2] is cast to WebView_Vertical_Adapter, so the view under webView_viewpager in the
     * layout must be of that class, or the cast throws.
     */
    private WebViewPagerBinding2(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
                , (android.widget.ImageView) bindings[4]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.evveren.user.shift.common.WebView_Vertical_Adapter) bindings[2]
        );
        // Clears tab1Layout's tag once mapping is done; setRootTag then links this binding to the
        // root.
        this.tab1Layout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    // Flags every binding as dirty and requests a rebind.
    public void markDirty() {
        synchronized (this) {
            // The flag is written inside the lock; requestRebind runs after the lock is released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zero means nothing is pending; no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No local fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
    }

    @Override
    public void invalidateAll() {
        // Same as markDirty: sets 0x2 and requests a rebind.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
