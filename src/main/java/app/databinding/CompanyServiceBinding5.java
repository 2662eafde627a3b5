/*
 * Binds a layout of text views, image views, linear layouts and constraint layouts under a
 * ConstraintLayout root to the DetailListBinding base. The public constructor has the data-binding
 * library collect the id'd views into a 61-slot array, and the private constructor passes them to
 * the base in the base's parameter order. No layout variable or observable field is bound, so the
 * only state is mDirtyFlags. markDirty, executeBindings and hasPendingBindings share that field
 * under the instance lock. Construction ends with markDirty, so the binding reports pending work
 * until the first executeBindings clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CompanyServiceBinding5 extends DetailListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id the slot it takes in the array mapBindings returns. Slot 0 is kept for
     * the root, so the ids use 1 to 60, and the size passed to mapBindings is one more than the
     * highest slot.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must match the indexes read in the private constructor. For example,
        // company_name_tv goes to slot 3 and bindings[3] is cast to TextView. Renumbering only one
        // side hands the base the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.company_service_layout, 1);
        sViewsWithIds.put(R.id.company_name_layout, 2);
        sViewsWithIds.put(R.id.company_name_tv, 3);
        sViewsWithIds.put(R.id.company_name_content_tv, 4);
        sViewsWithIds.put(R.id.introduce_layout, 5);
        sViewsWithIds.put(R.id.introduce_tv, 6);
        sViewsWithIds.put(R.id.introduceNewIv, 7);
        sViewsWithIds.put(R.id.introduce_content_tv, 8);
        sViewsWithIds.put(R.id.explanationLayout, 9);
        sViewsWithIds.put(R.id.corporateLayout, 10);
        sViewsWithIds.put(R.id.corporateIv, 11);
        sViewsWithIds.put(R.id.corporateBadgeIv, 12);
        sViewsWithIds.put(R.id.product1Layout, 13);
        sViewsWithIds.put(R.id.product1Iv, 14);
        sViewsWithIds.put(R.id.product1BadgeIv, 15);
        sViewsWithIds.put(R.id.product2Layout, 16);
        sViewsWithIds.put(R.id.product2Iv, 17);
        sViewsWithIds.put(R.id.product2BadgeIv, 18);
        sViewsWithIds.put(R.id.irLayout, 19);
        sViewsWithIds.put(R.id.irIv, 20);
        sViewsWithIds.put(R.id.irBadgeIv, 21);
        sViewsWithIds.put(R.id.promotion_layout, 22);
        sViewsWithIds.put(R.id.promotion_tv, 23);
        sViewsWithIds.put(R.id.promotionNewIv, 24);
        sViewsWithIds.put(R.id.promotion_content_tv, 25);
        sViewsWithIds.put(R.id.promotionOgLayout, 26);
        sViewsWithIds.put(R.id.promotionOgIv, 27);
        sViewsWithIds.put(R.id.history_layout, 28);
        sViewsWithIds.put(R.id.history_tv, 29);
        sViewsWithIds.put(R.id.historyNewIv, 30);
        sViewsWithIds.put(R.id.history_content_tv, 31);
        sViewsWithIds.put(R.id.news_layout, 32);
        sViewsWithIds.put(R.id.news_tv, 33);
        sViewsWithIds.put(R.id.news1Layout, 34);
        sViewsWithIds.put(R.id.news_content_tv, 35);
        sViewsWithIds.put(R.id.news1Iv, 36);
        sViewsWithIds.put(R.id.newsOg1Layout, 37);
        sViewsWithIds.put(R.id.newsOg1Iv, 38);
        sViewsWithIds.put(R.id.news2Layout, 39);
        sViewsWithIds.put(R.id.news_content_2_tv, 40);
        sViewsWithIds.put(R.id.news2Iv, 41);
        sViewsWithIds.put(R.id.newsOg2Layout, 42);
        sViewsWithIds.put(R.id.newsOg2Iv, 43);
        sViewsWithIds.put(R.id.news3Layout, 44);
        sViewsWithIds.put(R.id.news_content_3_tv, 45);
        sViewsWithIds.put(R.id.news3Iv, 46);
        sViewsWithIds.put(R.id.newsOg3Layout, 47);
        sViewsWithIds.put(R.id.newsOg3Iv, 48);
        sViewsWithIds.put(R.id.news4Layout, 49);
        sViewsWithIds.put(R.id.news_content_4_tv, 50);
        sViewsWithIds.put(R.id.news4Iv, 51);
        sViewsWithIds.put(R.id.newsOg4Layout, 52);
        sViewsWithIds.put(R.id.newsOg4Iv, 53);
        sViewsWithIds.put(R.id.news5Layout, 54);
        sViewsWithIds.put(R.id.news_content_5_tv, 55);
        sViewsWithIds.put(R.id.news5Iv, 56);
        sViewsWithIds.put(R.id.newsOg5Layout, 57);
        sViewsWithIds.put(R.id.newsOg5Iv, 58);
        sViewsWithIds.put(R.id.no_companyservice_layout, 59);
        sViewsWithIds.put(R.id.textView, 60);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Writes a non-zero value under the lock, then asks the library to schedule a rebind. The
     * constructor and invalidateAll both go through here.
     */
    public void markDirty() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * No view takes a value from a binding expression, so a rebind only resets the flags to zero,
     * which turns hasPendingBindings false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field starts with every bit set and is zero only after executeBindings, so this is true
     * from construction until the first rebind and again after each invalidateAll. Reading under
     * the same monitor as the writers makes a flag set on another thread visible here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public CompanyServiceBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills 61 slots: the root at 0 and the ids from
        // sViewsWithIds at 1 to 60. sIncludes is null because no included layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private CompanyServiceBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields the base tracks. The views follow the base's
        // parameter order rather than slot order, so bindings[4] comes first and bindings[60]
        // last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[46]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (android.widget.ImageView) bindings[56]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.ImageView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.ImageView) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.widget.ImageView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.ImageView) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[60]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag then stores this binding on root so it
        // can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so any scheduled rebind sees a fully
        // built binding.
        markDirty();
    }
    /**
     * The base was told to track zero fields, so there is no field change to handle here.
     * Returning false asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Schedules the same flag-only rebind as construction, because executeBindings sets nothing on
     * the views.
     */
    @Override
    public void invalidateAll() {
        markDirty();
    }

    /**
     * Ignores both arguments for every id and changes neither the views nor the dirty flags.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
