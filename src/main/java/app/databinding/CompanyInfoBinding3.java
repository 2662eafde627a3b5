/*
 * Binds a company information layout to SummaryBinding's view fields. The layout has a title, name
 * and introduction rows, four image rows, promotion, history and news sections, and an OK button.
 * It has no variables, so the class only wires views and tracks whether a rebind is pending. The
 * public constructor asks mapBindings for a 32-slot array: slot 0 is the root LinearLayout and
 * slots 1 to 31 come from sViewsWithIds. The private constructor passes those views to the
 * superclass, tags the root and calls invalidateAll(). From then on, invalidateAll(),
 * executeBindings() and hasPendingBindings() set, clear and read mDirtyFlags under the instance
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.evveren.user.shift.R;

public class CompanyInfoBinding3 extends SummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps 31 view ids to slots 1 to 31; no id uses slot 0, which the root occupies.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    /**
     * Any non-zero value marks a rebind as pending.
     */
    private long mDirtyFlags;

    static {
        // No included layouts, so every mapped view belongs to this layout.
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.company_name_layout, 2);
        sViewsWithIds.put(R.id.company_name_tv, 3);
        sViewsWithIds.put(R.id.company_name_content_tv, 4);
        sViewsWithIds.put(R.id.company_introduce_layout, 5);
        sViewsWithIds.put(R.id.company_introduce_tv, 6);
        sViewsWithIds.put(R.id.company_introduce_content_tv, 7);
        sViewsWithIds.put(R.id.explanationLayout, 8);
        sViewsWithIds.put(R.id.corporateLayout, 9);
        sViewsWithIds.put(R.id.corporateIv, 10);
        sViewsWithIds.put(R.id.product1Layout, 11);
        sViewsWithIds.put(R.id.product1Iv, 12);
        sViewsWithIds.put(R.id.product2Layout, 13);
        sViewsWithIds.put(R.id.product2Iv, 14);
        sViewsWithIds.put(R.id.irLayout, 15);
        sViewsWithIds.put(R.id.irIv, 16);
        sViewsWithIds.put(R.id.company_promotion_layout, 17);
        sViewsWithIds.put(R.id.promotion_tv, 18);
        sViewsWithIds.put(R.id.promotion_content_tv, 19);
        sViewsWithIds.put(R.id.company_history_layout, 20);
        sViewsWithIds.put(R.id.company_history_introduce, 21);
        sViewsWithIds.put(R.id.company_history_content_tv, 22);
        sViewsWithIds.put(R.id.company_news_layout, 23);
        sViewsWithIds.put(R.id.company_news_introduce, 24);
        sViewsWithIds.put(R.id.company_news_content_tv, 25);
        // The five news text views fill consecutive slots 25 to 29.
        sViewsWithIds.put(R.id.company_news_content_tv2, 26);
        sViewsWithIds.put(R.id.company_news_content_tv3, 27);
        sViewsWithIds.put(R.id.company_news_content_tv4, 28);
        sViewsWithIds.put(R.id.company_news_content_tv5, 29);
        sViewsWithIds.put(R.id.view, 30);
        sViewsWithIds.put(R.id.ok_btn, 31);
    }

    public CompanyInfoBinding3(DataBindingComponent bindingComponent, View root) {
        // The count 32 is one root slot plus the 31 mapped ids; the highest index used, 31, is the
        // last slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private CompanyInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in its parameter order rather than slot order. The first is
        // bindings[22] (R.id.company_history_content_tv), then bindings[21] and bindings[20] from
        // the same history section. The last is bindings[30] (R.id.view). The leading 0 means no
        // fields are observed.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[21], (android.widget.LinearLayout) bindings[20],
                (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[5],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[24],
                (android.widget.LinearLayout) bindings[23], (android.widget.LinearLayout) bindings[17],
                (android.widget.ImageView) bindings[10], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
                (android.widget.LinearLayout) bindings[8], (android.widget.ImageView) bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[15], (android.widget.Button) bindings[31],
                (android.widget.ImageView) bindings[12], (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
                (android.widget.ImageView) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
                (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[1], (android.view.View) bindings[30]);
        // All bits are set until invalidateAll() writes 2.
        mDirtyFlags = -1L;

        // The root here is a LinearLayout, unlike the ConstraintLayout roots of the dialog
        // bindings.
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that marked the root for mapping.
        rootLayout.setTag(null);

        // Saves this binding in the root view's tag so it can be found from the view.
        setRootTag(root);

        // Invoked only after every field is set, so the pass it requests sees complete state.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty, so hasPendingBindings() reports true.
            mDirtyFlags = 2;
        }
        // Called outside the synchronized block; schedules a pass that reaches executeBindings().
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags, so hasPendingBindings() returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so a change is never reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
