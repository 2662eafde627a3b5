package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

/**
 * Binds the flashcard layout. Each view gets a slot in the bindings array, and slot 0 is the root
 * layout.
 */
public class FlashcardBinding extends FormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a layout view id to its slot in the bindings array. Slots run from 1 to 16 with no
     * gaps, because slot 0 is kept for the root.
     */
    private static final SparseIntArray viewIds;
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so r() reports pending work before markDirty first runs.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.ResourceIds.titleTv, 1);
        viewIds.put(R.ResourceIds.closeIv, 2);
        viewIds.put(R.ResourceIds.parentLayout, 3);
        viewIds.put(R.ResourceIds.contentTv, 4);
        viewIds.put(R.ResourceIds.frontTv, 5);
        viewIds.put(R.ResourceIds.frontLayout, 6);
        viewIds.put(R.ResourceIds.frontSpinnerLayout, 7);
        viewIds.put(R.ResourceIds.frontLanSpinner, 8);
        viewIds.put(R.ResourceIds.frontDownArrowIv, 9);
        viewIds.put(R.ResourceIds.frontCreateBtn, 10);
        viewIds.put(R.ResourceIds.backTv, 11);
        viewIds.put(R.ResourceIds.backLayout, 12);
        viewIds.put(R.ResourceIds.backSpinnerLayout, 13);
        viewIds.put(R.ResourceIds.backLanSpinner, 14);
        viewIds.put(R.ResourceIds.backDownArrowIv, 15);
        viewIds.put(R.ResourceIds.backCreateBtn, 16);
    }

    /**
     * Replaces the whole flag word with 0x2 rather than adding a bit, so any other pending bits
     * are dropped.
     */
    public void markDirty() {
        synchronized (this) {
            // The write happens under the instance lock so that l() and r() never see a
            // half-updated value.
            dirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    protected boolean v(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void l() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean r() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    public FlashcardBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count of 17 must be one more than the highest index in viewIds, which is 16. If
        // a view is added with index 17 and this count is not raised, the array will be too short
        // for it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }
    private FlashcardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the type at that slot, and the argument order must match the
        // superclass constructor, not the slot order. For example, slot 16 (frontCreateBtn's
        // sibling backCreateBtn) comes first.
        super(bindingComponent, root, 0
                , (Button) bindings[16]
                , (ImageView) bindings[15]
                , (Spinner) bindings[14]
                , (LinearLayout) bindings[12]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[11]
                , (ImageView) bindings[2]
                , (TextView) bindings[4]
                , (Button) bindings[10]
                , (ImageView) bindings[9]
                , (Spinner) bindings[8]
                , (LinearLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before B(root) runs.
        this.mboundView0.setTag(null);
        B(root);
        // Runs last, so the flags are set only after every view field has been assigned.
        markDirty();
    }
}
