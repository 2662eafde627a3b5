/*
 * Binds a company-service detail card made of static views: name, introduction, several image
 * tiles with badges, promotion, history, up to five news rows and an empty-state layout. The
 * library's mapBindings gathers 61 views into an array by resource id, slot 0 is kept here as the
 * root, and the other 60 go to the CardDetailBinding2 superclass in its own parameter order. No
 * variables or observed fields exist, so binding work is limited to setting and clearing
 * mDirtyFlags.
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

public class CompanyServiceBinding4 extends CardDetailBinding2  {

    /**
     * No included sub-layouts are mapped, so every view comes from sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a unique slot from 1 to 60 in layout order; a new view needs the next free
        // slot, and the array size passed to mapBindings must grow to match.
        sViewsWithIds = new SparseIntArray();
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
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;
    public CompanyServiceBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 61 is the highest slot, 60, plus one for the root in slot 0; a smaller count would leave
        // later ids without a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private CompanyServiceBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index and cast must match the matching superclass parameter, which does
        // not follow slot order: the first argument is slot 4, a TextView, and the second is slot
        // 2, a LinearLayout. Swapping two slots of the same type compiles but hands the wrong view
        // to a field; a wrong type fails with ClassCastException at construction.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3], (ConstraintLayout) bindings[1], (android.widget.ImageView) bindings[12], (android.widget.ImageView) bindings[11], (ConstraintLayout) bindings[10], (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[31], (android.widget.LinearLayout) bindings[28], (android.widget.ImageView) bindings[30], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[8], (android.widget.LinearLayout) bindings[5], (android.widget.ImageView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.ImageView) bindings[21], (android.widget.ImageView) bindings[20], (ConstraintLayout) bindings[19], (android.widget.ImageView) bindings[36], (ConstraintLayout) bindings[34], (android.widget.ImageView) bindings[41], (ConstraintLayout) bindings[39], (android.widget.ImageView) bindings[46], (ConstraintLayout) bindings[44], (android.widget.ImageView) bindings[51], (ConstraintLayout) bindings[49], (android.widget.ImageView) bindings[56], (ConstraintLayout) bindings[54], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[50], (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[35], (android.widget.LinearLayout) bindings[32], (android.widget.ImageView) bindings[38], (ConstraintLayout) bindings[37], (android.widget.ImageView) bindings[43], (ConstraintLayout) bindings[42], (android.widget.ImageView) bindings[48], (ConstraintLayout) bindings[47], (android.widget.ImageView) bindings[53], (ConstraintLayout) bindings[52], (android.widget.ImageView) bindings[58], (ConstraintLayout) bindings[57], (android.widget.TextView) bindings[33], (ConstraintLayout) bindings[59], (android.widget.ImageView) bindings[15], (android.widget.ImageView) bindings[14], (ConstraintLayout) bindings[13], (android.widget.ImageView) bindings[18], (android.widget.ImageView) bindings[17], (ConstraintLayout) bindings[16], (android.widget.TextView) bindings[25], (android.widget.LinearLayout) bindings[22], (android.widget.ImageView) bindings[24], (android.widget.ImageView) bindings[27], (ConstraintLayout) bindings[26], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[60]);
        // The root is not passed to the superclass, so this class keeps its own reference to it.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single flag 0x2 and queues a rebind through the
        // library.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs, and again after each
            // markDirty.
            return mDirtyFlags != 0;
        }
    }
    public void markDirty() {
        synchronized(this) {
            // Plain assignment is enough, since 0x2 is the only flag this binding uses.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass consists only of clearing the flags.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Full invalidation is the same as markDirty, because there is no per-field state to
        // reset.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
