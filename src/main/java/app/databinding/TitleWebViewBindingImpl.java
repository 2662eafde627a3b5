/*
 * Connects a layout with a title bar, back image, title text, web view and progress bar to its
 * binding. Layout ids map to slots, mapBindings fills the slots from the view tree, and the views
 * go to the parent binding. A dirty flag set in the constructor schedules one rebind, and
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evveren.user.shift.R;

public class TitleWebViewBindingImpl extends ImagePreviewBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.titleLayout, 1);
    viewIds.put(R.id.backIv, 2);
    viewIds.put(R.id.titleTv, 3);
    viewIds.put(R.id.webView, 4);
    viewIds.put(R.id.progressBar, 5);
  }

  /**
   * Holds the root view from slot 0, kept here because the parent constructor is not given it.
   */
  private final android.widget.LinearLayout mboundView0;

  public TitleWebViewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 6 is the root plus the five mapped ids, which fill slots 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIds));
  }
  private TitleWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from argument order: the parent takes slots 2, 5, 1, 3, 4, that is
    // backIv, progressBar, titleLayout, titleTv and webView in that order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.webkit.WebView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root, so the binding
    // can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    markDirty();
  }

  /**
   * Replaces the flag word with 0x2 under the lock, then schedules executeBindings.
   */
  public void markDirty() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void setModel(app.news.WebPageActivity Model) {
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void invalidateAll() {
    // invalidateAll reuses markDirty, so it sets 0x2 rather than all bits.
    markDirty();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No layout variable has a BR id; values are passed through the typed setters.
    return false;
  }
}
