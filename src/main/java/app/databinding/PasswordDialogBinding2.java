/*
 * Connects a dialog layout holding a TextView, an EditText, a plain View, an accept Button and two
 * ConstraintLayouts to InputFormBinding, without bound values. The seven-slot view array has the
 * CoordinatorLayout root in slot 0, which is passed on to the superclass rather than kept here.
 * mDirtyFlags tracks only whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class PasswordDialogBinding2 extends InputFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.title_tv, 2);
    sViewsWithIds.put(R.id.password_et, 3);
    sViewsWithIds.put(R.id.view, 4);
    sViewsWithIds.put(R.id.button_layout, 5);
    sViewsWithIds.put(R.id.accept_btn, 6);
  }

  private long mDirtyFlags = -1L;

  public PasswordDialogBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public void markAllDirty() {
    synchronized(this) {
      // Any nonzero value means pending; 2L replaces the initial -1L.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  private PasswordDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
    // Superclass order: accept_btn (6), button_layout (5), layout (1), the root (0), password_et
    // (3), title_tv (2), then view (4).
    super(bindingComponent, root, 0
        , (android.widget.Button) views[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) views[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) views[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) views[0]
        , (android.widget.EditText) views[3]
        , (android.widget.TextView) views[2]
        , (android.view.View) views[4]
        );
    // Clears the tag on the inherited coordinator field, then setRootTag(root) links this binding
    // to the root view.
    this.coordinator.setTag(null);

    setRootTag(root);

    markAllDirty();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * Re-marks everything dirty and schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    markAllDirty();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
