/*
 * Binds a layout whose ConstraintLayout root holds an image view and a progress bar, and passes
 * both views to ImageProgressBinding. The public constructor has mapBindings walk the inflated
 * view into a three-slot array: slot 0 is the root, and slots 1 and 2 come from the id table. The
 * private constructor casts those slots and hands them on. mDirtyFlags is the only changing state:
 * invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it with no
 * expressions to evaluate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CardImageBinding extends ImageProgressBinding {

    /**
     * Null because the layout pulls in no included binding layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImageIv, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
    }

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public CardImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private CardImageBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 0 is the count of observed local fields, so onFieldChange never has anything to
        // handle.
        super(bindingComponent, view, 0, (ImageView) objects[1], (ProgressBar) objects[2]);
        mRootLayout = (ConstraintLayout) objects[0];
        mRootLayout.setTag(null);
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
