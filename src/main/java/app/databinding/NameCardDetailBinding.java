/*
 * Binds thirty-one id-tagged views under a RelativeLayout root to MapFabBinding: LinearLayout rows
 * of TextViews and ImageViews, three FloatingActionButtons and a MapView. The constructor fills a
 * 32-slot array by id, passes the views to the parent in its parameter order, clears the root's
 * tag, registers the binding on the root and calls invalidateAll. setActivityData keeps nothing
 * and executeBindings only clears mDirtyFlags, so this class sets no view content. mDirtyFlags is
 * read and written under this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.MainViewModel;

public class NameCardDetailBinding extends MapFabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids are numbered 1 to 31; each number is the slot mapBindings writes that view into, and the
     * constructor reads slots by these numbers. Adding a view means a new number here, a larger
     * slot count below and a new argument in the matching parent position.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // R is referenced by its full name throughout because this file does not import it.
        sViewsWithIds.put(com.evveren.user.shift.R.id.c_namecard_after, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.layout, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.phone_layout, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.title_phone_tv, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.main_phone_number, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email_layout, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.main_email, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email_icon, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_number_layout, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_phone_number, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.main_company_number, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_call_icon, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fax_layout, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fax, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.preview_fax, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.address_layout, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.title_address, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_address, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_detail_address, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_detail_address2, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.map_layout, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.map, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.homepage_layout, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.title_homepage, 25);
        sViewsWithIds.put(com.evveren.user.shift.R.id.homepage, 26);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fab_c_detail_2, 27);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fab_c_detail_1, 28);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fab_c_detail, 29);
        sViewsWithIds.put(com.evveren.user.shift.R.id.c_namecard_before, 30);
        sViewsWithIds.put(com.evveren.user.shift.R.id.setplusTv, 31);
    }
    private final android.widget.RelativeLayout mboundView0;

    public NameCardDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 32 is the root at slot 0 plus the 31 ids numbered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private NameCardDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real type, or construction throws ClassCastException.
        // The order is the parent's: address_layout (17) first, then c_namecard_after (1) and
        // c_namecard_before (30), with title_phone_tv (4) last; the three FABs go in as slots 29,
        // 28 and 27.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17], (LinearLayout) bindings[1], (LinearLayout) bindings[30], (TextView) bindings[19], (ImageView) bindings[13], (TextView) bindings[20], (TextView) bindings[21], (LinearLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[7], (ImageView) bindings[9], (LinearLayout) bindings[6], (FloatingActionButton) bindings[29], (FloatingActionButton) bindings[28], (FloatingActionButton) bindings[27], (TextView) bindings[15], (LinearLayout) bindings[14], (TextView) bindings[26], (LinearLayout) bindings[24], (LinearLayout) bindings[2], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[5], (MapView) bindings[23], (LinearLayout) bindings[22], (LinearLayout) bindings[3], (TextView) bindings[16], (TextView) bindings[31], (TextView) bindings[18], (TextView) bindings[25], (TextView) bindings[4]

        );
        // The root is kept only in this class; slot 0 is not passed to the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flag and schedules the first rebind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setActivityData(MainViewModel ActivityData) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, since 0 local fields were passed up, so false asks for no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock is the whole rebind; hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
