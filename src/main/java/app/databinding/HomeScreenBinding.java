/*
 * Binds a long layout rooted at a ConstraintLayout to MainContentBinding. It covers a notice
 * block, company name and introduce blocks, four image tiles with badges, and promotion and
 * history blocks. It also covers five news rows and a no_companyservice_layout block. The
 * constructor maps 73 slots with mapBindings by the indices in viewIds and passes 72 views to the
 * superclass in its parameter order, keeping the root as mboundView0. Rebinding is only a dirty
 * flag shared by markDirty, executeBindings and hasPendingBindings under the instance lock.
 * setHandler, onFieldChange and setVariable bind nothing.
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

public class HomeScreenBinding extends MainContentBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds;
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings() is true until executeBindings() first clears it.
     */
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // R is written with its full package name, as this file has no import for it. Index 1 is
        // the outer company_service_layout. Indices 2 to 12 are the notice block: its layout and
        // title, then three rows, each made of a layout, a content text view and a noticeNew icon.
        viewIds.put(com.evveren.user.shift.R.id.company_service_layout, 1);
        viewIds.put(com.evveren.user.shift.R.id.notice_layout, 2);
        viewIds.put(com.evveren.user.shift.R.id.notice_tv, 3);
        viewIds.put(com.evveren.user.shift.R.id.notice1Layout, 4);
        viewIds.put(com.evveren.user.shift.R.id.notice_content_tv, 5);
        viewIds.put(com.evveren.user.shift.R.id.noticeNew1Iv, 6);
        viewIds.put(com.evveren.user.shift.R.id.notice2Layout, 7);
        viewIds.put(com.evveren.user.shift.R.id.notice_content_2_tv, 8);
        viewIds.put(com.evveren.user.shift.R.id.noticeNew2Iv, 9);
        viewIds.put(com.evveren.user.shift.R.id.notice3Layout, 10);
        viewIds.put(com.evveren.user.shift.R.id.notice_content_3_tv, 11);
        viewIds.put(com.evveren.user.shift.R.id.noticeNew3Iv, 12);
        // Indices 13 to 19 hold the company name block (layout, title, content) and the introduce
        // block (layout, title, new icon, content).
        viewIds.put(com.evveren.user.shift.R.id.company_name_layout, 13);
        viewIds.put(com.evveren.user.shift.R.id.company_name_tv, 14);
        viewIds.put(com.evveren.user.shift.R.id.company_name_content_tv, 15);
        viewIds.put(com.evveren.user.shift.R.id.introduce_layout, 16);
        viewIds.put(com.evveren.user.shift.R.id.introduce_tv, 17);
        viewIds.put(com.evveren.user.shift.R.id.introduceNewIv, 18);
        viewIds.put(com.evveren.user.shift.R.id.introduce_content_tv, 19);
        // Index 20 is explanationLayout. Four tiles follow, three slots each for layout, image and
        // badge: corporate 21 to 23, product1 24 to 26, product2 27 to 29, ir 30 to 32.
        viewIds.put(com.evveren.user.shift.R.id.explanationLayout, 20);
        viewIds.put(com.evveren.user.shift.R.id.corporateLayout, 21);
        viewIds.put(com.evveren.user.shift.R.id.corporateIv, 22);
        viewIds.put(com.evveren.user.shift.R.id.corporateBadgeIv, 23);
        viewIds.put(com.evveren.user.shift.R.id.product1Layout, 24);
        viewIds.put(com.evveren.user.shift.R.id.product1Iv, 25);
        viewIds.put(com.evveren.user.shift.R.id.product1BadgeIv, 26);
        viewIds.put(com.evveren.user.shift.R.id.product2Layout, 27);
        viewIds.put(com.evveren.user.shift.R.id.product2Iv, 28);
        viewIds.put(com.evveren.user.shift.R.id.product2BadgeIv, 29);
        viewIds.put(com.evveren.user.shift.R.id.irLayout, 30);
        viewIds.put(com.evveren.user.shift.R.id.irIv, 31);
        viewIds.put(com.evveren.user.shift.R.id.irBadgeIv, 32);
        // Indices 33 to 38 are the promotion layout, title, new icon and content, then an Og
        // layout with its image.
        viewIds.put(com.evveren.user.shift.R.id.promotion_layout, 33);
        viewIds.put(com.evveren.user.shift.R.id.promotion_tv, 34);
        viewIds.put(com.evveren.user.shift.R.id.promotionNewIv, 35);
        viewIds.put(com.evveren.user.shift.R.id.promotion_content_tv, 36);
        viewIds.put(com.evveren.user.shift.R.id.promotionOgLayout, 37);
        viewIds.put(com.evveren.user.shift.R.id.promotionOgIv, 38);
        // Indices 39 to 42 are the history layout, title, new icon and content.
        viewIds.put(com.evveren.user.shift.R.id.history_layout, 39);
        viewIds.put(com.evveren.user.shift.R.id.history_tv, 40);
        viewIds.put(com.evveren.user.shift.R.id.historyNewIv, 41);
        viewIds.put(com.evveren.user.shift.R.id.history_content_tv, 42);
        // Indices 43 and 44 are news_layout and news_tv. From 45, news row k (1 to 5) takes five
        // slots starting at 45+5(k-1): layout, content text, image, Og layout, Og image. E.g. row
        // 3 starts at 55, so news_content_3_tv is 56 and newsOg3Iv is 59.
        viewIds.put(com.evveren.user.shift.R.id.news_layout, 43);
        viewIds.put(com.evveren.user.shift.R.id.news_tv, 44);
        viewIds.put(com.evveren.user.shift.R.id.news1Layout, 45);
        viewIds.put(com.evveren.user.shift.R.id.news_content_tv, 46);
        viewIds.put(com.evveren.user.shift.R.id.news1Iv, 47);
        viewIds.put(com.evveren.user.shift.R.id.newsOg1Layout, 48);
        viewIds.put(com.evveren.user.shift.R.id.newsOg1Iv, 49);
        viewIds.put(com.evveren.user.shift.R.id.news2Layout, 50);
        viewIds.put(com.evveren.user.shift.R.id.news_content_2_tv, 51);
        viewIds.put(com.evveren.user.shift.R.id.news2Iv, 52);
        viewIds.put(com.evveren.user.shift.R.id.newsOg2Layout, 53);
        viewIds.put(com.evveren.user.shift.R.id.newsOg2Iv, 54);
        viewIds.put(com.evveren.user.shift.R.id.news3Layout, 55);
        viewIds.put(com.evveren.user.shift.R.id.news_content_3_tv, 56);
        viewIds.put(com.evveren.user.shift.R.id.news3Iv, 57);
        viewIds.put(com.evveren.user.shift.R.id.newsOg3Layout, 58);
        viewIds.put(com.evveren.user.shift.R.id.newsOg3Iv, 59);
        viewIds.put(com.evveren.user.shift.R.id.news4Layout, 60);
        viewIds.put(com.evveren.user.shift.R.id.news_content_4_tv, 61);
        viewIds.put(com.evveren.user.shift.R.id.news4Iv, 62);
        viewIds.put(com.evveren.user.shift.R.id.newsOg4Layout, 63);
        viewIds.put(com.evveren.user.shift.R.id.newsOg4Iv, 64);
        viewIds.put(com.evveren.user.shift.R.id.news5Layout, 65);
        viewIds.put(com.evveren.user.shift.R.id.news_content_5_tv, 66);
        viewIds.put(com.evveren.user.shift.R.id.news5Iv, 67);
        viewIds.put(com.evveren.user.shift.R.id.newsOg5Layout, 68);
        viewIds.put(com.evveren.user.shift.R.id.newsOg5Iv, 69);
        // Indices 70 to 72 close the table; the highest index, 72, fixes the 73-slot array the
        // constructor asks for.
        viewIds.put(com.evveren.user.shift.R.id.no_companyservice_layout, 70);
        viewIds.put(com.evveren.user.shift.R.id.textView, 71);
        viewIds.put(com.evveren.user.shift.R.id.companyservice_join_tv, 72);
    }

    public void markDirty() {
        synchronized (this) {
            // Overwrites the -1 start value or any earlier flag with 0x2.
            dirtyFlags = 0x2L;
        }
        // Called after the lock is released; schedules executeBindings for a later frame.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the rebind does; none of the 72 child views is written
            // here.
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts, so both the initial -1 and 0x2 report pending work.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void setHandler(MainViewModel Handler) {

    }
    public HomeScreenBinding(DataBindingComponent bindingComponent, View root) {
        // 73 slots: the root at 0 and indices 1 to 72; a view missing from the inflated layout
        // leaves a null slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 73, includes, viewIds));
    }
    private HomeScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not index order. bindings[15]
        // (company_name_content_tv) comes first and bindings[71] (textView) last. Each cast must
        // match the view's real type, or construction throws ClassCastException.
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
        // The root from slot 0 is not among the 72 views passed to the superclass, so it is held
        // only in this field.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag(root) runs.
        this.mboundView0.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    public void invalidateAll() {
        // Same path as markDirty: the flag is set to 0x2 and a rebind is scheduled.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
