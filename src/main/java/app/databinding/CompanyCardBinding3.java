/*
 * Wraps the company card layout, which holds contact rows, address, a map, a web view and a
 * floating button. The public constructor runs mapBindings over the root with 28 slots, and the
 * private one casts each slot to its widget type and passes them to the superclass, which holds
 * the fields. The layout declares no bound expressions, so each scheduled rebind only resets the
 * dirty flags, and field or variable changes are ignored.
 */
package app.databinding;

import android.view.View;

import com.evveren.user.shift.R;

public class CompanyCardBinding3 extends MapDetailBinding4  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 1 through 27 cover every named view and slot 0 is left for the root, which is why
     * mapBindings is asked for 28 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.c_namecard_after, 1);
        sViewsWithIds.put(R.id.createImgWv, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.phone_layout, 4);
        sViewsWithIds.put(R.id.mypeople_phone_number, 5);
        sViewsWithIds.put(R.id.call_icon, 6);
        sViewsWithIds.put(R.id.sms_icon, 7);
        sViewsWithIds.put(R.id.email_layout, 8);
        sViewsWithIds.put(R.id.email, 9);
        sViewsWithIds.put(R.id.main_email, 10);
        sViewsWithIds.put(R.id.email_icon, 11);
        sViewsWithIds.put(R.id.company_number_layout, 12);
        sViewsWithIds.put(R.id.company_phone_number, 13);
        sViewsWithIds.put(R.id.main_company_number, 14);
        sViewsWithIds.put(R.id.company_call_icon, 15);
        sViewsWithIds.put(R.id.fax_layout, 16);
        sViewsWithIds.put(R.id.fax, 17);
        sViewsWithIds.put(R.id.main_company_fax, 18);
        sViewsWithIds.put(R.id.address_layout, 19);
        sViewsWithIds.put(R.id.company_addr_postal, 20);
        sViewsWithIds.put(R.id.company_addr_tv, 21);
        sViewsWithIds.put(R.id.company_detail_address, 22);
        sViewsWithIds.put(R.id.map_layout, 23);
        sViewsWithIds.put(R.id.map, 24);
        sViewsWithIds.put(R.id.homepage_layout, 25);
        sViewsWithIds.put(R.id.homepage, 26);
        sViewsWithIds.put(R.id.mypeople_company_fab, 27);
    }

    public CompanyCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private CompanyCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The second argument is the root itself (slot 0 cast to RelativeLayout). If any slot
        // holds a different widget type in the layout, the cast fails with ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.gms.maps.MapView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        // headerLayout is a superclass field, and this class keeps no root field of its own. The
        // tag is cleared first, then setRootTag attaches this binding to the root.
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Runs after every view has been stored, so the rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    /**
     * Sets the single bit 0x2 under the lock and asks the base class to schedule a rebind.
     * hasPendingBindings reports true until executeBindings zeroes the flags.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No observable fields are registered (the super call passed a count of 0), so this returns
     * false and never requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // pending-rebind flags; all bits set until the first binding pass
    private  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
