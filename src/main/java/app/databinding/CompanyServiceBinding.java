/*
 * Binds a screen's views by id. A static table gives each listed view id a slot, the public
 * constructor has ViewDataBinding.mapBindings fill a 38-slot array from the inflated root, and the
 * private constructor hands those views to ProfileCardBinding in its parameter order and keeps
 * slot 0 as the root layout. There are no layout variables or observed fields, so a bindings pass
 * only clears the dirty flags. mDirtyFlags drives the cycle: invalidateAll sets it to 0x2,
 * hasPendingBindings reads it and executeBindings clears it, each under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CompanyServiceBinding extends ProfileCardBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings looks only at
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each R.id constant to its slot in the array mapBindings returns. Slots run 1 to 37
        // and slot 0 is left for the root. Renumbering a slot here requires changing the matching
        // bindings[...] cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.company_service_layout, 1);
        sViewsWithIds.put(R.id.notice_layout, 2);
        sViewsWithIds.put(R.id.notice_tv, 3);
        sViewsWithIds.put(R.id.notice_content_tv, 4);
        sViewsWithIds.put(R.id.notice_content_2_tv, 5);
        sViewsWithIds.put(R.id.notice_content_3_tv, 6);
        sViewsWithIds.put(R.id.company_name_layout, 7);
        sViewsWithIds.put(R.id.company_name_tv, 8);
        sViewsWithIds.put(R.id.company_name_content_tv, 9);
        sViewsWithIds.put(R.id.introduce_layout, 10);
        sViewsWithIds.put(R.id.introduce_tv, 11);
        sViewsWithIds.put(R.id.introduce_content_tv, 12);
        sViewsWithIds.put(R.id.explanationLayout, 13);
        sViewsWithIds.put(R.id.corporateLayout, 14);
        sViewsWithIds.put(R.id.corporateIv, 15);
        sViewsWithIds.put(R.id.product1Layout, 16);
        sViewsWithIds.put(R.id.product1Iv, 17);
        sViewsWithIds.put(R.id.product2Layout, 18);
        sViewsWithIds.put(R.id.product2Iv, 19);
        sViewsWithIds.put(R.id.irLayout, 20);
        sViewsWithIds.put(R.id.irIv, 21);
        sViewsWithIds.put(R.id.promotion_layout, 22);
        sViewsWithIds.put(R.id.promotion_tv, 23);
        sViewsWithIds.put(R.id.promotion_content_tv, 24);
        sViewsWithIds.put(R.id.history_layout, 25);
        sViewsWithIds.put(R.id.history_tv, 26);
        sViewsWithIds.put(R.id.history_content_tv, 27);
        sViewsWithIds.put(R.id.news_layout, 28);
        sViewsWithIds.put(R.id.news_tv, 29);
        sViewsWithIds.put(R.id.news_content_tv, 30);
        sViewsWithIds.put(R.id.news_content_2_tv, 31);
        sViewsWithIds.put(R.id.news_content_3_tv, 32);
        sViewsWithIds.put(R.id.news_content_4_tv, 33);
        sViewsWithIds.put(R.id.news_content_5_tv, 34);
        sViewsWithIds.put(R.id.no_companyservice_layout, 35);
        sViewsWithIds.put(R.id.textView, 36);
        sViewsWithIds.put(R.id.companyservice_join_tv, 37);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CompanyServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the 37 mapped ids plus slot 0 for the root; a smaller count would leave the array
        // too short for the highest slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    /**
     * An id absent from the inflated layout leaves its slot null, and that null is passed on as
     * is. Slot 0, however, must hold a ConstraintLayout because it is cast and used at once.
     */
    private CompanyServiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order: bindings[9], the
        // company_name_content_tv slot, comes first as a TextView. A cast that does not match the
        // inflated view type throws ClassCastException. The 0 is the local field count, meaning no
        // fields are observed.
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
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the library can later return it for that view.
        setRootTag(root);
        // Runs after the field initializer has set every bit of mDirtyFlags, narrowing it to 0x2
        // and requesting the first bindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released; the pass it schedules consults hasPendingBindings
        // before calling executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts: after construction mDirtyFlags is 0x2, so this returns true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false so no change ever causes a rebind; with a local field count of 0, nothing
        // is registered to call it.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since no expression writes to any view; hasPendingBindings
            // then reports false until invalidateAll runs again.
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
