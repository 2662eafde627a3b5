/*
 * Binds a tabbed screen layout, rooted in a LinearLayout, to ViewPagerFormBinding. mapBindings
 * fills 10 slots: the root in slot 0 and the id table's views in slots 1 to 9. The private
 * constructor hands these on in the superclass's parameter order. bindModel keeps nothing and no
 * field is observed, so a rebind just clears the dirty flags that markDirty sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.preview.VisitorCardViewModel;

import com.evveren.user.shift.R;

public class MainTabBinding extends ViewPagerFormBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9; with the root in slot 0 that makes the 10 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.linearLayout2, 2);
        sViewsWithIds.put(R.id.tab1, 3);
        sViewsWithIds.put(R.id.tab3, 4);
        sViewsWithIds.put(R.id.tab1_underline, 5);
        sViewsWithIds.put(R.id.tab3_underline, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.fragment_container2, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
    }
    private final LinearLayout mboundView0;

    public MainTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass order: slot 1 first, then 8, 2, 3, 5, 4, 6, 7 and 9. The 0 means
        // no observed local field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Root tag cleared before setRootTag binds this object to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the all-ones initializer, leaving the flags at 0x2.
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // Assignment, not OR: previous flags are discarded.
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

    /**
     * Empty body: the VisitorCardViewModel is not kept and no rebind is requested.
     */
    @Override
    public void bindModel(VisitorCardViewModel model) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only work in a pass; hasPendingBindings is false afterwards until markDirty
            // runs.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // Same as the constructor's call: flags reset to 0x2 and a rebind requested.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
