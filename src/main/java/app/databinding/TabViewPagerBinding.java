package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.evveren.user.shift.R;

/**
 * Binding for a tab layout paired with a view pager, under a LinearLayout root.
 */
public class TabViewPagerBinding extends TabViewPagerBindingBase {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public TabViewPagerBinding(e_2 bindingComponent, View root) {
        // Three slots are needed: the root plus tabLayout at 1 and viewPager at 2.
        this(bindingComponent, root, ViewDataBinding.u(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TabViewPagerBinding(e_2 bindingComponent, View root, Object[] bindings) {
        // Here the argument order happens to match slot order: the TabLayout first, then the
        // ViewPager.
        super(bindingComponent, root, 0, (com.google.android.material.tabs.TabLayout) bindings[1],
                (androidx.viewpager.widget.ViewPager) bindings[2]);
        // All bits are set first, then F() sets the flags to 2.
        mDirtyFlags = -1L;

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        B(root);

        F();
    }

    public void F() {
        synchronized (this) {
            // The value 2 stays until l() clears it.
            mDirtyFlags = 2;
        }
        z();
    }

    @Override
    protected void l() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized (this) {
            // True for any nonzero value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean v(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always returns false.
        return false;
    }

}
