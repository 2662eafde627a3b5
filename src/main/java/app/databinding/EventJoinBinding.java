/*
 * Holds the views of an event-join layout (an image, a checkbox row and two buttons) and binds no
 * data to them. Nine views are mapped into superclass fields, with the ConstraintLayout root from
 * slot 0 passed as rootLayout. The one scheduled pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class EventJoinBinding extends CheckBoxFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 are mapped by id; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.eventIv, 1);
        sViewsWithIds.put(R.id.checkbox_layout, 2);
        sViewsWithIds.put(R.id.checkbox, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.button_layout, 5);
        sViewsWithIds.put(R.id.joinBtn, 6);
        sViewsWithIds.put(R.id.view2, 7);
        sViewsWithIds.put(R.id.submitBtn, 8);
    }

    private long dirtyFlags = -1;

    public EventJoinBinding(
            DataBindingComponent inflater,
            View root) {
        // Nine slots: the root plus eight ids.
        this(inflater, root, mapBindings(inflater, root, 9, sIncludes, sViewsWithIds));
    }

    private EventJoinBinding(DataBindingComponent inflater, View root, Object[] bindingDatas) {
        // Arguments follow the superclass's parameter order, so the button layout at slot 5 comes
        // first. The 0 means no observed fields.
        super(inflater, root, 0
                , (LinearLayout) bindingDatas[5]
                , (CheckBox) bindingDatas[3]
                , (LinearLayout) bindingDatas[2]
                , (ImageView) bindingDatas[1]
                , (Button) bindingDatas[6]
                , (ConstraintLayout) bindingDatas[0]
                , (Button) bindingDatas[8]
                , (View) bindingDatas[4]
                , (View) bindingDatas[7]
        );
        // rootLayout is the superclass field filled from slot 0; its tag is cleared before
        // setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        requestUpdate();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    public void requestUpdate() {
        synchronized (this) {
            // A single bit is enough to make hasPendingBindings return true until the pass runs.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; nothing is bound.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        requestUpdate();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variable has a BR id; values are passed through the typed setters.
        return false;
    }
}
