/*
 * Binds a card layout whose root is a ConstraintLayout holding two ImageViews and a ProgressBar,
 * and hands those three views to ProgressImageBinding. There is no variable or observable. The
 * constructor schedules one pass, and that pass only resets the dirty flags, so after it runs
 * hasPendingBindings returns false until the binding is invalidated again.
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

public class CardItemBinding extends ProgressImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the id views: card image 1, bookmark 2, progress bar 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImageIv, 1);
        sViewsWithIds.put(R.id.bookmarkIv, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }
    private final ConstraintLayout mRootView;
    /**
     * Initial -1 keeps the binding pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public CardItemBinding(DataBindingComponent bindingComponent, View view) {
        // Four slots: the root plus three id views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }


    private CardItemBinding(DataBindingComponent bindingComponent, View view, Object bindings[]) {
        // Arguments follow the parent's parameter order, so the bookmark in slot 2 is passed
        // before the card image in slot 1.
        super(bindingComponent, view, 0, (ImageView)bindings[2], (ImageView)bindings[1], (ProgressBar)bindings[3]);
        mRootView = (ConstraintLayout)bindings[0];
        // Clears the root's tag once the mapping step has read it.
        mRootView.setTag(null);
        setRootTag(view);
        markDirtyAndRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that executeBindings uses to write zero.
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int j) {
        // With no observed fields, every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    public void markDirtyAndRebind() {
        synchronized(this) {
            // Any nonzero value makes the binding pending; executeBindings never reads which bit
            // is set.
            mDirtyFlags = ((long) (2));
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
