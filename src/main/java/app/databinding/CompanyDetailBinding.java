/*
 * Binds a layout rooted at a CoordinatorLayout that wraps a NestedScrollView of text, image and
 * section layouts, followed by a bottom row with an accept button. mapBindings fills a 36-slot
 * array from the inflated views: slot 0 is the root and slots 1 to 35 are the views listed in
 * sViewsWithIds. The private constructor casts all 36 into the ScrollableDetailBinding
 * constructor. The root is reached through the inherited coordinatorLayout field rather than a
 * field of its own. mDirtyFlags tracks whether a pass is pending, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CompanyDetailBinding extends ScrollableDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers are given explicitly. Adding a view therefore means a new unused slot here, a
     * matching cast in the constructor and a larger count in mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.layout, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.scrollView, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.title_tv, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.keywordLayout, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.keywordTv, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyNameLayout, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyNameTv, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyInfoLayout, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_introduce_tv, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyInfoTv, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.explanationLayout, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.corporateLayout, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.corporateIv, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product1Layout, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product1Iv, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product2Layout, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product2Iv, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.irLayout, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.irIv, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyPromotionLayout, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotion_tv, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyPromotionTv, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyHistoryLayout, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_history_introduce, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyHistoryTv, 25);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyNewsLayout, 26);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_news_introduce, 27);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyNews1Tv, 28);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyNews2Tv, 29);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyNews3Tv, 30);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyNews4Tv, 31);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyNews5Tv, 32);
        sViewsWithIds.put(com.evveren.user.shift.R.id.view, 33);
        sViewsWithIds.put(com.evveren.user.shift.R.id.button_layout, 34);
        sViewsWithIds.put(com.evveren.user.shift.R.id.accept_btn, 35);
    }

    /**
     * The field initializer sets this to -1 (all bits) once the superclass constructor returns,
     * and invalidateAll in the constructor then replaces it with 2. Both values are nonzero, so
     * hasPendingBindings reports true until executeBindings has run.
     */
    private long mDirtyFlags = -1L;

    public CompanyDetailBinding(DataBindingComponent bindingComponent, View view) {
        // 36 is the array size: slot 0 for the root plus the 35 ids above, so objects[35], the
        // highest index read, fits.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    private CompanyDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The casts follow the superclass's parameter order, not slot order. The button from slot
        // 35 and its row from slot 34 come first, while the root from slot 0 sits near the end. A
        // cast to the wrong type throws ClassCastException; a right type in the wrong position
        // hands the superclass the wrong view without any error.
        super(bindingComponent, view, 0, (Button) objects[35], (ConstraintLayout) objects[34], (TextView) objects[24], (LinearLayout) objects[23],
                (TextView) objects[25], (LinearLayout) objects[8], (TextView) objects[10], (TextView) objects[9], (LinearLayout) objects[6],
                (TextView) objects[7], (TextView) objects[28], (TextView) objects[29], (TextView) objects[30], (TextView) objects[31],
                (TextView) objects[32], (TextView) objects[27], (LinearLayout) objects[26], (LinearLayout) objects[20],
                (TextView) objects[22], (ImageView) objects[13], (ConstraintLayout) objects[12], (LinearLayout) objects[11], (ImageView) objects[19],
                (ConstraintLayout) objects[18], (LinearLayout) objects[4], (TextView) objects[5], (LinearLayout) objects[1],
                (CoordinatorLayout) objects[0], (ImageView) objects[15], (ConstraintLayout) objects[14], (ImageView) objects[17],
                (ConstraintLayout) objects[16], (TextView) objects[21], (NestedScrollView) objects[2], (TextView) objects[3], (View) objects[33]);
        // Clears the root's tag. setRootTag then ties this binding to the root view, and
        // invalidateAll schedules the first pass.
        this.coordinatorLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // requestRebind schedules executeBindings for a later pass instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a flag set on
        // one thread is seen by a check on another.
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Always false: the 0 given to the superclass means no observable field is registered, so no
     * change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables, every id falls through to false, which callers read as not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
