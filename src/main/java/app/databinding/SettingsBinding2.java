/*
 * Gathers the views of a settings screen into typed fields of the parent class: a back image, a
 * scroll view, eight constraint containers, eight material switches and one plain view. No value
 * or listener is set on them here. Construction maps all nineteen ids in one pass, hands the views
 * up in the parent's order, registers the binding on the root and schedules a rebind. Each rebind
 * pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.contact.PermissionViewModel;

import com.evveren.user.shift.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class SettingsBinding2 extends SettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Containers and switches are paired, a container at each odd slot from 3 and its switch
        // at the next even slot (storageLayout 3, storageSw 4). back and scrollView take 1 and 2,
        // and batteryView takes the last slot, 19.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.storageLayout, 3);
        sViewsWithIds.put(R.id.storageSw, 4);
        sViewsWithIds.put(R.id.callLayout, 5);
        sViewsWithIds.put(R.id.callSw, 6);
        sViewsWithIds.put(R.id.addressLayout, 7);
        sViewsWithIds.put(R.id.addressSw, 8);
        sViewsWithIds.put(R.id.cameraLayout, 9);
        sViewsWithIds.put(R.id.cameraSw, 10);
        sViewsWithIds.put(R.id.locationLayout, 11);
        sViewsWithIds.put(R.id.locationSw, 12);
        sViewsWithIds.put(R.id.callLogLayout, 13);
        sViewsWithIds.put(R.id.callLogSw, 14);
        sViewsWithIds.put(R.id.overlayLayout, 15);
        sViewsWithIds.put(R.id.overlaySw, 16);
        sViewsWithIds.put(R.id.batteryLayout, 17);
        sViewsWithIds.put(R.id.batterySw, 18);
        sViewsWithIds.put(R.id.batteryView, 19);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public SettingsBinding2(DataBindingComponent bindingComponent, View root){
        // 20 slots: the root at 0 plus the nineteen ids mapped above; a new id needs both a new
        // entry and a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the parent's parameter order, not slot order. For example, addressLayout
        // (slot 7) comes first and storageSw (slot 4) comes last, so each added container and
        // switch needs its casts at the matching parameter positions.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[7]
                , (SwitchMaterial) bindings[8]
                , (ImageView) bindings[1]
                , (ConstraintLayout) bindings[17]
                , (SwitchMaterial) bindings[18]
                , (View) bindings[19]
                , (ConstraintLayout) bindings[5]
                , (ConstraintLayout) bindings[13]
                , (SwitchMaterial) bindings[14]
                , (SwitchMaterial) bindings[6]
                , (ConstraintLayout) bindings[9]
                , (SwitchMaterial) bindings[10]
                , (ConstraintLayout) bindings[11]
                , (SwitchMaterial) bindings[12]
                , (ConstraintLayout) bindings[15]
                , (SwitchMaterial) bindings[16]
                , (ScrollView) bindings[2]
                , (ConstraintLayout) bindings[3]
                , (SwitchMaterial) bindings[4]
        );
        // Slot 0 is the root view, cast as a LinearLayout to match this layout's root; its tag is
        // cleared before setRootTag stores this binding on it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);

        // Runs last, after every field is assigned, because it schedules the pass that calls
        // executeBindings.
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }


    /**
     * Stays true until executeBindings() zeroes the flags, because onFieldChange never sets them.
     */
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
    public void setHandler(PermissionViewModel handler) {}

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False because no observable field is tracked, so no change can require a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        markAllDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }

}
