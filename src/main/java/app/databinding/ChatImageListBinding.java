/*
 * Holds the views of an image list screen under a LinearLayout root for ImageListBinding: a
 * ConstraintLayout, an ImageView, a GridView, a TextView and a plain View. No values are bound to
 * them. Views are found through a 6-slot array built from the id table and cast into the
 * superclass constructor, and then a pass is scheduled. The dirty flag only records whether that
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;
import com.evveren.user.shift.mainactivity.companyfamily.CompanyChatImageListActivity;

public class ChatImageListBinding extends ImageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 5 index the array that mapBindings returns; slot 0 is the LinearLayout
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.gridView, 4);
        sViewsWithIds.put(R.id.noneImageTv, 5);
    }
    
    @NonNull
    private final LinearLayout mRoot;

    public ChatImageListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatImageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's order, not slot order: back_iv at slot 2 comes first
        // and view at slot 3 comes last. A view of another type at any slot makes its cast throw.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (GridView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[3]
        );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        // Ties this binding to the root view, and markDirty then queues the first executeBindings
        // pass.
        setRootTag(root);
        markDirty();
    }

    private long mDirtyFlags = -1;
    public void markDirty() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written, so hasPendingBindings reports false from
            // here on.
            mDirtyFlags = 0;
        }
    }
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
    public void bindImageList(CompanyChatImageListActivity viewModel){}

    /**
     * Sets the flag back to 0x2 and queues another pass, which clears it again.
     */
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
