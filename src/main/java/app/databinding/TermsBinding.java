/*
 * Binds a screen's views by id. The static table gives three ids the slots 1 to 3, mapBindings
 * fills a 4-slot array from the root, and the private constructor hands the slots to
 * TermsFragmentBinding and keeps slot 0 as a ConstraintLayout root. With no observed fields, a
 * bindings pass only clears mDirtyFlags after invalidateAll has set it to 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_SHIFT_Terms_2;

public class TermsBinding extends TermsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TermsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three mapped ids plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TermsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: the ImageView in slot 1, then the ProgressBar in
        // slot 3, then the WebView in slot 2. A type mismatch throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[2]
            );
        // Slot 0 must be a non-null ConstraintLayout, as it is cast and its tag is reset at once.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Narrows mDirtyFlags from all bits set to 0x2 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (flags 0x2) until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable Fragment_5_SHIFT_Terms_2 Fragment) {
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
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
