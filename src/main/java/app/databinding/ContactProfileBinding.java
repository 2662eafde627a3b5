/*
 * Concrete binding for a profile layout with phone, email, company number, fax, address, map and
 * homepage rows. A static table maps each layout id to a slot in the array that mapBindings fills
 * from the root view. The private constructor casts every slot to its view type and passes it to
 * MapDetailBinding2. A single dirty flag, guarded by this object's lock, records whether a rebind
 * is pending: markDirty sets it and requests a rebind, and executeBindings clears it without
 * writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContactProfileBinding extends MapDetailBinding2 {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each layout id maps to the array index where mapBindings places that view. Index 0 is
        // taken by the root, so the ids use 1 to 27. For example, call_icon maps to 6, so
        // bindings[6] is cast to ImageView and passed as the fourth view argument of the
        // superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.a_namecard_after, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.createImgWv, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.scrollView, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.phone_layout, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.mypeople_phone_number, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.call_icon, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.sms_icon, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email_layout, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.main_email, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email_icon, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_number_layout, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_phone_number, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.main_company_number, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_call_icon, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fax_layout, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fax, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.main_company_fax, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.address_layout, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_addr_postal, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_addr_tv, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.company_detail_address, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.map_layout, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.map, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.homepage_layout, 25);
        sViewsWithIds.put(com.evveren.user.shift.R.id.homepage, 26);
        sViewsWithIds.put(com.evveren.user.shift.R.id.mypeople_add_fab, 27);
    }

    /**
     * Starts at -1, with every bit set, so a new binding reports pending bindings even before
     * markDirty runs; any non-zero value counts as dirty.
     */
    private long mDirtyFlags = -1L;

    public ContactProfileBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // 28 is the array size: the root at index 0 plus the 27 mapped ids.
        this(component, root, mapBindings(component, root, 28, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the real view class in the layout, or it throws ClassCastException. The
     * argument order must match the superclass constructor, because that constructor assigns views
     * by position.
     */
    private ContactProfileBinding(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, 0
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[0]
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
        // Clears the tag on toolbarLayout after mapBindings has already used the tags to locate
        // views. setRootTag then links this binding to the root view so it can be found from that
        // view.
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }

    // Flags every binding as dirty and requests a rebind.
    public void markDirty() {
        // Only the flag write is inside the lock; requestRebind runs after the lock is released.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings return false; this method updates no view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // For example, after construction markDirty leaves the flag at 0x2, so this returns true.
        // Once executeBindings sets it to 0, it returns false until invalidateAll or markDirty
        // runs again.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Always false: the constructor passes a local field count of 0, so no observed field
        // exists whose change could trigger a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        // Routes to markDirty, which sets the same single flag again and requests a rebind.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
