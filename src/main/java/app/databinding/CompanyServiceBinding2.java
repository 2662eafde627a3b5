/*
 * Binds a large company service layout, with text rows, image badges and five news entries with
 * preview rows, without any variables or observables. mapBindings collects 60 views by id and the
 * tagged root into an array of 61 slots. The private constructor casts each slot to its widget
 * type and passes them to the superclass in its parameter order. The remaining methods only track
 * a single pending flag, so a rebind clears it and changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CompanyServiceBinding2 extends LargeFormBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to a slot from 1 to 60. The root ConstraintLayout takes slot 0 through its
     * binding tag, so it has no entry here.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.company_service_layout, 1);
        viewIdMap.put(R.id.company_name_layout, 2);
        viewIdMap.put(R.id.company_name_tv, 3);
        viewIdMap.put(R.id.company_name_content_tv, 4);
        viewIdMap.put(R.id.introduce_layout, 5);
        viewIdMap.put(R.id.introduce_tv, 6);
        viewIdMap.put(R.id.introduceNewIv, 7);
        viewIdMap.put(R.id.introduce_content_tv, 8);
        viewIdMap.put(R.id.explanationLayout, 9);
        viewIdMap.put(R.id.corporateLayout, 10);
        viewIdMap.put(R.id.corporateIv, 11);
        viewIdMap.put(R.id.corporateBadgeIv, 12);
        viewIdMap.put(R.id.product1Layout, 13);
        viewIdMap.put(R.id.product1Iv, 14);
        viewIdMap.put(R.id.product1BadgeIv, 15);
        viewIdMap.put(R.id.product2Layout, 16);
        viewIdMap.put(R.id.product2Iv, 17);
        viewIdMap.put(R.id.product2BadgeIv, 18);
        viewIdMap.put(R.id.irLayout, 19);
        viewIdMap.put(R.id.irIv, 20);
        viewIdMap.put(R.id.irBadgeIv, 21);
        viewIdMap.put(R.id.promotion_layout, 22);
        viewIdMap.put(R.id.promotion_tv, 23);
        viewIdMap.put(R.id.promotionNewIv, 24);
        viewIdMap.put(R.id.promotion_content_tv, 25);
        viewIdMap.put(R.id.promotionOgLayout, 26);
        viewIdMap.put(R.id.promotionOgIv, 27);
        viewIdMap.put(R.id.history_layout, 28);
        viewIdMap.put(R.id.history_tv, 29);
        viewIdMap.put(R.id.historyNewIv, 30);
        viewIdMap.put(R.id.history_content_tv, 31);
        viewIdMap.put(R.id.news_layout, 32);
        viewIdMap.put(R.id.news_tv, 33);
        viewIdMap.put(R.id.news1Layout, 34);
        viewIdMap.put(R.id.news_content_tv, 35);
        viewIdMap.put(R.id.news1Iv, 36);
        viewIdMap.put(R.id.newsOg1Layout, 37);
        viewIdMap.put(R.id.newsOg1Iv, 38);
        viewIdMap.put(R.id.news2Layout, 39);
        viewIdMap.put(R.id.news_content_2_tv, 40);
        viewIdMap.put(R.id.news2Iv, 41);
        viewIdMap.put(R.id.newsOg2Layout, 42);
        viewIdMap.put(R.id.newsOg2Iv, 43);
        viewIdMap.put(R.id.news3Layout, 44);
        viewIdMap.put(R.id.news_content_3_tv, 45);
        viewIdMap.put(R.id.news3Iv, 46);
        viewIdMap.put(R.id.newsOg3Layout, 47);
        viewIdMap.put(R.id.newsOg3Iv, 48);
        viewIdMap.put(R.id.news4Layout, 49);
        viewIdMap.put(R.id.news_content_4_tv, 50);
        viewIdMap.put(R.id.news4Iv, 51);
        viewIdMap.put(R.id.newsOg4Layout, 52);
        viewIdMap.put(R.id.newsOg4Iv, 53);
        viewIdMap.put(R.id.news5Layout, 54);
        viewIdMap.put(R.id.news_content_5_tv, 55);
        viewIdMap.put(R.id.news5Iv, 56);
        viewIdMap.put(R.id.newsOg5Layout, 57);
        viewIdMap.put(R.id.newsOg5Iv, 58);
        viewIdMap.put(R.id.no_companyservice_layout, 59);
        viewIdMap.put(R.id.textView, 60);
    }

    private final ConstraintLayout rootLayout;
    /**
     * The initial -1 is overwritten with 0x2 when the constructor calls markDirtyAndRebind.
     */
    private long dirtyFlags = -1L;

    public CompanyServiceBinding2(DataBindingComponent inflater, View root) {
        // 61 must stay one greater than the highest slot in viewIdMap (60). A smaller size would
        // leave later slots out of the array that the constructor indexes.
        this(inflater, root, ViewDataBinding.mapBindings(inflater, root, 61, includes, viewIdMap));
    }

    /**
     * Sets the flag under the same lock that executeBindings and hasPendingBindings use, then asks
     * the base class to schedule a pass.
     */
    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Resets the flag and nothing else, because no binding expression exists to evaluate.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between construction or invalidateAll and the next executeBindings.
            // Otherwise it returns false, because no observable can set the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (count 0 in the constructor), so every field change is
        // reported as unhandled.
        return false;
    }

    private CompanyServiceBinding2(DataBindingComponent inflater, View root, Object[] bindings) {
        // 0 is the local observable count. Arguments follow the superclass field order, which is
        // unrelated to slot order. For instance, slot 4 comes first and slot 60 last, so adding a
        // view means inserting its slot at the matching parameter position with the right cast.
        super(inflater, root, 0, (TextView) bindings[4], (LinearLayout) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[12], (ImageView) bindings[11], (ConstraintLayout) bindings[10], (LinearLayout) bindings[9], (TextView) bindings[31], (LinearLayout) bindings[28], (ImageView) bindings[30], (TextView) bindings[29], (TextView) bindings[8], (LinearLayout) bindings[5], (ImageView) bindings[7], (TextView) bindings[6], (ImageView) bindings[21], (ImageView) bindings[20], (ConstraintLayout) bindings[19], (ImageView) bindings[36], (ConstraintLayout) bindings[34], (ImageView) bindings[41], (ConstraintLayout) bindings[39], (ImageView) bindings[46], (ConstraintLayout) bindings[44], (ImageView) bindings[51], (ConstraintLayout) bindings[49], (ImageView) bindings[56], (ConstraintLayout) bindings[54], (TextView) bindings[40], (TextView) bindings[45], (TextView) bindings[50], (TextView) bindings[55], (TextView) bindings[35], (LinearLayout) bindings[32], (ImageView) bindings[38], (ConstraintLayout) bindings[37], (ImageView) bindings[43], (ConstraintLayout) bindings[42], (ImageView) bindings[48], (ConstraintLayout) bindings[47], (ImageView) bindings[53], (ConstraintLayout) bindings[52], (ImageView) bindings[58], (ConstraintLayout) bindings[57], (TextView) bindings[33], (ConstraintLayout) bindings[59], (ImageView) bindings[15], (ImageView) bindings[14], (ConstraintLayout) bindings[13], (ImageView) bindings[18], (ImageView) bindings[17], (ConstraintLayout) bindings[16], (TextView) bindings[25], (LinearLayout) bindings[22], (ImageView) bindings[24], (ImageView) bindings[27], (ConstraintLayout) bindings[26], (TextView) bindings[23], (TextView) bindings[60]
        );
        // The root is kept as a private field because the superclass receives only the 60 mapped
        // views.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding marked pending so the first frame runs one pass that clears the flag.
        markDirtyAndRebind();
    }

    @Override
    public void invalidateAll() {
        // Delegates to the same path the constructor uses.
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
