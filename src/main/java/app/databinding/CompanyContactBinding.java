/*
 * Binds a scrolling company contact layout that has no variables or observables. It locates 24
 * views by id plus the tagged root and passes them to the superclass as fields. Dirty-flag
 * bookkeeping exists only so the data-binding rebind cycle runs once after construction and after
 * invalidateAll. executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CompanyContactBinding extends FriendListItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Values are slots in the bindings array, running 1 to 24. Slot 0 is the root ScrollView,
     * which is found by its tag rather than through this map.
     */
    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mobileNumberLayout, 1);
        viewIdMap.put(R.id.mobileNumberTitleTv, 2);
        viewIdMap.put(R.id.mobileNumberTv, 3);
        viewIdMap.put(R.id.mobileNumberSmsIv, 4);
        viewIdMap.put(R.id.mobileNumberCallIv, 5);
        viewIdMap.put(R.id.emailLayout, 6);
        viewIdMap.put(R.id.emailTitleTv, 7);
        viewIdMap.put(R.id.emailTv, 8);
        viewIdMap.put(R.id.emailIv, 9);
        viewIdMap.put(R.id.phoneNumberLayout, 10);
        viewIdMap.put(R.id.phoneNumberTitleTv, 11);
        viewIdMap.put(R.id.phoneNumberTv, 12);
        viewIdMap.put(R.id.phoneNumberIv, 13);
        viewIdMap.put(R.id.faxNumberLayout, 14);
        viewIdMap.put(R.id.faxNumberTitleTv, 15);
        viewIdMap.put(R.id.faxNumberTv, 16);
        viewIdMap.put(R.id.addressLayout, 17);
        viewIdMap.put(R.id.addressTitleTv, 18);
        viewIdMap.put(R.id.zipCodeTv, 19);
        viewIdMap.put(R.id.addressTv, 20);
        viewIdMap.put(R.id.addressDetailTv, 21);
        viewIdMap.put(R.id.homepage_layout, 22);
        viewIdMap.put(R.id.homepageTitleTv, 23);
        viewIdMap.put(R.id.homepageTv, 24);
    }

    private final ScrollView rootLayout;
    /**
     * Starts at -1 so a pending state is reported from the start; the constructor resets it to
     * 0x2.
     */
    private long dirtyFlags = -1L;

    public CompanyContactBinding(DataBindingComponent inflater, View root) {
        // 25 slots means indices 0 to 24: the root plus the 24 mapped views.
        this(inflater, root, ViewDataBinding.mapBindings(inflater, root, 25, includes, viewIdMap));
    }

    /**
     * Any nonzero value makes hasPendingBindings return true until executeBindings runs. 0x2
     * carries no further meaning here because nothing reads individual bits.
     */
    public void markDirtyAndRebind() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because no expression in this layout reads data.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declares zero local observables, so no field change can arrive that
        // needs handling.
        return false;
    }

    private CompanyContactBinding(DataBindingComponent inflater, View root, Object[] bindings) {
        // Passes 0 local observables. Indices are listed in superclass parameter order, for
        // example slot 21 first for the address detail view, so every cast must match the view
        // type at that slot.
        super(inflater, root, 0, (TextView) bindings[21], (ConstraintLayout) bindings[17], (TextView) bindings[18], (TextView) bindings[20], (ImageView) bindings[9], (ConstraintLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (ConstraintLayout) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (ConstraintLayout) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (ImageView) bindings[5], (ConstraintLayout) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[13], (ConstraintLayout) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[19]
        );
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the binding tag left on the root by inflation.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings reports true until the first pass clears
        // the flags.
        markDirtyAndRebind();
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
