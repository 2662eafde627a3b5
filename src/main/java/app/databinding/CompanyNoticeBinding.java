/*
 * Gathers the 72 identified views of a layout with a ConstraintLayout root and hands them to the
 * base binding class. The public constructor has mapBindings walk the view tree into a 73-slot
 * array, with the root in slot 0 and each id from the table at its assigned slot. The private
 * constructor casts each slot, passes it on and keeps the root itself. No expressions are bound,
 * so markDirty, executeBindings and hasPendingBindings only set, clear and read one flag, and a
 * rebind changes no view.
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

import app.ui.MainViewModel;

public class CompanyNoticeBinding extends CompanyNoticeBindingBase  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Every value must be unique and between 1 and 72,
     * because slot 0 holds the root and the array has 73 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 are a notice header and three repeated rows. Each row is a
        // ConstraintLayout, a TextView and an ImageView, for example 4, 5 and 6.
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_service_layout, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice_layout, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice_tv, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice1Layout, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice_content_tv, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.noticeNew1Iv, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice2Layout, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice_content_2_tv, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.noticeNew2Iv, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice3Layout, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.notice_content_3_tv, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.noticeNew3Iv, 12);
        // Slots 13 to 19 are two sections, each a LinearLayout followed by its text views; slot 18
        // is the only image among them.
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_name_layout, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_name_tv, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_name_content_tv, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_layout, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_tv, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduceNewIv, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_content_tv, 19);
        // Slot 20 is a LinearLayout, followed by four tiles in slots 21 to 32. Each tile is a
        // ConstraintLayout with a main image and a badge image, three slots per tile.
        sViewsWithIds.put(com.evveren.user.shift.R.id.explanationLayout, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.corporateLayout, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.corporateIv, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.corporateBadgeIv, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product1Layout, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product1Iv, 25);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product1BadgeIv, 26);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product2Layout, 27);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product2Iv, 28);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product2BadgeIv, 29);
        sViewsWithIds.put(com.evveren.user.shift.R.id.irLayout, 30);
        sViewsWithIds.put(com.evveren.user.shift.R.id.irIv, 31);
        sViewsWithIds.put(com.evveren.user.shift.R.id.irBadgeIv, 32);
        // Slots 33 to 38 and 39 to 42 are two more LinearLayout sections. The first also has a
        // ConstraintLayout and an image at 37 and 38.
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotion_layout, 33);
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotion_tv, 34);
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotionNewIv, 35);
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotion_content_tv, 36);
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotionOgLayout, 37);
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotionOgIv, 38);
        sViewsWithIds.put(com.evveren.user.shift.R.id.history_layout, 39);
        sViewsWithIds.put(com.evveren.user.shift.R.id.history_tv, 40);
        sViewsWithIds.put(com.evveren.user.shift.R.id.historyNewIv, 41);
        sViewsWithIds.put(com.evveren.user.shift.R.id.history_content_tv, 42);
        // Slots 45 to 69 repeat one five-slot item five times: a ConstraintLayout row, its
        // TextView, an ImageView, then a second ConstraintLayout with its ImageView. Item n starts
        // at 45 + 5(n-1), so item 3 starts at 55.
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_layout, 43);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_tv, 44);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news1Layout, 45);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_tv, 46);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news1Iv, 47);
        sViewsWithIds.put(com.evveren.user.shift.R.id.newsOg1Layout, 48);
        sViewsWithIds.put(com.evveren.user.shift.R.id.newsOg1Iv, 49);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news2Layout, 50);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_2_tv, 51);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news2Iv, 52);
        sViewsWithIds.put(com.evveren.user.shift.R.id.newsOg2Layout, 53);
        sViewsWithIds.put(com.evveren.user.shift.R.id.newsOg2Iv, 54);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news3Layout, 55);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_3_tv, 56);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news3Iv, 57);
        sViewsWithIds.put(com.evveren.user.shift.R.id.newsOg3Layout, 58);
        sViewsWithIds.put(com.evveren.user.shift.R.id.newsOg3Iv, 59);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news4Layout, 60);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_4_tv, 61);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news4Iv, 62);
        sViewsWithIds.put(com.evveren.user.shift.R.id.newsOg4Layout, 63);
        sViewsWithIds.put(com.evveren.user.shift.R.id.newsOg4Iv, 64);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news5Layout, 65);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_5_tv, 66);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news5Iv, 67);
        sViewsWithIds.put(com.evveren.user.shift.R.id.newsOg5Layout, 68);
        sViewsWithIds.put(com.evveren.user.shift.R.id.newsOg5Iv, 69);
        // Slots 70 to 72 are the last block. Slot 72 is the highest, which is why mapBindings is
        // asked for 73 entries.
        sViewsWithIds.put(com.evveren.user.shift.R.id.no_companyservice_layout, 70);
        sViewsWithIds.put(com.evveren.user.shift.R.id.textView, 71);
        sViewsWithIds.put(com.evveren.user.shift.R.id.companyservice_join_tv, 72);
    }
    // views
    private final ConstraintLayout rootLayout;

    public CompanyNoticeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    private CompanyNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which differs from slot order;
        // the first is bindings[15], a TextView. A wrong cast throws ClassCastException when the
        // binding is built.
        super(bindingComponent, root, 0
            , (TextView) bindings[15]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[72]
            , (ImageView) bindings[23]
            , (ImageView) bindings[22]
            , (ConstraintLayout) bindings[21]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[42]
            , (LinearLayout) bindings[39]
            , (ImageView) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[18]
            , (TextView) bindings[17]
            , (ImageView) bindings[32]
            , (ImageView) bindings[31]
            , (ConstraintLayout) bindings[30]
            , (ImageView) bindings[47]
            , (ConstraintLayout) bindings[45]
            , (ImageView) bindings[52]
            , (ConstraintLayout) bindings[50]
            , (ImageView) bindings[57]
            , (ConstraintLayout) bindings[55]
            , (ImageView) bindings[62]
            , (ConstraintLayout) bindings[60]
            , (ImageView) bindings[67]
            , (ConstraintLayout) bindings[65]
            , (TextView) bindings[51]
            , (TextView) bindings[56]
            , (TextView) bindings[61]
            , (TextView) bindings[66]
            , (TextView) bindings[46]
            , (LinearLayout) bindings[43]
            , (ImageView) bindings[49]
            , (ConstraintLayout) bindings[48]
            , (ImageView) bindings[54]
            , (ConstraintLayout) bindings[53]
            , (ImageView) bindings[59]
            , (ConstraintLayout) bindings[58]
            , (ImageView) bindings[64]
            , (ConstraintLayout) bindings[63]
            , (ImageView) bindings[69]
            , (ConstraintLayout) bindings[68]
            , (TextView) bindings[44]
            , (ConstraintLayout) bindings[70]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (ImageView) bindings[12]
            , (TextView) bindings[3]
            , (ImageView) bindings[26]
            , (ImageView) bindings[25]
            , (ConstraintLayout) bindings[24]
            , (ImageView) bindings[29]
            , (ImageView) bindings[28]
            , (ConstraintLayout) bindings[27]
            , (TextView) bindings[36]
            , (LinearLayout) bindings[33]
            , (ImageView) bindings[35]
            , (ImageView) bindings[38]
            , (ConstraintLayout) bindings[37]
            , (TextView) bindings[34]
            , (TextView) bindings[71]
            );
        // Slot 0 is not passed to the base, so this class keeps the root in its own field.
        // Clearing the view's plain tag comes first; setRootTag then attaches this binding to the
        // root so it can be found from that view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass at once, so hasPendingBindings is true until executeBindings has
        // run.
        markDirty();
    }
    /**
     * Sets the flag under the instance lock, then calls requestRebind outside it. requestRebind
     * schedules executeBindings for later instead of running it here.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock as the writers, so a caller on another thread sees the latest
        // value.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Returning false means no observed field can ask for a rebind. None are registered, since 0
     * was passed to the base constructor as the local field count.
     */
    @Override
    protected boolean onFieldChange(int fieldId, Object object, int fieldInverseBindingType) {
        return false;
    }
    /**
     * The initializer runs after the superclass constructor returns, so -1 holds only until the
     * constructor's markDirty replaces it with 0x2. Both values are nonzero.
     */
    private long dirtyFlags = -1;
    /**
     * Takes the view model but stores nothing and requests no rebind, so passing one changes no
     * view.
     */
    @Override
    public void setViewModel(MainViewModel viewModel) {
    }

    /**
     * Sets the same 0x2 flag as markDirty; with nothing bound, the value only has to be nonzero.
     */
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
