/*
 * Builds a concrete binding by mapping five layout ids to array slots, casting each found view and
 * handing the views to the FriendsCardViewBinding superclass. Its dirty flag only records that a
 * rebind is pending. executeBindings clears the flag without touching any view, so the screen sets
 * up its views itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.cardview.FriendsCardViewActivity;
import com.google.android.material.tabs.TabLayout;

public class CardViewBinding2 extends FriendsCardViewBinding    {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is the root,
     * so the ids start at 1, and the size passed below, 6, is the highest slot plus one.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set. The constructor's call to markDirty replaces it with 0x2,
     * and executeBindings resets it to 0, at which point hasPendingBindings returns false.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.mypeople_setting_iv, 3);
        sViewsWithIds.put(R.id.all_tabs, 4);
        sViewsWithIds.put(R.id.all_viewPager, 5);
    }

    public CardViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not in slot order: [0] is the root
        // LinearLayout, then [4] TabLayout, [5] ViewPager, [1], [3] and [2]. A view whose real
        // type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (TabLayout) bindings[4],
                (ViewPager) bindings[5],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[2]);
        rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }
    // Flags every binding as dirty and schedules a rebind.
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void bindActivity(FriendsCardViewActivity Activity) {


    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
