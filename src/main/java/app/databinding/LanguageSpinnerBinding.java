/*
 * Connects a layout's close icon, a spinner inside a constraint container, an arrow icon and a
 * button to typed fields in the parent class, and binds no data to them. Construction maps the
 * views by id once, passes them up, tags the root and schedules a rebind. Every rebind pass only
 * zeroes the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class LanguageSpinnerBinding extends SpinnerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeIv, 1);
        sViewsWithIds.put(R.id.spinnerLayout, 2);
        sViewsWithIds.put(R.id.lanSpinner, 3);
        sViewsWithIds.put(R.id.downArrowIv, 4);
        sViewsWithIds.put(R.id.createBtn, 5);
    }

    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public LanguageSpinnerBinding(DataBindingComponent bindingComponent, View root){
        // 6 slots: the root at 0 and the five ids registered above at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LanguageSpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order rather than slot order; for example, the
        // button in slot 5 comes second. A cast that disagrees with the layout's view type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (Button) bindings[5]
                , (ImageView) bindings[4]
                , (Spinner) bindings[3]
                , (ConstraintLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding as a tag on the root view so the binding can later be found from
        // that view.
        setRootTag(root);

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
     * Stays true until executeBindings() zeroes the flags, because no field change sets them again.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
