/*
 * Binds a search screen to the ProgressListBinding fields, with no data expressions. Its views are
 * a search bar with icon, field, cancel icon and button, plus a RecyclerView, a progress bar, an
 * intro layout and an empty-state text. mapBindings fills ten slots, with the ConstraintLayout
 * root in slot 0. The private constructor casts each slot and passes it in superclass order. A
 * dirty flag under the lock on this marks pending rebinds until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class SearchBindingImpl extends ProgressListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 stays free for the root. Indices 1 to 9 fill the rest of the ten slots.
     */
    private static final SparseIntArray sViewsWithIds;
    // index of each view with an id in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 1);
        sViewsWithIds.put(R.id.searchIv, 2);
        sViewsWithIds.put(R.id.searchEt, 3);
        sViewsWithIds.put(R.id.searchCancelIv, 4);
        sViewsWithIds.put(R.id.searchBtn, 5);
        sViewsWithIds.put(R.id.recyclerview, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.introLayout, 8);
        sViewsWithIds.put(R.id.noneTv, 9);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout5;

    public SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 covers the root plus nine ids. A new id at index 10 needs this raised to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in roughly reverse slot order, from slot 8 down to slot 1,
        // with slot 9 second. Each cast must match the real view type or construction throws
        // ClassCastException.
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
        // The root is cast to ConstraintLayout. A different root type in the layout fails here.
        this.rootLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout5.setTag(null);
        setRootTag(root);
        // Called once all fields are set, so the first requested rebind sees a complete binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value is all hasPendingBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
