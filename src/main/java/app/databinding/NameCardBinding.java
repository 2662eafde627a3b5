/*
 * Concrete binding for a layout with a WebView, a MapView, a floating button, and rows of text
 * views and icons. mapBindings collects the root and 28 id-bearing views into one array, and the
 * private constructor passes all of them, root included, to the superclass in that class's
 * parameter order. There are no layout variables or observed fields, so executeBindings writes
 * nothing to the views and only clears the dirty flags that invalidateAll set during construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NameCardBinding extends MapLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to an array slot from 1 to 28, and slot 0 holds the root. The casts in the
     * private constructor depend on these exact slot numbers.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evveren.user.shift.R.id.createImgWv, 1);
        sViewsWithIds.put(com.evveren.user.shift.R.id.single_namecard_after, 2);
        sViewsWithIds.put(com.evveren.user.shift.R.id.layout, 3);
        sViewsWithIds.put(com.evveren.user.shift.R.id.phone_layout, 4);
        sViewsWithIds.put(com.evveren.user.shift.R.id.phone_number_tv, 5);
        sViewsWithIds.put(com.evveren.user.shift.R.id.call_icon, 6);
        sViewsWithIds.put(com.evveren.user.shift.R.id.sms_icon, 7);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email_layout, 8);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email, 9);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email_tv, 10);
        sViewsWithIds.put(com.evveren.user.shift.R.id.email_icon, 11);
        sViewsWithIds.put(com.evveren.user.shift.R.id.home_number_layout, 12);
        sViewsWithIds.put(com.evveren.user.shift.R.id.home_number, 13);
        sViewsWithIds.put(com.evveren.user.shift.R.id.home_number_tv, 14);
        sViewsWithIds.put(com.evveren.user.shift.R.id.home_number_icon, 15);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fax_layout, 16);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fax_number, 17);
        sViewsWithIds.put(com.evveren.user.shift.R.id.fax_tv, 18);
        sViewsWithIds.put(com.evveren.user.shift.R.id.address_layout, 19);
        sViewsWithIds.put(com.evveren.user.shift.R.id.title_address, 20);
        sViewsWithIds.put(com.evveren.user.shift.R.id.postal_tv, 21);
        sViewsWithIds.put(com.evveren.user.shift.R.id.address_tv, 22);
        sViewsWithIds.put(com.evveren.user.shift.R.id.detail_address_tv, 23);
        sViewsWithIds.put(com.evveren.user.shift.R.id.map_layout, 24);
        sViewsWithIds.put(com.evveren.user.shift.R.id.map, 25);
        sViewsWithIds.put(com.evveren.user.shift.R.id.homepage_layout, 26);
        sViewsWithIds.put(com.evveren.user.shift.R.id.homepage_tv, 27);
        sViewsWithIds.put(com.evveren.user.shift.R.id.mypeople_single_fab, 28);
    }
    /**
     * The value -1 marks every bit dirty until invalidateAll in the constructor sets 0x2. Reads
     * and writes are synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public NameCardBinding(DataBindingComponent bindingComponent, View root) {
        // 29 slots: the root plus the 28 mapped ids. The count must stay in step with the table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Runs when the scheduled rebind fires. Since there are no bindings, it only clears the
        // flags, and hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    private NameCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slot numbers jump
        // around (19, 22, 0, 6, ...). The root, bindings[0], goes in as the third argument, and
        // this class keeps no separate root field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.webkit.WebView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[20]
            );
        // Only the tag of the view that the superclass exposes as mapContainer is cleared here.
        // setRootTag then stores this binding on the root.
        this.mapContainer.setTag(null);
        setRootTag(root);
        // Called last so hasPendingBindings() reports dirty right after construction.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // The local field count passed to super is 0, so no observable is registered and nothing
        // can trigger a rebind through this path.
        return false ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
