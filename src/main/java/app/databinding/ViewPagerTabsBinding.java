/*
 * Binds ten id-tagged views under a LinearLayout root to PagerLayoutBinding: an ImageView, two
 * LinearLayouts, a FrameLayout, two Buttons, three plain Views and a ViewPager. The constructor
 * fills an eleven-slot array by id, passes the views to the parent in its parameter order, clears
 * the root's tag, registers the binding on the root and calls invalidateAll. setDataHolder keeps
 * nothing, so mDirtyFlags, guarded by this object's lock, is the only state; executeBindings only
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.preview.ShiftViewModel2;
import com.evveren.user.shift.R;

public class ViewPagerTabsBinding extends PagerLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers 1 to 10 follow the layout's ids; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_layout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.linearLayout2, 3);
        sViewsWithIds.put(R.id.tab1, 4);
        sViewsWithIds.put(R.id.tab3, 5);
        sViewsWithIds.put(R.id.tab1_underline, 6);
        sViewsWithIds.put(R.id.tab3_underline, 7);
        sViewsWithIds.put(R.id.view, 8);
        sViewsWithIds.put(R.id.fragment_container2, 9);
        sViewsWithIds.put(R.id.viewPager, 10);
    }
    private final LinearLayout mboundView0;

    public ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewPagerTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent order: back (2), back_layout (1), fragment_container2 (9), linearLayout2 (3),
        // then tab1 (4) with tab1_underline (6), tab3 (5) with tab3_underline (7), view (8) and
        // viewPager (10).
        super(bindingComponent, root, 0
            , (ImageView) bindings[2], (LinearLayout) bindings[1], (FrameLayout) bindings[9], (LinearLayout) bindings[3], (Button) bindings[4], (View) bindings[6], (Button) bindings[5], (View) bindings[7], (View) bindings[8], (ViewPager) bindings[10]

        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Overwrites the all-ones initial flag with 0x2L and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
    public void setDataHolder(ShiftViewModel2 DataHolder) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is no observable to react to; false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is all a rebind does, after which
            // hasPendingBindings returns false.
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
