/*
 * Builds the binding for a list item with a LinearLayout root, a name text, a date text and a mark
 * image. It finds the three children by id and passes them to the TextImageBinding constructor. It
 * binds no data; its dirty flag only tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CorporateItemBinding extends TextImageBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 hold the child views and slot 0 holds the root, which is why mapBindings is
     * asked for 4 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.corporateNameTv, 1);
        sViewsWithIds.put(R.id.dateTv, 2);
        sViewsWithIds.put(R.id.markIv, 3);
    }

    public CorporateItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CorporateItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go to the parent in slot order 1, 2, 3, that is corporateNameTv, dateTv and
        // markIv, with a local field count of 0.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
        );
        // The root LinearLayout comes from slot 0; its tag is cleared before setRootTag stores the
        // binding on root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Uses the same flag scheme as executeBindings and hasPendingBindings below: 2 means a rebind
     * is pending and 0 means bound. The flag is set under the lock, and requestRebind runs after
     * the lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
