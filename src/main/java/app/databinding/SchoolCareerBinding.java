/*
 * Concrete binding for a school and career layout. A static table maps 32 view ids to slots 1 to
 * 32, and mapBindings fills a 33-slot array from the inflated tree. The private constructor casts
 * each slot to its view type and passes the slots to ScrollDetailBinding2 in that class's argument
 * order. A dirty-flag field tracks pending rebinds; with no binding expressions or observed
 * fields, executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evveren.user.shift.R;

public class SchoolCareerBinding extends ScrollDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * -1 marks the binding dirty from construction. markDirty sets it to 2 and executeBindings to
     * 0, and hasPendingBindings only tests for non-zero.
     */
    private long dirtyFlags = -1L;

    public SchoolCareerBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        // There are 33 slots: slot 0 is the root ConstraintLayout and slots 1 to 32 are the ids in
        // viewIdMap. includes is null, so no included layouts are bound.
        this(component, view, mapBindings(component, view, 33, includes, viewIdMap));
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset under the lock so a concurrent hasPendingBindings sees either the pending or
            // the cleared state, never a partial update.
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable is ever registered and a field change never
        // triggers a rebind.
        return false;
    }

    private SchoolCareerBinding(@NonNull DataBindingComponent component, @NonNull View view, Object[] objects) {
        // The argument order differs from the slot order. For example, corporateRecyclerView (slot
        // 30) is the third argument, corporateTitleTv (slot 29) the fourth, and progress_bar (slot
        // 1) appears near the end as the only ProgressBar. Each cast is checked at run time, so a
        // view of another type at one of these ids throws ClassCastException here.
        super(component, view, 0, (ConstraintLayout) objects[0], (ConstraintLayout) objects[4], (RecyclerView) objects[30], (TextView) objects[29], (TextView) objects[32], (TextView) objects[28], (LinearLayout) objects[7], (TextView) objects[8], (View) objects[10], (ImageView) objects[9], (ImageView) objects[13], (ImageView) objects[17], (ImageView) objects[21], (ImageView) objects[25], (LinearLayout) objects[23], (TextView) objects[24], (View) objects[26], (LinearLayout) objects[15], (TextView) objects[16], (View) objects[18], (LinearLayout) objects[11], (TextView) objects[12], (View) objects[14], (LinearLayout) objects[2], (ScrollView) objects[31], (ScrollView) objects[27], (ProgressBar) objects[1], (ImageView) objects[3], (LinearLayout) objects[6], (TextView) objects[5], (LinearLayout) objects[19], (TextView) objects[20], (View) objects[22]);
        // rootLayout is inherited from ScrollDetailBinding2. Its tag is cleared before
        // setRootTag(view) attaches this binding to the root, and markDirty then schedules the
        // first pass.
        rootLayout.setTag(null);
        setRootTag(view);
        markDirty();
    }

    // Maps each view id to its index in the bindings array
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.progress_bar, 1);
        viewIdMap.put(R.id.networkLayout, 2);
        viewIdMap.put(R.id.refreshIv, 3);
        viewIdMap.put(R.id.careerLayout, 4);
        viewIdMap.put(R.id.schoolTitleTv, 5);
        viewIdMap.put(R.id.schoolLayout, 6);
        // The levels ele, mid, hig, uni and gra each take four consecutive slots (a layout, a name
        // text, a goNIv image and a View), running from 7 to 26.
        viewIdMap.put(R.id.eleLayout, 7);
        viewIdMap.put(R.id.eleNameTv, 8);
        viewIdMap.put(R.id.go1Iv, 9);
        viewIdMap.put(R.id.eleView, 10);
        viewIdMap.put(R.id.midLayout, 11);
        viewIdMap.put(R.id.midNameTv, 12);
        viewIdMap.put(R.id.go2Iv, 13);
        viewIdMap.put(R.id.midView, 14);
        viewIdMap.put(R.id.higLayout, 15);
        viewIdMap.put(R.id.higNameTv, 16);
        viewIdMap.put(R.id.go3Iv, 17);
        viewIdMap.put(R.id.higView, 18);
        viewIdMap.put(R.id.uniLayout, 19);
        viewIdMap.put(R.id.uniNameTv, 20);
        viewIdMap.put(R.id.go4Iv, 21);
        viewIdMap.put(R.id.uniView, 22);
        viewIdMap.put(R.id.graLayout, 23);
        viewIdMap.put(R.id.graNameTv, 24);
        viewIdMap.put(R.id.go5Iv, 25);
        viewIdMap.put(R.id.graView, 26);
        // Slots 27 to 32 hold noneSchoolLayout, editSchoolTv and the corporate title, list, none
        // layout and edit text.
        viewIdMap.put(R.id.noneSchoolLayout, 27);
        viewIdMap.put(R.id.editSchoolTv, 28);
        viewIdMap.put(R.id.corporateTitleTv, 29);
        viewIdMap.put(R.id.corporateRecyclerView, 30);
        viewIdMap.put(R.id.noneCorporateLayout, 31);
        viewIdMap.put(R.id.editCorporateTv, 32);
    }

    @Override
    public void invalidateAll() {
        // Re-marking dirty both sets the flag and schedules the rebind.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
