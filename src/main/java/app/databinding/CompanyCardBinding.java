/*
 * Binds a company-card layout: a title, content text, a type row with two radio-button options,
 * and cancel and accept buttons, under a ConstraintLayout root. The public constructor scans the
 * root once with mapBindings, and sViewsWithIds places each id'd view at a fixed slot. The private
 * constructor casts those slots for BaseCompanyCardBinding, tags the root and marks the binding
 * dirty. dirtyFlags is the only state: markDirty sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class CompanyCardBinding extends BaseCompanyCardBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot indices 1 through 13 for the mapped ids; index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTv, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.content_tv, 3);
        sViewsWithIds.put(R.id.typeLayout, 4);
        sViewsWithIds.put(R.id.companyLayout, 5);
        sViewsWithIds.put(R.id.pRbt, 6);
        sViewsWithIds.put(R.id.addLayout, 7);
        sViewsWithIds.put(R.id.coRbt, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.buttonLayout, 10);
        sViewsWithIds.put(R.id.cancelBtn, 11);
        sViewsWithIds.put(R.id.v, 12);
        sViewsWithIds.put(R.id.acceptBtn, 13);
    }

    /**
     * -1 sets every bit, so a freshly built binding reports pending bindings until executeBindings
     * first runs.
     */
    private long dirtyFlags = -1;

    private final ConstraintLayout container;

    public CompanyCardBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root plus 13 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // requestRebind is called after the lock is released, so scheduling the rebind never holds
        // this binding's monitor.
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

    private CompanyCardBinding(DataBindingComponent bindingComponent,
                               View root, Object[] objects) {
        // Order matches BaseCompanyCardBinding's parameters: the accept button at slot 13 goes
        // first and the two radio buttons at slots 8 and 6 sit apart.
        super(bindingComponent, root, 0
            , (android.widget.Button) objects[13]
            , (android.widget.LinearLayout) objects[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) objects[10]
            , (android.widget.Button) objects[11]
            , (android.widget.RadioButton) objects[8]
            , (android.widget.LinearLayout) objects[5]
            , (android.widget.LinearLayout) objects[2]
            , (android.widget.TextView) objects[3]
            , (android.widget.RadioButton) objects[6]
            , (android.widget.TextView) objects[1]
            , (android.widget.LinearLayout) objects[4]
            , (android.view.View) objects[12]
            , (android.view.View) objects[9]
        );
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        // Drops the tag mapBindings used on the root; setRootTag then ties the root view to this
        // binding.
        this.container.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are registered with a field count of 0, so no change can dirty the
        // binding.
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
