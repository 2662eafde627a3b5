/*
 * Connects a layout to CoordinatorFormBinding2 without binding values. The layout has two
 * ImageViews, a TextView, two LinearLayouts, a Button and a ConstraintLayout under a
 * CoordinatorLayout root. An eight-slot array from sViewsWithIds is cast and forwarded to the
 * superclass, with the root passed as the CoordinatorLayout argument. Rebinds are tracked by
 * mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class QrShareBinding extends CoordinatorFormBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.closeIv, 2);
    sViewsWithIds.put(R.id.qrLayout, 3);
    sViewsWithIds.put(R.id.qrIv, 4);
    sViewsWithIds.put(R.id.infoTv, 5);
    sViewsWithIds.put(R.id.saveLayout, 6);
    sViewsWithIds.put(R.id.saveBtn, 7);
  }

  private long mDirtyFlags = -1L;

  public QrShareBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public void markAllDirty() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    // Called after the synchronized block, so the rebind request is made without holding the lock.
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Checks the flag under the lock shared with markAllDirty and executeBindings; it is true after
   * construction or invalidateAll and false after a binding pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  private QrShareBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The order differs from the slots: closeIv (2) comes first, infoTv (5) second, and the root
    // (0) fourth.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) views[2]
        , (android.widget.TextView) views[5]
        , (android.widget.LinearLayout) views[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) views[0]
        , (android.widget.ImageView) views[4]
        , (android.widget.LinearLayout) views[3]
        , (android.widget.Button) views[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) views[6]
        );
    this.coordinator.setTag(null);

    setRootTag(root);

    markAllDirty();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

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
