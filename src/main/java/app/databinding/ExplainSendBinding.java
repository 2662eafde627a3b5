/*
 * Concrete binding for a layout whose root is a LinearLayout with four id-bearing children.
 * mapBindings collects the views into an array, the private constructor hands the children to the
 * superclass, and the class then only tracks whether a rebind is pending. There are no layout
 * variables or observed fields, so executeBindings writes nothing to the views and only clears the
 * dirty state. Construction marks the binding dirty and requests one rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ExplainSendBinding extends ButtonImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 holds the
     * root, kept as mboundView0, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.explainIv, 3);
        sViewsWithIds.put(R.id.sendBtn, 4);
    }
    /**
     * Starts with every bit set (-1). invalidateAll in the constructor replaces this with 0x2, and
     * executeBindings resets it to 0. Every access is synchronized on this binding.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public ExplainSendBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 5 is the root slot plus the four mapped ids, so it must stay in step
        // with the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    private ExplainSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the real view type at that id. A mismatch throws ClassCastException
        // here, while the binding is being built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag from the root; setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
