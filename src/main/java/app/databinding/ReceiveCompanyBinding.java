/*
 * Connects the received-request detail screen to the typed fields of ReceiveViewBinding. That
 * screen has a back icon, a web view pager with dots, three request types each shown with a
 * checked and an unchecked icon, the company description, image, promotion, history and news
 * sections, and the accept, reject and hold buttons. mapBindings fills a 49-slot array from
 * viewsWithIds, and the private constructor casts each slot into the superclass. One lock-guarded
 * dirtyFlags value tracks pending rebinds, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.mainactivity.networking.receive_send.Fragment3_Receive_View;

public class ReceiveCompanyBinding extends ReceiveViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots run 1 to 48 with the root in slot 0, so the array size below is 49. The check and
     * uncheck icons come in pairs, at slots 5/6, 8/9 and 11/12.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.evveren.user.shift.R.id.back, 1);
        viewsWithIds.put(com.evveren.user.shift.R.id.webView_layout, 2);
        viewsWithIds.put(com.evveren.user.shift.R.id.webView_viewpager, 3);
        viewsWithIds.put(com.evveren.user.shift.R.id.dotslayout, 4);
        viewsWithIds.put(com.evveren.user.shift.R.id.radio_check_ic, 5);
        viewsWithIds.put(com.evveren.user.shift.R.id.radio_none_check_ic, 6);
        viewsWithIds.put(com.evveren.user.shift.R.id.friends_request_tv, 7);
        viewsWithIds.put(com.evveren.user.shift.R.id.radio_check_ic2, 8);
        viewsWithIds.put(com.evveren.user.shift.R.id.radio_none_check_ic2, 9);
        viewsWithIds.put(com.evveren.user.shift.R.id.business_request_tv, 10);
        viewsWithIds.put(com.evveren.user.shift.R.id.radio_check_ic3, 11);
        viewsWithIds.put(com.evveren.user.shift.R.id.radio_none_check_ic3, 12);
        viewsWithIds.put(com.evveren.user.shift.R.id.mentor_request_tv, 13);
        viewsWithIds.put(com.evveren.user.shift.R.id.request_receive_name_tv, 14);
        viewsWithIds.put(com.evveren.user.shift.R.id.greeting_tv, 15);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_service_layout, 16);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_name_layout, 17);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_name_tv, 18);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_name_content_tv, 19);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_introduce_layout, 20);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_introduce_tv, 21);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_introduce_content_tv, 22);
        viewsWithIds.put(com.evveren.user.shift.R.id.explanationLayout, 23);
        viewsWithIds.put(com.evveren.user.shift.R.id.corporateLayout, 24);
        viewsWithIds.put(com.evveren.user.shift.R.id.corporateIv, 25);
        viewsWithIds.put(com.evveren.user.shift.R.id.product1Layout, 26);
        viewsWithIds.put(com.evveren.user.shift.R.id.product1Iv, 27);
        viewsWithIds.put(com.evveren.user.shift.R.id.product2Layout, 28);
        viewsWithIds.put(com.evveren.user.shift.R.id.product2Iv, 29);
        viewsWithIds.put(com.evveren.user.shift.R.id.irLayout, 30);
        viewsWithIds.put(com.evveren.user.shift.R.id.irIv, 31);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_promotion_layout, 32);
        viewsWithIds.put(com.evveren.user.shift.R.id.promotion_tv, 33);
        viewsWithIds.put(com.evveren.user.shift.R.id.promotion_content_tv, 34);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_history_layout, 35);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_history_introduce, 36);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_history_content_tv, 37);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_news_layout, 38);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_news_introduce, 39);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_news_content_tv, 40);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_news_content_tv2, 41);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_news_content_tv3, 42);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_news_content_tv4, 43);
        viewsWithIds.put(com.evveren.user.shift.R.id.company_news_content_tv5, 44);
        viewsWithIds.put(com.evveren.user.shift.R.id.seemore_layout, 45);
        viewsWithIds.put(com.evveren.user.shift.R.id.accept_btn, 46);
        viewsWithIds.put(com.evveren.user.shift.R.id.reject_btn, 47);
        viewsWithIds.put(com.evveren.user.shift.R.id.hold_btn, 48);
    }
    /**
     * The constructor's markDirty replaces -1 with 0x2 before any caller can read it.
     */
    private long dirtyFlags = -1L;
    private final android.widget.LinearLayout rootView;

    public ReceiveCompanyBinding(DataBindingComponent bindingComponent, View root) {
        // Views absent from the layout leave their slots null, and the null passes through the
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, includes, viewsWithIds));
    }
    private ReceiveCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass parameter order. accept_btn (slot 46) is first and
        // webView_viewpager (slot 3) is last. The three checked icons (slots 5, 8, 11) are passed
        // before the three unchecked ones (6, 9, 12).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[46]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[48]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[47]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.evveren.user.shift.common.WebView_Vertical_Adapter) bindings[3]
            );
        // The root is a LinearLayout. Its marker tag is cleared, and then setRootTag stores this
        // binding on the root view.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change notification is ever handled.
        return false;
    }

    @Override
    public void setReceiveView(Fragment3_Receive_View receiveView) {
    }

    public void markDirty() {
        synchronized(this) {
            // Always writes the same 0x2 value under the lock. requestRebind follows outside the
            // lock so scheduling the rebind does not hold it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: after construction this returns true. After the scheduled executeBindings it
        // returns false, until markDirty or invalidateAll runs again.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting dirtyFlags is the whole rebind, since no expression in this binding reads a
        // variable.
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        // Has the same effect as markDirty, because there is only one flag.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
