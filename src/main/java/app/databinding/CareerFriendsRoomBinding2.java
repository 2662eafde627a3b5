/*
 * Binds the career friends room screen, a list with a back button, a title and a search field.
 * Views are collected once into eight slots and cast into the fields of CareerFriendsRoomBinding;
 * the root LinearLayout is kept here. The only runtime state is mDirtyFlags: markDirty sets it and
 * requests a rebind, and executeBindings, with no expressions to apply, clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.networking.career.CareerFriendsRoomActivity;

public class CareerFriendsRoomBinding2 extends CareerFriendsRoomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 7 follow this table; searchEt, for example, is slot 4 and becomes the parent's
     * fifth view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.searchIv, 3);
        sViewsWithIds.put(R.id.searchEt, 4);
        sViewsWithIds.put(R.id.cancelIv, 5);
        sViewsWithIds.put(R.id.friendsListRecyclerView, 6);
        sViewsWithIds.put(R.id.noneLayout, 7);
    }
    // views
    private final LinearLayout rootLayout;

    /**
     * Every bit is set at first; the constructor then sets the flag to 2, so a fresh binding
     * reports pending work either way.
     */
    private long mDirtyFlags = -1L;

    public CareerFriendsRoomBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CareerFriendsRoomBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (RecyclerView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is no longer needed once mapBindings has read it, and setRootTag
        // then ties the root to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }


    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void bindActivity(com.evveren.user.shift.mainactivity.networking.career.CareerFriendsRoomActivity activity) { }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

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
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
