/*
 * Binds a company profile screen of 45 child views under a LinearLayout root to the fields of
 * DetailBinding3, with no bound values. The id table gives each view a slot from 1 to 45, and
 * mapBindings fills a 46-slot array. The private constructor casts each slot to its view type and
 * passes it to the superclass in that class's parameter order. After the root is tagged, markDirty
 * queues a pass. executeBindings only clears the dirty flag, which is what hasPendingBindings
 * reports.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.common.WebView_Vertical_Adapter;

public class CompanyProfileBinding2 extends DetailBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are numbered in the order the ids are listed, 1 through 45, and slot 0 is the
        // root. R is written with its full package name throughout because this file does not
        // import it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.linearLayout5, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.titleTv, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.view4, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.webView_layout, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.webView_viewpager, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.dotslayout, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.constraintLayout5, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.request_receive_name_tv, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.requestTv, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.Co_title_tv, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.Co_layout, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_service_layout, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_name_layout, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_name_tv, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_name_content_tv, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_layout, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_tv, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.introduce_content_tv, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.explanationLayout, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.corporateLayout, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.corporateIv, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product1Layout, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product1Iv, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product2Layout, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.product2Iv, 25);
        sViewsWithIds.put(com.evveren.user.shift.R.id.irLayout, 26);
        sViewsWithIds.put(com.evveren.user.shift.R.id.irIv, 27);
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotion_layout, 28);
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotion_tv, 29);
        sViewsWithIds.put(com.evveren.user.shift.R.id.promotion_content_tv, 30);
        sViewsWithIds.put(com.evveren.user.shift.R.id.history_layout, 31);
        sViewsWithIds.put(com.evveren.user.shift.R.id.history_tv, 32);
        sViewsWithIds.put(com.evveren.user.shift.R.id.history_content_tv, 33);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_layout, 34);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_tv, 35);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_tv, 36);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_2_tv, 37);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_3_tv, 38);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_4_tv, 39);
        sViewsWithIds.put(com.evveren.user.shift.R.id.news_content_5_tv, 40);
        sViewsWithIds.put(com.evveren.user.shift.R.id.seemore_layout, 41);
        sViewsWithIds.put(com.evveren.user.shift.R.id.moreTv, 42);
        sViewsWithIds.put(com.evveren.user.shift.R.id.textView7, 43);
        sViewsWithIds.put(com.evveren.user.shift.R.id.ok_btn, 44);
        sViewsWithIds.put(com.evveren.user.shift.R.id.cancel_btn, 45);
    }
    
    @NonNull
    private final LinearLayout mRoot;

    public CompanyProfileBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is one slot for each id above plus the root. An id added to the table needs this
        // count raised as well, or its slot falls outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private CompanyProfileBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order comes from the superclass constructor, not from the slots: Co_layout at slot
        // 11 is first and webView_viewpager at slot 5 is last. Slot 5 is cast to
        // WebView_Vertical_Adapter, so that view must be of that class in the layout. Moving an
        // argument without moving the matching superclass parameter would put a view in the wrong
        // field, or make the cast fail when the types differ.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[10]
            , (Button) bindings[45]
            , (TextView) bindings[15]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[12]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[33]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[32]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[27]
            , (ConstraintLayout) bindings[26]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[42]
            , (TextView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (TextView) bindings[40]
            , (TextView) bindings[36]
            , (LinearLayout) bindings[34]
            , (TextView) bindings[35]
            , (Button) bindings[44]
            , (ImageView) bindings[23]
            , (ConstraintLayout) bindings[22]
            , (ImageView) bindings[25]
            , (ConstraintLayout) bindings[24]
            , (TextView) bindings[30]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[41]
            , (TextView) bindings[43]
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (WebView_Vertical_Adapter) bindings[5]
        );
        // The root is held here rather than passed up. Its tag is cleared once mapping is done,
        // and setRootTag attaches the binding to it.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass.
        markDirty();
    }

    /**
     * Starts at -1 and is set to 0x2 by markDirty in the constructor. Only zero versus nonzero is
     * ever tested.
     */
    private long mDirtyFlags = -1;
    public void markDirty() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several markDirty calls before
        // a frame lead to a single pass.
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        // No expression is bound, so the pass consists only of clearing the flag, under the same
        // lock that markDirty and hasPendingBindings take.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, or from invalidateAll, until executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false because no observable is registered; the superclass constructor was given 0
     * local fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        // A caller who wants a fresh pass goes through markDirty, which sets the flag and also
        // requests the pass.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
