/*
 * Connects a layout with two WebViews, a ProgressBar, two ImageViews and two ConstraintLayouts
 * under a CoordinatorLayout root to WebCoordinatorBinding, with no bound values. It keeps no root
 * field of its own. Instead it hands views[0] to the superclass as its CoordinatorLayout argument
 * and clears a tag through the inherited coordinatorLayout field. Dirty state lives in
 * mDirtyFlags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class NameCardCaptureBinding extends WebCoordinatorBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.makeWv, 2);
    sViewsWithIds.put(R.id.namecardLayout, 3);
    sViewsWithIds.put(R.id.webView, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.closeIv, 6);
    sViewsWithIds.put(R.id.saveIv, 7);
  }

  private long mDirtyFlags = -1L;

  public NameCardCaptureBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots: the root plus the seven ids, so saveIv at 7 is the last index used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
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
      // Clears the flag and nothing else, since this layout has no expressions to evaluate.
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

  private NameCardCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    // makeWv at slot 2 and webView at slot 4 are both WebViews and are told apart only by their
    // position in this list, so swapping them still compiles but crosses the views.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) views[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) views[1]
        , (android.webkit.WebView) views[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) views[3]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) views[0]
        , (android.widget.ProgressBar) views[5]
        , (android.widget.ImageView) views[7]
        , (android.webkit.WebView) views[4]
        );
    this.coordinatorLayout.setTag(null);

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
