/*
 * Binding for a layout holding a single ListView inside a root LinearLayout, with no bound values.
 * mapBindings fills two slots: the root at 0 and the list, found by id, at 1. The list goes to
 * ListOnlyBinding and the root stays here. A rebind request is raised once from the constructor,
 * and executeBindings only clears the pending flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class ListContentBinding extends ListOnlyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.listView, 1);
  }

  private final LinearLayout rootLayout;

  /**
   * -1L lasts only until the constructor's markDirtyForRebind sets 0x2. executeBindings then
   * resets the flags to 0, and hasPendingBindings stays false until invalidateAll is called.
   */
  private long mDirtyFlags = -1L;

  public ListContentBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ListContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ListView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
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
    // Local field count 0 means no observable is registered, so no change can arrive that needs a
    // rebind.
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
