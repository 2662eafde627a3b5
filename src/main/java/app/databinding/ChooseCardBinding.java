/*
 * Binds a card-choice layout: a title, content text, three option rows each holding a radio
 * button, and cancel and accept buttons, under a ConstraintLayout root. The public constructor
 * scans the root once with mapBindings, and sViewsWithIds puts each id'd view at a fixed index.
 * The private constructor then casts those slots and hands them to BaseChooseCardBinding.
 * dirtyFlags tracks whether a rebind is pending: markDirty sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. No layout variables or observed
 * fields exist, so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ChooseCardBinding extends BaseChooseCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root, so
     * the ids use 1 through 15.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.tv_layout, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.namecard_layout, 4);
        sViewsWithIds.put(R.id.personal_layout, 5);
        sViewsWithIds.put(R.id.radioButton, 6);
        sViewsWithIds.put(R.id.company_layout, 7);
        sViewsWithIds.put(R.id.radioButton2, 8);
        sViewsWithIds.put(R.id.add_layout, 9);
        sViewsWithIds.put(R.id.radioButton3, 10);
        sViewsWithIds.put(R.id.view, 11);
        sViewsWithIds.put(R.id.button_layout, 12);
        sViewsWithIds.put(R.id.cancel_btn, 13);
        sViewsWithIds.put(R.id.v, 14);
        sViewsWithIds.put(R.id.accept_btn, 15);
    }

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
     * executeBindings runs.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout container;

    public ChooseCardBinding(DataBindingComponent bindingComponent, View root) {
        // 16 slots: the root at index 0 plus the 15 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // Runs outside the lock; requestRebind from ViewDataBinding schedules executeBindings, so
        // the flag stays non-zero until that pass clears it.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    private ChooseCardBinding(DataBindingComponent bindingComponent,
                              View root, Object[] objects) {
        // Arguments follow BaseChooseCardBinding's parameter order, not slot order; the accept
        // button at slot 15 comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) objects[15]
            , (android.widget.LinearLayout) objects[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) objects[12]
            , (android.widget.Button) objects[13]
            , (android.widget.LinearLayout) objects[7]
            , (android.widget.TextView) objects[3]
            , (android.widget.LinearLayout) objects[4]
            , (android.widget.LinearLayout) objects[5]
            , (android.widget.RadioButton) objects[6]
            , (android.widget.RadioButton) objects[8]
            , (android.widget.RadioButton) objects[10]
            , (android.widget.TextView) objects[1]
            , (android.widget.LinearLayout) objects[2]
            , (android.view.View) objects[14]
            , (android.view.View) objects[11]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // Clears the tag mapBindings relied on to find the root, then setRootTag tags the root
        // with this binding so it can be looked up from the view.
        this.container.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Always false: with a local field count of 0 there are no observed fields whose changes
        // could need a rebind.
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
