/*
 * Finds the ten identified views of a layout with a ConstraintLayout root, among them an EditText,
 * a RecyclerView and a ProgressBar. It passes them all, root included, to the base binding.
 * mapBindings returns an 11-slot array, and the private constructor casts each slot, clears the
 * root's tag and queues one empty binding pass. No values are bound, so the dirty flag is the only
 * state the methods share.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SearchRecyclerBinding extends Fragment3Subtab5Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 10 in this table, plus the root at 0, fill the 11 entries requested from
     * mapBindings. A new view needs an unused slot and a larger count.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.requestLayout, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.searchLayout, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.send_search_icon, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.send_search_et, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.send_search_cancel_iv, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.recyclerview, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.progress_bar, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.networkLayout, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.refreshIv, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.noneLayout, 10);
    }

    public SearchRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SearchRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, goes in as the seventh argument because the base constructor lists its
        // parameters in its own order. This class declares no rootLayout, so the field used below
        // belongs to the base.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (ConstraintLayout) bindings[10]
            , (ProgressBar) bindings[7]
            , (RecyclerView) bindings[6]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[5]
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets a nonzero flag and schedules a rebind from the start, so hasPendingBindings reports
        // true until the first pass.
        markDirty();
    }
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldInverseBindingType) {
        return false;
    }
    private long dirtyFlags = -1;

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
