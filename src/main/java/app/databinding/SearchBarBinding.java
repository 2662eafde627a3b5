/*
 * Binds a search layout: an icon at the left, a search icon, a search EditText, a clear icon and a
 * RecyclerView of results, under a LinearLayout root. The public constructor maps the root with
 * mapBindings, and sViewsWithIds fixes slots 1 through 5. The private constructor hands those
 * slots to BaseSearchBarBinding in reverse slot order, tags the root and marks the binding dirty.
 * dirtyFlags records a pending rebind: markDirty sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.mynamecard.createcard.CompanyServiceCertifiedActivity;

public class SearchBarBinding extends BaseSearchBarBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot 0 is the root; ids take slots 1 through 5 in layout order.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.x, 1);
        sViewsWithIds.put(R.id.search_icon, 2);
        sViewsWithIds.put(R.id.search_et, 3);
        sViewsWithIds.put(R.id.search_cancel_iv, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
    }

    /**
     * -1 sets every bit, so the binding counts as pending until its first executeBindings.
     */
    private long dirtyFlags = -1;

    private final LinearLayout container;

    public SearchBarBinding(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        // requestRebind runs outside the synchronized block and schedules executeBindings.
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

    private SearchBarBinding(DataBindingComponent bindingComponent,
                             View root, Object[] objects) {
        // The RecyclerView at slot 5 goes first and the view at slot 1 last, matching
        // BaseSearchBarBinding's parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) objects[5]
            , (android.widget.ImageView) objects[4]
            , (android.widget.EditText) objects[3]
            , (android.widget.ImageView) objects[2]
            , (android.widget.ImageView) objects[1]
        );
        this.container = (android.widget.LinearLayout) objects[0];
        // Clears the tag mapBindings used on the root, then setRootTag stores this binding on the
        // root.
        this.container.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Returns false since a field count of 0 registers no observable fields.
        return false;
    }

    @Override
    public void setActivity(CompanyServiceCertifiedActivity activity) {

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
