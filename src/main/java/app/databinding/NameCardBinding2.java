/*
 * Binds a name-card profile layout with phone, email, company phone, fax, address, map and
 * homepage rows plus three floating action buttons, with no data bound to any view. The public
 * constructor maps the inflated tree into 31 slots. The private constructor casts them in the
 * order the superclass expects, keeps the root layout itself and then calls markDirty. markDirty
 * requests a rebind whose only effect is to clear the dirty flags. hasPendingBindings and
 * executeBindings share mDirtyFlags under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.MainViewModel;

import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NameCardBinding2 extends MapCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding reports pending work from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NameCardBinding2(final DataBindingComponent boxingdatabind, @NonNull final View c_namecard_before) {
        // Slot 0 is the root, and the 30 ids in the static block fill slots 1 to 30.
        this(boxingdatabind, c_namecard_before, ViewDataBinding.mapBindings(boxingdatabind, c_namecard_before, 31, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            // 0x2 marks a full rebind as pending. Any nonzero value makes hasPendingBindings() true.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is read or written to the views. The pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void bindModel(@Nullable final MainViewModel viewModel) {
    }

    @Override
    protected boolean onFieldChange(final int flag, final Object layout, final int postion) {
        // The superclass is given 0 observed fields, so no change can reach this method and ask
        // for a rebind.
        return false;
    }

    private NameCardBinding2(final DataBindingComponent boxingbindingview, @NonNull final View profile_namecard2, @NonNull final Object[] objects) {
        // The casts follow the superclass's parameter order, not slot order. Its first view is the
        // address layout from slot 17 and its last is the phone title from slot 4, so moving an id
        // means changing the slot numbers here and in the static block together.
        super(boxingbindingview, profile_namecard2, 0, (LinearLayout) objects[17], (LinearLayout) objects[1], (LinearLayout) objects[30], (TextView) objects[19], (ImageView) objects[13], (TextView) objects[20], (TextView) objects[21], (TextView) objects[11], (LinearLayout) objects[10], (TextView) objects[7], (ImageView) objects[9], (LinearLayout) objects[6], (FloatingActionButton) objects[29], (FloatingActionButton) objects[28], (FloatingActionButton) objects[27], (TextView) objects[15], (LinearLayout) objects[14], (TextView) objects[26], (LinearLayout) objects[24], (LinearLayout) objects[2], (TextView) objects[12], (TextView) objects[8], (TextView) objects[5], (MapView) objects[23], (LinearLayout) objects[22], (LinearLayout) objects[3], (TextView) objects[16], (TextView) objects[18], (TextView) objects[25], (TextView) objects[4]);
        // Slot 0 is not passed to the superclass, so the root ConstraintLayout is kept in this
        // class's own field.
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.setRootTag(profile_namecard2);
        // Replaces the initial -1 with the full-rebind bit and schedules the first pass.
        this.markDirty();
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(com.evveren.user.shift.R.id.c_namecard_after, 1);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.layout, 2);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.phone_layout, 3);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.title_phone_tv, 4);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.main_phone_number, 5);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.email_layout, 6);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.email, 7);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.main_email, 8);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.email_icon, 9);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.company_phone_number_layout, 10);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.company_phone_number, 11);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.main_company_number, 12);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.company_call_icon, 13);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.fax_layout, 14);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.fax, 15);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.preview_fax, 16);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.address_layout, 17);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.title_address, 18);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.company_address, 19);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.company_detail_address, 20);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.company_detail_address2, 21);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.map_layout, 22);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.map, 23);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.homepage_layout, 24);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.title_homepage, 25);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.homepage, 26);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.fab_c_detail_2, 27);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.fab_c_detail_1, 28);
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.fab_c_detail, 29);
        // c_namecard_before takes the last slot, 30, which is the LinearLayout passed third to the
        // superclass.
        NameCardBinding2.sViewsWithIds.put(com.evveren.user.shift.R.id.c_namecard_before, 30);
    }

    @Override
    public void invalidateAll() {
        // A full invalidate is the same as markDirty here, because a rebind only changes the
        // flags.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
