/*
 * Binds a LinearLayout root around a single ListView, which is handed to ListViewBinding4.
 * mapBindings returns two slots: the root at 0 and the listView id at 1. The constructor stores
 * the root, clears its tag, links the binding to the view and schedules a first pass. mDirtyFlags,
 * shared under the instance lock by invalidateAll, hasPendingBindings and executeBindings, is the
 * only state that changes after construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ListViewBinding5 extends ListViewBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
    }

    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public ListViewBinding5(DataBindingComponent bindingComponent, View view) {
        // 2 is one root slot plus the single id in sViewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ListViewBinding5(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 0, (ListView) objects[1]);
        this.mRootLayout = (LinearLayout) objects[0];
        this.mRootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass: the ListView's contents are not set here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
