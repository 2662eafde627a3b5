/*
 * Binds a company-service layout that has no binding expressions: it finds 37 id-bearing views
 * plus the root, passes them as typed views to its superclass, and afterwards only tracks whether
 * a rebind is pending. The public constructor runs mapBindings once to fill a 38-slot array, and
 * the private one casts each slot to its widget type. The constructor leaves the binding dirty and
 * schedules a rebind, and executeBindings just clears the flags because no view depends on data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CompanyServiceBinding3 extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slots run 1 to 37 and slot 0 is kept
     * for the root, so the array length passed to mapBindings must stay one more than the highest
     * slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_service_layout, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice_layout, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice_tv, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice_content_tv, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice_content_2_tv, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice_content_3_tv, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_name_layout, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_name_tv, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_name_content_tv, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_layout, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_tv, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_content_tv, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.explanationLayout, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.corporateLayout, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.corporateIv, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product1Layout, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product1Iv, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product2Layout, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product2Iv, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.irLayout, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.irIv, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotion_layout, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotion_tv, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotion_content_tv, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.history_layout, 25);
        sViewsWithIds.put(com.evveren.user.shift.R.id.history_tv, 26);
        sViewsWithIds.put(com.evveren.user.shift.R.id.history_content_tv, 27);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_layout, 28);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_tv, 29);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_tv, 30);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_2_tv, 31);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_3_tv, 32);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_4_tv, 33);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_5_tv, 34);
        sViewsWithIds.put(com.evveren.user.shift.R.id.no_companyservice_layout, 35);
        sViewsWithIds.put(com.evveren.user.shift.R.id.textView, 36);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyservice_join_tv, 37);
    }
    // views
    private final ConstraintLayout mboundView0;

    public CompanyServiceBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree once and stores each view whose id is in
        // sViewsWithIds at its mapped index; 38 is the array length, covering slots 0 through 37.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private CompanyServiceBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the order the superclass constructor takes them, not slot order, and
        // each cast must match the widget at that slot: slot 9 is company_name_content_tv as a
        // TextView, slot 1 is company_service_layout as a ConstraintLayout; a wrong slot throws
        // ClassCastException or hands over the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[36]
            );
        // Slot 0 is never listed in sViewsWithIds, so mapBindings finds the root by its binding
        // tag; clearing that tag leaves the plain tag free, and setRootTag then records this
        // binding on the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the first scheduled pass runs executeBindings once.
        markDirty();
    }

    /**
     * Overwrites every flag with the single 0x2 bit rather than OR-ing, under the lock shared with
     * executeBindings and hasPendingBindings, then asks ViewDataBinding to schedule a rebind;
     * invalidateAll relies on this.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
