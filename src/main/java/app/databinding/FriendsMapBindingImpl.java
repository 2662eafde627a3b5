/*
 * Concrete binding for the friends map layout, which has no binding expressions. The public
 * constructor collects the layout's views into an array by id, and the private one casts each slot
 * to its view type, hands them to FriendsMapBinding, tags the root and marks the binding dirty.
 * mDirtyFlags is the only state: markDirty sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. setActivity and setVariable take
 * values without storing them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.searchmap.FriendsMapActivity;

public class FriendsMapBindingImpl extends FriendsMapBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids use
     * slots 1 to 9, and a view whose id is not listed here gets no slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.backIv, 2);
        sViewsWithIds.put(R.id.textView3, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.spinnerLayout, 6);
        sViewsWithIds.put(R.id.distanceSpinner, 7);
        sViewsWithIds.put(R.id.myLocationIv, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending until executeBindings clears
     * it.
     */
    private long mDirtyFlags = -1L;
    // views
    private final @NonNull ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree under root and fills an array of 10 slots: the root plus the
     * nine ids above.
     */
    public FriendsMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parameter order of FriendsMapBinding, not slot order. For example,
     * R.id.mapView maps to 5, so bindings[5] is cast to MapView and passed as the third view.
     */
    private FriendsMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Spinner) bindings[7]
            , (com.google.android.gms.maps.MapView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Slot 0 is the root view, kept here as a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        markDirty();
    }

    /**
     * Marks the binding expression as dirty and requests a rebind.
     */
    public void markDirty() {
        synchronized (this) {
            // Assigns instead of ORing, so any earlier flags are replaced by this single bit; it
            // only needs to be nonzero for hasPendingBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock keeps this read consistent with the writes in markDirty and
            // executeBindings.
            return mDirtyFlags != 0L;
        }
    }
    @Override
    protected boolean onFieldChange(int variableId, Object data, int bindingFlagId) {
        // No observable fields are registered, since the local field count passed up is 0, so
        // every change is reported as unhandled.
        switch (bindingFlagId) {
            default: {
                return false;
            }
        }
    }
    /**
     * The empty body neither stores the activity nor marks the binding dirty.
     */
    @Override
    public void setActivity(@Nullable FriendsMapActivity Activity) {
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * Returns false for every id, so a generic setVariable call is treated as unhandled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
