/*
 * Builds a concrete binding for a preview layout. It maps eleven ids to slots in the array
 * returned by mapBindings, casts each view and passes them to the CreateForeignPreviewBinding
 * superclass. Dirty-flag handling matches the other concrete bindings here: the flag is set to 0x2
 * at construction, a rebind is requested, and executeBindings only resets the flag to 0, so no
 * view is updated by data binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreateAdditionalForeignPreviewActivity;
import com.google.android.material.tabs.TabLayout;

public class ForeignPreviewBinding extends CreateForeignPreviewBinding    {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 11, with slot 0 left for the root. That is why mapBindings below
     * is asked for 12 entries; adding an id means adding one to that count.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.makepng_webview, 1);
        sViewsWithIds.put(R.id.person, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.complete_tv, 4);
        sViewsWithIds.put(R.id.frame, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.viewpager_layout, 8);
        sViewsWithIds.put(R.id.tabs, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.viewpager, 11);
    }

    public ForeignPreviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ForeignPreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both WebView casts come from different slots: slot 1 (makepng_webview) is passed fifth
        // and slot 6 (webView) is passed last. Swapping them would still compile, because the
        // casts match, but each superclass field would then hold the other web view.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (ImageView) bindings[3],
                (TextView) bindings[4],
                (FrameLayout) bindings[5],
                (WebView) bindings[1],
                (LinearLayout) bindings[2],
                (ProgressBar) bindings[7],
                (TabLayout) bindings[9],
                (View) bindings[10],
                (ViewPager) bindings[11],
                (ConstraintLayout) bindings[8],
                (WebView) bindings[6]);
        rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so hasPendingBindings reports true until executeBindings has
        // run once and cleared the flag.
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
    public void bindActivity(CreateAdditionalForeignPreviewActivity Activity) {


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
