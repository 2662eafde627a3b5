/*
 * Binds an inflated account-sharing list screen. The public constructor scans the view tree once
 * into a slot array, and the private constructor casts those slots into the typed view fields of
 * RecyclerListBinding2. A dirty-flag long is set on construction and by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which updates no view because the layout has
 * no binding expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

public class AccountShareBinding extends RecyclerListBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * account_share_recyclerView goes to slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.account_tv, 2);
        sViewsWithIds.put(R.id.account_share_recyclerView, 3);
        sViewsWithIds.put(R.id.noneListTv, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, and any nonzero value counts as pending work.
     */
    private long mDirtyFlags = -1L;

    public AccountShareBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the array length and must stay one above the highest slot in the table, which
        // is 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccountShareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered; views are passed in the parent's
        // parameter order, so slot 3 comes first.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        markDirty();
    }


    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void setModel(com.evveren.user.shift.mainactivity.companyfamily.account.CompanyAccountViewModel model) { }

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
        }
        return false;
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
