/*
 * Connects a LinearLayout-rooted screen with a scroll area, a title, an image and a send button to
 * the fields of ScrollButtonBinding2. mapBindings returns 5 slots, root first, then the four views
 * matched through viewsWithIds. The constructor casts them into the superclass. A single
 * lock-guarded dirtyFlags value records whether a rebind is pending, and executeBindings clears it
 * without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class InquiryBinding extends ScrollButtonBinding2 {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot indexes 1 to 4 must stay below the 5 passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.evveren.user.shift.R.id.scrollView, 1);
        viewsWithIds.put(com.evveren.user.shift.R.id.titleTv, 2);
        viewsWithIds.put(com.evveren.user.shift.R.id.explainIv, 3);
        viewsWithIds.put(com.evveren.user.shift.R.id.sendBtn, 4);
    }
    private long dirtyFlags = -1L;
    private final android.widget.LinearLayout rootView;

    public InquiryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private InquiryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is explainIv (slot 3), scrollView (1), sendBtn (4), then titleTv (2). The casts
        // must match the real view classes in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The root here is a LinearLayout, unlike the ConstraintLayout roots of the sibling
        // bindings. Its marker tag is cleared before setRootTag records this binding on it.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        markDirty();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void markDirty() {
        synchronized(this) {
            // 0x2 is written under the lock and requestRebind is called after releasing it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has run after the latest markDirty.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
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
