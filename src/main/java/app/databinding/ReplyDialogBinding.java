/*
 * Binds the reply dialog layout behind ConfirmDialogBinding3, which has no data expressions. The
 * constructor maps the CoordinatorLayout root and eleven views with ids into the superclass
 * fields. These include title, user and content texts, a reply EditText, cancel and accept
 * buttons, and two plain Views. executeBindings only clears the dirty bits and sets no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ReplyDialogBinding extends ConfirmDialogBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.idLayout, 2);
    sViewsWithIds.put(R.id.title_tv, 3);
    sViewsWithIds.put(R.id.userTv, 4);
    sViewsWithIds.put(R.id.contentTv, 5);
    sViewsWithIds.put(R.id.replyEt, 6);
    sViewsWithIds.put(R.id.view, 7);
    sViewsWithIds.put(R.id.button_layout, 8);
    sViewsWithIds.put(R.id.cancel_btn, 9);
    sViewsWithIds.put(R.id.v, 10);
    sViewsWithIds.put(R.id.accept_btn, 11);
  }

  private long dirtyFlags = -1L;

  /**
   * mapBindings fills twelve slots: slot 0 is the root and slots 1 through 11 come from
   * sViewsWithIds.
   */
  public ReplyDialogBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ReplyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments start with accept_btn (slot 11), and the root (slot 0) comes seventh. Each
    // cast's index must match the view's slot, not its argument position.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        , (android.widget.EditText) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[7]
        );
    // Only the root's tag is reset; the other views are found by id.
    this.rootLayout.setTag(null);
    setRootTag(root);
    markDirty();
  }

  /**
   * Sets bit 1 and requests a rebind, so hasPendingBindings reports true until the next pass
   * clears it.
   */
  public void markDirty() {
    synchronized (this) {
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Nothing to set; clearing the flags completes the pass.
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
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
