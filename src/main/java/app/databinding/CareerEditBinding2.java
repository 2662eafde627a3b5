/*
 * Connects the career-edit layout's views to the typed fields of CareerEditBinding. The public
 * constructor has mapBindings walk the inflated tree into a 20-slot array, placing each view by
 * its R.id through viewsWithIds. The private constructor then casts those slots into the
 * superclass. The only binding state is dirtyFlags, guarded by the instance lock: markDirty sets
 * it and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it.
 * executeBindings updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.settings.activity.Fragment_5_CareerEdit;

public class CareerEditBinding2 extends CareerEditBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Keyed by R.id, valued by slot index. Slot 0 is the root, so indexes run 1 to 19, and the
     * size passed to mapBindings must stay one above the largest.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.evveren.user.shift.R.id.titleLayout, 1);
        viewsWithIds.put(com.evveren.user.shift.R.id.back, 2);
        viewsWithIds.put(com.evveren.user.shift.R.id.titleView, 3);
        viewsWithIds.put(com.evveren.user.shift.R.id.addLayout, 4);
        viewsWithIds.put(com.evveren.user.shift.R.id.addIv, 5);
        viewsWithIds.put(com.evveren.user.shift.R.id.editLayout, 6);
        viewsWithIds.put(com.evveren.user.shift.R.id.dataLayout, 7);
        viewsWithIds.put(com.evveren.user.shift.R.id.corporateNameTv, 8);
        viewsWithIds.put(com.evveren.user.shift.R.id.corporateNameSearchIv, 9);
        viewsWithIds.put(com.evveren.user.shift.R.id.dateLayout, 10);
        viewsWithIds.put(com.evveren.user.shift.R.id.startEt, 11);
        viewsWithIds.put(com.evveren.user.shift.R.id.waveTv, 12);
        viewsWithIds.put(com.evveren.user.shift.R.id.endEt, 13);
        viewsWithIds.put(com.evveren.user.shift.R.id.dateHintEt, 14);
        viewsWithIds.put(com.evveren.user.shift.R.id.exTv, 15);
        viewsWithIds.put(com.evveren.user.shift.R.id.cancelTv, 16);
        viewsWithIds.put(com.evveren.user.shift.R.id.addTv, 17);
        viewsWithIds.put(com.evveren.user.shift.R.id.corporateRecyclerView, 18);
        viewsWithIds.put(com.evveren.user.shift.R.id.progressBar, 19);
    }
    /**
     * The -1 start value never survives, because the constructor's markDirty overwrites it with
     * 0x2. Zero means nothing is pending.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public CareerEditBinding2(DataBindingComponent bindingComponent, View root) {
        // An id that is absent from the inflated layout leaves its slot null, and that null is
        // passed on unchanged by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
    }
    private CareerEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Slot 5
        // (addIv) goes first, and slot 3 (titleView) is passed as a plain View. A layout view of
        // another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.AutoCompleteTextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag on the root, then setRootTag stores this binding on the root view
        // so it can be looked up from the view.
        this.rootView.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so there is nothing to react to and no rebind is
        // ever triggered from here.
        return false;
    }

    @Override
    public void setCareerEditFragment(Fragment_5_CareerEdit careerEditFragment) {
    }

    public void markDirty() {
        synchronized(this) {
            // 0x2 is the only flag value this class ever writes. requestRebind runs after the lock
            // is released.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings, and again after each
        // markDirty.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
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
