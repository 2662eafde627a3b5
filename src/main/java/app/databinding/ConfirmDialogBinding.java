/*
 * Binding for a two-button confirm dialog with title and content texts, a cancel button, an accept
 * button and divider views. Views are found by id into nine slots and passed to ButtonsBinding2,
 * while the root ConstraintLayout is kept here. No values are bound, so executeBindings only
 * clears the pending flag set by markDirtyForRebind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ConfirmDialogBinding extends ButtonsBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root and has no id entry; mapBindings finds it from the root's binding tag.
   */
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.tv_layout, 2);
    sViewsWithIds.put(R.id.content_tv, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.button_layout, 5);
    sViewsWithIds.put(R.id.cancel_btn, 6);
    sViewsWithIds.put(R.id.v, 7);
    sViewsWithIds.put(R.id.accept_btn, 8);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow ButtonsBinding2's parameter order, not slot order: for example, slot 8
    // (accept_btn) goes first and slot 6 (cancel_btn) third. Reordering either list without the
    // other mis-assigns views, and a type mismatch throws ClassCastException.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (ConstraintLayout) bindings[5]
        , (Button) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (View) bindings[7]
        , (View) bindings[4]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    markDirtyForRebind();
  }
  public void markDirtyForRebind() {
    synchronized(this) {
      // Assigned rather than OR-ed, because 0x2 is the only bit this class uses.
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
