/*
 * Binding for a news dialog with a title, an image, a link text, a divider and an accept button in
 * a button bar. Seven slots are mapped; the root is kept here and six views are handed to
 * CardBinding. Nothing is bound, so executeBindings only clears the flag set by
 * markDirtyForRebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class NewsDialogBinding extends CardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.titleTv, 1);
    sViewsWithIds.put(R.id.fileIv, 2);
    sViewsWithIds.put(R.id.newsUrlTv, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.button_layout, 5);
    sViewsWithIds.put(R.id.accept_btn, 6);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public NewsDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private NewsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow CardBinding's parameter order: slot 6 (accept_btn) first, then slots 5, 2,
    // 3, 1 and 4. Each cast must match the view under the id listed for that slot.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (View) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    markDirtyForRebind();
  }
  public void markDirtyForRebind() {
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
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    markDirtyForRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
