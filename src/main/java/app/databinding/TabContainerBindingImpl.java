/*
 * Concrete binding for a tab container layout with a back button, two tab buttons with underlines,
 * a fragment container and a ViewPager, and with no binding expressions. The public constructor
 * maps the views into an array by id, the private one casts and passes them to ViewPagerBinding,
 * tags the root LinearLayout and marks the binding dirty. mDirtyFlags is the only state, shared by
 * markDirty, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.preview.CompanyViewModel;

import com.evveren.user.shift.R;

public class TabContainerBindingImpl extends ViewPagerBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the nine ids to slots 1 to 9, and slot 0 is the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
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
    /**
     * All bits set, so a new binding reports pending bindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final @NonNull LinearLayout rootLayout;

    public TabContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parameter order of ViewPagerBinding. For example, fragment_container2 maps
     * to 8, so bindings[8] is the second argument, a FrameLayout, and the tab buttons come from
     * slots 3 and 4.
     */
    private TabContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 is the root, which here is a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        markDirty();
    }

    /**
     * Marks the binding expression as dirty and requests a rebind.
     */
    public void markDirty() {
        synchronized (this) {
            // Overwrites the flags with one bit, enough for hasPendingBindings to return true.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so rebinding only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    protected boolean onFieldChange(int variableId, Object data, int bindingFlagId) {
        // No observed fields, so every change is unhandled.
        switch (bindingFlagId) {
            default: {
                return false;
            }
        }
    }
    /**
     * The empty body does not store the data or mark the binding dirty.
     */
    @Override
    public void setData(@Nullable CompanyViewModel Data) {
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * Returns false for every id, so callers using setVariable see it as unhandled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
