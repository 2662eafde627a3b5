/*
 * Connects a layout with a LinearLayout, a RecyclerView and a floating action button to
 * FabRecyclerBinding, and binds nothing into them. Inflated views land in a four-slot array, root
 * first, and the private constructor casts and forwards them. mDirtyFlags is the only state, and
 * it stays dirty from construction until executeBindings runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class HistoryBinding4 extends FabRecyclerBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.history_layout, 1);
    sViewsWithIds.put(R.id.recyclerview, 2);
    sViewsWithIds.put(R.id.fab_c_history, 3);
  }

  // views
  private final LinearLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public HistoryBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public void markAllDirty() {
    synchronized(this) {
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

  /**
   * Returns true for any nonzero flag, such as 2L after markAllDirty, and false only after
   * executeBindings has stored 0.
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

  private HistoryBinding4(DataBindingComponent bindingComponent, View root, Object[] views) {
    // The floating action button at slot 3 is the first superclass argument, followed by
    // history_layout at 1 and recyclerview at 2.
    super(bindingComponent, root, 0
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) views[3]
        , (android.widget.LinearLayout) views[1]
        , (androidx.recyclerview.widget.RecyclerView) views[2]
        );
    this.mRootLayout = (android.widget.LinearLayout) views[0];
    this.mRootLayout.setTag(null);

    setRootTag(root);

    markAllDirty();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  /**
   * Same as markAllDirty; there are no variables to reset.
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
