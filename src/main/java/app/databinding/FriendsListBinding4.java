/*
 * Maps a 19-view list screen into the typed fields of FriendsListBinding3: mapBindings walks the
 * root into an array keyed by the id table, and the private constructor casts each slot into the
 * superclass's parameter order. It keeps no root field of its own, because slot 0, the root
 * LinearLayout, is handed to the superclass as actionLayout. The only state is a pending-bind flag
 * set by invalidateAll and cleared by executeBindings; no view property is bound and setHandler
 * stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.MainViewModel;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.friends.FastScrollView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FriendsListBinding4 extends FriendsListBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ViewIds: layouts without includes.
     * The key is the id of the View with a given ID and the value is the index
    of that View into the array of Views in the binding. */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices 1 to 18 follow the root at slot 0, giving the 19 slots requested from
        // mapBindings.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.searchIV, 1);

        sViewsWithIds.put(R.id.searchEt, 2);

        sViewsWithIds.put(R.id.search_cancel_icon, 3);

        sViewsWithIds.put(R.id.howListLayout, 4);

        sViewsWithIds.put(R.id.how_list, 5);

        sViewsWithIds.put(R.id.groupListLayout, 6);

        sViewsWithIds.put(R.id.group_list, 7);

        sViewsWithIds.put(R.id.selected_group_name_layout, 8);

        sViewsWithIds.put(R.id.selected_group_name_tv, 9);

        sViewsWithIds.put(R.id.allSMSTv, 10);

        sViewsWithIds.put(R.id.frameLayout, 11);

        sViewsWithIds.put(R.id.refresh, 12);

        sViewsWithIds.put(R.id.recyclerview, 13);

        sViewsWithIds.put(R.id.noneListTv, 14);

        sViewsWithIds.put(R.id.groupListResetLayout, 15);

        sViewsWithIds.put(R.id.ocrFab, 16);

        sViewsWithIds.put(R.id.mapFab, 17);

        sViewsWithIds.put(R.id.openFab, 18);

    }

    private long mDirtyFlags = -1L;

    public FriendsListBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FriendsListBinding4(DataBindingComponent bindingComponent, View root, Object[] views) {
        // views[0] is the eighth argument, so the root layout becomes one of the superclass's
        // typed fields; each cast must match the layout's widget class, including FastScrollView
        // at slot 13 and the FloatingActionButtons at 16 to 18.
        super(bindingComponent, root, 0
            , (TextView) views[10]
            , (FrameLayout) views[11]
            , (TextView) views[7]
            , (LinearLayout) views[6]
            , (ConstraintLayout) views[15]
            , (TextView) views[5]
            , (LinearLayout) views[4]
            , (LinearLayout) views[0]
            , (FloatingActionButton) views[17]
            , (TextView) views[14]
            , (FloatingActionButton) views[16]
            , (FloatingActionButton) views[18]
            , (FastScrollView) views[13]
            , (SwipeRefreshLayout) views[12]
            , (ImageView) views[3]
            , (EditText) views[2]
            , (ImageView) views[1]
            , (ConstraintLayout) views[8]
            , (TextView) views[9]
            );

        // actionLayout now holds the root, so this clears the root's mapping tag before setRootTag
        // attaches the binding to root.
        actionLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass; 2 is the value written.
            mDirtyFlags = 2;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so data changes never set the flag.
        return false;
    }

    @Override
    public void setHandler(MainViewModel Handler) {
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions, so the pass only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
