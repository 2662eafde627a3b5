/*
 * Builds a concrete RequestActivityBinding from an inflated layout. The public constructor has
 * ViewDataBinding.mapBindings collect the root and fifteen id-tagged views into a sixteen-slot
 * array, and the private constructor casts each slot and hands the views to the superclass in its
 * parameter order. The binding has no expressions to evaluate, so its dirty-flag cycle is just
 * this: markDirty sets a flag and requests a rebind, and executeBindings clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.request.Request_Activity;

public class RequestActivityBinding2 extends RequestActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 to 15 and mapBindings is given a size of 16.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.webView_layout, 2);
        sViewsWithIds.put(R.id.webView_viewpager, 3);
        sViewsWithIds.put(R.id.dotslayout, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.radioButton, 6);
        sViewsWithIds.put(R.id.radioButton2, 7);
        sViewsWithIds.put(R.id.radioButton3, 8);
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.request_receive_name_tv, 10);
        sViewsWithIds.put(R.id.greeting_layout, 11);
        sViewsWithIds.put(R.id.teduri_iv, 12);
        sViewsWithIds.put(R.id.greeting_et, 13);
        sViewsWithIds.put(R.id.greeting_tv, 14);
        sViewsWithIds.put(R.id.send_btn, 15);
    }
    private final android.widget.LinearLayout mboundView0;

    public RequestActivityBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills each slot whose id is listed. A view
        // missing from the layout leaves its slot null, and a null sIncludes means no included
        // layouts are expected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RequestActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the superclass parameter list position by position. For example,
        // R.id.greeting_et maps to slot 13, so bindings[13] is cast to EditText and passed third.
        // A slot holding another widget type fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.evveren.user.shift.common.WebView_Vertical_Adapter) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that inflation left on the root view; setRootTag then stores this binding
        // on root so the binding can be looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers ran when super returned, so mDirtyFlags is all ones at this point;
        // markDirty narrows it to 0x2 and schedules the first executeBindings.
        markDirty();
    }

    public void markDirty() {
        synchronized(this) {
            // Any nonzero value means bindings are pending, and 0x2 is the only flag this class
            // sets.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No expressions to evaluate, so executing only clears the flags, which keeps
        // hasPendingBindings false until the next markDirty.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object data, int fieldId) {
        // No observable fields are registered (the local field count passed above is 0), so no
        // change can require a rebind.
        return false;
    }


    @Override
    public void bindActivity(Request_Activity request_activity) {
    }

    /**
     * Declared after the constructors but initialized before their bodies run; markDirty replaces
     * the all-ones start value during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // Invalidating is the same as marking dirty: set the flag and request a rebind.
        markDirty();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
