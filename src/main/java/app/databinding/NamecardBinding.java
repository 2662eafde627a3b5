/*
 * Concrete binding for a business-card detail screen with phone, email, home number, fax, address,
 * map and homepage rows plus three floating action buttons. It maps the inflated tree into a
 * 31-slot array, casts thirty of the slots to their widget types for MapDetailBinding, and keeps
 * slot 0 as the root ConstraintLayout. Binding state is one dirty flag: construction and
 * invalidateAll set it and request a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set. setViewModel accepts a MainViewModel but does nothing with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

import app.ui.MainViewModel;

public class NamecardBinding extends MapDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 30 in layout order; slot 0 is left for the root view, giving the
        // array length of 31 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_namecard_after, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.phone_layout, 3);
        sViewsWithIds.put(R.id.title_phone_tv, 4);
        sViewsWithIds.put(R.id.single_main_phone_number, 5);
        sViewsWithIds.put(R.id.email_layout, 6);
        sViewsWithIds.put(R.id.email, 7);
        sViewsWithIds.put(R.id.single_main_email, 8);
        sViewsWithIds.put(R.id.email_icon, 9);
        sViewsWithIds.put(R.id.home_number_layout, 10);
        sViewsWithIds.put(R.id.company_phone_number, 11);
        sViewsWithIds.put(R.id.single_home_number, 12);
        sViewsWithIds.put(R.id.home_number_icon, 13);
        sViewsWithIds.put(R.id.fax_layout, 14);
        sViewsWithIds.put(R.id.fax, 15);
        sViewsWithIds.put(R.id.single_fax, 16);
        sViewsWithIds.put(R.id.address_layout, 17);
        sViewsWithIds.put(R.id.title_address, 18);
        sViewsWithIds.put(R.id.postal_tv, 19);
        sViewsWithIds.put(R.id.address_tv, 20);
        sViewsWithIds.put(R.id.detail_address_tv, 21);
        sViewsWithIds.put(R.id.map_layout, 22);
        sViewsWithIds.put(R.id.map, 23);
        sViewsWithIds.put(R.id.homepage_layout, 24);
        sViewsWithIds.put(R.id.title_homepage, 25);
        sViewsWithIds.put(R.id.homepage, 26);
        sViewsWithIds.put(R.id.fab_c_detail_2, 27);
        sViewsWithIds.put(R.id.fab_c_detail_1, 28);
        sViewsWithIds.put(R.id.fab_c_detail, 29);
        sViewsWithIds.put(R.id.single_namecard_before, 30);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    private long dirtyFlags =-1;
    public NamecardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NamecardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match the parent's declared type at that position; for example, the first argument
        // is slot 17, address_layout, as a LinearLayout, and slot 23, map, arrives as a MapView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.gms.maps.MapView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            );

        // initialize components

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Clears the root's tag after mapping; setRootTag below then attaches this binding to
            // the root view.
            this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidate for the first time
        markDirtyAndRebind();
    }

    /**
     * The view model is neither stored nor bound, so calling this has no effect on the views.
     */
    @Override
    public void setViewModel(MainViewModel variable) {
    }

    /**
     * Sets only bit 0x2 and asks the framework to schedule executeBindings; calling it again
     * before that run stores the same value.
     */
    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * Nothing is bound, so a pass only resets the flag that hasPendingBindings reads.
     */
    @Override

    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }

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
     * Returning false tells the framework that no observed field change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirtyAndRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
