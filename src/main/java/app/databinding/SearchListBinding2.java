package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

/**
 * Binding for a search bar above a results list, with a progress bar and an empty-state view.
 */
public class SearchListBinding2 extends RecyclerFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The search bar's children follow their container at indices 1 to 5; the list and status
        // views take 6 to 9.
        sViewsWithIds.put(R.ViewIds.searchLayout, 1);
        sViewsWithIds.put(R.ViewIds.searchIv, 2);
        sViewsWithIds.put(R.ViewIds.searchEt, 3);
        sViewsWithIds.put(R.ViewIds.searchCancelIv, 4);
        sViewsWithIds.put(R.ViewIds.searchBtn, 5);
        sViewsWithIds.put(R.ViewIds.recyclerview, 6);
        sViewsWithIds.put(R.ViewIds.progressBar, 7);
        sViewsWithIds.put(R.ViewIds.introLayout, 8);
        sViewsWithIds.put(R.ViewIds.noneTv, 9);
    }
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SearchListBinding2(DataBindingComponent bindingComponent, View root) {
        // The count 10 covers the root plus the nine ids; it must stay in step with the largest
        // index used.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    protected void l() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean r() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private SearchListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives these views in reverse index order; the order follows its
        // parameter list, so reordering here without changing it mismatches the fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag so the framework treats the view as already processed.
        this.mboundView0.setTag(null);
        B(root);
        // Called only after every field is assigned, because z() may schedule a rebind.
        invalidateAll();
    }

    @Override
    protected boolean v(int localFieldId, Object variable, int variableId) {
        return false ;
    }
}
