/*
 * Concrete binding for a pager screen with tabs, a dot indicator, a vertical web-view pager and an
 * image, handing all seven mapped views, including the root in slot 0, to ViewPagerTabBinding. It
 * declares no root field of its own; the rootLayout whose tag it clears is inherited. Dirty-flag
 * handling matches the sibling bindings: set to 0x2 and rebind on construction or invalidateAll,
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

import app.ui.MainViewModel;

public class NamecardPagerBinding extends ViewPagerTabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView_layout, 1);
        sViewsWithIds.put(R.id.webView_viewpager, 2);
        sViewsWithIds.put(R.id.dotslayout, 3);
        sViewsWithIds.put(R.id.single_make_namecard, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.s_viewpager, 6);
    }

    /**
     * Holds -1 until markDirtyAndRebind in the constructor sets it to 0x2.
     */
    private long dirtyFlags =-1;
    public NamecardPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NamecardPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed as the second argument, so the parent receives the root view
        // as a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.evveren.user.shift.common.WebView_Vertical_Adapter) bindings[2]
            );

        // initialize components

        rootLayout.setTag(null);

        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // invalidate for the first time
        markDirtyAndRebind();
    }

    /**
     * The view model is ignored; nothing is stored or bound.
     */
    @Override
    public void setViewModel(MainViewModel variable) {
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
