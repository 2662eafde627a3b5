/*
 * Builds the binding for a company detail layout whose root is a ScrollView, finding 21 child
 * views by resource id and handing them to the MapTextBinding constructor. It binds no data. A
 * dirty flag records whether a rebind is pending: invalidateAll raises it and schedules a rebind,
 * and executeBindings only clears it. The public constructor has to run mapBindings first, because
 * the private one reads every view out of the array that call fills.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CompanyDetailBinding3 extends MapTextBinding {
    /**
     * No included layouts are mapped.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is taken by the root ScrollView,
     * so the ids use slots 1 to 21 and the array needs 22 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    private final ScrollView scrollView;

    /**
     * Starts with all bits set; the constructor's call to invalidateAll replaces this with 2
     * before anything reads it.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(com.evveren.user.shift.R.id.phone_layout, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.main_phone_number, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email_layout, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.main_email, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email_icon, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_phone_layout, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_phone_number, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.main_company_number, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_call_icon, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fax_layout, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fax, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.preview_fax, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.address_layout, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_address, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_detail_address, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_detail_address2, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.mapLayout, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.map, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.homepage_layout, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.homepage, 21);
    }

    public CompanyDetailBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 22-entry array, placing each view
        // whose id appears in sViewsWithIds at its mapped index. It runs inside the argument list
        // because the array has to exist before the private constructor can read from it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private CompanyDetailBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked. The 21 views follow the
        // parent's parameter order rather than slot order: the first argument is slot 14
        // (address_layout), the second is slot 15 (company_address) and the third is slot 10
        // (company_call_icon). Moving a cast to the wrong position hands a view to the wrong
        // parameter, or throws ClassCastException when the types differ.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.gms.maps.MapView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[13]
        );
        // The root view comes from slot 0; its tag is cleared before setRootTag attaches this
        // binding to root.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);

        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Sets the flag to 2 while holding the object's lock; requestRebind is called only after the
     * lock is released.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
