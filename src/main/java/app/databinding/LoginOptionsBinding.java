/*
 * Binds seven id-tagged views (an ImageView, three Buttons and three plain Views) under a
 * LinearLayout root to OcrSignUpBinding. The constructor fills an eight-slot array by id, passes
 * the views to the parent in its parameter order, clears the root's tag, registers the binding on
 * the root and calls invalidateAll. The OCRApiSignUpActivity setter stores nothing, so the only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears under this object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.ocr.OCRApiSignUpActivity;

public class LoginOptionsBinding extends OcrSignUpBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.googleBtn, 3);
        sViewsWithIds.put(R.id.fbBtn, 4);
        sViewsWithIds.put(R.id.view2, 5);
        sViewsWithIds.put(R.id.view3, 6);
        sViewsWithIds.put(R.id.emailBtn, 7);
    }
    private final LinearLayout mboundView0;

    public LoginOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus ids 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameters: back (slot 1) first, then emailBtn (7), fbBtn
        // (4), googleBtn (3) and the three Views from slots 2, 5 and 6.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (Button) bindings[7], (Button) bindings[4], (Button) bindings[3], (View) bindings[2], (View) bindings[5], (View) bindings[6]

        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the base class schedules executeBindings, which clears the
        // flag.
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
    public void setOcrSignUpActivity(OCRApiSignUpActivity OcrSignUpActivity) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, since no view content is bound.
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
