/*
 * Binds a profile introduction screen of 27 id'd views under a FrameLayout root to the
 * FriendsListBinding fields. It binds no data expressions. The public constructor has mapBindings
 * build a 28-slot array with the root in slot 0. The private constructor casts each slot to its
 * widget type and passes the views in the superclass's parameter order. From then on, the only
 * state is a dirty flag guarded by this: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. setViewModel and setVariable
 * accept values without storing them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.MainViewModel;

import com.evveren.user.shift.R;

public class IntroduceBindingImpl extends FriendsListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indices run 1 to 27 with no gaps. Each must be unique, or two views would share a slot and
     * one would be lost.
     */
    private static final SparseIntArray sViewsWithIds;
    // index of each view with an id in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.introduce_layout, 1);
        sViewsWithIds.put(R.id.note_layout, 2);
        sViewsWithIds.put(R.id.note_tv, 3);
        sViewsWithIds.put(R.id.introduce_image_iv, 4);
        sViewsWithIds.put(R.id.license_layout, 5);
        sViewsWithIds.put(R.id.licenseTitleTv, 6);
        sViewsWithIds.put(R.id.license_tv, 7);
        sViewsWithIds.put(R.id.careerLayout, 8);
        sViewsWithIds.put(R.id.careerTitleTv, 9);
        sViewsWithIds.put(R.id.schoolLayout, 10);
        sViewsWithIds.put(R.id.elementaryTv, 11);
        sViewsWithIds.put(R.id.middleTv, 12);
        sViewsWithIds.put(R.id.highTv, 13);
        sViewsWithIds.put(R.id.universityTv, 14);
        sViewsWithIds.put(R.id.graduateTv, 15);
        sViewsWithIds.put(R.id.corporateRecyclerView, 16);
        sViewsWithIds.put(R.id.hobby_layout, 17);
        sViewsWithIds.put(R.id.hobbyTitleTv, 18);
        sViewsWithIds.put(R.id.hobby_tv, 19);
        sViewsWithIds.put(R.id.sns_layout, 20);
        sViewsWithIds.put(R.id.sns_tv, 21);
        sViewsWithIds.put(R.id.sns_icon_layout, 22);
        sViewsWithIds.put(R.id.instargram_icon, 23);
        sViewsWithIds.put(R.id.facebook_icon, 24);
        sViewsWithIds.put(R.id.twitter_icon, 25);
        sViewsWithIds.put(R.id.naver_blog_icon, 26);
        sViewsWithIds.put(R.id.fab_c_introduce, 27);
    }
    private final android.widget.FrameLayout rootLayout4;

    public IntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 is the root in slot 0 plus 27 ids. Adding an id at 28 requires raising this to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private IntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the superclass constructor's, not the slot order. The first argument
        // is the ConstraintLayout from slot 8 and the last is the TextView from slot 14. A wrong
        // cast in any position throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[14]
            );
        // The root is held as a FrameLayout. If the layout's root changes type, this cast fails at
        // construction.
        this.rootLayout4 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        // Called after the root is tagged, so the first rebind runs on a fully set up binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero flag so hasPendingBindings returns true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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

    @Override
    public void setViewModel(MainViewModel ViewModel) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No bound expressions exist, so resetting the flag is all a rebind does.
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
