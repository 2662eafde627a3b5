/*
 * Binds a list-row layout whose views carry no data expressions. The constructor has the library's
 * mapBindings walk the inflated tree into a six-slot array, passes slots 1 to 5 to the
 * ItemRowBinding superclass and keeps slot 0 as the root. Nothing is observed and no variable is
 * accepted, so the dirty-flag methods only record a rebind request and clear it again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class AlarmItemBinding extends ItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view resource id to its slot in the bindings array; slot 0 holds the root, so
        // ids start at 1 and the size passed to mapBindings must be the largest slot plus one (5 +
        // 1 = 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dateLayout, 1);
        sViewsWithIds.put(R.id.date_tv, 2);
        sViewsWithIds.put(R.id.alarm_iv, 3);
        sViewsWithIds.put(R.id.contentTv, 4);
        sViewsWithIds.put(R.id.typeTv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;
    public AlarmItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlarmItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order: slot 3,
        // the ImageView, is passed first.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can be found from that
        // view later.
        setRootTag(root);
        // mDirtyFlags starts at -1, so a binding counts as pending from creation; markDirty
        // narrows it to 0x2 and asks the library to schedule executeBindings.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, because no view property depends on a variable; after this,
            // hasPendingBindings returns false until markDirty runs again.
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
