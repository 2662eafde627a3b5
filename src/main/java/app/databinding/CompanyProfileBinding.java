/*
 * Holds the views of a scrolling company-profile layout and binds no data to them. The views
 * include name, introduction, promotion and history sections, five news lines, four image rows and
 * an accept button. The constructor maps thirty-four views into superclass fields, including the
 * CoordinatorLayout root from slot 0, and schedules one pass. dirtyFlags only tracks whether that
 * pass is pending, because onFieldChange observes nothing and executeBindings clears the flags
 * without touching any view.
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

import com.evveren.user.shift.R;

public class CompanyProfileBinding extends DetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every non-root view is found by id in slots 1 to 33; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.companyNameLayout, 4);
        sViewsWithIds.put(R.id.companyNameTv, 5);
        sViewsWithIds.put(R.id.companyInfoLayout, 6);
        sViewsWithIds.put(R.id.company_introduce_tv, 7);
        sViewsWithIds.put(R.id.companyInfoTv, 8);
        sViewsWithIds.put(R.id.explanationLayout, 9);
        sViewsWithIds.put(R.id.corporateLayout, 10);
        sViewsWithIds.put(R.id.corporateIv, 11);
        sViewsWithIds.put(R.id.product1Layout, 12);
        sViewsWithIds.put(R.id.product1Iv, 13);
        sViewsWithIds.put(R.id.product2Layout, 14);
        sViewsWithIds.put(R.id.product2Iv, 15);
        sViewsWithIds.put(R.id.irLayout, 16);
        sViewsWithIds.put(R.id.irIv, 17);
        sViewsWithIds.put(R.id.companyPromotionLayout, 18);
        sViewsWithIds.put(R.id.promotion_tv, 19);
        sViewsWithIds.put(R.id.companyPromotionTv, 20);
        sViewsWithIds.put(R.id.companyHistoryLayout, 21);
        sViewsWithIds.put(R.id.company_history_introduce, 22);
        sViewsWithIds.put(R.id.companyHistoryTv, 23);
        sViewsWithIds.put(R.id.companyNewsLayout, 24);
        sViewsWithIds.put(R.id.company_news_introduce, 25);
        sViewsWithIds.put(R.id.companyNews1Tv, 26);
        sViewsWithIds.put(R.id.companyNews2Tv, 27);
        sViewsWithIds.put(R.id.companyNews3Tv, 28);
        sViewsWithIds.put(R.id.companyNews4Tv, 29);
        sViewsWithIds.put(R.id.companyNews5Tv, 30);
        sViewsWithIds.put(R.id.view, 31);
        sViewsWithIds.put(R.id.button_layout, 32);
        sViewsWithIds.put(R.id.accept_btn, 33);
    }

    /**
     * -1 marks everything as pending until the first executeBindings.
     */
    private long dirtyFlags = -1;

    public CompanyProfileBinding(
            DataBindingComponent inflater,
            View root) {
        // 34 slots: the root at 0 plus the 33 views mapped by id.
        this(inflater, root, mapBindings(inflater, root, 34, sIncludes, sViewsWithIds));
    }

    private CompanyProfileBinding(DataBindingComponent inflater, View root, Object[] bindingDatas) {
        // Arguments follow the superclass's parameter order, so slots appear out of sequence. The
        // accept Button (slot 33) comes first, and the root CoordinatorLayout (slot 0) is passed
        // near the end as coordinatorRoot. The 0 means no observed fields.
        super(inflater, root, 0
                , (Button) bindingDatas[33]
                , (ConstraintLayout) bindingDatas[32]
                , (TextView) bindingDatas[22]
                , (LinearLayout) bindingDatas[21]
                , (TextView) bindingDatas[23]
                , (LinearLayout) bindingDatas[6]
                , (TextView) bindingDatas[8]
                , (TextView) bindingDatas[7]
                , (LinearLayout) bindingDatas[4]
                , (TextView) bindingDatas[5]
                , (TextView) bindingDatas[26]
                , (TextView) bindingDatas[27]
                , (TextView) bindingDatas[28]
                , (TextView) bindingDatas[29]
                , (TextView) bindingDatas[30]
                , (TextView) bindingDatas[25]
                , (LinearLayout) bindingDatas[24]
                , (LinearLayout) bindingDatas[18]
                , (TextView) bindingDatas[20]
                , (ImageView) bindingDatas[11]
                , (ConstraintLayout) bindingDatas[10]
                , (LinearLayout) bindingDatas[9]
                , (ImageView) bindingDatas[17]
                , (ConstraintLayout) bindingDatas[16]
                , (LinearLayout) bindingDatas[1]
                , (CoordinatorLayout) bindingDatas[0]
                , (ImageView) bindingDatas[13]
                , (ConstraintLayout) bindingDatas[12]
                , (ImageView) bindingDatas[15]
                , (ConstraintLayout) bindingDatas[14]
                , (TextView) bindingDatas[19]
                , (NestedScrollView) bindingDatas[2]
                , (TextView) bindingDatas[3]
                , (View) bindingDatas[31]
        );
        // Only the root's tag is cleared, because the root comes from slot 0, which sViewsWithIds
        // does not list. setRootTag then stores this binding on the root view.
        this.coordinatorRoot.setTag(null);
        setRootTag(root);
        requestUpdate();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    public void requestUpdate() {
        synchronized (this) {
            // Replacing the flags with 0x2 is enough, because hasPendingBindings only checks for a
            // non-zero value.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes data; the pass only clears the pending state.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Schedules the same empty pass again.
        requestUpdate();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
