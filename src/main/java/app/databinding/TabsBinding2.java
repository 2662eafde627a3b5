/*
 * Binds a five-tab strip and a content frame under a LinearLayout root, with no variables or
 * observables. Each tab has a layout, an icon and a label. mapBindings finds 16 views by id and
 * the constructor passes them to the superclass in its parameter order. Dirty flags only mark that
 * a pass is pending after construction or invalidateAll, and executeBindings clears them without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class TabsBinding2 extends StatsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 16, in groups of three (layout, icon, label) for each tab, then the frame at 16.
     * The root takes slot 0 through its tag.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recommendTabLayout, 1);
        viewIdMap.put(R.id.recommendTab, 2);
        viewIdMap.put(R.id.tab1Tv, 3);
        viewIdMap.put(R.id.groupTabLayout, 4);
        viewIdMap.put(R.id.groupTab, 5);
        viewIdMap.put(R.id.tab2Tv, 6);
        viewIdMap.put(R.id.careerTabLayout, 7);
        viewIdMap.put(R.id.careerTab, 8);
        viewIdMap.put(R.id.tab3Tv, 9);
        viewIdMap.put(R.id.receiveTabLayout, 10);
        viewIdMap.put(R.id.receiveTab, 11);
        viewIdMap.put(R.id.tab4Tv, 12);
        viewIdMap.put(R.id.sendTabLayout, 13);
        viewIdMap.put(R.id.sendTab, 14);
        viewIdMap.put(R.id.tab5Tv, 15);
        viewIdMap.put(R.id.frameLayout, 16);
    }

    private final LinearLayout rootLayout;
    /**
     * The constructor replaces the initial -1 with 0x2.
     */
    private long dirtyFlags = -1L;

    public TabsBinding2(DataBindingComponent inflater, View root) {
        // 17 slots: the root plus 16 mapped views. This size must stay above the highest slot used
        // in the constructor.
        this(inflater, root, ViewDataBinding.mapBindings(inflater, root, 17, includes, viewIdMap));
    }

    public void markDirtyAndRebind() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until a pass clears it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; this layout has no binding expressions.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (count 0), so field changes are not handled.
        return false;
    }

    private TabsBinding2(DataBindingComponent inflater, View root, Object[] bindings) {
        // Superclass order groups icons and layouts first, starting with slot 8, then the frame,
        // then the five labels in slots 3, 6, 9, 12 and 15. Each index must keep its cast when the
        // order changes.
        super(inflater, root, 0, (ImageView) bindings[8], (LinearLayout) bindings[7], (FrameLayout) bindings[16], (ImageView) bindings[5], (LinearLayout) bindings[4], (ImageView) bindings[11], (LinearLayout) bindings[10], (ImageView) bindings[2], (LinearLayout) bindings[1], (ImageView) bindings[14], (LinearLayout) bindings[13], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[15]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag on the root after lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the initial pass, which only resets the flag.
        markDirtyAndRebind();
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
