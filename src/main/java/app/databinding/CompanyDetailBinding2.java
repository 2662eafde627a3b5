/*
 * Binds a 26-view detail layout to the typed view fields of MapInfoBinding: the public constructor
 * has the data binding library walk the inflated tree into an array ordered by the id table below,
 * and the private constructor casts each slot and passes it to the superclass in the order that
 * class expects. No expressions are bound, so mDirtyFlags only records whether a bind pass is
 * pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public class CompanyDetailBinding2 extends MapInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * ViewIds: layouts without includes.
     * The key is the id of the View with a given ID and the value is the index
    of that View into the array of Views in the binding. */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Indices start at 1 because slot 0 of the mapped array holds the root view; the highest
        // index, 25, is why mapBindings is asked for 26 slots.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(com.evveren.user.shift.R.id.c_namecard_after, 1);

        sViewsWithIds.put(com.evveren.user.shift.R.id.scrollView, 2);

        sViewsWithIds.put(com.evveren.user.shift.R.id.phone_layout, 3);

        sViewsWithIds.put(com.evveren.user.shift.R.id.mypeople_phone_number, 4);

        sViewsWithIds.put(com.evveren.user.shift.R.id.call_icon, 5);

        sViewsWithIds.put(com.evveren.user.shift.R.id.sms_icon, 6);

        sViewsWithIds.put(com.evveren.user.shift.R.id.email_layout, 7);

        sViewsWithIds.put(com.evveren.user.shift.R.id.email, 8);

        sViewsWithIds.put(com.evveren.user.shift.R.id.main_email, 9);

        sViewsWithIds.put(com.evveren.user.shift.R.id.email_icon, 10);

        sViewsWithIds.put(com.evveren.user.shift.R.id.company_number_layout, 11);

        sViewsWithIds.put(com.evveren.user.shift.R.id.company_phone_number, 12);

        sViewsWithIds.put(com.evveren.user.shift.R.id.main_company_number, 13);

        sViewsWithIds.put(com.evveren.user.shift.R.id.company_call_icon, 14);

        sViewsWithIds.put(com.evveren.user.shift.R.id.fax_layout, 15);

        sViewsWithIds.put(com.evveren.user.shift.R.id.fax, 16);

        sViewsWithIds.put(com.evveren.user.shift.R.id.main_company_fax, 17);

        sViewsWithIds.put(com.evveren.user.shift.R.id.address_layout, 18);

        sViewsWithIds.put(com.evveren.user.shift.R.id.company_addr_postal, 19);

        sViewsWithIds.put(com.evveren.user.shift.R.id.company_addr_tv, 20);

        sViewsWithIds.put(com.evveren.user.shift.R.id.company_detail_address, 21);

        sViewsWithIds.put(com.evveren.user.shift.R.id.map_layout, 22);

        sViewsWithIds.put(com.evveren.user.shift.R.id.map, 23);

        sViewsWithIds.put(com.evveren.user.shift.R.id.homepage_layout, 24);

        sViewsWithIds.put(com.evveren.user.shift.R.id.homepage, 25);

    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public CompanyDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the filled Object[]; a slot whose view is not found stays null and
        // passes through the casts below unchanged.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private CompanyDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass parameter order, not index order, and the leading 0
        // means no local fields are observed; a cast throws ClassCastException if the layout
        // declares another widget class at that id.
        super(bindingComponent, root, 0
            , (LinearLayout) views[18]
            , (LinearLayout) views[1]
            , (ImageView) views[5]
            , (TextView) views[19]
            , (TextView) views[20]
            , (ImageView) views[14]
            , (TextView) views[21]
            , (LinearLayout) views[11]
            , (TextView) views[12]
            , (TextView) views[8]
            , (ImageView) views[10]
            , (LinearLayout) views[7]
            , (TextView) views[16]
            , (LinearLayout) views[15]
            , (TextView) views[25]
            , (LinearLayout) views[24]
            , (TextView) views[17]
            , (TextView) views[13]
            , (TextView) views[9]
            , (MapView) views[23]
            , (ConstraintLayout) views[22]
            , (TextView) views[4]
            , (LinearLayout) views[3]
            , (ScrollView) views[2]
            , (ImageView) views[6]
            );

        rootLayout = (RelativeLayout) views[0];
        // Clears the tag left on the root for mapping before setRootTag attaches this binding to
        // root.
        rootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first bind pass as soon as the views are wired.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Called outside the lock; it schedules a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no data change ever marks this binding dirty or asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so resetting the flag is the whole pass; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
