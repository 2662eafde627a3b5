/*
 * Concrete binding for the company member search layout, which has no binding expressions. The
 * public constructor maps the layout's views into an array by id; the private one casts each slot,
 * hands the views to SearchCompanyMemberBinding, tags the root and marks the binding dirty. The
 * only state is mDirtyFlags: markDirty sets it, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.networking.search.SearchCompanyMemberActivity;

public class SearchMemberBindingImpl extends SearchCompanyMemberBinding {

    /**
     * No included layouts, so mapBindings resolves none.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a slot from 1 to 7 in the bindings array, and slot 0 stays for the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.noneTv, 7);
    }
    /**
     * All bits set, so the binding reports pending work from creation.
     */
    private long mDirtyFlags = -1L;
    // views
    private final @NonNull ConstraintLayout rootLayout;

    public SearchMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parameter order of SearchCompanyMemberBinding. For example, R.id.noneTv
     * maps to 7, so bindings[7] becomes the second view argument, a TextView.
     */
    private SearchMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root, held as a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        markDirty();
    }

    /**
     * Marks the binding expression as dirty and requests a rebind.
     */
    public void markDirty() {
        synchronized (this) {
            // Overwrites the flags with one nonzero bit, which is all hasPendingBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // With no expressions, executing bindings only resets the flags to zero.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    @Override
    protected boolean onFieldChange(int variableId, Object data, int bindingFlagId) {
        // No observable fields exist, so every field change is reported as unhandled.
        switch (bindingFlagId) {
            default: {
                return false;
            }
        }
    }
    /**
     * The empty body neither keeps the activity nor requests a rebind.
     */
    @Override
    public void setActivity(@Nullable SearchCompanyMemberActivity Activity) {
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * False for every id, so generic callers see the variable as unhandled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
