/*
 * Binds the commissioned business-card form screen, whose views include card image panels, text
 * fields, a spinner and a send button. The public constructor scans the view tree into sixteen
 * slots, and the private one hands those slots to the fields of BusinessCardCommissionedBinding.
 * Afterwards only a dirty-flag long changes: markDirty sets it and executeBindings clears it,
 * writing to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.BusinessCardCommissionedActivity;

public class BusinessCardCommissionedBinding2 extends BusinessCardCommissionedBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers run from 1 to 15 in this table; slot 0 is the root, which is passed to the
     * parent as a LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backIv, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.introduceTv, 3);
        sViewsWithIds.put(R.id.frontLayout, 4);
        sViewsWithIds.put(R.id.frontCardIv, 5);
        sViewsWithIds.put(R.id.businesscardFront, 6);
        sViewsWithIds.put(R.id.backLayout, 7);
        sViewsWithIds.put(R.id.backCardIv, 8);
        sViewsWithIds.put(R.id.businesscardBack, 9);
        sViewsWithIds.put(R.id.nameEt, 10);
        sViewsWithIds.put(R.id.spinner, 11);
        sViewsWithIds.put(R.id.phoneNumberEt, 12);
        sViewsWithIds.put(R.id.emailEt, 13);
        sViewsWithIds.put(R.id.requestEt, 14);
        sViewsWithIds.put(R.id.sendBtn, 15);
    }

    private long mDirtyFlags = -1L;

    public BusinessCardCommissionedBinding2(DataBindingComponent bindingComponent, View root) {
        // The 16 sizes the slot array, so it has to grow with any new entry above slot 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BusinessCardCommissionedBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so backCardIv from slot 8 comes first and
        // the spinner from slot 11 comes last. If a view has another type than its cast,
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (EditText) bindings[13]
            , (ImageView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (EditText) bindings[10]
            , (EditText) bindings[12]
            , (EditText) bindings[14]
            , (ScrollView) bindings[2]
            , (Button) bindings[15]
            , (Spinner) bindings[11]
            );
        // Clears the layout tag on the inherited mainLayout field, then setRootTag ties the root
        // view to this binding.
        mainLayout.setTag(null);
        setRootTag(root);
        markDirty();
    }


    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    public void bindActivity(com.evveren.user.shift.mainactivity.mynamecard.createcard.BusinessCardCommissionedActivity activity) { }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
