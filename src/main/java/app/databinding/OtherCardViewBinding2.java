/*
 * Concrete binding for a screen with a back icon, title texts, a person layout, a vertical
 * web-view pager with a dots layout, tabs and a second ViewPager. mapBindings collects the root
 * and the eleven ids in sViewsWithIds, twelve slots in all. The private constructor passes them to
 * OtherCardViewBinding in that class's parameter order, with the root going in as the first
 * argument instead of being stored here. A dirty-flag word is the only state, and executeBindings
 * clears it without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.mainactivity.othercardview.OtherCardViewActivity;
import com.google.android.material.tabs.TabLayout;

public class OtherCardViewBinding2 extends OtherCardViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.request_tv, 3);
        sViewsWithIds.put(R.id.company_name_tv, 4);
        sViewsWithIds.put(R.id.person, 5);
        sViewsWithIds.put(R.id.webView_layout, 6);
        sViewsWithIds.put(R.id.webView_viewpager, 7);
        sViewsWithIds.put(R.id.dotslayout, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    /**
     * -1 marks everything dirty from construction; markDirty later sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public OtherCardViewBinding2(DataBindingComponent bindingComponent, View root) {
        // 12 is the root in slot 0 plus the ids in slots 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private OtherCardViewBinding2(DataBindingComponent bindingComponent, View root, Object[] s) {
        // Slot 0, the root, is the first argument, so the parent receives it. The cast at slot 7
        // succeeds only if the view with id webView_viewpager is a WebView_Vertical_Adapter.
        super(bindingComponent, root, 0
            , (LinearLayout) s[0]
            , (ImageView) s[1]
            , (TextView) s[4]
            , (LinearLayout) s[8]
            , (LinearLayout) s[5]
            , (TextView) s[3]
            , (TabLayout) s[9]
            , (TextView) s[2]
            , (View) s[10]
            , (ViewPager) s[11]
            , (ConstraintLayout) s[6]
            , (WebView_Vertical_Adapter) s[7]
        );
        // rootLayout is not declared in this class and is dereferenced right after super returns,
        // so the parent constructor has to have assigned it by then. Clearing its tag and calling
        // setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object obj, int flag) {
        return false;
    }

    @Override
    public void setActivity(OtherCardViewActivity activity) {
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
