/*
 * Concrete binding that locates eight views by id in an inflated layout, hands them to the
 * GroupFriendsBinding2 constructor and tracks whether a rebind is pending. The public constructor
 * builds a nine-slot array with mapBindings. The private constructor casts each slot to its view
 * type, and construction ends by marking the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.networking.groupfriends.Group_Friends_Room;

public class GroupFriendsRoomBinding extends GroupFriendsBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sparseIntArray;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids
        // start at 1.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.back, 1);
        sparseIntArray.put(R.id.company_name_tv, 2);
        sparseIntArray.put(R.id.select_request_tv, 3);
        sparseIntArray.put(R.id.receive_search_icon, 4);
        sparseIntArray.put(R.id.search_et, 5);
        sparseIntArray.put(R.id.search_cancel_iv, 6);
        sparseIntArray.put(R.id.refresh, 7);

        sparseIntArray.put(R.id.group_friends_recycleview, 8);
    }

    private final LinearLayout mboundView0;
    /**
     * Starts at -1, so the binding already counts as pending before the constructor's markDirty
     * runs; any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1;

    public GroupFriendsRoomBinding(DataBindingComponent bindingComponent, View root) {
        // The array size 9 must cover the highest slot in sparseIntArray, 8, plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseIntArray));
    }

    private GroupFriendsRoomBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bindings[8] comes
        // third. A layout view of another type would throw ClassCastException here.
        super(bindingComponent, root, 0,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[8],
                (android.widget.ImageView) bindings[4],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7],
                (ImageView) bindings[6],
                (EditText) bindings[5],
                (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        markDirty();
    }

    /**
     * Synchronized so a write from another thread is seen by hasPendingBindings and
     * executeBindings; requestRebind then schedules the rebind.
     */
    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingField) {
        return false;
    }

    @Override
    public void setGroupFriendsRoom(Group_Friends_Room room) {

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
