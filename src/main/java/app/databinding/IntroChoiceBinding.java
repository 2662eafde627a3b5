/*
 * Binds a layout with a logo image and login and join buttons to the typed fields of
 * FirstChoiceBinding. mapBindings fills a four-slot array, and the private constructor casts slots
 * 3, 2 and 1, in that order, for the parent. bindActivity accepts an activity but keeps nothing,
 * and mDirtyFlags alone records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.intro_to_main.First_Choice;

public class IntroChoiceBinding extends FirstChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * logo goes to slot 1, login to slot 2 and join to slot 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.join, 3);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public IntroChoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 = three mapped ids + the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IntroChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes join (slot 3) first, then login (slot 2), then the logo image (slot 1).
        // Both buttons are Buttons, so swapping 3 and 2 would still cast and would hand the login
        // button to the join field without any error.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[2]
                , (ImageView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first scheduled pass runs and clears the flag.
        markDirty();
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // No observable field was registered, so no change needs a rebind.
        return false;
    }

    @Override
    public void bindActivity(@Nullable First_Choice item4) {}

    // Marks all bindings dirty and requests a rebind
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The buttons and logo are not touched; resetting the flag is the entire pass.
            mDirtyFlags = 0x0L;
        }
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
