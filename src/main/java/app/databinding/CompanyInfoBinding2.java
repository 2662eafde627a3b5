/*
 * Binds a long layout of company details to the typed fields of CompanyServiceReceiveBinding. The
 * layout holds a view pager with a dots row, phone and email lines, name and introduction text,
 * four image tiles, promotion, history and five news lines, and ok and cancel buttons. The public
 * constructor has mapBindings walk the inflated tree into a 51-slot array, and the private
 * constructor casts every slot and passes the views in the parent's parameter order. bindActivity
 * accepts an activity but keeps nothing. No layout variable or observable field exists, so
 * mDirtyFlags is the only state: markDirty sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reads it.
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

import com.evveren.user.shift.R;
import com.evveren.user.shift.common.WebView_Vertical_Adapter;
import com.evveren.user.shift.dynamicactivity.Company_Service_Receive_Activity;

public class CompanyInfoBinding2 extends CompanyServiceReceiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The 50 ids below map to slots 1 through 50 in the order listed; slot 0 is the root, which
     * has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout5, 1);
        sViewsWithIds.put(R.id.view6, 2);
        sViewsWithIds.put(R.id.webView_layout, 3);
        sViewsWithIds.put(R.id.webView_viewpager, 4);
        sViewsWithIds.put(R.id.dotslayout, 5);
        sViewsWithIds.put(R.id.constraintLayout5, 6);
        sViewsWithIds.put(R.id.company_name_get_tv, 7);
        sViewsWithIds.put(R.id.contentTv, 8);
        sViewsWithIds.put(R.id.greeting_2, 9);
        sViewsWithIds.put(R.id.person_info_layout, 10);
        sViewsWithIds.put(R.id.phone_tv, 11);
        sViewsWithIds.put(R.id.phone_number_tv, 12);
        sViewsWithIds.put(R.id.email_tv, 13);
        sViewsWithIds.put(R.id.email_content_tv, 14);
        sViewsWithIds.put(R.id.Co_title_tv, 15);
        sViewsWithIds.put(R.id.Co_layout, 16);
        sViewsWithIds.put(R.id.company_service_layout, 17);
        sViewsWithIds.put(R.id.company_name_layout, 18);
        sViewsWithIds.put(R.id.company_name_tv, 19);
        sViewsWithIds.put(R.id.company_name_content_tv, 20);
        sViewsWithIds.put(R.id.introduce_layout, 21);
        sViewsWithIds.put(R.id.introduce_tv, 22);
        sViewsWithIds.put(R.id.introduce_content_tv, 23);
        sViewsWithIds.put(R.id.explanationLayout, 24);
        sViewsWithIds.put(R.id.corporateLayout, 25);
        sViewsWithIds.put(R.id.corporateIv, 26);
        sViewsWithIds.put(R.id.product1Layout, 27);
        sViewsWithIds.put(R.id.product1Iv, 28);
        sViewsWithIds.put(R.id.product2Layout, 29);
        sViewsWithIds.put(R.id.product2Iv, 30);
        sViewsWithIds.put(R.id.irLayout, 31);
        sViewsWithIds.put(R.id.irIv, 32);
        sViewsWithIds.put(R.id.promotion_layout, 33);
        sViewsWithIds.put(R.id.promotion_tv, 34);
        sViewsWithIds.put(R.id.promotion_content_tv, 35);
        sViewsWithIds.put(R.id.history_layout, 36);
        sViewsWithIds.put(R.id.history_tv, 37);
        sViewsWithIds.put(R.id.history_content_tv, 38);
        sViewsWithIds.put(R.id.news_layout, 39);
        sViewsWithIds.put(R.id.news_tv, 40);
        sViewsWithIds.put(R.id.news_content_tv, 41);
        sViewsWithIds.put(R.id.news_content_2_tv, 42);
        sViewsWithIds.put(R.id.news_content_3_tv, 43);
        sViewsWithIds.put(R.id.news_content_4_tv, 44);
        sViewsWithIds.put(R.id.news_content_5_tv, 45);
        sViewsWithIds.put(R.id.seemore_layout, 46);
        sViewsWithIds.put(R.id.moreTv, 47);
        sViewsWithIds.put(R.id.linearLayout7, 48);
        sViewsWithIds.put(R.id.ok_btn, 49);
        sViewsWithIds.put(R.id.cancel_btn, 50);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public CompanyInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 = 50 mapped ids + the root; every slot index in sViewsWithIds must stay below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }

    private CompanyInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the parent's first parameter takes slot 16
        // (Co_layout) and its last takes slot 4 (webView_viewpager). Each cast must match the
        // view's class in the layout. Slot 4 is cast to WebView_Vertical_Adapter, so the layout
        // must declare that class for that id, or construction throws ClassCastException. Many
        // slots share a type, such as the TextViews, so a wrong index would still cast and would
        // wire the wrong view without any error.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[15]
                , (Button) bindings[50]
                , (TextView) bindings[20]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[19]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[8]
                , (ImageView) bindings[26]
                , (ConstraintLayout) bindings[25]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[38]
                , (LinearLayout) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[21]
                , (TextView) bindings[22]
                , (ImageView) bindings[32]
                , (ConstraintLayout) bindings[31]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[48]
                , (TextView) bindings[47]
                , (TextView) bindings[42]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[45]
                , (TextView) bindings[41]
                , (LinearLayout) bindings[39]
                , (TextView) bindings[40]
                , (Button) bindings[49]
                , (RelativeLayout) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[11]
                , (ImageView) bindings[28]
                , (ConstraintLayout) bindings[27]
                , (ImageView) bindings[30]
                , (ConstraintLayout) bindings[29]
                , (TextView) bindings[35]
                , (LinearLayout) bindings[33]
                , (TextView) bindings[34]
                , (LinearLayout) bindings[46]
                , (View) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (WebView_Vertical_Adapter) bindings[4]
        );
        // Only the root stays in this class; the other 50 views were handed to the parent above.
        this.rootLayout = (LinearLayout) bindings[0];
        // The root already sits in slot 0, so its tag is reset to null after mapping.
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the library can find it again from that view.
        setRootTag(root);
        // Ends construction dirty; the -1L start value becomes 0x2L and one pass is scheduled to
        // clear it.
        markDirty();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, whether 0x2L or the -1L start value, reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        // No observable field was registered, so no change needs a rebind.
        return false;
    }

    @Override
    public void bindActivity(@Nullable Company_Service_Receive_Activity item9) {}

    // Marks all bindings dirty and requests a rebind
    public void markDirty() {
        synchronized (this) {
            // The shared lock keeps the 64-bit write from being seen half-done by
            // hasPendingBindings or executeBindings.
            mDirtyFlags = 0x2L;
        }
        // Scheduled after the flag is set, so the pass that runs finds the binding dirty.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No text or image is set here; resetting the flag is the whole pass.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Same as markDirty, since the flag is this class's only dirty state.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
