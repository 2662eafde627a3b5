/*
 * Binds a LinearLayout root holding constraint layouts, text views, image views, a plain View, an
 * EditText and a RecyclerView to the GroupFriendsSelectBinding base. The public constructor has
 * the library fill a 13-slot array from the twelve-entry id table. The private constructor passes
 * all twelve views to the base in its parameter order, keeps the root in mboundView0, then marks
 * the binding dirty. No variable or observable field is bound, so mDirtyFlags is the only state.
 * markDirty, executeBindings and hasPendingBindings share that field under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.networking.groupfriends.Group_Friends_Select_Request;

public class GroupFriendsSelectBinding2 extends GroupFriendsSelectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The twelve ids take slots 1 to 12 and the root takes 0, so mapBindings gets 13. For example,
     * search_et is slot 10, and bindings[10] is cast to EditText.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.x, 2);
        sViewsWithIds.put(R.id.request_tv, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.choice_tv_layout, 5);
        sViewsWithIds.put(R.id.cancel_tv, 6);
        sViewsWithIds.put(R.id.all_check_tv, 7);
        sViewsWithIds.put(R.id.search_layout, 8);
        sViewsWithIds.put(R.id.receive_search_icon, 9);
        sViewsWithIds.put(R.id.search_et, 10);
        sViewsWithIds.put(R.id.search_cancel_iv, 11);
        sViewsWithIds.put(R.id.select_request_recyclerview, 12);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Sets a non-zero flag so hasPendingBindings turns true, then asks the library to schedule a
     * rebind.
     */
    public void markDirty() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * A rebind sets nothing on the views and only zeroes the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    public GroupFriendsSelectBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private GroupFriendsSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameters, not slot order. bindings[7] comes first and the
        // RecyclerView from slot 12 is ninth, so each index must stay paired with its cast type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setRequest(Group_Friends_Select_Request Request) {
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
