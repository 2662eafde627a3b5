/*
 * Binds a card-preview layout: a LinearLayout root with a first WebView, a header row with a back
 * icon and a completion text, and a frame holding a second WebView and a progress bar, followed by
 * tabs, a divider view and a ViewPager. The public constructor maps the root with mapBindings, and
 * the private constructor passes every slot, root included, to BaseMakePngBinding. dirtyFlags
 * tracks a pending rebind between markDirty and executeBindings.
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

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CreatePersonalForeignPreviewActivity;
import com.google.android.material.tabs.TabLayout;

public class MakePngBinding extends BaseMakePngBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots 1 through 10; the root's slot 0 needs no id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.makepng_webview, 1);
        sViewsWithIds.put(R.id.person, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.complete_tv, 4);
        sViewsWithIds.put(R.id.frame, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }

    /**
     * -1 makes the binding report pending bindings before its first executeBindings.
     */
    private long dirtyFlags = -1;

    public MakePngBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus ten mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Called after the lock is released; requestRebind schedules executeBindings, which resets
        // the flag.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    private MakePngBinding(DataBindingComponent bindingComponent,
                           View root, Object[] objects) {
        // The root LinearLayout at slot 0 goes to the base class first. Two WebViews are passed,
        // slot 1 as the fifth argument and slot 6 as the last, so their order must match
        // BaseMakePngBinding's parameters.
        super(bindingComponent, root, 0
            , (LinearLayout) objects[0]
            , (ImageView) objects[3]
            , (TextView) objects[4]
            , (FrameLayout) objects[5]
            , (WebView) objects[1]
            , (LinearLayout) objects[2]
            , (ProgressBar) objects[7]
            , (TabLayout) objects[8]
            , (View) objects[9]
            , (ViewPager) objects[10]
            , (WebView) objects[6]
        );
        // container is not declared here, so it comes from BaseMakePngBinding; clearing its tag
        // and calling setRootTag ties the root view to this binding.
        container.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // A field count of 0 means no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void setActivity(CreatePersonalForeignPreviewActivity activity) {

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
